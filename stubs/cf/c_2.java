// Stand-in for the Kotlin view-group extension: a group's children, in order.
package cf;

import android.view.View;
import android.view.ViewGroup;

public final class c_2 {
    public static Iterable<View> f(ViewGroup group) {
        return () -> new p0.j0(group);
    }
}
