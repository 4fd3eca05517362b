// Stand-in for the player's FLAC stream info: hands on to ExoPlayer's FlacStreamMetadata.
package com.applovin.exoplayer2.e;

import com.google.android.exoplayer2.extractor.FlacStreamMetadata;

public final class p_2 {
    public final FlacStreamMetadata a;

    public p_2(byte[] data, int offset) {
        this.a = new FlacStreamMetadata(data, offset);
    }

    public long a(long timeUs) {
        return a.getSampleNumber(timeUs);
    }
}
