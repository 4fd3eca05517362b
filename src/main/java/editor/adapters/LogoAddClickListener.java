/*
 * Adds the logo picked in the letter dialog to the editor canvas. On a click it reads the holder's
 * current item name, closes the dialog, builds an EditorImageView showing the drawable with that
 * name and adds it to the canvas container with drag handling. It then shows the shared delete
 * button layout.
 */
package editor.adapters;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.example.logomakerapp.activity.EditorActivity;

import app.ui.listeners.DragTouchListener;
import drawing.EditorImageView;

public final class LogoAddClickListener implements View.OnClickListener {
    public final LetterAdapter adapter;
    public final LetterAdapter.LetterViewHolder holder;

    public LogoAddClickListener(LetterAdapter adapter, LetterAdapter.LetterViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The dialog stays open for clicks at NO_POSITION.
        if (holder.getAdapterPosition() != RecyclerView.NO_POSITION) {
            // The name is read before the dialog is cancelled, while the holder's position is
            // still valid.
            String name = adapter.items.get(holder.getAdapterPosition());
            EditorActivity activity = (EditorActivity) adapter.editor;
            activity.dialog.cancel();
            EditorImageView imageView = new EditorImageView(activity, activity);
            imageView.setImageResource(activity.getResources().getIdentifier(name, "drawable", activity.getPackageName()));
            // square view a third of the screen width
            int size = EditorActivity.screenWidth / 3;
            // With screenWidth 1080 the view is 360 by 360 pixels; integer division drops any
            // remainder, so 1000 gives 333.
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(size, size);
            // BELOW is given here with no anchor view.
            params.addRule(RelativeLayout.BELOW);
            imageView.setLayoutParams(params);
            // Touches on the new view are handled by a DragTouchListener built around that view.
            imageView.setOnTouchListener(new DragTouchListener(imageView));
            // addView appends, so the new logo goes after the views already in the container.
            activity.canvasContainer.addView(imageView);
            // The delete button layout is shown each time a logo is added; its state is static and
            // shared across the editor.
            EditorActivity.deleteButtonLayout.setVisibility(View.VISIBLE);
        }
    }
}
