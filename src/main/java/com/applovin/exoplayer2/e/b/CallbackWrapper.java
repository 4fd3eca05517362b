/*
 * Wraps one untyped target and serves five unrelated callback interfaces, each method casting
 * target to the single type it needs and handing the call to it. Only the methods whose cast
 * matches the object given at construction can run; any other throws ClassCastException. The final
 * target is the only state kept.
 */
package com.applovin.exoplayer2.e.b;

import android.app.Activity;
import android.content.Context;
import android.database.Cursor;
import android.view.Display;

import androidx.preference.Preference;

import com.google.android.exoplayer2.extractor.FlacStreamMetadata;
import com.yandex.mobile.ads.impl.VideoFrameReleaseHelper;
import com.zipoapps.premiumhelper.util.LinkOpener;

import hd.Premium;

import n4.SQLiteEventStore;

public final class CallbackWrapper implements com.applovin.exoplayer2.e.BinarySearchSeeker.SeekTimestampConverter, o4.SynchronizationGuard.CriticalSection, SQLiteEventStore.Function, VideoFrameReleaseHelper.DisplayHelper.Listener, Preference.OnPreferenceClickListener {
    /**
     * Set once and never reassigned; its runtime type decides which of the callbacks is usable.
     */
    public final Object target;

    public CallbackWrapper(Object target) {
        this.target = target;
    }

    @Override
    public final void onDefaultDisplayChanged(Display display) {
        // Passes the wrapped helper and the new display to a static update rather than calling an
        // instance method on it.
        VideoFrameReleaseHelper.updateDefaultDisplayRefreshRateParams((VideoFrameReleaseHelper) this.target, display);
    }

    @Override
    public final Object apply(Object obj) {
        SQLiteEventStore store = (SQLiteEventStore) this.target;
        Cursor cursor = (Cursor) obj;
        // Every remaining row is reported to store.recordLogEventDropped with MAX_RETRIES_REACHED, taking column 0 as
        // an int and column 1 as a string. An empty cursor makes no calls, and the result is
        // always null.
        while (cursor.moveToNext()) {
            int intValue = cursor.getInt(0);
            String stringValue = cursor.getString(1);
            store.recordLogEventDropped(intValue, j4.LogEventDropped.Reason.MAX_RETRIES_REACHED, stringValue);
        }
        return null;
    }

    @Override
    public final boolean onPreferenceClick(Preference preference) {
        Context context = (Context) this.target;
        // Runs before the Activity check, so it happens even when no link is opened.
        com.google.android.play.core.appupdate.AppUpdateHelper.beforeSettingsAction();
        Activity activity;
        if (context instanceof Activity) {
            activity = (Activity) context;
        } else {
            activity = null;
        }
        // A Context that is not an Activity opens nothing, yet the click is still reported as
        // handled.
        if (activity != null) {
            LinkOpener.open(activity, Premium.Companion.getInstance().remoteConfig.getString(jd.RemoteConfig.SETTINGS_LINK_URL));
        }
        return true;
    }

    @Override
    public final Object execute() {
        return ((n4.ClientHealthMetricsStore) this.target).loadClientMetrics();
    }

    @Override
    public final long timeUsToTargetTime(long timeUs) {
        // Maps a time in microseconds to a FLAC sample number, which becomes the value the binary
        // search seeks by.
        return ((FlacStreamMetadata) this.target).getSampleNumber(timeUs);
    }
}
