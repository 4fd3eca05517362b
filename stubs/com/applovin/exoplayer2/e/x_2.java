// Stand-in for the player's track output: an ExoPlayer TrackOutput under the short names.
package com.applovin.exoplayer2.e;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.upstream.DataReader;
import com.google.android.exoplayer2.util.ParsableByteArray;

import java.io.EOFException;
import java.io.IOException;

public interface x_2 extends com.google.android.exoplayer2.extractor.TrackOutput {
    void a(com.applovin.exoplayer2.v_2 format);

    void a(com.applovin.exoplayer2.l.y_2 data, int length);

    void a(long timeUs, int flags, int size, int offset, CryptoData cryptoData);

    @Override
    default void format(Format format) {
        a(new com.applovin.exoplayer2.v_2(format));
    }

    @Override
    default int sampleData(DataReader input, int length, boolean allowEndOfInput, int part) throws IOException {
        byte[] bytes = new byte[length];
        int read = input.read(bytes, 0, length);
        if (read == C.RESULT_END_OF_INPUT) {
            if (allowEndOfInput) {
                return read;
            }
            throw new EOFException();
        }
        a(new com.applovin.exoplayer2.l.y_2(new ParsableByteArray(bytes, read)), read);
        return read;
    }

    @Override
    default void sampleData(ParsableByteArray data, int length, int part) {
        a(new com.applovin.exoplayer2.l.y_2(data), length);
    }

    @Override
    default void sampleMetadata(long timeUs, int flags, int size, int offset, CryptoData cryptoData) {
        a(timeUs, flags, size, offset, cryptoData);
    }
}
