// Stand-in for the AppLovin privacy settings: keeps the two flags.
package com.applovin.sdk;

import android.content.Context;

public class AppLovinPrivacySettings {
    public static boolean hasUserConsent;
    public static boolean isAgeRestrictedUser;

    public static void setHasUserConsent(boolean value, Context context) {
        hasUserConsent = value;
    }

    public static void setIsAgeRestrictedUser(boolean value, Context context) {
        isAgeRestrictedUser = value;
    }
}
