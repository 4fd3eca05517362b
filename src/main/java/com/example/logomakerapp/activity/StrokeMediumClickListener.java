/*
 * Sets the medium stroke width, 10, both in the static EditorActivity.strokeWidth and on the
 * active DrawView paint, then closes the size dialog.
 */
package com.example.logomakerapp.activity;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

public final class StrokeMediumClickListener implements View.OnClickListener{
    public final EditorActivity activity;public final AlertDialog dialog;

    public StrokeMediumClickListener(EditorActivity activity,AlertDialog dialog)
    {
        this.activity=activity;
        this.dialog=dialog;
    }
    @Override
    public final void onClick(View v) {
        // Replaces the screenWidth / 30 value set when the photo loaded.
        EditorActivity.strokeWidth = 10;
        activity.drawView.paint.setStrokeWidth(EditorActivity.strokeWidth);
        dialog.dismiss();
    }
}
