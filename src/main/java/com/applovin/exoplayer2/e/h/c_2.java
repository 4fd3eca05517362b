package com.applovin.exoplayer2.e.h;

import com.applovin.exoplayer2.a0_2;
import com.applovin.exoplayer2.ai;
import com.applovin.exoplayer2.e.j_2;
import com.applovin.exoplayer2.e.l_2;
import com.applovin.exoplayer2.e.u_2;
import com.applovin.exoplayer2.e.x_2;
import com.applovin.exoplayer2.l.y_2;

import java.io.IOException;

public class c_2 implements com.applovin.exoplayer2.e.h_2 {
    public static final l_2 a = new a0_2(2);
    private j_2 b;
    private h_2 c;
    private boolean d;

    public static com.applovin.exoplayer2.e.h_2[] b() {
        return a();
    }

    @Override
    public int a(com.applovin.exoplayer2.e.i_2 input, u_2 positionHolder) throws IOException {
        com.applovin.exoplayer2.l.a_2.a(this.b);
        // The reader is chosen once, on the first read. If detection fails, the read aborts with
        // an error instead of returning a result.
        if (this.c == null) {
            if (b(input)) {
                input.a();
            } else {
                throw ai.b("Failed to determine bitstream type", null);
            }
        }
        // The track output and the reader are wired together only once, after detection. A single
        // track is created with id 0 and type 1.
        if (!this.d) {
            x_2 trackOutput = this.b.a(0, 1);
            this.b.a();
            this.c.a(this.b, trackOutput);
            this.d = true;
        }
        return this.c.a(input, positionHolder);
    }

    // Rewinds the buffer so each candidate reader checks it from the start.
    private static y_2 a(y_2 buffer) {
        buffer.d(0);
        return buffer;
    }

    // Picks the stream reader that accepts the first page's payload.
    private boolean b(com.applovin.exoplayer2.e.i_2 input) throws IOException {
        e_2 header = new e_2();
        // The page header must parse and have the 2 bit set in its flags. Otherwise the stream is
        // not recognized.
        if (header.a(input, true) && (header.b & 2) == 2) {
            h_2 reader;
            // At most 8 bytes are peeked, and fewer if the payload is shorter. For example, i = 5
            // peeks 5 bytes.
            int min = Math.min(header.i, 8);
            y_2 buffer = new y_2(min);
            input.d(buffer.d(), 0, min);
            // The candidates are tried in this order and the first match wins, so reordering them
            // can change which reader is picked.
            if (b_2.a(a(buffer))) {
                reader = new b_2();
            } else if (i_2.a(a(buffer))) {
                reader = new i_2();
            } else if (g_2.a(a(buffer))) {
                reader = new g_2();
            } else {
                return false;
            }
            this.c = reader;
            return true;
        }
        return false;
    }

    @Override
    public void a(long position, long timeUs) {
        // A seek that arrives before a reader has been chosen is ignored.
        h_2 reader = this.c;
        if (reader != null) {
            reader.a(position, timeUs);
        }
    }

    @Override
    public void a(j_2 output) {
        this.b = output;
    }

    @Override
    public boolean a(com.applovin.exoplayer2.e.i_2 input) throws IOException {
        // A parse error while sniffing means "not this format" rather than a failure. An
        // IOException still propagates.
        try {
            return b(input);
        } catch (ai e) {
            return false;
        }
    }

    private static com.applovin.exoplayer2.e.h_2[] a() {
        return new com.applovin.exoplayer2.e.h_2[]{new c_2()};
    }

    @Override
    public void c() {
    }
}
