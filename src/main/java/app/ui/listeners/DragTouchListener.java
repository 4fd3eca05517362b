package app.ui.listeners;

import android.view.MotionEvent;
import android.view.View;

import drawing.EditorImageView;

/**
 * Forwards touch events to a sticker so it can be dragged.
 */
public final class DragTouchListener implements View.OnTouchListener {
    public final EditorImageView sticker;

    public DragTouchListener(EditorImageView sticker) {
        this.sticker = sticker;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        sticker.onTouch(v, event);
        // Always consumes the touch, so the sticker gets the rest of the gesture.
        return true;
    }
}
