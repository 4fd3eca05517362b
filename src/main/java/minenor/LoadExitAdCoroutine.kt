/*
 * Adds the exit-ad close overlay to an activity's content view and fills its container with an
 * exit ad. The overlay is inflated once, and later runs reload only while the container is empty.
 * The loaded ad is stored in mineNor.currentAd and centered. Its height becomes the container's
 * minimum height, either at once or after its next layout through MinHeightLayoutListener.
 */
package minenor

import android.app.Activity
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.Creative.Graffiti.Logo.Maker.App.R

internal class LoadExitAdCoroutine(
    private val mineNor: MineNor,
    private val activity: Activity,
    private val forceShow: Boolean,
) {
    suspend operator fun invoke() {
        val rootView = activity.findViewById<ViewGroup>(android.R.id.content)
        var needLoad: Boolean

        // A missing close view means the overlay was never added, so a load is always needed.
        if (rootView.findViewById<View>(R.id.ph_ad_close_view) == null) {
            val adCloseView = LayoutInflater.from(activity)
                .inflate(R.layout.ph_ad_close_view, rootView, false)
            val backgroundView = LayoutInflater.from(activity)
                .inflate(R.layout.ph_ad_close_background, rootView, false)
            // The background is added first so the close view draws above it.
            rootView.addView(backgroundView)
            rootView.addView(adCloseView)
            // Keep the close view clear of the system bars
            ViewCompat.setOnApplyWindowInsetsListener(adCloseView) { _, insets ->
                val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                adCloseView.setPadding(bars.left, bars.top, bars.right, bars.bottom)
                insets
            }

            needLoad = true
        } else {
            val adContainer = rootView.findViewById<ViewGroup>(R.id.ph_ad_close_container)
            needLoad = adContainer.childCount == 0
        }

        if (!needLoad) return

        val adContainer = activity.findViewById<ViewGroup>(R.id.ph_ad_close_container)

        // An ad without a view is stored as null.
        mineNor.currentAd = mineNor.loadExitAdView(activity, adContainer, forceShow)
            ?.takeIf { it.view != null }

        val container = activity.findViewById<ViewGroup>(R.id.ph_ad_close_container)

        val adView = mineNor.currentAd?.view

        (adView?.layoutParams as FrameLayout.LayoutParams?)?.gravity = Gravity.CENTER

        if (adView != null) {
            // A view that is not yet measured reports height 0, so the minimum height is set after
            // its next layout instead.
            if (ViewCompat.isLaidOut(adView) && !adView.isLayoutRequested) {
                container?.minimumHeight = adView.height
            } else {
                adView.addOnLayoutChangeListener(
                    MinHeightLayoutListener(container)
                )
            }
        }
    }
}
