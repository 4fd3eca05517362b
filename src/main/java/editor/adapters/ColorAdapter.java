package editor.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.Creative.Graffiti.Logo.Maker.App.R;

import java.util.ArrayList;

/**
 * Palette for the background colour, with a marker on the last chosen swatch.
 */
public final class ColorAdapter extends RecyclerView.Adapter {

    public ArrayList<Integer> colors;
    /**
     * -1 means no swatch is marked.
     */
    public int selectedIndex;

    public final class ColorViewHolder extends RecyclerView.ViewHolder {

        public final RelativeLayout container;

        public final ImageView selectedMarker;

        public final ImageView swatch;

        public ColorViewHolder(View itemView) {
            super(itemView);
            View findViewById = itemView.findViewById(R.id.image_of_category);
            this.swatch = (ImageView) findViewById;
            View findViewById2 = itemView.findViewById(R.id.imageLay);
            this.container = (RelativeLayout) findViewById2;
            View findViewById3 = itemView.findViewById(R.id.last_clicked);
            this.selectedMarker = (ImageView) findViewById3;
        }
    }

    public ColorAdapter(ArrayList<Integer> colors) {
        // The empty list is replaced at once by the caller's list, which is held without copying.
        this.colors = new ArrayList<>();
        this.colors = colors;
        this.selectedIndex = -1;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        return this.colors.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        ColorViewHolder holder = (ColorViewHolder) viewHolder;
        holder.swatch.setBackgroundColor(this.colors.get(i).intValue());
        // 0 is VISIBLE and 8 is GONE; both are set because holders are recycled.
        holder.selectedMarker.setVisibility(i == this.selectedIndex ? 0 : 8);
        // The bound position is captured, so changing colors needs a refresh before further
        // clicks.
        holder.container.setOnClickListener(new ColorClickListener(this, i));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item, parent, false);
        return new ColorViewHolder(itemView);
    }
}
