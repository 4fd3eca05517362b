// Stand-in for the premium library's configuration: typed settings with defaults, and the app's part.
package configuration

import android.app.Activity
import android.os.Bundle

class Configuration {
    val appConfig = AppConfig()
    val config get() = appConfig
    private val values = HashMap<String, Any?>()

    @Suppress("UNCHECKED_CAST")
    fun <T> get(param: Param<T>): T = if (param.key in values) values[param.key] as T else param.default

    fun <T> set(param: Param<T>, value: T) {
        values[param.key] = value
    }

    class Param<T>(val key: String, val default: T)

    class AppConfig {
        var debugData: Bundle? = null
        var mainActivityClass: Class<out Activity>? = null
    }
}
