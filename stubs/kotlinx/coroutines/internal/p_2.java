// Stand-in for kotlinx.coroutines' named marker symbol.
package kotlinx.coroutines.internal;

public final class p_2 {
    public final String a;

    public p_2(String symbol) {
        this.a = symbol;
    }

    @Override
    public String toString() {
        return "<" + a + ">";
    }
}
