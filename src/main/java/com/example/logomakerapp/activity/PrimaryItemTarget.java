package com.example.logomakerapp.activity;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.example.logomakerapp.views.MyCustomView;

import n3.c_2;

/**
 * Scales the loaded item to screen size, stores it at the selected layer index and redraws.
 * Non-bitmap drawables fail the cast.
 */
public final class PrimaryItemTarget extends c_2<Drawable> {


    @Override
    public final void b(Object o) {
        Drawable resource = (Drawable) o;

        Bitmap bgPicture = Bitmap.createScaledBitmap(((BitmapDrawable) resource).getBitmap(), EditorActivity.screenWidth, EditorActivity.screenHeight, true);
        MyCustomView.layerBitmaps.set(EditorActivity.selectedItemIndex, bgPicture);
        EditorActivity.logoCanvasView.invalidate();
    }

    @Override
    public final void h(Drawable placeholder) {
    }
}
