package drawing;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An image placed on the logo (sticker, text, letter, drawing or photo). Touching it selects it
 * for the listener, and dragging moves it with the finger.
 */
public class EditorImageView extends AppCompatImageView {

    /** Told which image was touched last, so delete acts on it. */
    public interface StickerListener {
        void onStickerSelected(EditorImageView sticker);
    }

    public final StickerListener listener;
    private float offsetX, offsetY;

    public EditorImageView(Context context, StickerListener listener) {
        super(context);
        this.listener = listener;
    }

    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                offsetX = getX() - event.getRawX();
                offsetY = getY() - event.getRawY();
                listener.onStickerSelected(this);
                return true;
            case MotionEvent.ACTION_MOVE:
                setX(event.getRawX() + offsetX);
                setY(event.getRawY() + offsetY);
                return true;
            default:
                return false;
        }
    }
}
