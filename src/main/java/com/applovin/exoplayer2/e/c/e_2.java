package com.applovin.exoplayer2.e.c;

import androidx.appcompat.app.k0_2;

import com.applovin.exoplayer2.ai;
import com.applovin.exoplayer2.e.x_2;
import com.applovin.exoplayer2.l.v_2;
import com.applovin.exoplayer2.l.y_2;

final class e_2 extends d_2 {

    private final y_2 b = new y_2(v_2.a);

    private final y_2 c = new y_2(4);

    private int d;

    private int g;
    private boolean e;
    private boolean f;

    public e_2(x_2 output) {
        super(output);
    }

    @Override
    public boolean a(y_2 data) throws d_2.a_2 {
        int header = data.h();
        // The header byte carries the frame type in the high four bits and the codec id in the low
        // four. For example, 0x17 gives frame type 1 and codec 7. Any codec other than 7 throws,
        // and frame type 5 returns false.
        int frameType = (header >> 4) & 15;
        int codecId = header & 15;
        if (codecId == 7) {
            this.g = frameType;
            return frameType != 5;
        }
        throw new d_2.a_2(k0_2.b("Video format not supported: ", codecId));
    }

    @Override
    public boolean a(y_2 data, long timeUs) throws ai {
        int packetType = data.h();
        // The offset from n() is multiplied by 1000 before it is added, so an offset of 40 moves
        // the sample 40000 later than timeUs.
        long sampleTimeUs = timeUs + (((long) data.n()) * 1000);
        // Only the first type-0 packet is parsed and announces the format. Later ones fall through
        // to the next branch and are dropped, as are type-1 packets seen before any configuration.
        if (packetType == 0 && !this.e) {
            y_2 config = new y_2(new byte[data.a()]);
            data.a(config.d(), 0, data.a());
            com.applovin.exoplayer2.m.a_2 avcConfig = com.applovin.exoplayer2.m.a_2.a(config);
            this.d = avcConfig.b;
            this.a.a(new com.applovin.exoplayer2.v_2.a_2().f("video/avc").d(avcConfig.f).g(avcConfig.c).h(avcConfig.d).b(avcConfig.e).a(avcConfig.a).a());
            this.e = true;
            return false;
        } else if (packetType != 1 || !this.e) {
            return false;
        } else {
            int sampleFlags = this.g == 1 ? 1 : 0;
            // Samples are dropped until the first one with frame type 1 has been written.
            if (!this.f && sampleFlags == 0) {
                return false;
            }
            byte[] lengthBytes = this.c.d();
            lengthBytes[0] = 0;
            lengthBytes[1] = 0;
            lengthBytes[2] = 0;
            // Each length takes d bytes, right-aligned in the 4-byte buffer whose leading bytes
            // were zeroed. For example, with d = 2 bytes 2 and 3 are filled. d must lie between 1
            // and 4.
            int offset = 4 - this.d;
            int sampleSize = 0;
            while (data.a() > 0) {
                data.a(this.c.d(), offset, this.d);
                this.c.d(0);
                int unitLength = this.c.w();
                this.b.d(0);
                // Each unit is written as the 4 bytes of b followed by its payload, so sampleSize
                // adds 4 per unit. For example, units of 100 and 20 bytes give 128.
                this.a.a(this.b, 4);
                this.a.a(data, unitLength);
                sampleSize += unitLength + 4;
            }
            this.a.a(sampleTimeUs, sampleFlags, sampleSize, 0, null);
            this.f = true;
            return true;
        }
    }
}
