// Stand-in for a library class that the validators read only to load it.
package rc;

public class e2_2 {
    public static rc.i0_2 f_4;
}
