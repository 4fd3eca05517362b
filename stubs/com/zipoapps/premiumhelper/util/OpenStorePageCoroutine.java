// Stand-in for the rating library's "open the store page" coroutine: opens the app's store page.
package com.zipoapps.premiumhelper.util;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class OpenStorePageCoroutine implements Function2<Object, Object, Object> {

    public final Activity activity;
    public final boolean fromRelaunch;

    public OpenStorePageCoroutine(Activity activity, Continuation<?> continuation, boolean fromRelaunch) {
        this.activity = activity;
        this.fromRelaunch = fromRelaunch;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=" + activity.getPackageName())));
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
        return Unit.INSTANCE;
    }
}
