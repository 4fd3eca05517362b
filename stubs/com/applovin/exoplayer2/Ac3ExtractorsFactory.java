// Stand-in for the player's merged factory lambdas: the AC-3 extractor factory.
package com.applovin.exoplayer2;

import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;

public final class Ac3ExtractorsFactory implements ExtractorsFactory {
    public final int selector;

    public Ac3ExtractorsFactory(int selector) {
        this.selector = selector;
    }

    @Override
    public Extractor[] createExtractors() {
        return com.applovin.exoplayer2.e.i.Ac3Extractor.createExtractors();
    }
}
