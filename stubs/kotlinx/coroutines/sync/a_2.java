// Stand-in for a mutex's free state, holding the marker it was made with.
package kotlinx.coroutines.sync;

public final class a_2 {
    public final Object a;

    public a_2(Object locked) {
        this.a = locked;
    }

    @Override
    public String toString() {
        return "Empty[" + a + "]";
    }
}
