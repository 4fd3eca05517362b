// Stand-in for a library type that the validators read only to load a class.
package oc;

public class b_2<T> {
}
