/*
 * Sets the editor's static brush color from the tapped swatch, gives the active tool a new paint
 * in that color, turns erasing off and closes the active dialog.
 */
package editor.adapters;

import android.graphics.Paint;
import android.view.View;

import com.example.logomakerapp.activity.EditorActivity;

import drawing.BrushSettings;

public final class PaintColorClickListener implements View.OnClickListener {
    public final PaintColorAdapter adapter;
    public final int colorIndex;

    public PaintColorClickListener(PaintColorAdapter adapter, int colorIndex) {
        this.adapter = adapter;
        this.colorIndex = colorIndex;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        EditorActivity.brushColor = this.adapter.colors.get(colorIndex).intValue();
        BrushSettings brushSettings = EditorActivity.activeTool;
        // A new Paint is made on each click, so only the color is set on it and no other setting
        // carries over from the tool's previous paint.
        Paint paint = new Paint();
        paint.setColor(EditorActivity.brushColor);
        brushSettings.paint = paint;
        // Choosing a color switches the tool back from erasing to painting.
        EditorActivity.activeTool.erasing = false;
        // The static activeDialog must be set while this list is showing, since it is dismissed
        // without a null check.
        EditorActivity.activeDialog.dismiss();
    }
}
