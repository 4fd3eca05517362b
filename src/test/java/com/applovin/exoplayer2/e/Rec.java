/*
 * Implements ExtractorOutput and TrackOutput on one object. An extractor under test writes its
 * tracks, formats, sample bytes and sample metadata into public fields that tests then assert on.
 * The static in() turns a byte array into an ExtractorInput to feed that extractor.
 */
package com.applovin.exoplayer2.e;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.extractor.DefaultExtractorInput;
import com.google.android.exoplayer2.extractor.ExtractorInput;
import com.google.android.exoplayer2.extractor.ExtractorOutput;
import com.google.android.exoplayer2.extractor.SeekMap;
import com.google.android.exoplayer2.extractor.TrackOutput;
import com.google.android.exoplayer2.upstream.DataReader;
import com.google.android.exoplayer2.util.ParsableByteArray;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.EOFException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/** Records what an extractor writes: one track's format, sample bytes and metadata. */
public class Rec implements ExtractorOutput, TrackOutput {
    public Format format;
    /**
     * Number of format() calls, so a test can see whether a format was announced more than once.
     */
    public int formats;
    /**
     * Sample bytes of every track, in write order.
     */
    public final ByteArrayOutputStream data = new ByteArrayOutputStream();
    /**
     * One {timeUs, flags, size} entry per sampleMetadata call.
     */
    public final List<long[]> samples = new ArrayList<>();
    public boolean ended;
    public SeekMap seekMap;

    public static ExtractorInput in(byte[] bytes) {
        ByteArrayInputStream s = new ByteArrayInputStream(bytes);
        // ByteArrayInputStream.read returns -1 at the end, which the lambda maps to
        // C.RESULT_END_OF_INPUT. Position 0 and C.LENGTH_UNSET make an input of unknown length.
        return new DefaultExtractorInput((b, o, l) -> {
            int n = s.read(b, o, l);
            return n < 0 ? C.RESULT_END_OF_INPUT : n;
        }, 0, C.LENGTH_UNSET);
    }

    /**
     * Every track id returns this object, so all tracks record into the same fields.
     */
    public TrackOutput track(int id, int type) { return this; }
    public void endTracks() { ended = true; }
    public void seekMap(SeekMap seekMap) { this.seekMap = seekMap; }
    public void format(Format format) { this.format = format; formats++; }

    public int sampleData(DataReader input, int length, boolean allowEndOfInput, int part) throws IOException {
        byte[] b = new byte[length];
        // read may return fewer than length bytes; only the bytes read are kept, and their count
        // is returned.
        int read = input.read(b, 0, length);
        if (read == C.RESULT_END_OF_INPUT) {
            // End of input is passed back when the caller allows it; otherwise it fails with
            // EOFException.
            if (allowEndOfInput) {
                return read;
            }
            throw new EOFException();
        }
        data.write(b, 0, read);
        return read;
    }

    public void sampleData(ParsableByteArray d, int length, int part) {
        byte[] b = new byte[length];
        // Copies exactly length bytes out of the array, advancing its read position.
        d.readBytes(b, 0, length);
        data.write(b, 0, length);
    }

    public void sampleMetadata(long timeUs, int flags, int size, int offset, CryptoData c) {
        // The offset and crypto data are not recorded.
        samples.add(new long[] {timeUs, flags, size});
    }
}
