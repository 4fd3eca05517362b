// Stand-in for the player's Ogg stream reader: hands the stream on to ExoPlayer's OggExtractor.
package com.applovin.exoplayer2.e.h;

import com.google.android.exoplayer2.extractor.ExtractorInput;
import com.google.android.exoplayer2.extractor.ExtractorOutput;
import com.google.android.exoplayer2.extractor.PositionHolder;
import com.google.android.exoplayer2.extractor.SeekMap;
import com.google.android.exoplayer2.extractor.TrackOutput;

import java.io.IOException;

/**
 * Unlike ExoPlayer's StreamReader, which parses Ogg packets itself, this stub hands the whole
 * stream to an ExoPlayer OggExtractor.
 */
abstract class StreamReader {
    private final com.google.android.exoplayer2.extractor.ogg.OggExtractor ogg =
            new com.google.android.exoplayer2.extractor.ogg.OggExtractor();

    void init(ExtractorOutput output, TrackOutput trackOutput) {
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

    int read(ExtractorInput input, PositionHolder positionHolder) throws IOException {
        return ogg.read(input, positionHolder);
    }

    void seek(long position, long timeUs) {
        ogg.seek(position, timeUs);
    }
}
