// Stand-in for the player's Ogg page header: the page type flags and body size of the next page.
package com.applovin.exoplayer2.e.h;

import com.google.android.exoplayer2.extractor.ExtractorInput;
import com.google.android.exoplayer2.extractor.ExtractorUtil;
import com.google.android.exoplayer2.util.ParsableByteArray;

import java.io.IOException;

public final class e_2 {
    public int b;
    public int i;

    // Peeks a page header ("OggS", revision 0, 27 bytes and the lacing values); false if it is not one.
    public boolean a(ExtractorInput input, boolean quiet) throws IOException {
        ParsableByteArray scratch = new ParsableByteArray(255);
        b = 0;
        i = 0;
        if (!ExtractorUtil.peekFullyQuietly(input, scratch.getData(), 0, 27, quiet)
                || scratch.readUnsignedInt() != 0x4f676753 || scratch.readUnsignedByte() != 0) {
            return false;
        }
        b = scratch.readUnsignedByte();
        scratch.setPosition(26);
        int segments = scratch.readUnsignedByte();
        if (!ExtractorUtil.peekFullyQuietly(input, scratch.getData(), 0, segments, quiet)) {
            return false;
        }
        scratch.setPosition(0);
        for (int s = 0; s < segments; s++) {
            i += scratch.readUnsignedByte();
        }
        return true;
    }
}
