package editor.adapters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.example.logomakerapp.activity.EditorActivity;

/**
 * Click handler for one banner cell; it resolves the position at click time, so a recycled holder
 * applies the item it now shows.
 */
public final class BannerItemClickListener implements View.OnClickListener {
    public final BannerAdapter adapter;
    public final BannerAdapter.BannerViewHolder holder;

    public BannerItemClickListener(BannerAdapter adapter, BannerAdapter.BannerViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // NO_POSITION is seen while the item is removed or not yet laid out; such clicks are
        // ignored.
        if (holder.getAdapterPosition() != RecyclerView.NO_POSITION) {
            // A "delete" item, in any letter case, is still passed to the editor but leaves no
            // cell marked as last clicked.
            if (adapter.items.get(holder.getAdapterPosition()).equalsIgnoreCase("delete")) {
                String name = adapter.items.get(holder.getAdapterPosition());
                ((EditorActivity) adapter.editor).applyPrimaryItem(name);
                adapter.selectedPosition = -1;
            } else {
                String name = adapter.items.get(holder.getAdapterPosition());
                ((EditorActivity) adapter.editor).applyPrimaryItem(name);
                adapter.selectedPosition = adapter.items.indexOf(name);
            }
            // A full refresh is needed because both the old and the new marked cell must rebind.
            adapter.notifyDataSetChanged();
        }
    }
}
