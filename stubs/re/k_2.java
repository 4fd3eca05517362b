package re;

/** Stand-in for Kotlin's Intrinsics checks: hands on to kotlin.jvm.internal.Intrinsics. */
public final class k_2 {
    public static void f(Object value, String name) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name);
    }

    public static void l(String name) {
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(name);
    }
}
