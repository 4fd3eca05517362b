// Stand-in for the premium library's logger and its delegate: hands on to android.util.Log.
package logging

import android.util.Log
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class TimberLogger(private val tag: String) {
    fun d(message: String) = Log.d(tag, message)
    fun i(message: String) = Log.i(tag, message)
    fun e(message: String) = Log.e(tag, message)
    fun warn(message: String) = Log.w(tag, message)
}

class TimberLoggerDelegate(tag: String) : ReadOnlyProperty<Any, TimberLogger> {
    private val logger = TimberLogger(tag)

    override fun getValue(thisRef: Any, property: KProperty<*>) = logger
}
