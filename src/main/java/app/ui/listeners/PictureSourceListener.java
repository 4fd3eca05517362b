/*
 * Handles clicks for two screens, chosen by action. Action 0 on an EditorActivity shows a titled
 * list dialog of three choices, handled by ImageSourceDialogListener, which also receives the
 * label array. Any other action closes the RelaunchPremiumActivity it was given.
 */
package app.ui.listeners;

import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.example.logomakerapp.activity.EditorActivity;
import com.zipoapps.premiumhelper.ui.relaunch.RelaunchPremiumActivity;

public final class PictureSourceListener implements View.OnClickListener {
    /**
     * 0 for the editor's picture chooser, any other value for closing the premium offer screen.
     */
    public final int action;
    public final AppCompatActivity activity;

    public PictureSourceListener(AppCompatActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                EditorActivity editor = (EditorActivity) activity;
                // The item order is what ImageSourceDialogListener receives, so reordering these
                // labels changes which choice each position means.
                CharSequence[] items = {"Take Photo", "Choose from gallery", "Cancel"};
                AlertDialog.Builder builder = new AlertDialog.Builder(editor);
                builder.setTitle("Choose picture");
                builder.setItems(items, new ImageSourceDialogListener(editor, items));
                // An item-list AlertDialog closes itself when an entry is tapped, so no reference
                // is kept here and Cancel needs no separate button.
                builder.create().show();
                break;
            default:
                RelaunchPremiumActivity offerScreen = (RelaunchPremiumActivity) activity;
                offerScreen.finish();
                break;
        }
    }
}
