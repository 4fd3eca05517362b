// Stand-in for the player's MP4 extractor: hands on to ExoPlayer's Mp4Extractor.
package com.applovin.exoplayer2.e.g;

import com.applovin.exoplayer2.e.h_2;

public final class g_2 extends h_2.Of {
    public g_2() {
        super(new com.google.android.exoplayer2.extractor.mp4.Mp4Extractor());
    }

    public static h_2[] g() {
        return new h_2[]{new g_2()};
    }
}
