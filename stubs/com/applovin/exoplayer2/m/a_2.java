// Stand-in for the player's AVC decoder configuration: parsed by ExoPlayer's AvcConfig.
package com.applovin.exoplayer2.m;

import com.applovin.exoplayer2.ai;
import com.google.android.exoplayer2.ParserException;
import com.google.android.exoplayer2.util.ParsableByteArray;
import com.google.android.exoplayer2.video.AvcConfig;

import java.util.List;

public final class a_2 {
    public final List<byte[]> a;
    public final int b;
    public final int c;
    public final int d;
    public final float e;
    public final String f;

    private a_2(AvcConfig config) {
        a = config.initializationData;
        b = config.nalUnitLengthFieldLength;
        c = config.width;
        d = config.height;
        e = config.pixelWidthHeightRatio;
        f = config.codecs;
    }

    public static a_2 a(ParsableByteArray data) throws ai {
        try {
            return new a_2(AvcConfig.parse(data));
        } catch (ParserException e) {
            throw ai.b(e.getMessage(), e);
        }
    }
}
