/*
 * Handles clicks for two screens, chosen by action. Action 0 on an EditorActivity opens the text
 * dialog: a 20-character input, a horizontal font list and a horizontal colour list built from the
 * editor's items. Cancel is bound to DialogDismissListener and Done to AddTextClickListener with
 * the input and the dialog. Any other action, on a HomeActivity, builds a settings configuration
 * from the two support addresses and starts PHSettingsActivity with it as extras.
 */
package app.ui.listeners;

import android.content.Context;
import android.content.Intent;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.Creative.Graffiti.Logo.Maker.App.R;
import com.example.logomakerapp.activity.EditorActivity;
import com.example.logomakerapp.activity.HomeActivity;
import com.zipoapps.premiumhelper.ui.settings.PHSettingsActivity;

import editor.adapters.FontAdapter;
import editor.adapters.TextColorAdapter;

/**
 * Opening the settings when pressing on the gear icon while in the HomeActivity.
 * Showing the Text adding dialog while in the EditorActivity.
 */
public final class TextDialogOrSettingsListener implements View.OnClickListener {
    /**
     * 0 for the text dialog in the editor, any other value for opening settings from home.
     */
    public final int action;
    public final AppCompatActivity activity;

    public TextDialogOrSettingsListener(AppCompatActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                EditorActivity editor = (EditorActivity) activity;
                // INVISIBLE hides the item list but keeps its space, while the buttons below use
                // GONE and give theirs up.
                editor.itemsRecycler.setVisibility(View.INVISIBLE);
                editor.colorDrawButtons.setVisibility(View.GONE);
                // Only the text marker is left shown.
                editor.hideSelectionIcons();
                editor.addTextSelIcon.setVisibility(View.VISIBLE);
                AlertDialog.Builder builder = new AlertDialog.Builder(editor);
                ViewGroup root = editor.findViewById(android.R.id.content);
                View dialogView = LayoutInflater.from(view.getContext()).inflate(R.layout.text_dialog, root, false);
                builder.setView(dialogView);
                AlertDialog dialog = builder.create();
                EditText textInput = dialogView.findViewById(R.id.text_input);
                // Caps the text at 20 characters, pasted text included: pasting 25 characters into
                // an empty field keeps the first 20.
                textInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(20)});
                RecyclerView fontList = dialogView.findViewById(R.id.font_holder);
                fontList.setLayoutManager(
                        new LinearLayoutManager(view.getContext(), LinearLayoutManager.HORIZONTAL, false));
                // A new FontAdapter and TextColorAdapter are made on every open, unlike the letter
                // dialog, which reattaches the editor's stored adapters.
                fontList.setAdapter(new FontAdapter(view.getContext(), editor.fontItems));
                RecyclerView colorList = dialogView.findViewById(R.id.color_holder);
                colorList.setLayoutManager(
                        new LinearLayoutManager(view.getContext(), LinearLayoutManager.HORIZONTAL, false));
                colorList.setAdapter(new TextColorAdapter(editor.colorItems));
                dialogView.findViewById(R.id.cancel)
                        .setOnClickListener(new DialogDismissListener(dialog));
                // Done gets the EditText itself rather than its current text, along with the
                // dialog it belongs to.
                dialogView.findViewById(R.id.done)
                        .setOnClickListener(new AddTextClickListener(editor, textInput, dialog));
                editor.stickerBox.setVisibility(View.GONE);
                editor.categoryBox.setVisibility(View.GONE);
                dialog.show();
                break;
            default:
                Context context = (HomeActivity) activity;
                String supportEmail = context.getString(R.string.ph_support_email);
                String supportEmailVip = context.getString(R.string.ph_support_email_vip);
                // Only the two support addresses and the true second-to-last argument are set;
                // every other argument is null.
                wd.SettingsConfiguration configuration = new wd.SettingsConfiguration(supportEmail, supportEmailVip, null, null, null, null, null, null,
                        null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                        null, null, null, null, null, null, null, true, null);
                // Runs before the settings intent is built and started.
                com.google.android.play.core.appupdate.AppUpdateHelper.beforeSettingsAction();
                Intent intent = new Intent(context, PHSettingsActivity.class);
                // toBundle turns the configuration into extras, so PHSettingsActivity receives it
                // through the intent.
                intent.putExtras(configuration.toBundle());
                context.startActivity(intent);
                break;
        }
    }
}
