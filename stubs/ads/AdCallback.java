// Stand-in for the ad library's full-screen ad callback: loads, shows and reports one ad.
package ads;

public abstract class AdCallback {
    public abstract void loadAd();

    public abstract void showAd();

    public abstract void onAdDismissed();

    public abstract void onAdFailedToShow(AdError adError);
}
