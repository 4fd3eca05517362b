// Kotlin's Intrinsics checks under their other short name: the same class as re.Intrinsics.
package re;

public final class k_2 extends Intrinsics {
}
