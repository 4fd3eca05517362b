package app.ui.listeners;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;

import com.Creative.Graffiti.Logo.Maker.App.R;
import com.example.logomakerapp.activity.EditorActivity;

/**
 * The brush size button of drawing mode: marks it and opens the size dialog, whose small, medium
 * and large buttons set the brush size and close it (EditorActivity.activeDialog).
 */
public final class DrawSizeClickListener implements View.OnClickListener {
    public final EditorActivity activity;
    public final int action;

    public DrawSizeClickListener(EditorActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        // Only the size mark stays shown, so the colour and eraser marks are hidden first.
        activity.drawColorSelIcon.setVisibility(View.GONE);
        activity.eraseDrawSelIcon.setVisibility(View.GONE);
        activity.drawSizeSelIcon.setVisibility(View.VISIBLE);
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        ViewGroup root = activity.findViewById(android.R.id.content);
        // The content root supplies layout parameters, but attachToRoot is false, so the view
        // appears only inside the dialog.
        View dialogView = LayoutInflater.from(view.getContext()).inflate(R.layout.erase_size_dialog, root, false);
        builder.setView(dialogView);
        // The dialog goes into the static field before it is shown, so the size buttons' listeners
        // can reach it once it is open.
        EditorActivity.activeDialog = builder.create();
        dialogView.findViewById(R.id.small).setOnClickListener(new SmallBrushSizeListener());
        dialogView.findViewById(R.id.mid).setOnClickListener(new MediumBrushSizeListener());
        dialogView.findViewById(R.id.big).setOnClickListener(new LargeBrushSizeListener());
        EditorActivity.activeDialog.show();
    }
}
