// Stand-in for the player's FLAC extractor: hands on to ExoPlayer's FlacExtractor.
package com.applovin.exoplayer2.e.b;

import com.applovin.exoplayer2.e.h_2;

public final class b_2 extends h_2.Of {
    public b_2() {
        super(new com.google.android.exoplayer2.extractor.flac.FlacExtractor());
    }

    public static h_2[] d() {
        return new h_2[]{new b_2()};
    }
}
