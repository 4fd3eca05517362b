/*
 * Sets the static brush size to 5 and copies it into the active tool before closing the size
 * dialog.
 */
package app.ui.listeners;

import android.view.View;

import com.example.logomakerapp.activity.EditorActivity;

/**
 * Click listener that sets the small brush size.
 */
public final class SmallBrushSizeListener implements View.OnClickListener {

    @Override
    public void onClick(View view) {
        EditorActivity.brushSize = 5;

        EditorActivity.activeTool.brushSize = EditorActivity.brushSize;

        EditorActivity.activeDialog.dismiss();

    }
}
