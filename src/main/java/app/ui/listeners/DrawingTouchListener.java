package app.ui.listeners;

import android.view.MotionEvent;
import android.view.View;

import drawing.EditorImageView;

/**
 * Forwards touch events to a finished drawing so it can be dragged.
 */
public final class DrawingTouchListener implements View.OnTouchListener {
    /** Target ImageView to forward the touch events to. */
    public final EditorImageView sticker;

    public DrawingTouchListener(EditorImageView sticker) {
        this.sticker = sticker;
    }

    /**
     * The event is passed on with the touched view, and the sticker's own result is ignored.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Returning true keeps the move and up events coming to this sticker after the down.
        sticker.onTouch(v, event);
        return true;
    }

}
