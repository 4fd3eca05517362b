package yb;

/** Stand-in for the UI kit's releasable: something a view holds and releases. */
public interface a_2 {
}
