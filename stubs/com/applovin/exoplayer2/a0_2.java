// Stand-in for the player's merged factory lambdas: the Ogg extractor factory.
package com.applovin.exoplayer2;

import android.net.Uri;

import com.applovin.exoplayer2.e.b0_2;
import com.applovin.exoplayer2.e.h_2;
import com.applovin.exoplayer2.e.l_2;

import java.util.Map;

public final class a0_2 implements l_2 {
    public final int c;

    public a0_2(int i) {
        this.c = i;
    }

    @Override
    public h_2[] createExtractors() {
        return com.applovin.exoplayer2.e.h.c_2.b();
    }

    @Override
    public h_2[] a(Uri uri, Map map) {
        return b0_2.a(this, uri, map);
    }
}
