/*
 * Reads an Ogg container by first identifying the codec from the first page and then handing all
 * parsing to a codec-specific stream reader. init must come before read, which asserts that the
 * output is set. The first read picks the reader through the same probe that sniff uses. It then
 * registers a single track, ends track setup and initialises the reader, all once. Later reads and
 * seeks go straight to the chosen reader, and a seek made before any reader exists is ignored.
 */
package com.applovin.exoplayer2.e.h;

import com.applovin.exoplayer2.OggExtractorsFactory;
import com.applovin.exoplayer2.ParserException;
import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorInput;
import com.google.android.exoplayer2.extractor.ExtractorOutput;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.extractor.PositionHolder;
import com.google.android.exoplayer2.extractor.TrackOutput;
import com.google.android.exoplayer2.util.Assertions;
import com.google.android.exoplayer2.util.ParsableByteArray;

import java.io.IOException;

public class OggExtractor implements Extractor {
    public static final ExtractorsFactory FACTORY = new OggExtractorsFactory(2);
    private ExtractorOutput output;
    /**
     * Set by each successful probe, whether from sniff or from the first read; null until then.
     */
    private StreamReader streamReader;
    /**
     * Guards the one-time track setup so that later reads don't call track, endTracks or init
     * again.
     */
    private boolean streamReaderInitialized;

    public static Extractor[] createExtractors() {
        return newExtractors();
    }

    @Override
    public int read(ExtractorInput input, PositionHolder positionHolder) throws IOException {
        Assertions.checkStateNotNull(this.output);
        if (this.streamReader == null) {
            if (sniffInternal(input)) {
                // The probe only peeked, so rewinding the peek position lets the reader start from
                // the page the probe examined.
                input.resetPeekPosition();
            } else {
                // No supported codec matched the first page, so the stream can't be read at all.
                throw ParserException.createForMalformedContainer("Failed to determine bitstream type", null);
            }
        }
        if (!this.streamReaderInitialized) {
            TrackOutput trackOutput = this.output.track(0, 1);
            this.output.endTracks();
            this.streamReader.init(this.output, trackOutput);
            this.streamReaderInitialized = true;
        }
        return this.streamReader.read(input, positionHolder);
    }

    // Rewinds the buffer so each candidate reader checks it from the start.
    private static ParsableByteArray resetPosition(ParsableByteArray buffer) {
        buffer.setPosition(0);
        return buffer;
    }

    // Picks the stream reader that accepts the first page's payload.
    private boolean sniffInternal(ExtractorInput input) throws IOException {
        OggPageHeader header = new OggPageHeader();
        // The probe requires a header that populates and has the 2 bit of its type set; otherwise
        // it fails without peeking any payload.
        if (header.populate(input, true) && (header.type & 2) == 2) {
            StreamReader reader;
            // At most 8 bytes are peeked, and fewer if the payload is shorter. For example, bodySize = 5
            // peeks 5 bytes.
            int min = Math.min(header.bodySize, 8);
            ParsableByteArray buffer = new ParsableByteArray(min);
            input.peekFully(buffer.getData(), 0, min);
            // Candidates are tried in the order Flac, Vorbis, Opus, and the first match wins. Each
            // check gets the buffer rewound because an earlier failed check may have moved its
            // position.
            if (FlacReader.verifyBitstreamType(resetPosition(buffer))) {
                reader = new FlacReader();
            } else if (VorbisReader.verifyBitstreamType(resetPosition(buffer))) {
                reader = new VorbisReader();
            } else if (OpusReader.verifyBitstreamType(resetPosition(buffer))) {
                reader = new OpusReader();
            } else {
                return false;
            }
            this.streamReader = reader;
            return true;
        }
        return false;
    }

    @Override
    public void seek(long position, long timeUs) {
        StreamReader reader = this.streamReader;
        if (reader != null) {
            reader.seek(position, timeUs);
        }
    }

    @Override
    public void init(ExtractorOutput output) {
        this.output = output;
    }

    @Override
    public boolean sniff(ExtractorInput input) throws IOException {
        try {
            // A malformed page while sniffing means the stream is not readable as Ogg, so the
            // exception becomes false; other IOExceptions still propagate.
            return sniffInternal(input);
        } catch (ParserException e) {
            return false;
        }
    }

    private static Extractor[] newExtractors() {
        return new Extractor[]{new OggExtractor()};
    }

    @Override
    public void release() {
    }
}
