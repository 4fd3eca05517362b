// Stand-in for the player's AVC decoder configuration: parsed by ExoPlayer's AvcConfig.
package com.applovin.exoplayer2.m;

import com.applovin.exoplayer2.ParserException;
import com.google.android.exoplayer2.util.ParsableByteArray;

import java.util.List;

public final class AvcConfig {
    public final List<byte[]> initializationData;
    public final int nalUnitLengthFieldLength;
    public final int width;
    public final int height;
    public final float pixelWidthHeightRatio;
    public final String codecs;

    private AvcConfig(com.google.android.exoplayer2.video.AvcConfig config) {
        initializationData = config.initializationData;
        nalUnitLengthFieldLength = config.nalUnitLengthFieldLength;
        width = config.width;
        height = config.height;
        pixelWidthHeightRatio = config.pixelWidthHeightRatio;
        codecs = config.codecs;
    }

    public static AvcConfig parse(ParsableByteArray data) throws ParserException {
        try {
            return new AvcConfig(com.google.android.exoplayer2.video.AvcConfig.parse(data));
        } catch (com.google.android.exoplayer2.ParserException e) {
            throw ParserException.createForMalformedContainer(e.getMessage(), e);
        }
    }
}
