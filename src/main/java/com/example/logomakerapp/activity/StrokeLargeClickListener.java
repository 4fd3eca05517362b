/*
 * Stroke-size dialog button that sets the shared EditorActivity.strokeWidth to 15, copies it onto
 * the current DrawView's paint, and dismisses the dialog it was given.
 */
package com.example.logomakerapp.activity;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

public final class StrokeLargeClickListener implements View.OnClickListener{
public final EditorActivity activity;public final AlertDialog dialog;

    public StrokeLargeClickListener(EditorActivity activity, AlertDialog dialog)
    {
        this.activity=activity;
        this.dialog=dialog;
    }
    @Override
    public final void onClick(View v) {
        EditorActivity.strokeWidth = 15;
        // Needs drawView, which loadPickedImage creates.
        activity.drawView.paint.setStrokeWidth(EditorActivity.strokeWidth);
        dialog.dismiss();
    }
}
