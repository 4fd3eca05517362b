/*
 * Ends the editor activity and then closes the exit question dialog on the same click;
 * ExitDialogOrSourceListener binds it to that dialog's Yes view.
 */
package app.ui.listeners;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.example.logomakerapp.activity.EditorActivity;

/**
 * Hitting Yes in the Exit dialog.
 */
public final class ExitConfirmListener implements View.OnClickListener {
    public final EditorActivity activity;
    public final AlertDialog dialog;

    public ExitConfirmListener(EditorActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        activity.finish();
        dialog.dismiss();
    }
}
