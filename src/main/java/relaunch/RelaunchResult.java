/*
 * Immutable value recording which steps a relaunch took: the premium offering, an interstitial ad,
 * the rate UI, and whether it was the first app start. Equality, hashing and the string form all
 * use exactly these four flags.
 */
package relaunch;

public final class RelaunchResult {
    public final boolean interstitialAdShown;
    public final boolean isFirstAppStart;
    public final boolean premiumOfferingShown;
    public final boolean rateUiShown;

    /**
     * The no-argument form gives the all-false result.
     */
    public RelaunchResult() {
        this(false, false, false, false);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RelaunchResult)) {
            return false;
        }
        RelaunchResult relaunchResult = (RelaunchResult) other;
        return this.premiumOfferingShown == relaunchResult.premiumOfferingShown && this.interstitialAdShown == relaunchResult.interstitialAdShown && this.rateUiShown == relaunchResult.rateUiShown && this.isFirstAppStart == relaunchResult.isFirstAppStart;
    }

    @Override
    public final int hashCode() {
        // Standard 31-multiplier hash over the flags in a fixed order. For example, only
        // rateUiShown true gives ((0*31+0)*31+1)*31+0 = 31.
        int result = this.premiumOfferingShown ? 1 : 0;
        result = (result * 31) + (this.interstitialAdShown ? 1 : 0);
        result = (result * 31) + (this.rateUiShown ? 1 : 0);
        return (result * 31) + (this.isFirstAppStart ? 1 : 0);
    }

    @Override
    public final String toString() {
        // For the default instance, this yields RelaunchResult(premiumOfferingShown=false,
        // interstitialAdShown=false, rateUiShown=false, isFirstAppStart=false).
        StringBuilder sb = new StringBuilder("RelaunchResult(premiumOfferingShown=");
        sb.append(this.premiumOfferingShown);
        sb.append(", interstitialAdShown=");
        sb.append(this.interstitialAdShown);
        sb.append(", rateUiShown=");
        sb.append(this.rateUiShown);
        sb.append(", isFirstAppStart=");
        return sb.append(this.isFirstAppStart).append(')').toString();
    }

    public RelaunchResult(boolean premiumOfferingShown, boolean interstitialAdShown, boolean rateUiShown, boolean isFirstAppStart) {
        this.premiumOfferingShown = premiumOfferingShown;
        this.interstitialAdShown = interstitialAdShown;
        this.rateUiShown = rateUiShown;
        this.isFirstAppStart = isFirstAppStart;
    }
}
