// Stand-in for the rating library's rate dialog: its rating-item adapter and item state mapping.
package ud;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public class RateBarDialog {

    /** Maps an item's index and the clicked index to the item's state (1 on, 0 off). */
    public interface ItemStateMapper {
        int stateOf(int index, int clicked);
    }

    /** Told the value of the clicked rating item. */
    public interface OnRatedListener {
        void onRated(int value);
    }

    public static final class RateItem {
        public final int value;
        public int state;

        public RateItem(int value) {
            this.value = value;
        }
    }

    public static class RateAdapter extends RecyclerView.Adapter {
        public final ArrayList<RateItem> items;
        public final OnRatedListener listener;
        public int selectedIndex = -1;

        public RateAdapter(ArrayList<RateItem> items, OnRatedListener onRated) {
            this.items = items;
            this.listener = onRated;
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new RecyclerView.ViewHolder(new View(parent.getContext())) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        }
    }
}
