// Stand-in for the premium library's activity check: the app's own activities take part in relaunch and billing, the library's screens do not.
package com.android.billingclient.api;

import android.app.Activity;

import com.zipoapps.premiumhelper.ui.relaunch.RelaunchPremiumActivity;

public final class ActivityFilter {
    public static boolean isAppActivity(Activity activity) {
        return !(activity instanceof RelaunchPremiumActivity) && !(activity instanceof ProxyBillingActivity);
    }
}
