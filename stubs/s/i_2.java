// Stand-in for a sparse int-keyed map: hands on to androidx.collection.SparseArrayCompat.
package s;

public class i_2<E> extends androidx.collection.SparseArrayCompat<E> {
    public E d(int key, E fallback) {
        return get(key, fallback);
    }

    public void e(int key, E value) {
        put(key, value);
    }
}
