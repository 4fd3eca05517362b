package com.applovin.exoplayer2.e;

import static org.junit.Assert.*;

import android.database.MatrixCursor;
import android.net.Uri;
import android.util.JsonReader;

import com.applovin.exoplayer2.e.b.d_2;
import com.applovin.exoplayer2.e.c.f_2;
import com.applovin.exoplayer2.e.g.q_2;
import com.applovin.exoplayer2.e.i.a0_2;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.extractor.flac.FlacExtractor;
import com.google.android.exoplayer2.extractor.flv.FlvExtractor;
import com.google.android.exoplayer2.extractor.mp4.Mp4Extractor;
import com.google.android.exoplayer2.extractor.ts.Ac4Extractor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.StringReader;
import java.util.Collections;
import java.util.List;

import report.BinaryImage;
import validation.Validator;

@RunWith(RobolectricTestRunner.class)
public class MergedValidatorsTest {
    static final List<Object> ONE = Collections.singletonList(1);
    static final List<Object> NONE = Collections.emptyList();

    @Test
    public void factoriesCreateTheirExtractors() {
        assertTrue(new d_2(0).createExtractors(Uri.EMPTY, Collections.emptyMap())[0] instanceof FlacExtractor);
        assertTrue(new f_2(0).createExtractors()[0] instanceof FlvExtractor);
        assertTrue(new q_2(0).createExtractors(Uri.EMPTY, Collections.emptyMap())[0] instanceof Mp4Extractor);
        assertTrue(new a0_2(0).createExtractors()[0] instanceof Ac4Extractor);
    }

    @Test
    public void stringSelectorsAndListRule() {
        assertTrue(new d_2(3).c(""));
        assertTrue(new d_2(3).c(null));
        assertFalse(new d_2(4).c(""));
        assertTrue(new d_2(0).c("a"));
        assertThrows(ClassCastException.class, () -> new d_2(0).c(1L));
        assertThrows(NullPointerException.class, () -> new d_2(4).c(null));
        for (Validator v : new Validator[] {new d_2(0), new d_2(8), new f_2(0), new f_2(5)}) {
            assertFalse(v.isValid(NONE));
            assertTrue(v.isValid(ONE));
        }
        assertThrows(NullPointerException.class, () -> new d_2(9).isValid(null));
        assertFalse(new a0_2(0).isValid(NONE));
        assertTrue(new q_2(0).isValid(ONE));
    }

    @Test
    public void numberSelectorsOnTheirBounds() {
        assertTrue(new d_2(24).c(0.0) && new d_2(24).c(1.0));
        assertFalse(new d_2(24).c(-0.1) || new d_2(24).c(1.0001) || new d_2(24).c(Double.NaN));
        assertTrue(new f_2(8).c(0L));
        assertFalse(new f_2(8).c(-1L));
        assertFalse(new f_2(0).c(""));
        assertTrue(new q_2(9).c(1.0) && new q_2(9).c(0.0));
        assertFalse(new q_2(9).c(Double.NaN) || new q_2(23).c(0.0));
        assertFalse(new q_2(0).c(-1L));
        assertTrue(new a0_2(27).c(360L) && new a0_2(27).c(0L));
        assertFalse(new a0_2(27).c(361L) || new a0_2(0).c(0.0));
        assertTrue(new a0_2(17).c("x"));
        assertFalse(new q_2(0).evaluate(3, 'C', 'O', 'M', 'M'));
    }

    @Test
    public void cursorBundleAndListenerCalls() {
        MatrixCursor cursor = new MatrixCursor(new String[] {"a"});
        cursor.addRow(new Object[] {1});
        assertEquals(true, new f_2(0).apply(cursor));
        assertEquals(false, new f_2(0).apply(cursor));
        cursor.close();
        boolean[] called = {false};
        new d_2(0).invoke(new Player.Listener() {
            @Override
            public void onRenderedFirstFrame() {
                called[0] = true;
            }
        });
        assertTrue(called[0]);
    }

    @Test
    public void binaryImageFromJson() throws Exception {
        BinaryImage image = (BinaryImage) new a0_2(0).b(new JsonReader(new StringReader(
                "{\"baseAddress\":4096,\"extra\":[1,{}],\"name\":\"lib\",\"size\":10,\"uuid\":\"YWJj\"}")));
        assertEquals(4096, image.baseAddress);
        assertEquals("lib", image.name);
        assertEquals(10, image.size);
        assertEquals("abc", image.uuid);
        assertThrows(IllegalArgumentException.class, () -> new a0_2(0).b(
                new JsonReader(new StringReader("{\"uuid\":\"Y\"}"))));
    }
}
