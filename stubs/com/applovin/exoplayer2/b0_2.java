// Stand-in for the player's merged factory lambdas: the AC-3 extractor factory.
package com.applovin.exoplayer2;

import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;

public final class b0_2 implements ExtractorsFactory {
    public final int c;

    public b0_2(int i) {
        this.c = i;
    }

    @Override
    public Extractor[] createExtractors() {
        return com.applovin.exoplayer2.e.i.a_2.b();
    }
}
