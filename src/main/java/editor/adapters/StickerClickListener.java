package editor.adapters;

import android.view.View;

import com.example.logomakerapp.activity.EditorActivity;

/**
 * Click handler for one sticker cell; it resolves the position at click time, so a recycled holder
 * applies the item it now shows.
 */
public final class StickerClickListener implements View.OnClickListener {
    public final StickerAdapter adapter;
    public final StickerAdapter.StickerViewHolder holder;

    public StickerClickListener(StickerAdapter adapter, StickerAdapter.StickerViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        StickerAdapter adapter = this.adapter;
        // -1 is RecyclerView's NO_POSITION, seen while the item is removed or not yet laid out;
        // such clicks are ignored.
        if (holder.getAdapterPosition() != -1) {
            // A "delete" item, in any letter case, is still passed to the editor but leaves no
            // cell marked as last clicked.
            if (adapter.items.get(holder.getAdapterPosition()).equalsIgnoreCase("delete")) {
                String str = adapter.items.get(holder.getAdapterPosition());
                ((EditorActivity) adapter.editor).applyPrimaryItem(str);
                adapter.selectedPosition = -1;
            } else {
                String str2 = adapter.items.get(holder.getAdapterPosition());
                ((EditorActivity) adapter.editor).applyPrimaryItem(str2);
                adapter.selectedPosition = adapter.items.indexOf(str2);
            }
            // A full refresh is needed because both the old and the new marked cell must rebind.
            adapter.notifyDataSetChanged();
        }
    }
}
