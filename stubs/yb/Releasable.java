// Stand-in for the UI kit's releasable: something a view holds and releases.
package yb;

public interface Releasable {
}
