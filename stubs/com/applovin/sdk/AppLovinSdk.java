// Stand-in for the AppLovin SDK: starts nothing; a test's own setting of respond decides whether it answers.
package com.applovin.sdk;

import android.content.Context;

public class AppLovinSdk {
    /** false: initializeSdk never answers, as when the SDK hangs. */
    public static boolean respond = true;

    public final AppLovinSdkSettings settings;
    public String mediationProvider;

    private AppLovinSdk(AppLovinSdkSettings settings) {
        this.settings = settings;
    }

    public static AppLovinSdk getInstance(AppLovinSdkSettings settings, Context context) {
        return new AppLovinSdk(settings);
    }

    public void setMediationProvider(String mediationProvider) {
        this.mediationProvider = mediationProvider;
    }

    /**
     * Answers within initializeSdk itself; AppLovin's SDK answers once its start-up ends.
     */
    public void initializeSdk(SdkInitializationListener listener) {
        if (respond) {
            listener.onSdkInitialized(new AppLovinSdkConfiguration());
        }
    }

    public interface SdkInitializationListener {
        void onSdkInitialized(AppLovinSdkConfiguration configuration);
    }
}
