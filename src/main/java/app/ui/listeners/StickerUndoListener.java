package app.ui.listeners;

import android.view.View;
import android.view.ViewGroup;

import com.example.logomakerapp.activity.EditorActivity;

import drawing.DrawView;

/**
 * Hitting the Reset button in the EditorActivity when in sticker making mode.
 */
public final class StickerUndoListener implements View.OnClickListener {
    public final EditorActivity activity;

    public StickerUndoListener(EditorActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // A fresh DrawView is added first so the layout always keeps a drawing surface.
        DrawView drawView = new DrawView(activity);
        EditorActivity.fullPictureLayout.addView(drawView);
        // Drop the previous drawing, now second to last
        ViewGroup layout = EditorActivity.fullPictureLayout;
        // Index count minus 2 assumes at least two children; with only the new view it would be
        // out of range.
        layout.removeView(layout.getChildAt(layout.getChildCount() - 2));
    }
}
