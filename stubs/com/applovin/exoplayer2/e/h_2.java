// Stand-in for the player's extractor interface; Of hands the work on to an ExoPlayer extractor.
package com.applovin.exoplayer2.e;

import com.google.android.exoplayer2.extractor.Extractor;

import java.io.IOException;

public interface h_2 {
    boolean a(i_2 input) throws IOException;

    void a(j_2 output);

    int a(i_2 input, u_2 positionHolder) throws IOException;

    void a(long position, long timeUs);

    void c();

    class Of implements h_2 {
        public final Extractor e;

        public Of(Extractor e) {
            this.e = e;
        }

        @Override
        public boolean a(i_2 input) throws IOException {
            return e.sniff(input.e);
        }

        @Override
        public void a(j_2 output) {
            e.init(output);
        }

        @Override
        public int a(i_2 input, u_2 positionHolder) throws IOException {
            return e.read(input.e, positionHolder.a);
        }

        @Override
        public void a(long position, long timeUs) {
            e.seek(position, timeUs);
        }

        @Override
        public void c() {
            e.release();
        }
    }
}
