/*
 * Lists banner thumbnails in a RecyclerView and marks the last one picked. Each bind loads the
 * drawable named by the item string with Glide and attaches a BannerItemClickListener, which
 * passes the pick to the editor activity. selectedPosition is the state the two share: the
 * listener writes it and onBindViewHolder reads it, with -1 meaning no item is marked.
 */
package editor.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.Creative.Graffiti.Logo.Maker.App.R;
import com.bumptech.glide.Glide;

import java.util.ArrayList;

import callbacks.EditorCallback;

/**
 * Grid of banner thumbnails, each item a drawable resource name in the app package.
 */
public final class BannerAdapter extends RecyclerView.Adapter {
    public final Context context;

    /**
     * The click listener casts this to EditorActivity, so only that activity can be passed here.
     */
    public final EditorCallback editor;

    public final ArrayList<String> items;

    /**
     * Index of the marked item, or -1 for none; it starts at -1, so no marker shows until the
     * first pick.
     */
    public int selectedPosition;

    public final class BannerViewHolder extends RecyclerView.ViewHolder {

        public final RelativeLayout container;

        public final ImageView image;

        public final ImageView lastClickedIcon;

        public final ImageView lockedIcon;

        public BannerViewHolder(View itemView) {
            super(itemView);
            this.image = itemView.findViewById(R.id.image_of_category);
            this.container = itemView.findViewById(R.id.imageLay);
            this.lastClickedIcon = itemView.findViewById(R.id.last_clicked);
            this.lockedIcon = itemView.findViewById(R.id.locked);
        }
    }

    public BannerAdapter(Context context, ArrayList<String> items, EditorCallback editor) {
        this.context = context;
        this.items = items;
        this.selectedPosition = -1;
        this.editor = editor;
        context.getSharedPreferences("MyPref", Context.MODE_PRIVATE);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        return this.items.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        BannerViewHolder holder = (BannerViewHolder) viewHolder;
        // The item string is looked up as a drawable name at runtime, and getIdentifier returns 0
        // when no drawable has that name.
        Glide.with(this.context).load(this.context.getResources().getIdentifier(this.items.get(position), "drawable", this.context.getPackageName())).into(holder.image);
        // The lock icon is hidden for every banner.
        holder.lockedIcon.setVisibility(View.GONE);
        // Both branches set the visibility, because a recycled holder may still show the marker
        // from another item.
        if (position == this.selectedPosition) {
            holder.lastClickedIcon.setVisibility(View.VISIBLE);
        } else {
            holder.lastClickedIcon.setVisibility(View.GONE);
        }
        // Each bind attaches a new listener holding the holder, not the position, so the click
        // acts on whatever item the holder shows by then.
        holder.container.setOnClickListener(new BannerItemClickListener(this, holder));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The cell layout is shared with the color, overlay and paint-color adapters, which look
        // up the same view ids.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item, parent, false);
        return new BannerViewHolder(itemView);
    }
}
