/*
 * Supplies a fallback initialization status that hands back a new, empty adapter map on every
 * call.
 */
package ads

import com.google.android.gms.ads.initialization.AdapterStatus
import com.google.android.gms.ads.initialization.InitializationStatus

/**
 * An [InitializationStatus] that doesn't contain any data.
 */
internal object EmptyInitializationStatus : InitializationStatus {
    override fun getAdapterStatusMap(): MutableMap<String, AdapterStatus> {
        return mutableMapOf()
    }
}
