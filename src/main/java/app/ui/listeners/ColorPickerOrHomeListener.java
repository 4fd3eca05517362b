/*
 * Handles clicks for two screens, with the constructor's action value picking the behaviour. With
 * action 0 the activity must be an EditorActivity: the click shows the draw-colour marker and
 * builds a dialog with a five-column grid of the editor's colour items. It then hides the sticker
 * and category panels and shows the dialog through the static EditorActivity.activeDialog field.
 * Any other action treats the activity as a HomeActivity and starts EditorActivity.
 */
package app.ui.listeners;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.Creative.Graffiti.Logo.Maker.App.R;
import com.example.logomakerapp.activity.EditorActivity;
import com.example.logomakerapp.activity.HomeActivity;

import editor.adapters.PaintColorAdapter;

public final class ColorPickerOrHomeListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0 for the editor colour picker, any other value for opening
     * the editor from home.
     */
    public final int action;
    public final AppCompatActivity activity;

    public ColorPickerOrHomeListener(AppCompatActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                // The cast throws ClassCastException unless the listener was built with an
                // EditorActivity.
                EditorActivity editor = (EditorActivity) activity;
                // Only the draw colour marker shows; the erase and size markers are hidden.
                editor.drawColorSelIcon.setVisibility(View.VISIBLE);
                editor.eraseDrawSelIcon.setVisibility(View.GONE);
                editor.drawSizeSelIcon.setVisibility(View.GONE);
                AlertDialog.Builder builder = new AlertDialog.Builder(editor);
                ViewGroup root = editor.findViewById(android.R.id.content);
                // Passing the content view as root with attachToRoot false gives the layout's root
                // its layout parameters without adding it there; the dialog becomes its parent
                // through setView.
                View dialogView = LayoutInflater.from(view.getContext())
                        .inflate(R.layout.draw_pick_color_dialog, root, false);
                builder.setView(dialogView);
                // Kept in a static field, so the dialog can be read outside this listener and is
                // replaced by the next one stored there.
                EditorActivity.activeDialog = builder.create();
                RecyclerView colorList = dialogView.findViewById(R.id.draw_color_pick);
                // Five columns per row, so for example 20 colour items fill four rows.
                colorList.setLayoutManager(new GridLayoutManager(editor, 5));
                colorList.setAdapter(new PaintColorAdapter(editor.colorItems));
                editor.stickerBox.setVisibility(View.GONE);
                editor.categoryBox.setVisibility(View.GONE);
                EditorActivity.activeDialog.show();
                break;
            default:
                // Any action other than 0 lands here, and the activity must be a HomeActivity or
                // the cast fails.
                Context context = (HomeActivity) activity;
                context.startActivity(new Intent(context, EditorActivity.class));
                break;
        }
    }
}
