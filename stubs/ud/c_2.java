// Stand-in for the rating library's rate dialog: its rating-item adapter and item state mapping.
package ud;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public class c_2 {

    public static int D0;

    /** Maps an item's index and the clicked index to the item's state (1 on, 0 off). */
    public interface b_2 {
        int a(int index, int clicked);
    }

    /** Told the value of the clicked rating item. */
    public interface f_2 {
        void a(int value);
    }

    public static final class d_2 {
        public final int a;
        public int d;

        public d_2(int value) {
            this.a = value;
        }
    }

    public static class e_2 extends RecyclerView.Adapter {
        public final ArrayList j;
        public final f_2 i;
        public int k = -1;

        public e_2(ArrayList<d_2> items, f_2 onRated) {
            this.j = items;
            this.i = onRated;
        }

        public static final class a_2 {
            public static int d;
        }

        @Override
        public int getItemCount() {
            return j.size();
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
