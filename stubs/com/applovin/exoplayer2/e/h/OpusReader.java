// Stand-in for the player's Ogg Opus reader: a first packet starting "OpusHead".
package com.applovin.exoplayer2.e.h;

import com.google.android.exoplayer2.util.ParsableByteArray;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

final class OpusReader extends StreamReader {
    static boolean verifyBitstreamType(ParsableByteArray data) {
        byte[] head = new byte[8];
        if (data.bytesLeft() < 8) {
            return false;
        }
        data.readBytes(head, 0, 8);
        return Arrays.equals(head, "OpusHead".getBytes(StandardCharsets.US_ASCII));
    }
}
