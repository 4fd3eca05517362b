package editor.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.Creative.Graffiti.Logo.Maker.App.R;
import com.bumptech.glide.Glide;

import java.util.ArrayList;

import callbacks.EditorCallback;

/**
 * One row of the letters dialog; each item is a letter drawable name, and a tap puts that letter
 * on the logo.
 */
public final class LetterAdapter extends RecyclerView.Adapter {
    public final Context context;
    public final EditorCallback editor;
    public final ArrayList<String> items;

    public final class LetterViewHolder extends RecyclerView.ViewHolder {
        public final ImageView image;

        public LetterViewHolder(View itemView) {
            super(itemView);
            this.image = itemView.findViewById(R.id.image_of_category);
        }
    }

    /**
     * The list is kept by reference, not copied. Changes to it show only after a notify call.
     */
    public LetterAdapter(Context context, ArrayList<String> items, EditorCallback editor) {
        this.context = context;
        this.items = items;
        this.editor = editor;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        LetterViewHolder holder = (LetterViewHolder) viewHolder;
        // Each item must name a drawable in this package. getIdentifier returns 0 for an unknown
        // name.
        Glide.with(this.context).load(this.context.getResources().getIdentifier(this.items.get(position), "drawable", this.context.getPackageName())).into(holder.image);
        // A new listener on every bind replaces the one left by the holder's previous item.
        holder.itemView.setOnClickListener(new LogoAddClickListener(this, holder));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // This is the same row layout as the sticker grid. Only image_of_category is used here.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item, parent, false);
        return new LetterViewHolder(itemView);
    }
}
