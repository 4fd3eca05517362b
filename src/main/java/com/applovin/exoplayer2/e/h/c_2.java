package com.applovin.exoplayer2.e.h;

import com.applovin.exoplayer2.a0_2;
import com.applovin.exoplayer2.ai;
import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorInput;
import com.google.android.exoplayer2.extractor.ExtractorOutput;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.extractor.PositionHolder;
import com.google.android.exoplayer2.extractor.TrackOutput;
import com.google.android.exoplayer2.util.Assertions;
import com.google.android.exoplayer2.util.ParsableByteArray;

import java.io.IOException;

public class c_2 implements Extractor {
    public static final ExtractorsFactory a = new a0_2(2);
    private ExtractorOutput b;
    private h_2 c;
    private boolean d;

    public static Extractor[] b() {
        return a();
    }

    @Override
    public int read(ExtractorInput input, PositionHolder positionHolder) throws IOException {
        Assertions.checkStateNotNull(this.b);
        // The reader is chosen once, on the first read. If detection fails, the read aborts with
        // an error instead of returning a result.
        if (this.c == null) {
            if (b(input)) {
                input.resetPeekPosition();
            } else {
                throw ai.b("Failed to determine bitstream type", null);
            }
        }
        // The track output and the reader are wired together only once, after detection. A single
        // track is created with id 0 and type 1.
        if (!this.d) {
            TrackOutput trackOutput = this.b.track(0, 1);
            this.b.endTracks();
            this.c.a(this.b, trackOutput);
            this.d = true;
        }
        return this.c.a(input, positionHolder);
    }

    // Rewinds the buffer so each candidate reader checks it from the start.
    private static ParsableByteArray a(ParsableByteArray buffer) {
        buffer.setPosition(0);
        return buffer;
    }

    // Picks the stream reader that accepts the first page's payload.
    private boolean b(ExtractorInput input) throws IOException {
        e_2 header = new e_2();
        // The page header must parse and have the 2 bit set in its flags. Otherwise the stream is
        // not recognized.
        if (header.a(input, true) && (header.b & 2) == 2) {
            h_2 reader;
            // At most 8 bytes are peeked, and fewer if the payload is shorter. For example, i = 5
            // peeks 5 bytes.
            int min = Math.min(header.i, 8);
            ParsableByteArray buffer = new ParsableByteArray(min);
            input.peekFully(buffer.getData(), 0, min);
            // The candidates are tried in this order and the first match wins, so reordering them
            // can change which reader is picked.
            if (b_2.a(a(buffer))) {
                reader = new b_2();
            } else if (i_2.a(a(buffer))) {
                reader = new i_2();
            } else if (g_2.a(a(buffer))) {
                reader = new g_2();
            } else {
                return false;
            }
            this.c = reader;
            return true;
        }
        return false;
    }

    @Override
    public void seek(long position, long timeUs) {
        // A seek that arrives before a reader has been chosen is ignored.
        h_2 reader = this.c;
        if (reader != null) {
            reader.a(position, timeUs);
        }
    }

    @Override
    public void init(ExtractorOutput output) {
        this.b = output;
    }

    @Override
    public boolean sniff(ExtractorInput input) throws IOException {
        // A parse error while sniffing means "not this format" rather than a failure. An
        // IOException still propagates.
        try {
            return b(input);
        } catch (ai e) {
            return false;
        }
    }

    private static Extractor[] a() {
        return new Extractor[]{new c_2()};
    }

    @Override
    public void release() {
    }
}
