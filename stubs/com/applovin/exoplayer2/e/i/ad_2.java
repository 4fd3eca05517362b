// Stand-in for the player's TS payload reader: d_2 carries an ExoPlayer track id generator.
package com.applovin.exoplayer2.e.i;

import com.google.android.exoplayer2.extractor.ts.TsPayloadReader;

public interface ad_2 {
    final class d_2 {
        public final TsPayloadReader.TrackIdGenerator a;

        public d_2(int firstTrackId, int trackIdIncrement) {
            this.a = new TsPayloadReader.TrackIdGenerator(firstTrackId, trackIdIncrement);
        }
    }
}
