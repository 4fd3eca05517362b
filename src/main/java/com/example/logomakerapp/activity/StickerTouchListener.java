/*
 * Touch listener attached in applyPendingSelection that hands every event on a sticker to the
 * sticker's own onTouch and returns true, consuming it.
 */
package com.example.logomakerapp.activity;

import android.view.MotionEvent;
import android.view.View;

import drawing.EditorImageView;

public final class StickerTouchListener implements View.OnTouchListener {
    public final EditorImageView sticker;
    public StickerTouchListener(EditorImageView sticker) {
        this.sticker=sticker;
    }
    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        this.sticker.onTouch(v, event);
        return true;
    }
}
