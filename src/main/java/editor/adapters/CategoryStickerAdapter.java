package editor.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.Creative.Graffiti.Logo.Maker.App.R;
import com.bumptech.glide.Glide;
import com.example.logomakerapp.activity.EditorActivity;

import java.util.ArrayList;

import callbacks.EditorCallback;

/**
 * The sticker grid of one category; each item is a sticker drawable name. A tap hands the sticker
 * to the editor's pending selection, which stores it as unlocked and puts it on the logo.
 */
public final class CategoryStickerAdapter extends RecyclerView.Adapter {
    /**
     * The Context is used to resolve drawable names and to read the "MyPref" preferences on every
     * bind.
     */
    public final Context context;
    public final EditorCallback editor;
    public final ArrayList<String> items;

    public final class StickerItemViewHolder extends RecyclerView.ViewHolder {
        public final ImageView image;
        public final ImageView lockedIcon;

        public StickerItemViewHolder(View itemView) {
            super(itemView);
            this.image = itemView.findViewById(R.id.image_of_category);
            this.lockedIcon = itemView.findViewById(R.id.locked);
        }
    }

    public CategoryStickerAdapter(Context context, ArrayList<String> items, EditorCallback editor) {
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
        final StickerItemViewHolder holder = (StickerItemViewHolder) viewHolder;
        // Each item must name a drawable in this package. getIdentifier returns 0 for a name it
        // cannot find.
        Glide.with(this.context).load(this.context.getResources().getIdentifier(this.items.get(position), "drawable", this.context.getPackageName())).into(holder.image);
        // Locked stickers (stored state 1) show the lock; applying one stores it as unlocked.
        int state = this.context.getSharedPreferences("MyPref", Context.MODE_PRIVATE).getInt(this.items.get(position), 0);
        // Both branches are needed because holders are recycled. Otherwise a lock shown for an
        // earlier item would stay on this one.
        holder.lockedIcon.setVisibility(state == 1 ? View.VISIBLE : View.GONE);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read when tapped rather than taken from bind, since rows can
                // move after binding. NO_POSITION means the row is leaving or not laid out yet,
                // and the tap is dropped.
                if (holder.getAdapterPosition() != RecyclerView.NO_POSITION) {
                    // The editor passed in must be an EditorActivity, or this cast throws
                    // ClassCastException.
                    EditorActivity activity = (EditorActivity) editor;
                    // pendingItem has to be set first, because applyPendingSelection acts on it.
                    activity.pendingItem = items.get(holder.getAdapterPosition());
                    activity.applyPendingSelection();
                }
            }
        });
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself. The parent only supplies
        // layout params.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item, parent, false);
        return new StickerItemViewHolder(itemView);
    }
}
