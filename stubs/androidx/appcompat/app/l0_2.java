// Stand-in for a string concatenation helper the compiler left in the library.
package androidx.appcompat.app;

public final class l0_2 {
    public static String c(StringBuilder builder, String first, String separator, String second) {
        return builder.append(first).append(separator).append(second).toString();
    }
}
