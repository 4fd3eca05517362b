/*
 * Kind 0 opens sticker browsing in the editor: it shows the category box and hides the item list.
 * Any other kind just dismisses a rate dialog.
 */
package app.ui.listeners;

import android.view.View;

import com.example.logomakerapp.activity.EditorActivity;
import rate.RateDialog;

public final class StickerClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public StickerClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View v) {
        switch (this.kind) {
            case 0: {
                EditorActivity activity = (EditorActivity) target;
                if (activity.itemsRecycler.getVisibility() == View.INVISIBLE) {
                    activity.itemsRecycler.setVisibility(View.VISIBLE);
                    activity.colorDrawButtons.setVisibility(View.GONE);
                }
                activity.hideSelectionIcons();
                //set the sticker button to be visible
                activity.stickerSelIcon.setVisibility(View.VISIBLE);
                // The list is hidden again right after the check above may have shown it, so the
                // category box takes its place. The next background or banner click finds it
                // invisible and shows it again.
                activity.itemsRecycler.setVisibility(View.INVISIBLE);
                activity.stickerBox.setVisibility(View.GONE);
                activity.categoryBox.setVisibility(View.VISIBLE);
                return;
            }
            default: {
                RateDialog dialog = (RateDialog) target;
                dialog.dismiss();
            }
        }
    }
}
