/*
 * Passes the tapped overlay name to the editor activity and updates the adapter's marker. A
 * "delete" item clears the marker, and any other item marks the first list entry with the same
 * name. The whole list is then rebound.
 */
package editor.adapters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.example.logomakerapp.activity.EditorActivity;

/**
 * Click handler for one overlay cell; same rules as the banner listener but it calls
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
        // Clicks during removal or layout, at NO_POSITION, are ignored.
        if (holder.getAdapterPosition() != RecyclerView.NO_POSITION) {
            // The check ignores case, so "Delete" or "DELETE" also clear the marker.
            if (adapter.items.get(holder.getAdapterPosition()).equalsIgnoreCase("delete")) {
                String name = adapter.items.get(holder.getAdapterPosition());
                ((EditorActivity) adapter.editor).applySecondaryItem(name);
                adapter.selectedPosition = -1;
            } else {
                String name = adapter.items.get(holder.getAdapterPosition());
                ((EditorActivity) adapter.editor).applySecondaryItem(name);
                // indexOf returns the first match, so with duplicate names the marker lands on the
                // first copy; for ["a", "b", "a"], a click at index 2 sets selectedPosition to 0.
                adapter.selectedPosition = adapter.items.indexOf(name);
            }
            // A full rebind is needed because the old marked cell and the new one both change.
            adapter.notifyDataSetChanged();
        }
    }
}
