package editor.adapters;

import android.view.View;
import android.widget.RelativeLayout;

import com.example.logomakerapp.activity.EditorActivity;

import app.ui.listeners.DragTouchListener;
import drawing.EditorImageView;

/**
 * Adds the picked letter drawable to the logo as a new draggable image.
 */
public final class LogoAddClickListener implements View.OnClickListener {
    public final LetterAdapter adapter;
    public final LetterAdapter.LetterViewHolder holder;

    public LogoAddClickListener(LetterAdapter adapter, LetterAdapter.LetterViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        LetterAdapter adapter = this.adapter;
        // -1 is NO_POSITION; the dialog stays open for such clicks.
        if (holder.getAdapterPosition() != -1) {
            String name = adapter.items.get(holder.getAdapterPosition());
            EditorActivity activity = (EditorActivity) adapter.editor;
            // The picker closes before the view is added.
            activity.dialog.cancel();
            EditorImageView imageView = new EditorImageView(activity, activity);
            imageView.setImageResource(activity.getResources().getIdentifier(name, "drawable", activity.getPackageName()));
            // square view a third of the screen width
            int size;
            // For example a 1080 px wide screen gives a 360 by 360 px view.
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(size = EditorActivity.screenWidth / 3, size);
            // Rule 3 is RelativeLayout.BELOW, given here with no anchor view.
            params.addRule(3);
            imageView.setLayoutParams(params);
            imageView.setOnTouchListener(new DragTouchListener(imageView));
            activity.canvasContainer.addView(imageView);
            // Shows the editing controls once an image exists.
            EditorActivity.deleteButtonLayout.setVisibility(0);
        }
    }
}
