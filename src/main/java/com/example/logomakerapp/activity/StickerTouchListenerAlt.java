package com.example.logomakerapp.activity;

import android.view.MotionEvent;
import android.view.View;

import drawing.EditorImageView;

/**
 * Forwards every touch to the wrapped sticker and returns true, so the event is always consumed
 * here.
 */
public final class StickerTouchListenerAlt implements View.OnTouchListener {
    public final EditorImageView sticker;

    public StickerTouchListenerAlt(EditorImageView sticker) {
        this.sticker = sticker;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        this.sticker.onTouch(v, event);
        return true;
    }
}
