// Stand-in for the player's merged factory lambdas: the Ogg extractor factory.
package com.applovin.exoplayer2;

import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;

public final class OggExtractorsFactory implements ExtractorsFactory {
    public final int selector;

    public OggExtractorsFactory(int selector) {
        this.selector = selector;
    }

    @Override
    public Extractor[] createExtractors() {
        return com.applovin.exoplayer2.e.h.OggExtractor.createExtractors();
    }
}
