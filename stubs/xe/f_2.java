// Stand-in for Kotlin's property reflection short form: a kotlin.reflect.KProperty.
package xe;

public interface f_2<V> extends kotlin.reflect.KProperty<V> {
}
