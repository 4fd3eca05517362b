package a4;

import java.io.Closeable;

/** Stand-in for Kotlin's closeFinally: hands on to kotlin.io. */
public final class a_2 {
    public static void f(Closeable closeable, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(closeable, cause);
    }
}
