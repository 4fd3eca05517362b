// Stand-in for the UI kit's list of releasables kept for a view.
package ya;

public class c_2 implements yb.a_2 {
}
