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
        EditorActivity editor = activity;
        editor.hideSelectionIcons();
        editor.drawSelIcon.setVisibility(View.VISIBLE);
        editor.itemsRecycler.setVisibility(View.INVISIBLE);
        editor.colorDrawButtons.setVisibility(View.VISIBLE);
        editor.stickerBox.setVisibility(View.GONE);
        editor.categoryBox.setVisibility(View.GONE);
        editor.colorBgdButton.setClickable(false);
        editor.bgdButton.setClickable(false);
        editor.bannerButton.setClickable(false);
        editor.stickerButton.setClickable(false);
        editor.addTextButton.setClickable(false);
        editor.drawButton.setClickable(false);
        editor.letterButton.setClickable(false);
        editor.takePictureButton.setClickable(false);
        EditorActivity.activeTool = new BrushSettings(EditorActivity.brushColor);
        EditorActivity.fullPictureLayout.addView(new DrawView(editor));
    }
}
