// Stand-in for Kotlin's exhaustive-when failure.
package fe;

public class f_2 extends kotlin.NoWhenBranchMatchedException {
}
