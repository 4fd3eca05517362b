package editor.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.Creative.Graffiti.Logo.Maker.App.R;
import com.example.logomakerapp.activity.EditorActivity;

import java.util.ArrayList;

/**
 * Palette of the add-text dialog: a tap sets the colour the next text sticker gets
 * (EditorActivity.textColor) and marks that swatch.
 */
public final class TextColorAdapter extends RecyclerView.Adapter {
    /**
     * Entries are colour ints, not resource ids. Replacing or changing the list needs a notify
     * call.
     */
    public ArrayList<Integer> colors;
    /**
     * -1 matches no position, so no marker shows until the first tap.
     */
    public int selectedIndex = -1;

    public final class TextColorViewHolder extends RecyclerView.ViewHolder {
        public final ImageView swatch;
        public final ImageView selectedMarker;

        public TextColorViewHolder(View itemView) {
            super(itemView);
            this.swatch = itemView.findViewById(R.id.image_of_category);
            this.selectedMarker = itemView.findViewById(R.id.last_clicked);
        }
    }

    public TextColorAdapter(ArrayList<Integer> colors) {
        this.colors = colors;
    }

    @Override
    public final int getItemCount() {
        return this.colors.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        TextColorViewHolder holder = (TextColorViewHolder) viewHolder;
        holder.swatch.setBackgroundColor(this.colors.get(position));
        // The marker is set both ways so a recycled holder drops an earlier row's marker.
        holder.selectedMarker.setVisibility(position == this.selectedIndex ? View.VISIBLE : View.GONE);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This uses the position taken at bind. notifyDataSetChanged below rebinds every
                // row, so each listener gets a fresh one.
                EditorActivity.textColor = colors.get(position);
                selectedIndex = position;
                // Rebinding all rows hides the previously marked swatch as well as showing the new
                // one.
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item, parent, false);
        return new TextColorViewHolder(itemView);
    }
}
