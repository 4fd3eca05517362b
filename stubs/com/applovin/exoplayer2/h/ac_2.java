// Stand-in for the player's track group: hands on to ExoPlayer's TrackGroup.
package com.applovin.exoplayer2.h;

import android.os.Bundle;

import com.applovin.exoplayer2.g_2;
import com.google.android.exoplayer2.source.TrackGroup;

public final class ac_2 implements g_2 {
    public final TrackGroup a;

    public ac_2(TrackGroup a) {
        this.a = a;
    }

    @Override
    public Bundle toBundle() {
        return a.toBundle();
    }

    public static g_2 b(Bundle bundle) {
        return new ac_2(TrackGroup.CREATOR.fromBundle(bundle));
    }
}
