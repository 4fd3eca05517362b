// Stand-in for the iterator over a view group's children.
package p0;

import android.view.View;
import android.view.ViewGroup;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class j0 implements Iterator<View> {
    private final ViewGroup group;
    private int index;

    public j0(ViewGroup group) {
        this.group = group;
    }

    @Override
    public boolean hasNext() {
        return index < group.getChildCount();
    }

    @Override
    public View next() {
        View child = group.getChildAt(index++);
        if (child == null) {
            throw new NoSuchElementException();
        }
        return child;
    }
}
