// Stand-in for a measurement script array: a sparse list of values, which may have holes.
package com.google.android.gms.internal.measurement;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.TreeMap;

public final class e_2 implements o_2 {
    private final TreeMap<Integer, o_2> items = new TreeMap<>();
    private int length;

    /** Indices that hold a value, ascending. */
    public Iterator<Integer> h() {
        return new ArrayList<>(items.keySet()).iterator();
    }

    public boolean o(int index) {
        return items.containsKey(index);
    }

    public o_2 f(int index) {
        return items.get(index);
    }

    public void n(int index, o_2 value) {
        items.put(index, value);
        length = Math.max(length, index + 1);
    }

    public int d() {
        return length;
    }

    @Override
    public Boolean e() {
        return Boolean.TRUE;
    }
}
