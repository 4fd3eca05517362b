package com.applovin.exoplayer2.e.c;

import androidx.appcompat.app.k0_2;

import com.applovin.exoplayer2.ai;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.extractor.TrackOutput;
import com.google.android.exoplayer2.util.NalUnitUtil;
import com.google.android.exoplayer2.util.ParsableByteArray;

final class e_2 extends d_2 {

    private final ParsableByteArray b = new ParsableByteArray(NalUnitUtil.NAL_START_CODE);

    private final ParsableByteArray c = new ParsableByteArray(4);

    private int d;

    private int g;
    private boolean e;
    private boolean f;

    public e_2(TrackOutput output) {
        super(output);
    }

    @Override
    public boolean a(ParsableByteArray data) throws d_2.a_2 {
        int header = data.readUnsignedByte();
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
    public boolean a(ParsableByteArray data, long timeUs) throws ai {
        int packetType = data.readUnsignedByte();
        // The offset from n() is multiplied by 1000 before it is added, so an offset of 40 moves
        // the sample 40000 later than timeUs.
        long sampleTimeUs = timeUs + (((long) data.readInt24()) * 1000);
        // Only the first type-0 packet is parsed and announces the format. Later ones fall through
        // to the next branch and are dropped, as are type-1 packets seen before any configuration.
        if (packetType == 0 && !this.e) {
            ParsableByteArray config = new ParsableByteArray(new byte[data.bytesLeft()]);
            data.readBytes(config.getData(), 0, data.bytesLeft());
            com.applovin.exoplayer2.m.a_2 avcConfig = com.applovin.exoplayer2.m.a_2.a(config);
            this.d = avcConfig.b;
            this.a.format(new Format.Builder().setSampleMimeType("video/avc").setCodecs(avcConfig.f).setWidth(avcConfig.c).setHeight(avcConfig.d).setPixelWidthHeightRatio(avcConfig.e).setInitializationData(avcConfig.a).build());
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
            byte[] lengthBytes = this.c.getData();
            lengthBytes[0] = 0;
            lengthBytes[1] = 0;
            lengthBytes[2] = 0;
            // Each length takes d bytes, right-aligned in the 4-byte buffer whose leading bytes
            // were zeroed. For example, with d = 2 bytes 2 and 3 are filled. d must lie between 1
            // and 4.
            int offset = 4 - this.d;
            int sampleSize = 0;
            while (data.bytesLeft() > 0) {
                data.readBytes(this.c.getData(), offset, this.d);
                this.c.setPosition(0);
                int unitLength = this.c.readUnsignedIntToInt();
                this.b.setPosition(0);
                // Each unit is written as the 4 bytes of b followed by its payload, so sampleSize
                // adds 4 per unit. For example, units of 100 and 20 bytes give 128.
                this.a.sampleData(this.b, 4);
                this.a.sampleData(data, unitLength);
                sampleSize += unitLength + 4;
            }
            this.a.sampleMetadata(sampleTimeUs, sampleFlags, sampleSize, 0, null);
            this.f = true;
            return true;
        }
    }
}
