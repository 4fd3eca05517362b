/*
 * Builds synthetic AC-3 streams of 128-byte frames and runs Ac3Extractor over them through Rec.
 * The cases are sniffing past an ID3 tag, reading frames with evenly spaced times, and restarting
 * times after a seek. Sniffing must refuse too few frames, frames too far in, and a bad size byte.
 */
package com.applovin.exoplayer2.e.i;

import static org.junit.Assert.*;

import com.applovin.exoplayer2.e.Rec;
import com.google.android.exoplayer2.extractor.ExtractorInput;
import com.google.android.exoplayer2.extractor.PositionHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class Ac3ExtractorTest {
    // n AC-3 frames of 128 bytes (48 kHz, 32 kbit/s) after `skip` leading bytes, `size` in all.
    static byte[] stream(int skip, int n, int size) {
        byte[] b = new byte[size];
        for (int f = 0; f < n; f++) {
            // Frames start at skip and every 128 bytes after it, so size must cover skip + n × 128
            // or the writes run past the array.
            int p = skip + f * 128;
            b[p] = 0x0B;
            b[p + 1] = 0x77;
            b[p + 5] = 0x40;
        }
        return b;
    }

    static void readAll(Ac3Extractor ex, ExtractorInput in) throws Exception {
        // read returns 0 while input remains; the loop stops on any other result, such as end of
        // input.
        PositionHolder pos = new PositionHolder();
        while (ex.read(in, pos) == 0) {
        }
    }

    @Test
    public void sniffsPastId3AndReadsFramesWithTimes() throws Exception {
        byte[] s = stream(15, 25, 15 + 25 * 128);
        // A 10-byte ID3 header whose size field says 5 more bytes follow, so the frames begin at
        // byte 15, where stream put them.
        System.arraycopy(new byte[] {'I', 'D', '3', 4, 0, 0, 0, 0, 0, 5}, 0, s, 0, 10);
        Ac3Extractor ex = (Ac3Extractor) Ac3Extractor.FACTORY.createExtractors()[0];
        assertTrue(ex.sniff(Rec.in(s)));
        Rec out = new Rec();
        ex.init(out);
        // init alone ends the track list and sets a seek map that cannot seek.
        assertTrue(out.ended);
        assertFalse(out.seekMap.isSeekable());
        readAll(ex, Rec.in(s));
        assertEquals("audio/ac3", out.format.sampleMimeType);
        // Two chunks of input, one time line: the first chunk alone was marked.
        int n = out.samples.size();
        // Most of the 25 frames must come out, and the time of each one that did is checked.
        assertTrue(n > 22);
        for (int f = 0; f < n; f++) {
            // Each frame adds 32000 us: 128 bytes are 1024 bits, and 1024 / 32000 bit/s = 0.032 s.
            assertEquals(f * 32000L, out.samples.get(f)[0]);
        }
        // After seek(0, 0) the times start again at 0 for the new input.
        ex.seek(0L, 0L);
        readAll(ex, Rec.in(stream(0, 2, 256)));
        assertEquals(0L, out.samples.get(n)[0]);
    }

    @Test
    public void sniffNeedsFourFramesWithinLimitAndValidSizes() throws Exception {
        // Three frames are too few. Four frames starting at byte 8200 are past the search limit,
        // while starting at 8000 they are found.
        assertFalse(new Ac3Extractor().sniff(Rec.in(stream(0, 3, 9000))));
        assertFalse(new Ac3Extractor().sniff(Rec.in(stream(8200, 4, 9000))));
        assertTrue(new Ac3Extractor().sniff(Rec.in(stream(8000, 4, 9000))));
        byte[] bad = stream(0, 4, 512);
        // 0xC0 in byte 4 gives an invalid frame size, so sniffing fails.
        bad[4] = (byte) 0xC0;
        assertFalse(new Ac3Extractor().sniff(Rec.in(bad)));
    }
}
