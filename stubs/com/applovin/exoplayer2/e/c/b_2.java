// Stand-in for the player's FLV extractor: hands on to ExoPlayer's FlvExtractor.
package com.applovin.exoplayer2.e.c;

import com.applovin.exoplayer2.e.h_2;

public final class b_2 extends h_2.Of {
    public b_2() {
        super(new com.google.android.exoplayer2.extractor.flv.FlvExtractor());
    }

    public static h_2[] e() {
        return new h_2[]{new b_2()};
    }
}
