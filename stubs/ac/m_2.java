// Stand-in for a library validator interface: checks one value.
package ac;

public interface m_2 {
    boolean c(Object obj);
}
