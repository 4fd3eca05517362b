// Stand-in for the Kotlin runtime checks (short name): hands on to kotlin.jvm.internal.Intrinsics.
package re;

import kotlin.jvm.internal.Intrinsics;

public final class k_2 {

    /** A lateinit property read before it was set. */
    public static void l(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
