package com.applovin.exoplayer2.e.h;

import static org.junit.Assert.*;

import com.applovin.exoplayer2.ParserException;
import com.applovin.exoplayer2.e.Rec;
import com.google.android.exoplayer2.extractor.ExtractorInput;
import com.google.android.exoplayer2.extractor.PositionHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayOutputStream;

@RunWith(RobolectricTestRunner.class)
public class OggExtractorTest {
    // One Ogg page of the given type flags holding one packet.
    static void page(ByteArrayOutputStream out, int type, int granule, int seq, String body) {
        byte[] b = body.getBytes(java.nio.charset.StandardCharsets.ISO_8859_1);
        out.write('O'); out.write('g'); out.write('g'); out.write('S');
        out.write(0);
        out.write(type);
        for (int i = 0; i < 8; i++) out.write(i == 0 ? granule : 0);
        for (int i = 0; i < 12; i++) out.write(i == 4 ? seq : 0);
        out.write(1);
        out.write(b.length);
        out.write(b, 0, b.length);
    }

    static byte[] first(int type, String body) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        page(out, type, 0, 0, body);
        return out.toByteArray();
    }

    @Test
    public void readsAnOpusStreamIntoOneTrack() throws Exception {
        ByteArrayOutputStream s = new ByteArrayOutputStream();
        page(s, 2, 0, 0, "OpusHead\u0001\u0002\0\0\u0080\u00bb\0\0\0\0\0");
        page(s, 0, 0, 1, "OpusTags\0\0\0\0\0\0\0\0");
        page(s, 4, 120, 2, "\0\u0001");
        OggExtractor ex = (OggExtractor) OggExtractor.FACTORY.createExtractors()[0];
        assertTrue(ex.sniff(Rec.in(s.toByteArray())));
        Rec out = new Rec();
        ex.init(out);
        ExtractorInput in = Rec.in(s.toByteArray());
        PositionHolder pos = new PositionHolder();
        while (ex.read(in, pos) == 0) {
        }
        assertTrue(out.ended);
        assertEquals("audio/opus", out.format.sampleMimeType);
        assertEquals(1, out.samples.size());
    }

    @Test
    public void sniffAcceptsFlacVorbisOpusFirstPagesOnly() throws Exception {
        assertTrue(new OggExtractor().sniff(Rec.in(first(2, "\u007fFLAC\u0001\0\0"))));
        assertTrue(new OggExtractor().sniff(Rec.in(first(2, "\u0001vorbis\0"))));
        assertTrue(new OggExtractor().sniff(Rec.in(first(2, "OpusHead"))));
        assertFalse(new OggExtractor().sniff(Rec.in(first(0, "OpusHead"))));
        assertFalse(new OggExtractor().sniff(Rec.in(first(2, "Speex   "))));
    }

    @Test
    public void unknownStreamFailsToReadAndEarlySeekIsIgnored() throws Exception {
        OggExtractor ex = new OggExtractor();
        ex.init(new Rec());
        ex.seek(0L, 0L);
        ParserException e = assertThrows(ParserException.class,
                () -> ex.read(Rec.in(first(2, "Speex   ")), new PositionHolder()));
        assertEquals("Failed to determine bitstream type", e.getMessage());
    }
}
