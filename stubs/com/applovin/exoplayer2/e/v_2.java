// Stand-in for the player's seek map: an ExoPlayer SeekMap; b_2 is the unseekable one.
package com.applovin.exoplayer2.e;

import com.google.android.exoplayer2.extractor.SeekMap;

public interface v_2 extends SeekMap {
    class b_2 extends SeekMap.Unseekable implements v_2 {
        public b_2(long durationUs) {
            super(durationUs);
        }
    }
}
