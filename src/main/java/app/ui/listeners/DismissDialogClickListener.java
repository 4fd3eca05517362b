/*
 * Closes whatever dialog the editor activity holds in its dialog field. The field is read at click
 * time, not when the listener is built.
 */
package app.ui.listeners;

import android.view.View;

import com.example.logomakerapp.activity.EditorActivity;

/**
 * Click listener that dismisses the editor's dialog.
 */
public final class DismissDialogClickListener implements View.OnClickListener {
    public final EditorActivity activity;

    public DismissDialogClickListener(EditorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View view) {
        activity.dialog.dismiss();
    }
}
