// Stand-in for the premium library's ad callback (also named AdLoadCallback): every event does nothing unless overridden.
package ads

typealias AdLoadCallback = AdListener
typealias AdLoadError = AdError

open class AdListener {
    open fun onAdLoaded() {}
    open fun onAdClicked() {}
    open fun onAdFailedToLoad(error: AdError) {}
}
