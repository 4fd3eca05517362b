// Stand-in for a string concatenation helper the compiler left in the library.
package androidx.appcompat.app;

public final class k0_2 {
    public static String b(String prefix, int value) {
        return prefix + value;
    }
}
