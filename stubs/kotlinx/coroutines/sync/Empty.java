// Stand-in for a mutex's free state, holding the marker it was made with.
package kotlinx.coroutines.sync;

public final class Empty {
    public final Object locked;

    public Empty(Object locked) {
        this.locked = locked;
    }

    @Override
    public String toString() {
        return "Empty[" + locked + "]";
    }
}
