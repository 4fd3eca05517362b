package app.ui.listeners;

import android.view.View;

import com.example.logomakerapp.activity.EditorActivity;

/**
 * Click listener for the close stickers button.
 */
public final class CloseStickersClickListener implements View.OnClickListener {

    public final EditorActivity activity;

    /**
     * Creates the listener for the close sticker button.
     * @param activity utilized to call EditorActivity methods
     */
    public CloseStickersClickListener(EditorActivity activity) {
        this.activity = activity;
    }

    /**
     * Hides the sticker box and shows the category box.
     * @param view the clicked view
     */
    @Override
    public void onClick(View view) {
        activity.stickerBox.setVisibility(View.GONE);
        // Goes back one step, from stickers to categories, instead of closing both.
        activity.categoryBox.setVisibility(View.VISIBLE);
    }
}
