// Stand-in for the UI kit's drop-down select view: a view whose popup list shows on request.
package dropdown;

import android.content.Context;
import android.view.View;
import android.widget.ListView;

public class SelectView extends View {

    public final Popup popup;

    public SelectView(Context context) {
        super(context);
        popup = new Popup(new ListView(context));
    }

    public static class Popup {
        public ListView listView;
        public boolean showing;

        public Popup(ListView listView) {
            this.listView = listView;
        }

        public void show() {
            showing = true;
        }
    }
}
