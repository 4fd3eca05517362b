// Stand-in for the premium library's ad settings: the ad network and the banner cache switch.
package config

import configuration.Configuration

object AdsProvider {
    enum class Type { ADMOB, APPLOVIN }

    val BANNER_CACHE_ENABLED = Configuration.Param("banner_cache_enabled", true)
}
