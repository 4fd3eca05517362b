/*
 * AdCallback for the relaunch interstitial, using the fixed placement "relaunch" with the shared
 * interstitial helper for both load and show. The given callback runs when the ad is dismissed or
 * fails to show, so the relaunch flow continues in either case.
 */
package relaunch;

import ads.AdCallback;
import ads.AdError;
import ads.AdTypes;
import hd.AdManager;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class InterstitialCallback extends AdCallback {
    public final Function0<Unit> callback;
    public final String placement;
    public final RelaunchManager relaunchManager;

    public InterstitialCallback(Function0 callback, RelaunchManager relaunchManager) {
        this.callback = callback;
        this.placement = "relaunch";
        this.relaunchManager = relaunchManager;
    }

    @Override
    public final void loadAd() {
        AdTypes.Type type = AdTypes.Type.INTERSTITIAL;
        String str = this.placement;
        AdManager.Companion.getInstance().interstitialHelper.loadInterstitial(type, str);
    }

    @Override
    public final void onAdDismissed() {
        this.callback.invoke();
    }

    @Override
    public final void onAdFailedToShow(AdError adError) {
        this.callback.invoke();
    }

    @Override
    public final void showAd() {
        // The flag is set before the show request, so it marks an attempted show even if showing
        // then fails.
        this.relaunchManager.interstitialShown = true;
        AdManager.Companion.getInstance().interstitialHelper.showInterstitial(AdTypes.Type.INTERSTITIAL, this.placement);
    }
}
