// Stand-in for the player's FLV tag payload reader base: the track output and the two parse steps.
package com.applovin.exoplayer2.e.c;

import com.applovin.exoplayer2.ParserException;
import com.google.android.exoplayer2.extractor.TrackOutput;
import com.google.android.exoplayer2.util.ParsableByteArray;

/**
 * Unlike ExoPlayer's, this stub has no consume step calling parseHeader then parsePayload.
 */
public abstract class TagPayloadReader {
    protected final TrackOutput output;

    protected TagPayloadReader(TrackOutput output) {
        this.output = output;
    }

    public abstract boolean parseHeader(ParsableByteArray data) throws UnsupportedFormatException;

    public abstract boolean parsePayload(ParsableByteArray data, long timeUs) throws ParserException;

    public static final class UnsupportedFormatException extends ParserException {
        public UnsupportedFormatException(String message) {
            super(message, null);
        }
    }
}
