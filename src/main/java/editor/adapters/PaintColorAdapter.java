/*
 * Shows a row of brush color swatches with no selection marker. Each bind paints a swatch from its
 * color int and attaches a PaintColorClickListener holding that position, which sets the shared
 * brush color and closes the active dialog.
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

public final class PaintColorAdapter extends RecyclerView.Adapter {

    /**
     * Entries are color ints, used for both the swatch background and the brush paint.
     */
    public ArrayList<Integer> colors;

    public final class PaintColorViewHolder extends RecyclerView.ViewHolder {

        public final RelativeLayout container;

        public final ImageView swatch;

        public PaintColorViewHolder(View itemView) {
            super(itemView);
            this.swatch = itemView.findViewById(R.id.image_of_category);
            this.container = itemView.findViewById(R.id.imageLay);
        }
    }

    public PaintColorAdapter(ArrayList<Integer> colors) {
        // The caller's list is held without copying.
        this.colors = colors;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        return this.colors.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        PaintColorViewHolder holder = (PaintColorViewHolder) viewHolder;
        holder.swatch.setBackgroundColor(this.colors.get(position).intValue());
        // The listener keeps the bind-time position, which indexes the same colors list on click.
        holder.container.setOnClickListener(new PaintColorClickListener(this, position));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item, parent, false);
        return new PaintColorViewHolder(itemView);
    }
}
