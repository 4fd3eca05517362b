package com.example.logomakerapp.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * The layered logo canvas: layer 0 is the colour, 1 the background and 2 the banner. Empty layers
 * are null; the layers are drawn in order, each from the top-left corner.
 */
public class MyCustomView extends View {

    public static ArrayList<Bitmap> layers = new ArrayList<>(Arrays.asList(null, null, null));

    public MyCustomView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (Bitmap layer : layers) {
            if (layer != null) {
                canvas.drawBitmap(layer, 0, 0, null);
            }
        }
    }
}
