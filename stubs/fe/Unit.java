// Stand-in for Kotlin's Unit short form: hands on to kotlin.Unit.
package fe;

public final class Unit {
    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;
}
