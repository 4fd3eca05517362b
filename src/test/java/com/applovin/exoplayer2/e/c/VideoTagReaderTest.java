/*
 * Feeds hand-built video tag bodies to VideoTagPayloadReader and records its output with Rec. An
 * AVC configuration announces the format, and later frames are written with start codes. Packets
 * before the configuration or before a key frame produce no sample, and an unsupported codec is
 * refused.
 */
package com.applovin.exoplayer2.e.c;

import static org.junit.Assert.*;

import com.applovin.exoplayer2.e.Rec;
import com.google.android.exoplayer2.util.ParsableByteArray;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class VideoTagReaderTest {
    static ParsableByteArray tag(int... b) {
        byte[] d = new byte[b.length];
        // Ints are cast to bytes so values above 127, such as 0xFD, can be written.
        for (int i = 0; i < b.length; i++) d[i] = (byte) b[i];
        return new ParsableByteArray(d);
    }

    // A key frame's AVC configuration: 2-byte NAL lengths, no parameter sets.
    static final int[] CONFIG = {0x17, 0, 0, 0, 0, 1, 66, 0, 30, 0xFD, 0xE0, 0};

    static boolean consume(VideoTagPayloadReader r, ParsableByteArray t, long timeUs) throws Exception {
        // parseHeader must accept the tag before parsePayload reads it, and && skips the payload
        // when the header is refused.
        return r.parseHeader(t) && r.parsePayload(t, timeUs);
    }

    @Test
    public void announcesAvcAndWritesUnitsWithStartCodes() throws Exception {
        Rec out = new Rec();
        VideoTagPayloadReader r = new VideoTagPayloadReader(out);
        // The configuration packet writes no sample but announces the format.
        assertFalse(consume(r, tag(CONFIG), 0));
        assertEquals("video/avc", out.format.sampleMimeType);
        // Two units with 2-byte lengths, 3 bytes "abc" then 1 byte "d", each written behind a
        // 4-byte start code: 4 + 3 + 4 + 1 = 12 bytes.
        assertTrue(consume(r, tag(0x17, 1, 0, 0, 40, 0, 3, 'a', 'b', 'c', 0, 1, 'd'), 1000));
        assertArrayEquals(new byte[] {0, 0, 0, 1, 'a', 'b', 'c', 0, 0, 0, 1, 'd'}, out.data.toByteArray());
        // 41000 us is the tag's 1000 us plus the header's 40 taken as milliseconds, 40 × 1000.
        // Flag 1 marks a key frame, and 12 is the sample size.
        assertArrayEquals(new long[] {41000, 1, 12}, out.samples.get(0));
    }

    @Test
    public void headerAcceptsOnlyAvcAndSkipsFrameType5() throws Exception {
        VideoTagPayloadReader r = new VideoTagPayloadReader(new Rec());
        TagPayloadReader.UnsupportedFormatException e =
                assertThrows(TagPayloadReader.UnsupportedFormatException.class, () -> r.parseHeader(tag(0x12)));
        // The message names codec 2, taken from the low four bits of 0x12.
        assertEquals("Video format not supported: 2", e.getMessage());
        // 0x57 is skipped without an exception, while 0x27 is accepted.
        assertFalse(r.parseHeader(tag(0x57)));
        assertTrue(r.parseHeader(tag(0x27)));
    }

    @Test
    public void dropsPacketsBeforeConfigAndBeforeKeyFrame() throws Exception {
        Rec out = new Rec();
        VideoTagPayloadReader r = new VideoTagPayloadReader(out);
        // A frame before any configuration writes nothing.
        assertFalse(consume(r, tag(0x17, 1, 0, 0, 0, 0, 1, 'x'), 0));
        assertFalse(consume(r, tag(0x27, 0, 0, 0, 0, 1, 66, 0, 30, 0xFD, 0xE0, 0), 0));
        assertFalse(consume(r, tag(CONFIG), 0));
        // One format only, so the configuration sent in a 0x27 tag announced none.
        assertEquals(1, out.formats);
        // Even after the configuration, a 0x27 frame is dropped because no key frame has come yet.
        assertFalse(consume(r, tag(0x27, 1, 0, 0, 0, 0, 1, 'x'), 0));
        assertEquals(0, out.samples.size());
    }
}
