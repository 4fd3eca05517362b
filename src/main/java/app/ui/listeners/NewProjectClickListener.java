/*
 * Opens a confirmation built from the shared question_dialog layout and titled with the
 * new_project string. Yes goes to FinishActivity.NewProjectConfirmListener and No to
 * DialogDismissListener, both given the same dialog. The dialog is created before the buttons are
 * wired because each listener needs that instance, and a new dialog is built on every click.
 */
package app.ui.listeners;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.Creative.Graffiti.Logo.Maker.App.R;
import com.example.logomakerapp.activity.FinishActivity;

/**
 * Hitting the New Project button in the FinishActivity.
 */
public final class NewProjectClickListener implements View.OnClickListener {
    public final FinishActivity activity;

    public NewProjectClickListener(FinishActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        ViewGroup root = activity.findViewById(android.R.id.content);
        // The content view serves as root only for layout parameters; with attachToRoot false the
        // dialog takes the view through setView.
        View dialogView = LayoutInflater.from(view.getContext()).inflate(R.layout.question_dialog, root, false);
        builder.setView(dialogView);
        AlertDialog dialog = builder.create();
        ((TextView) dialogView.findViewById(R.id.title))
                .setText(activity.getResources().getString(R.string.new_project));
        dialogView.findViewById(R.id.yes)
                .setOnClickListener(new FinishActivity.NewProjectConfirmListener(activity, dialog));
        dialogView.findViewById(R.id.no)
                .setOnClickListener(new DialogDismissListener(dialog));
        dialog.show();
    }
}
