// Stand-in for the player's heart rating: hands on to ExoPlayer's HeartRating.
package com.applovin.exoplayer2;

import android.os.Bundle;

import com.google.android.exoplayer2.HeartRating;

public final class x_2 implements g_2 {
    public final HeartRating a;

    public x_2(HeartRating a) {
        this.a = a;
    }

    @Override
    public Bundle toBundle() {
        return a.toBundle();
    }

    public static g_2 c(Bundle bundle) {
        return new x_2(HeartRating.CREATOR.fromBundle(bundle));
    }
}
