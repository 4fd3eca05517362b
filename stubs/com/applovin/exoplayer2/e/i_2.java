// Stand-in for the player's extractor input: hands on to an ExoPlayer ExtractorInput.
package com.applovin.exoplayer2.e;

import com.google.android.exoplayer2.extractor.ExtractorInput;

import java.io.IOException;

public class i_2 {
    public final ExtractorInput e;

    public i_2(ExtractorInput e) {
        this.e = e;
    }

    public int a(byte[] buffer, int offset, int length) throws IOException {
        return e.read(buffer, offset, length);
    }

    public void d(byte[] target, int offset, int length) throws IOException {
        e.peekFully(target, offset, length);
    }

    public void a() {
        e.resetPeekPosition();
    }

    public void c(int length) throws IOException {
        e.advancePeekPosition(length);
    }
}
