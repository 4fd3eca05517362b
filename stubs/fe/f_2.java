package fe;

/** Stand-in for Kotlin's exhaustive-when failure. */
public class f_2 extends kotlin.NoWhenBranchMatchedException {
}
