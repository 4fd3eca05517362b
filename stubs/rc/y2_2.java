// Stand-in for a library class that the validators read only to load it.
package rc;

public class y2_2 {
    public static rc.m_2 R;
}
