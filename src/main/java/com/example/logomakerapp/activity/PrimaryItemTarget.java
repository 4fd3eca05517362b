/*
 * Glide target for applyPrimaryItem when an item's state is 0: the decoded BitmapDrawable is
 * resized to screenWidth by screenHeight, without keeping its aspect ratio, and replaces the layer
 * at selectedItemIndex before the canvas redraws.
 */
package com.example.logomakerapp.activity;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.example.logomakerapp.views.MyCustomView;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

public final class PrimaryItemTarget extends CustomTarget<Drawable> {


    @Override
    public final void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
        // Filtering is on for smoother scaling.
        Bitmap bgPicture = Bitmap.createScaledBitmap(((BitmapDrawable) resource).getBitmap(), EditorActivity.screenWidth, EditorActivity.screenHeight, true);
        MyCustomView.layers.set(EditorActivity.selectedItemIndex, bgPicture);
        EditorActivity.logoCanvasView.invalidate();
    }

    @Override
    public final void onLoadCleared(Drawable placeholder) {
    }
}
