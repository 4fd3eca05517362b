// Stand-in for the UI kit's list of releasables kept for a view.
package ya;

public class ReleasableList implements yb.Releasable {
}
