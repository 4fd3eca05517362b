package y6;

/** Stand-in for the measurement library's value supplier. */
public interface k1_2 {
    Object zza_2();
}
