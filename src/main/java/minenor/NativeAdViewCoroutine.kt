/*
 * Builds the AppLovin MaxNativeAdView for the exit ad from max_exit_ad_native_layout. It binds
 * each ad asset, meaning title, body, advertiser, icon, media, options and call-to-action, to its
 * view id.
 */
package minenor

import android.content.Context
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.applovin.mediation.nativeAds.MaxNativeAdViewBinder
import com.Creative.Graffiti.Logo.Maker.App.R

internal class NativeAdViewCoroutine(
    private val mineNor: MineNor,
    private val context: Context
) {
    /**
     * This constructs a view and is not suspending. LoadNativeAppLovinAdCoroutine calls it under
     * Dispatchers.Main.
     */
    operator fun invoke(): MaxNativeAdView {
        val binder = MaxNativeAdViewBinder.Builder(R.layout.max_exit_ad_native_layout)
            .setTitleTextViewId(R.id.title_text_view)
            .setBodyTextViewId(R.id.body_text_view)
            .setAdvertiserTextViewId(R.id.advertiser_textView)
            .setIconImageViewId(R.id.icon_image_view)
            .setMediaContentViewGroupId(R.id.media_view_container)
            .setOptionsContentViewGroupId(R.id.ad_options_view)
            .setCallToActionButtonId(R.id.cta_button)
            .build()

        return MaxNativeAdView(binder, context)
    }
}
