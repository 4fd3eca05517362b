/*
 * Captures the editor canvas into the static EditorActivity.resultBitmap, hides the sticker and
 * category panels, and opens FinishActivity. The capture runs first, so the bitmap is set by the
 * time FinishActivity is launched.
 */
package app.ui.listeners;

import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.example.logomakerapp.activity.EditorActivity;
import com.example.logomakerapp.activity.FinishActivity;

/**
 * Opening the FinishActivity by hitting the next button while in the editor.
 */
public final class FinishNavigationListener implements View.OnClickListener {
    public final EditorActivity activity;

    public FinishNavigationListener(EditorActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        ConstraintLayout canvasLayout = EditorActivity.fullPlusDrawLayout;
        // Stored statically, so it outlives the switch to the next activity and is replaced on the
        // next press.
        EditorActivity.resultBitmap = Bitmap.createBitmap(EditorActivity.captureView(canvasLayout));
        activity.stickerBox.setVisibility(View.GONE);
        activity.categoryBox.setVisibility(View.GONE);
        activity.startActivity(new Intent(activity, FinishActivity.class));
    }
}
