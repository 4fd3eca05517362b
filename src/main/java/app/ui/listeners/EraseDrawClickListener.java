package app.ui.listeners;

import android.view.View;

import com.example.logomakerapp.activity.EditorActivity;

/**
 * The eraser button of drawing mode: marks it and makes the brush erase until a colour is picked
 * again.
 */
public final class EraseDrawClickListener implements View.OnClickListener {
    public final EditorActivity activity;
    public final int action;

    public EraseDrawClickListener(EditorActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        // Only the eraser mark stays shown.
        activity.drawColorSelIcon.setVisibility(View.GONE);
        activity.drawSizeSelIcon.setVisibility(View.GONE);
        activity.eraseDrawSelIcon.setVisibility(View.VISIBLE);
        // This needs activeTool to be set, which happens only after DrawToggleClickListener has
        // opened drawing mode.
        EditorActivity.activeTool.erasing = true;
    }
}
