// Stand-in for the measurement library's value supplier.
package y6;

public interface k1_2 {
    Object zza_2();
}
