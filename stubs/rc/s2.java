// Stand-in for a library class that the validators read only to load it.
package rc;

public class s2 {
    public static rc.m_2 M;
}
