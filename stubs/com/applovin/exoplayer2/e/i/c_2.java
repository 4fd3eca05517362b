// Stand-in for the player's AC-4 extractor: hands on to ExoPlayer's Ac4Extractor.
package com.applovin.exoplayer2.e.i;

import com.applovin.exoplayer2.e.h_2;

public final class c_2 extends h_2.Of {
    public c_2() {
        super(new com.google.android.exoplayer2.extractor.ts.Ac4Extractor());
    }

    public static h_2[] b() {
        return new h_2[]{new c_2()};
    }
}
