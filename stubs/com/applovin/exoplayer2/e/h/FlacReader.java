// Stand-in for the player's Ogg FLAC reader: a first packet of 0x7F "FLAC".
package com.applovin.exoplayer2.e.h;

import com.google.android.exoplayer2.util.ParsableByteArray;

final class FlacReader extends StreamReader {
    static boolean verifyBitstreamType(ParsableByteArray data) {
        return data.bytesLeft() >= 5 && data.readUnsignedByte() == 0x7F && data.readUnsignedInt() == 0x464C4143;
    }
}
