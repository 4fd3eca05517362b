// Stand-in for the premium library's offering source of an activity: the intent's "source" extra, else "relaunch".
package com.android.billingclient.api;

import android.app.Activity;

public final class OfferingSource {
    public static String of(Activity activity) {
        String source = activity.getIntent() != null ? activity.getIntent().getStringExtra("source") : null;
        return source != null ? source : "relaunch";
    }
}
