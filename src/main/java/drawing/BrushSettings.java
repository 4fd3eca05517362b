package drawing;

import android.graphics.Color;
import android.graphics.Paint;

/**
 * The free-drawing tool: its paint (colour), whether it erases, and its stroke size.
 */
public class BrushSettings {

    public Paint paint = new Paint();
    public boolean erasing;
    public int brushSize = 10;

    public BrushSettings(int color) {
        paint.setColor(color == 0 ? Color.BLACK : color);
    }
}
