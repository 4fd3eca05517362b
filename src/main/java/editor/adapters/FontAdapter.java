/*
 * Shows font previews as images and marks the picked font. Preview images come from drawables
 * named by the fonts strings, while the font file applied is chosen by position in
 * FontClickListener. The constructor also sets the editor's shared default typeface to the first
 * font, so the preselected index 0 and the active typeface agree from the start.
 */
package editor.adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.Creative.Graffiti.Logo.Maker.App.R;
import com.bumptech.glide.Glide;
import com.example.logomakerapp.activity.EditorActivity;

import java.util.ArrayList;

public final class FontAdapter extends RecyclerView.Adapter {

    public final Context context;

    /**
     * Holds drawable names for the preview images, not font file paths.
     */
    public ArrayList<String> fonts;
    public int selectedIndex;

    public final class FontViewHolder extends RecyclerView.ViewHolder {

        public final ImageView image;

        public final RelativeLayout container;

        public final ImageView selectedMarker;

        public FontViewHolder(View itemView) {
            super(itemView);
            this.image = itemView.findViewById(R.id.image_of_category);
            this.container = itemView.findViewById(R.id.imageLay);
            this.selectedMarker = itemView.findViewById(R.id.last_clicked);
        }
    }

    public FontAdapter(Context context, ArrayList<String> fonts) {
        this.context = context;
        this.fonts = fonts;
        // Starts at 0, so the first preview is marked before any click.
        this.selectedIndex = 0;
        // Building the adapter resets the static default typeface to font01, even if another font
        // was picked earlier.
        EditorActivity.defaultTypeface = Typeface.createFromAsset(context.getAssets(), "font/font01.ttf");
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        return this.fonts.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        FontViewHolder holder = (FontViewHolder) viewHolder;
        Glide.with(this.context).load(this.context.getResources().getIdentifier(this.fonts.get(position), "drawable", this.context.getPackageName())).into(holder.image);
        // Both branches set the marker, because holders are recycled.
        if (position == this.selectedIndex) {
            holder.selectedMarker.setVisibility(View.VISIBLE);
        } else {
            holder.selectedMarker.setVisibility(View.GONE);
        }
        // actionType 0 selects the font branch of FontClickListener.
        holder.container.setOnClickListener(new FontClickListener(this, position, 0));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_font, parent, false);
        return new FontViewHolder(itemView);
    }
}
