// Stand-in for the player's Ogg page header: the page type flags and body size of the next page.
package com.applovin.exoplayer2.e.h;

import com.google.android.exoplayer2.extractor.ExtractorInput;
import com.google.android.exoplayer2.extractor.ExtractorUtil;
import com.google.android.exoplayer2.util.ParsableByteArray;

import java.io.IOException;

public final class OggPageHeader {
    public int type;
    public int bodySize;

    // Peeks a page header ("OggS", revision 0, 27 bytes and the lacing values); false if it is not one.
    public boolean populate(ExtractorInput input, boolean quiet) throws IOException {
        ParsableByteArray scratch = new ParsableByteArray(255);
        type = 0;
        bodySize = 0;
        // A nonzero revision gives false even when not quiet; ExoPlayer's throws then.
        if (!ExtractorUtil.peekFullyQuietly(input, scratch.getData(), 0, 27, quiet)
                || scratch.readUnsignedInt() != 0x4f676753 || scratch.readUnsignedByte() != 0) {
            return false;
        }
        type = scratch.readUnsignedByte();
        scratch.setPosition(26);
        int segments = scratch.readUnsignedByte();
        if (!ExtractorUtil.peekFullyQuietly(input, scratch.getData(), 0, segments, quiet)) {
            return false;
        }
        scratch.setPosition(0);
        for (int s = 0; s < segments; s++) {
            bodySize += scratch.readUnsignedByte();
        }
        return true;
    }
}
