// Stand-in for the player's extractor output: an ExoPlayer ExtractorOutput under the short names.
package com.applovin.exoplayer2.e;

import com.google.android.exoplayer2.extractor.ExtractorOutput;
import com.google.android.exoplayer2.extractor.SeekMap;
import com.google.android.exoplayer2.extractor.TrackOutput;

public interface j_2 extends ExtractorOutput {
    x_2 a(int id, int type);

    void a();

    void a(v_2 seekMap);

    @Override
    default TrackOutput track(int id, int type) {
        return a(id, type);
    }

    @Override
    default void endTracks() {
        a();
    }

    @Override
    default void seekMap(SeekMap seekMap) {
        a(seekMap instanceof v_2 ? (v_2) seekMap : new v_2() {
            public boolean isSeekable() {
                return seekMap.isSeekable();
            }

            public long getDurationUs() {
                return seekMap.getDurationUs();
            }

            public SeekPoints getSeekPoints(long timeUs) {
                return seekMap.getSeekPoints(timeUs);
            }
        });
    }
}
