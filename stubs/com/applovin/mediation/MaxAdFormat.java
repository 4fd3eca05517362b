// Stand-in for the AppLovin MAX ad formats.
package com.applovin.mediation;

/**
 * Only two formats here; AppLovin's also has leader, interstitial, rewarded and native.
 */
public enum MaxAdFormat {
    BANNER, MREC
}
