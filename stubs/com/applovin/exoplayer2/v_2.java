// Stand-in for the player's format: carries an ExoPlayer Format; a_2 is its builder.
package com.applovin.exoplayer2;

import com.google.android.exoplayer2.Format;

import java.util.List;

public final class v_2 {
    public final Format a;

    public v_2(Format a) {
        this.a = a;
    }

    public static final class a_2 {
        private final Format.Builder b = new Format.Builder();

        public a_2 f(String sampleMimeType) {
            b.setSampleMimeType(sampleMimeType);
            return this;
        }

        public a_2 d(String codecs) {
            b.setCodecs(codecs);
            return this;
        }

        public a_2 g(int width) {
            b.setWidth(width);
            return this;
        }

        public a_2 h(int height) {
            b.setHeight(height);
            return this;
        }

        public a_2 b(float pixelWidthHeightRatio) {
            b.setPixelWidthHeightRatio(pixelWidthHeightRatio);
            return this;
        }

        public a_2 a(List<byte[]> initializationData) {
            b.setInitializationData(initializationData);
            return this;
        }

        public v_2 a() {
            return new v_2(b.build());
        }
    }
}
