// Stand-in for the player's merged factory lambdas: the Ogg extractor factory.
package com.applovin.exoplayer2;

import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;

public final class a0_2 implements ExtractorsFactory {
    public final int c;

    public a0_2(int i) {
        this.c = i;
    }

    @Override
    public Extractor[] createExtractors() {
        return com.applovin.exoplayer2.e.h.c_2.b();
    }
}
