// Stand-in for Kotlin's one-argument function type.
package qe;

public interface l_2<P, R> extends kotlin.jvm.functions.Function1<P, R> {
}
