/*
 * Handles clicks for two screens, chosen by action. Action 0 on an EditorActivity builds the
 * shared question dialog, titles it with the exit string, and wires Yes to ExitConfirmListener and
 * No to DialogDismissListener, both holding this dialog. It then hides the sticker and category
 * panels and shows the dialog. Any other action, on a HomeActivity, obtains the Premium instance
 * and starts the offer launcher with the home source tag and -1.
 */
package app.ui.listeners;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.Creative.Graffiti.Logo.Maker.App.R;
import com.example.logomakerapp.activity.EditorActivity;
import com.example.logomakerapp.activity.HomeActivity;

public final class ExitDialogOrSourceListener implements View.OnClickListener {
    public final int action;
    public final AppCompatActivity activity;

    public ExitDialogOrSourceListener(AppCompatActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                EditorActivity editor = (EditorActivity) activity;
                AlertDialog.Builder builder = new AlertDialog.Builder(editor);
                ViewGroup root = editor.findViewById(android.R.id.content);
                View dialogView = LayoutInflater.from(view.getContext()).inflate(R.layout.question_dialog, root, false);
                builder.setView(dialogView);
                // Created before its buttons are wired because both button listeners need this
                // dialog instance.
                AlertDialog dialog = builder.create();
                ((TextView) dialogView.findViewById(R.id.title))
                        .setText(editor.getResources().getString(R.string.exit));
                dialogView.findViewById(R.id.yes)
                        .setOnClickListener(new ExitConfirmListener(editor, dialog));
                dialogView.findViewById(R.id.no)
                        .setOnClickListener(new DialogDismissListener(dialog));
                editor.stickerBox.setVisibility(View.GONE);
                editor.categoryBox.setVisibility(View.GONE);
                dialog.show();
                break;
            default:
                HomeActivity home = (HomeActivity) activity;
                // The returned instance is discarded; only the call itself is made here.
                hd.Premium.Companion.getInstance();
                vd.OfferLauncher.Companion.start(home, "SOURCE_HOME_ACTIVITY", -1);
                break;
        }
    }
}
