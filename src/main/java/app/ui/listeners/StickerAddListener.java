/*
 * Turns the topmost child of the static full picture layout into a sticker. It captures that view
 * to a bitmap and places it in a new EditorImageView sized to a third of the screen width, with a
 * PhotoStickerTouchListener. It adds the sticker to the canvas container, removes the captured
 * view and swaps the sticker-making buttons back to the normal editor controls.
 */
package app.ui.listeners;

import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.example.logomakerapp.activity.EditorActivity;

import drawing.EditorImageView;
import com.example.logomakerapp.activity.PhotoStickerTouchListener;

/**
 * Hitting the Submit button in the EditorActivity when in sticker making mode.
 */
public final class StickerAddListener implements View.OnClickListener {
    public final EditorActivity activity;

    public StickerAddListener(EditorActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        ViewGroup drawingLayout = EditorActivity.fullPictureLayout;
        // The capture must run before the removal further down, since both act on the last child
        // of the same layout.
        Bitmap bitmap = EditorActivity.captureView(drawingLayout.getChildAt(drawingLayout.getChildCount() - 1));
        EditorImageView sticker = new EditorImageView(activity, activity);
        sticker.setImageBitmap(bitmap);
        // For example, a 1080-pixel-wide screen gives a 360 by 360 sticker; integer division drops
        // any remainder.
        int size = EditorActivity.screenWidth / 3;
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(size, size);
        params.addRule(RelativeLayout.BELOW);
        sticker.setLayoutParams(params);
        sticker.setOnTouchListener(new PhotoStickerTouchListener(sticker));
        activity.canvasContainer.addView(sticker);
        EditorActivity.deleteButtonLayout.setVisibility(View.VISIBLE);
        ViewGroup layout = EditorActivity.fullPictureLayout;
        // The last child here is the view just captured, so the drawing surface is removed once
        // its image lives on as the sticker.
        layout.removeView(layout.getChildAt(layout.getChildCount() - 1));
        activity.convertButton.setVisibility(View.GONE);
        activity.resetButton.setVisibility(View.GONE);
        activity.footerLayout.setVisibility(View.VISIBLE);
        activity.takePictureButton.setVisibility(View.VISIBLE);
        activity.eraseSizeButton.setVisibility(View.GONE);
        Toast.makeText(activity, "You've made your personal sticker. Good job!", Toast.LENGTH_LONG).show();
    }
}
