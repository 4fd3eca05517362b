// Stand-in for a transport library's encoding, read only to load a class.
package d4;

public final class b_2 {
}
