package app.ui.listeners;

import android.view.View;

import com.example.logomakerapp.activity.EditorActivity;

public final class MediumBrushSizeListener implements View.OnClickListener {

    @Override
    public void onClick(View view) {
        // 10 is the middle size, between small (5) and large (15).
        EditorActivity.brushSize = 10;

        EditorActivity.activeTool.brushSize = EditorActivity.brushSize;

        //close the dialog because the user has changed their brush size successfully
        EditorActivity.activeDialog.dismiss();
    }
}
