// Stand-in for the player's AC-3 reader: hands on to ExoPlayer's Ac3Reader.
package com.applovin.exoplayer2.e.i;

import com.applovin.exoplayer2.e.j_2;
import com.applovin.exoplayer2.l.y_2;
import com.google.android.exoplayer2.extractor.ts.Ac3Reader;

public final class b_2 {
    private final Ac3Reader r = new Ac3Reader();

    public void a() {
        r.seek();
    }

    public void a(j_2 output, ad_2.d_2 idGenerator) {
        r.createTracks(output, idGenerator.a);
    }

    public void a(long timeUs, int flags) {
        r.packetStarted(timeUs, flags);
    }

    public void a(y_2 data) {
        r.consume(data.p);
    }
}
