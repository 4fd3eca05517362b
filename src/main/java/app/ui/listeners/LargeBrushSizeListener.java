/*
 * Sets the static brush size to 15, copies it into the active tool, then closes the size dialog.
 */
package app.ui.listeners;

import android.view.View;

import com.example.logomakerapp.activity.EditorActivity;

/**
 * Click listener that sets the large brush size.
 */
public final class LargeBrushSizeListener implements View.OnClickListener {

    @Override
    public void onClick(View view) {
        EditorActivity.brushSize = 15;

        EditorActivity.activeTool.brushSize = EditorActivity.brushSize;

        EditorActivity.activeDialog.dismiss();

    }
}
