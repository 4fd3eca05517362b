// Stand-in for the player's assertions: hands on to ExoPlayer's Assertions.
package com.applovin.exoplayer2.l;

import com.google.android.exoplayer2.util.Assertions;

public final class a_2 {
    public static <T> T a(T reference) {
        return Assertions.checkStateNotNull(reference);
    }
}
