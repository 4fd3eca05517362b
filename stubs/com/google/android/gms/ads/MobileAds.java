// Stand-in for the AdMob SDK start-up: no adapters; a test's own setting of respond decides whether it answers.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.initialization.AdapterStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.HashMap;

public class MobileAds {
    /** false: initialize never answers, as when the SDK hangs. */
    public static boolean respond = true;

    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        if (respond) {
            // The status map is always empty here, while the SDK's map lists at least its own
            // entry.
            listener.onInitializationComplete(() -> new HashMap<String, AdapterStatus>());
        }
    }
}
