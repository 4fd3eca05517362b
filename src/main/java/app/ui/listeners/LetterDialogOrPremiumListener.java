/*
 * Handles clicks for two screens, chosen by action. Action 0 on an EditorActivity hides the item
 * list and the colour and draw buttons and leaves only the letter marker visible. It then opens a
 * dialog with four horizontal lists bound to the editor's letter1Adapter through letter4Adapter.
 * The dialog is stored in editor.dialog, and the close view gets a DismissDialogClickListener that
 * holds only the editor. Any other action, on a HomeActivity, asks the Premium instance's rate
 * helper to show its rate dialog in the home fragment manager.
 */
package app.ui.listeners;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.Creative.Graffiti.Logo.Maker.App.R;
import com.example.logomakerapp.activity.EditorActivity;
import com.example.logomakerapp.activity.HomeActivity;

/**
 * The "Letters" submenu button was pressed.
 */
public final class LetterDialogOrPremiumListener implements View.OnClickListener {
    /**
     * 0 opens the letter dialog in the editor; any other value opens the rating dialog from home.
     */
    public final int action;
    public final AppCompatActivity activity;

    public LetterDialogOrPremiumListener(AppCompatActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                EditorActivity editor = (EditorActivity) activity;
                // INVISIBLE keeps the list's space in the layout, unlike the GONE used for the
                // buttons on the next line.
                editor.itemsRecycler.setVisibility(View.INVISIBLE);
                editor.colorDrawButtons.setVisibility(View.GONE);
                // Runs before the letter marker is made visible, so this call cannot hide that
                // marker again.
                editor.hideSelectionIcons();
                editor.letterSelIcon.setVisibility(View.VISIBLE);
                AlertDialog.Builder builder = new AlertDialog.Builder(editor);
                ViewGroup root = editor.findViewById(android.R.id.content);
                View dialogView = LayoutInflater.from(view.getContext()).inflate(R.layout.dialog_letters, root, false);
                builder.setView(dialogView);
                // Held on the editor rather than in a local, so each open replaces the reference
                // kept there.
                editor.dialog = builder.create();
                RecyclerView letterOneList = dialogView.findViewById(R.id.letterOneRecView);
                // Each of the four lists gets its own LinearLayoutManager, because a RecyclerView
                // layout manager cannot be attached to two lists at once.
                letterOneList.setLayoutManager(
                        new LinearLayoutManager(view.getContext(), LinearLayoutManager.HORIZONTAL, false));
                // The same adapter objects from the editor are attached on every open; only the
                // lists and layout managers are new.
                letterOneList.setAdapter(editor.letter1Adapter);
                RecyclerView letterTwoList = dialogView.findViewById(R.id.letterTwoRecView);
                letterTwoList.setLayoutManager(
                        new LinearLayoutManager(view.getContext(), LinearLayoutManager.HORIZONTAL, false));
                letterTwoList.setAdapter(editor.letter2Adapter);
                RecyclerView letterThreeList = dialogView.findViewById(R.id.letterThreeRecView);
                letterThreeList.setLayoutManager(
                        new LinearLayoutManager(view.getContext(), LinearLayoutManager.HORIZONTAL, false));
                letterThreeList.setAdapter(editor.letter3Adapter);
                RecyclerView letterFourList = dialogView.findViewById(R.id.letterFourRecView);
                letterFourList.setLayoutManager(
                        new LinearLayoutManager(view.getContext(), LinearLayoutManager.HORIZONTAL, false));
                letterFourList.setAdapter(editor.letter4Adapter);
                dialogView.findViewById(R.id.closeLetterDialog)
                        .setOnClickListener(new DismissDialogClickListener(editor));
                editor.stickerBox.setVisibility(View.GONE);
                editor.categoryBox.setVisibility(View.GONE);
                editor.dialog.show();
                break;
            default:
                HomeActivity home = (HomeActivity) activity;
                FragmentManager fragmentManager = home.getSupportFragmentManager();
                // Uses the home screen's support fragment manager, so the rate dialog is hosted by
                // HomeActivity.
                hd.Premium.Companion.getInstance().rateHelper.showRateDialog(fragmentManager, -1, null, null);
                break;
        }
    }
}
