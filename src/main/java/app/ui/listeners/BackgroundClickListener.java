/*
 * One listener class serves two targets, picked by kind. Kind 0 treats target as the editor and
 * switches its item list to backgrounds. Any other kind treats target as a dropdown and opens its
 * popup scrolled back to the top.
 */
package app.ui.listeners;

import android.view.KeyEvent;
import android.view.View;
import android.widget.ListView;

import com.example.logomakerapp.activity.EditorActivity;
import dropdown.SelectView;

/**
 * Click listener for the background selection icon.
 */
public final class BackgroundClickListener implements View.OnClickListener {
    /**
     * Chooses the branch in onClick. The caller must pair it with a target of the matching type,
     * or the cast throws ClassCastException.
     */
    public final int kind;
    public final KeyEvent.Callback target;

    public BackgroundClickListener(KeyEvent.Callback target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View v) {
        switch (this.kind) {
            case 0: {
                EditorActivity activity = (EditorActivity) target;
                // An invisible list is shown again, and the drawing colour buttons hidden, before
                // the backgrounds are loaded.
                if (activity.itemsRecycler.getVisibility() == View.INVISIBLE) {
                    activity.itemsRecycler.setVisibility(View.VISIBLE);
                    activity.colorDrawButtons.setVisibility(View.GONE);
                }
                activity.hideSelectionIcons();
                activity.bgdSelIcon.setVisibility(View.VISIBLE);
                activity.itemsRecycler.setAdapter(activity.backgroundAdapter);
                EditorActivity.selectedItemIndex = 1;
                activity.stickerBox.setVisibility(View.GONE);
                activity.categoryBox.setVisibility(View.GONE);
                return;
            }
            default: {
                SelectView selectView = (SelectView) target;
                SelectView.Popup popup = selectView.popup;
                ListView listView = popup.listView;
                if (listView != null) {
                    listView.setSelectionAfterHeaderView();
                }

                popup.show();
            }
        }
    }
}
