/*
 * Handler for the size dialog that picks the thinnest stroke, 5: it stores it in
 * EditorActivity.strokeWidth, applies it to drawView's paint and dismisses the dialog.
 */
package com.example.logomakerapp.activity;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

public final class StrokeSmallClickListener implements View.OnClickListener{
public final EditorActivity activity;public final AlertDialog dialog;
    public StrokeSmallClickListener(EditorActivity activity, AlertDialog dialog)
    {
        this.activity=activity;
        this.dialog=dialog;
    }
    @Override
    public final void onClick(View v) {
        EditorActivity.strokeWidth = 5;
        // drawView must already exist; loadPickedImage creates it.
        activity.drawView.paint.setStrokeWidth(EditorActivity.strokeWidth);
        dialog.dismiss();
    }
}
