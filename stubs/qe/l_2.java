package qe;

/** Stand-in for Kotlin's one-argument function type. */
public interface l_2<P, R> extends kotlin.jvm.functions.Function1<P, R> {
}
