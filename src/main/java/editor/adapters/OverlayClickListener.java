package editor.adapters;

import android.view.View;

import com.example.logomakerapp.activity.EditorActivity;

/**
 * Click handler for one overlay cell; same rules as the sticker listener but it calls
 * applySecondaryItem.
 */
public final class OverlayClickListener implements View.OnClickListener {
    public final OverlayAdapter adapter;
    public final OverlayAdapter.OverlayViewHolder holder;

    public OverlayClickListener(OverlayAdapter adapter, OverlayAdapter.OverlayViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        OverlayAdapter adapter = this.adapter;
        // -1 is RecyclerView's NO_POSITION; clicks during removal or layout are ignored.
        if (holder.getAdapterPosition() != -1) {
            // "delete", compared without case, is still sent to the editor but clears the marked
            // cell.
            if (adapter.items.get(holder.getAdapterPosition()).equalsIgnoreCase("delete")) {
                String str = adapter.items.get(holder.getAdapterPosition());
                ((EditorActivity) adapter.editor).applySecondaryItem(str);
                adapter.selectedPosition = -1;
            } else {
                String str2 = adapter.items.get(holder.getAdapterPosition());
                ((EditorActivity) adapter.editor).applySecondaryItem(str2);
                adapter.selectedPosition = adapter.items.indexOf(str2);
            }
            // Full refresh so the previously marked cell loses its icon.
            adapter.notifyDataSetChanged();
        }
    }
}
