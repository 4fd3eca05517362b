// Stand-in for a library class that the validators read only to load it.
package rc;

public class n_2 {
    public static oc.b_2<rc.m_2.c_2> g_3;
}
