// Stand-in for the measurement library's value supplier.
package y6;

public interface ValueSupplier {
    Object get();
}
