// Stand-in for the player's FLV tag payload reader base: the track output and the two parse steps.
package com.applovin.exoplayer2.e.c;

import com.applovin.exoplayer2.ai;
import com.google.android.exoplayer2.extractor.TrackOutput;
import com.google.android.exoplayer2.util.ParsableByteArray;

public abstract class d_2 {
    protected final TrackOutput a;

    protected d_2(TrackOutput output) {
        this.a = output;
    }

    public abstract boolean a(ParsableByteArray data) throws a_2;

    public abstract boolean a(ParsableByteArray data, long timeUs) throws ai;

    public static final class a_2 extends ai {
        public a_2(String message) {
            super(message, null);
        }
    }
}
