// Stand-in for Kotlin's closeFinally: hands on to kotlin.io.
package a4;

import java.io.Closeable;

public final class a_2 {
    public static void f(Closeable closeable, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(closeable, cause);
    }
}
