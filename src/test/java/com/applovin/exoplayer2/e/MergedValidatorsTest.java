/*
 * Robolectric tests for four validator classes, each built with an int that picks its rule. They
 * cover check() on strings and numbers, isValid() on lists, and the extractor factories, cursor,
 * listener and JSON calls the same classes carry. Every case builds a new instance, so calls share
 * only the objects passed in.
 */
package com.applovin.exoplayer2.e;

import static org.junit.Assert.*;

import android.database.MatrixCursor;
import android.net.Uri;
import android.util.JsonReader;

import com.applovin.exoplayer2.e.b.MergedFlacValidators;
import com.applovin.exoplayer2.e.c.MergedFlvValidators;
import com.applovin.exoplayer2.e.g.MergedMp4Validators;
import com.applovin.exoplayer2.e.i.MergedAc4Validators;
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
    /**
     * One-element and empty lists for the list rule.
     */
    static final List<Object> ONE = Collections.singletonList(1);
    static final List<Object> NONE = Collections.emptyList();

    @Test
    public void factoriesCreateTheirExtractors() {
        // Each factory's first extractor must be of its format's type.
        assertTrue(new MergedFlacValidators(0).createExtractors(Uri.EMPTY, Collections.emptyMap())[0] instanceof FlacExtractor);
        assertTrue(new MergedFlvValidators(0).createExtractors()[0] instanceof FlvExtractor);
        assertTrue(new MergedMp4Validators(0).createExtractors(Uri.EMPTY, Collections.emptyMap())[0] instanceof Mp4Extractor);
        assertTrue(new MergedAc4Validators(0).createExtractors()[0] instanceof Ac4Extractor);
    }

    @Test
    public void stringSelectorsAndListRule() {
        // Selector 3 accepts both "" and null, while 4 rejects "" and throws NullPointerException
        // on null.
        assertTrue(new MergedFlacValidators(3).check(""));
        assertTrue(new MergedFlacValidators(3).check(null));
        assertFalse(new MergedFlacValidators(4).check(""));
        assertTrue(new MergedFlacValidators(0).check("a"));
        // Selector 0 casts its argument to a string, so a Long throws ClassCastException.
        assertThrows(ClassCastException.class, () -> new MergedFlacValidators(0).check(1L));
        assertThrows(NullPointerException.class, () -> new MergedFlacValidators(4).check(null));
        // Each of these rejects an empty list and accepts a one-element list.
        for (Validator v : new Validator[] {new MergedFlacValidators(0), new MergedFlacValidators(8), new MergedFlvValidators(0), new MergedFlvValidators(5)}) {
            assertFalse(v.isValid(NONE));
            assertTrue(v.isValid(ONE));
        }
        // Selector 9 dereferences the list, so null throws.
        assertThrows(NullPointerException.class, () -> new MergedFlacValidators(9).isValid(null));
        assertFalse(new MergedAc4Validators(0).isValid(NONE));
        assertTrue(new MergedMp4Validators(0).isValid(ONE));
    }

    @Test
    public void numberSelectorsOnTheirBounds() {
        // Selector 24 accepts 0.0 to 1.0 with both ends included; -0.1, 1.0001 and NaN fail.
        assertTrue(new MergedFlacValidators(24).check(0.0) && new MergedFlacValidators(24).check(1.0));
        assertFalse(new MergedFlacValidators(24).check(-0.1) || new MergedFlacValidators(24).check(1.0001) || new MergedFlacValidators(24).check(Double.NaN));
        // The Flv selector 8 takes longs from 0 up, and -1 fails.
        assertTrue(new MergedFlvValidators(8).check(0L));
        assertFalse(new MergedFlvValidators(8).check(-1L));
        assertFalse(new MergedFlvValidators(0).check(""));
        // The Mp4 selector 9 has the same 0 to 1 range and also refuses NaN; selector 23 rejects
        // 0.0.
        assertTrue(new MergedMp4Validators(9).check(1.0) && new MergedMp4Validators(9).check(0.0));
        assertFalse(new MergedMp4Validators(9).check(Double.NaN) || new MergedMp4Validators(23).check(0.0));
        assertFalse(new MergedMp4Validators(0).check(-1L));
        // The Ac4 selector 27 accepts longs from 0 to 360 inclusive, so 361 fails.
        assertTrue(new MergedAc4Validators(27).check(360L) && new MergedAc4Validators(27).check(0L));
        assertFalse(new MergedAc4Validators(27).check(361L) || new MergedAc4Validators(0).check(0.0));
        assertTrue(new MergedAc4Validators(17).check("x"));
        assertFalse(new MergedMp4Validators(0).evaluate(3, 'C', 'O', 'M', 'M'));
    }

    @Test
    public void cursorBundleAndListenerCalls() {
        MatrixCursor cursor = new MatrixCursor(new String[] {"a"});
        cursor.addRow(new Object[] {1});
        // Each call gets a new validator, yet the same one-row cursor yields true then false. The
        // result therefore depends on the cursor's position, which the first call moves.
        assertEquals(true, new MergedFlvValidators(0).apply(cursor));
        assertEquals(false, new MergedFlvValidators(0).apply(cursor));
        cursor.close();
        boolean[] called = {false};
        // invoke calls onRenderedFirstFrame on the listener it is given, and the array records
        // that call from inside the anonymous class.
        new MergedFlacValidators(0).invoke(new Player.Listener() {
            @Override
            public void onRenderedFirstFrame() {
                called[0] = true;
            }
        });
        assertTrue(called[0]);
    }

    @Test
    public void binaryImageFromJson() throws Exception {
        // Unknown keys such as "extra", with its nested array and object, are skipped; the known
        // keys fill the BinaryImage fields.
        BinaryImage image = (BinaryImage) new MergedAc4Validators(0).parse(new JsonReader(new StringReader(
                "{\"baseAddress\":4096,\"extra\":[1,{}],\"name\":\"lib\",\"size\":10,\"uuid\":\"YWJj\"}")));
        assertEquals(4096, image.baseAddress);
        assertEquals("lib", image.name);
        assertEquals(10, image.size);
        assertEquals("abc", image.uuid);
        // A one-character uuid is refused with IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> new MergedAc4Validators(0).parse(
                new JsonReader(new StringReader("{\"uuid\":\"Y\"}"))));
    }
}
