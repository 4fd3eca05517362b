// Stand-in for a library type that the validators read only to load a class.
package rc;

public class m_2 {
    public static class c_2 {
    }
}
