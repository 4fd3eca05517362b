// Stand-in for the player's Ogg stream reader: hands the stream on to ExoPlayer's OggExtractor.
package com.applovin.exoplayer2.e.h;

import com.applovin.exoplayer2.e.i_2;
import com.applovin.exoplayer2.e.j_2;
import com.applovin.exoplayer2.e.u_2;
import com.applovin.exoplayer2.e.x_2;
import com.google.android.exoplayer2.extractor.ExtractorOutput;
import com.google.android.exoplayer2.extractor.SeekMap;
import com.google.android.exoplayer2.extractor.TrackOutput;
import com.google.android.exoplayer2.extractor.ogg.OggExtractor;

import java.io.IOException;

abstract class h_2 {
    private final OggExtractor ogg = new OggExtractor();

    void a(j_2 output, x_2 trackOutput) {
        ogg.init(new ExtractorOutput() {
            public TrackOutput track(int id, int type) {
                return trackOutput;
            }

            public void endTracks() {
            }

            public void seekMap(SeekMap seekMap) {
                output.seekMap(seekMap);
            }
        });
    }

    int a(i_2 input, u_2 positionHolder) throws IOException {
        return ogg.read(input.e, positionHolder.a);
    }

    void a(long position, long timeUs) {
        ogg.seek(position, timeUs);
    }
}
