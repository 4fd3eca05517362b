/*
 * Lists sticker categories as an image with a caption. Images come from drawables named by the
 * item strings and captions from the category_name string array, both at the same position. A tap
 * on an image goes to ActionClickListener in its category mode, which uses that position to fill
 * the editor's sticker panel.
 */
package editor.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.Creative.Graffiti.Logo.Maker.App.R;
import com.bumptech.glide.Glide;

import java.util.ArrayList;

import callbacks.EditorCallback;

public final class CategoryAdapter extends RecyclerView.Adapter {
    public final String[] categories;
    public final Context context;
    /**
     * ActionClickListener casts this to EditorActivity when a category is tapped.
     */
    public final EditorCallback editor;

    public final ArrayList<String> items;

    public final class CategoryViewHolder extends RecyclerView.ViewHolder {

        public final ImageView image;

        public final TextView name;

        public CategoryViewHolder(View itemView) {
            super(itemView);
            this.name = itemView.findViewById(R.id.name_of_category);
            this.image = itemView.findViewById(R.id.image_of_category);
        }
    }

    public CategoryAdapter(Context context, ArrayList<String> items, EditorCallback editorCallback) {
        this.context = context;
        this.items = items;
        this.editor = editorCallback;
        // The array is read once here, and onBindViewHolder indexes it by item position, so it
        // needs at least as many entries as items has, or binding runs out of bounds.
        this.categories = context.getResources().getStringArray(R.array.category_name);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        return this.items.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        CategoryViewHolder holder = (CategoryViewHolder) viewHolder;
        Glide.with(this.context).load(this.context.getResources().getIdentifier(this.items.get(position), "drawable", this.context.getPackageName())).into(holder.image);
        holder.name.setText(this.categories[position]);
        // Only the image takes the click, not the caption; actionType 0 selects the category path,
        // and the holder is passed so the position is read when the tap happens.
        holder.image.setOnClickListener(new ActionClickListener(this, 0, holder));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_category, parent, false);
        return new CategoryViewHolder(itemView);
    }
}
