package app.ui.listeners;

import android.view.View;

import com.example.logomakerapp.activity.EditorActivity;

/**
 * Click listener for the delete button.
 */
public final class DeleteClickListener implements View.OnClickListener {

    public final EditorActivity activity;

    public DeleteClickListener(EditorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        try {
            activity.canvasContainer.removeViewAt(activity.selectedStickerIndex); //remove layer from the main layout
            // When the last layer is gone, the editor returns to its empty state: delete, convert,
            // erase and reset are hidden, and the footer and take-picture button are shown.
            if (activity.canvasContainer.getChildCount() == 0) {   //if the canvas is now empty
                EditorActivity.deleteButtonLayout.setVisibility(View.GONE);
                activity.convertButton.setVisibility(View.GONE);
                activity.eraseSizeButton.setVisibility(View.GONE);
                activity.footerLayout.setVisibility(View.VISIBLE); //show footer layout
                activity.takePictureButton.setVisibility(View.VISIBLE); //show take picture button
                activity.resetButton.setVisibility(View.GONE); //make reset button invisible
            }
            // The sticker and category boxes close after every delete, not only the last.
            activity.stickerBox.setVisibility(View.GONE);
            activity.categoryBox.setVisibility(View.GONE);
        } catch (NullPointerException ne) {
            //print the stack trace if a view was missing
            ne.printStackTrace();
        }
    }
}
