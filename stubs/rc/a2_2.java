// Stand-in for a library class that the validators read only to load it.
package rc;

public class a2_2 {
    public static oc.b_2<Boolean> e;
}
