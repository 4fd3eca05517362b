// Stand-in for a measurement script array: a sparse list of values, which may have holes.
package com.google.android.gms.internal.measurement;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.TreeMap;

public final class ScriptArray implements ScriptValue {
    private final TreeMap<Integer, ScriptValue> items = new TreeMap<>();
    private int length;

    /** Indices that hold a value, ascending. */
    public Iterator<Integer> indices() {
        return new ArrayList<>(items.keySet()).iterator();
    }

    public boolean has(int index) {
        return items.containsKey(index);
    }

    public ScriptValue get(int index) {
        return items.get(index);
    }

    public void set(int index, ScriptValue value) {
        items.put(index, value);
        length = Math.max(length, index + 1);
    }

    public int length() {
        return length;
    }

    @Override
    public Boolean toBoolean() {
        return Boolean.TRUE;
    }
}
