// Stand-in for a library class that the validators read only to load it.
package rc;

public class k3_2 {
    public static oc.b_2<Boolean> a;
}
