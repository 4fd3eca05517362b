package com.applovin.exoplayer2.e;

import com.applovin.exoplayer2.l.y_2;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.extractor.DefaultExtractorInput;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

/** Records what an extractor writes: one track's format, sample bytes and metadata. */
public class Rec implements j_2, x_2 {
    public com.applovin.exoplayer2.v_2 format;
    public int formats;
    public final ByteArrayOutputStream data = new ByteArrayOutputStream();
    public final List<long[]> samples = new ArrayList<>();
    public boolean ended;
    public v_2 seekMap;

    public static i_2 in(byte[] bytes) {
        ByteArrayInputStream s = new ByteArrayInputStream(bytes);
        return new i_2(new DefaultExtractorInput((b, o, l) -> {
            int n = s.read(b, o, l);
            return n < 0 ? C.RESULT_END_OF_INPUT : n;
        }, 0, C.LENGTH_UNSET));
    }

    public x_2 a(int id, int type) { return this; }
    public void a() { ended = true; }
    public void a(v_2 seekMap) { this.seekMap = seekMap; }
    public void a(com.applovin.exoplayer2.v_2 format) { this.format = format; formats++; }

    public void a(y_2 d, int length) {
        byte[] b = new byte[length];
        d.a(b, 0, length);
        data.write(b, 0, length);
    }

    public void a(long timeUs, int flags, int size, int offset, CryptoData c) {
        samples.add(new long[] {timeUs, flags, size});
    }
}
