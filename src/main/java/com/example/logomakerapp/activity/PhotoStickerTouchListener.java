package com.example.logomakerapp.activity;

import android.view.MotionEvent;
import android.view.View;

import drawing.EditorImageView;

/**
 * Forwards every touch to the photo sticker and returns true, so the event is always consumed
 * here.
 */
public final class PhotoStickerTouchListener implements View.OnTouchListener {
    public final EditorImageView sticker;

    public PhotoStickerTouchListener(EditorImageView sticker) {
        this.sticker = sticker;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        this.sticker.onTouch(v, event);
        return true;
    }
}
