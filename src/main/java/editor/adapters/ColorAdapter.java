/*
 * Shows a row of plain color swatches and marks the one picked last. Each bind paints a swatch
 * from its color int and attaches a ColorClickListener holding that position. The listener
 * repaints the canvas background and writes selectedIndex, then rebinds the list, so the marker
 * follows the pick.
 */
package editor.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.Creative.Graffiti.Logo.Maker.App.R;

import java.util.ArrayList;

public final class ColorAdapter extends RecyclerView.Adapter {

    /**
     * Entries are color ints, used as given for the swatch background and, in the listener, for
     * the canvas fill.
     */
    public ArrayList<Integer> colors;
    /**
     * -1 means no swatch is marked, which is the state after construction.
     */
    public int selectedIndex;

    public final class ColorViewHolder extends RecyclerView.ViewHolder {

        public final RelativeLayout container;

        public final ImageView selectedMarker;

        public final ImageView swatch;

        public ColorViewHolder(View itemView) {
            super(itemView);
            this.swatch = itemView.findViewById(R.id.image_of_category);
            this.container = itemView.findViewById(R.id.imageLay);
            this.selectedMarker = itemView.findViewById(R.id.last_clicked);
        }
    }

    public ColorAdapter(ArrayList<Integer> colors) {
        // The caller's list is held without copying.
        this.colors = colors;
        this.selectedIndex = -1;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        return this.colors.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ColorViewHolder holder = (ColorViewHolder) viewHolder;
        holder.swatch.setBackgroundColor(this.colors.get(position).intValue());
        // Either value is set because holders are recycled.
        holder.selectedMarker.setVisibility(position == this.selectedIndex ? View.VISIBLE : View.GONE);
        // The listener keeps the position from bind time; a full notifyDataSetChanged after each
        // pick rebinds every cell with current positions.
        holder.container.setOnClickListener(new ColorClickListener(this, position));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item, parent, false);
        return new ColorViewHolder(itemView);
    }
}
