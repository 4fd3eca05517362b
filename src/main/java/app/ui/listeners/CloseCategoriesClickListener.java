package app.ui.listeners;

import android.view.View;

import com.example.logomakerapp.activity.EditorActivity;

/**
 * Click listener that closes the categories.
 */
public final class CloseCategoriesClickListener implements View.OnClickListener {

    /**
     * The editor activity
    */
    public final EditorActivity activity;

    /**
     * Creates the listener.
     * @param activity used to call Editor activity methods
     */
    public CloseCategoriesClickListener(EditorActivity activity) {
        this.activity = activity;
    }

    /**
     * Hides the sticker and category boxes.
     * @param view the clicked view
     */
    @Override
    public void onClick(View view) {
        // Closes both boxes. The close-stickers button instead goes back to the category box.
        activity.stickerBox.setVisibility(View.GONE);
        activity.categoryBox.setVisibility(View.GONE);
    }
}
