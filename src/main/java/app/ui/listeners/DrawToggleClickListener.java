package app.ui.listeners;

import android.view.View;

import com.example.logomakerapp.activity.EditorActivity;

import drawing.BrushSettings;
import drawing.DrawView;

/**
 * The Draw button: opens drawing mode. The other tools stop taking clicks until
 * FinishDrawingClickListener turns them back on, the drawing buttons replace the item list, and a
 * new DrawView with a fresh brush in the last chosen colour goes on top of the picture.
 */
public final class DrawToggleClickListener implements View.OnClickListener {
    public final EditorActivity activity;
    public final int action;

    public DrawToggleClickListener(EditorActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        // Any other tool's selection mark is cleared before Draw is marked.
        activity.hideSelectionIcons();
        activity.drawSelIcon.setVisibility(View.VISIBLE);
        // INVISIBLE, unlike the GONE used for the boxes below, keeps the item list's layout space.
        activity.itemsRecycler.setVisibility(View.INVISIBLE);
        activity.colorDrawButtons.setVisibility(View.VISIBLE);
        activity.stickerBox.setVisibility(View.GONE);
        activity.categoryBox.setVisibility(View.GONE);
        // The Draw button itself is also disabled, so a second press cannot stack another DrawView
        // while drawing mode is open.
        activity.colorBgdButton.setClickable(false);
        activity.bgdButton.setClickable(false);
        activity.bannerButton.setClickable(false);
        activity.stickerButton.setClickable(false);
        activity.addTextButton.setClickable(false);
        activity.drawButton.setClickable(false);
        activity.letterButton.setClickable(false);
        activity.takePictureButton.setClickable(false);
        // The brush is replaced each time drawing mode opens, and it is built from the static
        // brushColor.
        EditorActivity.activeTool = new BrushSettings(EditorActivity.brushColor);
        // Added last, the view sits above the picture's other children and takes their touches.
        EditorActivity.fullPictureLayout.addView(new DrawView(activity));
    }
}
