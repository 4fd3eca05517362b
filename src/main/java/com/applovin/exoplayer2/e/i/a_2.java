package com.applovin.exoplayer2.e.i;

import java.io.IOException;

public final class a_2 implements com.applovin.exoplayer2.e.h_2 {
    public static final com.applovin.exoplayer2.e.l_2 a = new com.applovin.exoplayer2.b0_2(2);
    private final b_2 b = new b_2();
    private final com.applovin.exoplayer2.l.y_2 c = new com.applovin.exoplayer2.l.y_2(2786);
    private boolean d;

    public static com.applovin.exoplayer2.e.h_2[] b() {
        return a();
    }

    @Override
    public void c() {
    }

    @Override
    public int a(com.applovin.exoplayer2.e.i_2 input, com.applovin.exoplayer2.e.u_2 positionHolder) throws IOException {
        // Reads up to the full buffer capacity. A return of -1 marks the end of input and is
        // passed straight back.
        int bytesRead = input.a(this.c.d(), 0, 2786);
        if (bytesRead == -1) {
            return -1;
        }
        // Resetting the position and limit makes the reader see only the bytes read in this call.
        this.c.d(0);
        this.c.c(bytesRead);
        // The first chunk after a start or a seek is marked once with time 0 and flag 4, and stays
        // marked until a seek clears d.
        if (!this.d) {
            this.b.a(0L, 4);
            this.d = true;
        }
        this.b.a(this.c);
        return 0;
    }

    @Override
    public void a(long position, long timeUs) {
        // A seek resets the reader so that the next chunk is marked again.
        this.d = false;
        this.b.a();
    }

    @Override
    public void a(com.applovin.exoplayer2.e.j_2 output) {
        this.b.a(output, new ad_2.d_2(0, 1));
        output.a();
        output.a(new com.applovin.exoplayer2.e.v_2.b_2(-9223372036854775807L));
    }

    @Override
    public boolean a(com.applovin.exoplayer2.e.i_2 input) throws IOException {
        com.applovin.exoplayer2.l.y_2 scratch = new com.applovin.exoplayer2.l.y_2(10);
        int startPosition = 0;
        while (true) {
            input.d(scratch.d(), 0, 10);
            scratch.d(0);
            // 4801587 is "ID3": skip leading ID3 tags.
            if (scratch.m() == 4801587) {
                scratch.e(3);
                int tagSize = scratch.v();
                // The tag size excludes the 10-byte header, so the start advances by tagSize + 10.
                startPosition += tagSize + 10;
                input.c(tagSize);
            } else {
                input.a();
                input.c(startPosition);
                int syncCount = 0;
                int position = startPosition;
                while (true) {
                    input.d(scratch.d(), 0, 6);
                    scratch.d(0);
                    // 2935 is the frame sync word 0x0B77.
                    if (scratch.i() == 2935) {
                        // Four sync words, each found at the expected frame offset, are needed
                        // before the format is accepted.
                        if (++syncCount >= 4) {
                            return true;
                        }
                        int frameSize = com.applovin.exoplayer2.b.b_2.a(scratch.d());
                        if (frameSize == -1) {
                            return false;
                        }
                        // The 6 header bytes were already peeked, so only the rest of the frame is
                        // skipped.
                        input.c(frameSize - 6);
                    } else {
                        // On a mismatch the search restarts one byte later and the count resets.
                        // It gives up once 8192 bytes past the tags have been searched.
                        input.a();
                        position++;
                        if (position - startPosition >= 8192) {
                            return false;
                        }
                        input.c(position);
                        syncCount = 0;
                    }
                }
            }
        }
    }

    private static com.applovin.exoplayer2.e.h_2[] a() {
        return new com.applovin.exoplayer2.e.h_2[]{new a_2()};
    }
}
