// Stand-in for the player's Ogg Vorbis reader: an identification header, checked by ExoPlayer.
package com.applovin.exoplayer2.e.h;

import com.applovin.exoplayer2.l.y_2;
import com.google.android.exoplayer2.ParserException;
import com.google.android.exoplayer2.extractor.VorbisUtil;

final class i_2 extends h_2 {
    static boolean a(y_2 data) {
        try {
            return VorbisUtil.verifyVorbisHeaderCapturePattern(1, data.p, true);
        } catch (ParserException e) {
            return false;
        }
    }
}
