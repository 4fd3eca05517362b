// Stand-in for the player's Ogg Vorbis reader: an identification header, checked by ExoPlayer.
package com.applovin.exoplayer2.e.h;

import com.google.android.exoplayer2.ParserException;
import com.google.android.exoplayer2.extractor.VorbisUtil;
import com.google.android.exoplayer2.util.ParsableByteArray;

final class VorbisReader extends StreamReader {
    static boolean verifyBitstreamType(ParsableByteArray data) {
        try {
            return VorbisUtil.verifyVorbisHeaderCapturePattern(1, data, true);
        } catch (ParserException e) {
            return false;
        }
    }
}
