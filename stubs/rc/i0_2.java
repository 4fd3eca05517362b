// Stand-in for a library type that the validators read only to load a class.
package rc;

public class i0_2 {
}
