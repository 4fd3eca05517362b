/*
 * Bundles several small callbacks into one class: it supplies MP4 extractors, passes ID3 frame
 * filtering and JSON value reading to shared helpers, and checks report values and lists. The only
 * state is the selector fixed at construction. Only check reads it, using it to pick the expected
 * type and a range test; the other methods behave the same for every selector.
 */
package com.applovin.exoplayer2.e.g;

import android.net.Uri;
import android.util.JsonReader;

import com.applovin.exoplayer2.e.ExtractorsFactoryDefaults;
import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.extractor.mp4.Mp4Extractor;
import com.google.android.exoplayer2.metadata.id3.Id3Decoder;

import java.io.IOException;
import java.util.List;
import java.util.Map;

import reportjson.ReportJsonReader;
import validation.Condition;
import validation.Validator;

public final class MergedMp4Validators implements ExtractorsFactory, Id3Decoder.FramePredicate,
        ReportJsonReader.ValueParser, Validator, Condition {
    // Selects which of the merged checks this instance performs.
    public final int selector;

    public MergedMp4Validators(int selector) {
        this.selector = selector;
    }

    @Override
    public final Extractor[] createExtractors(Uri uri, Map map) {
        // Hands this instance and both arguments to the shared default helper rather than building
        // extractors here.
        return ExtractorsFactoryDefaults.createExtractors(this, uri, map);
    }

    @Override
    public final Object parse(JsonReader jsonReader) throws IOException {
        return ReportJsonReader.readValue(jsonReader);
    }

    @Override
    public final boolean check(Object obj) {
        // The cast depends on selector, so a value of the wrong type throws ClassCastException, and a
        // null value throws NullPointerException when unboxed.
        switch (this.selector) {
            case 4:
                return ((String) obj).length() >= 1;
            case 8:
                // Zero is allowed, so 0L returns true and -1L returns false.
                return ((Long) obj) >= 0;
            case 9:
                // Inclusive range: 0.0 and 1.0 both pass, while 1.0001 or -0.1 fail.
                double doubleValue = (Double) obj;
                return 0.0d <= doubleValue && doubleValue <= 1.0d;
            case 12:
                return ((Long) obj) >= 0;
            case 13:
                return ((Long) obj) >= 0;
            case 14:
                return ((String) obj).length() >= 1;
            case 15:
                return ((Long) obj) >= 0;
            case 18:
                return ((Long) obj) >= 0;
            case 20:
                return ((Long) obj) >= 0;
            case 21:
                double doubleValue2 = (Double) obj;
                return 0.0d <= doubleValue2 && doubleValue2 <= 1.0d;
            case 23:
                // Strictly positive, so 0.0 fails while 0.5 passes.
                return ((Double) obj) > 0.0d;
            case 24:
                return ((String) obj).length() >= 1;
            case 25:
                return ((Long) obj) >= 0;
            case 26:
                return ((Long) obj) >= 0;
            case 27:
                return ((String) obj).length() >= 1;
            case 28:
                return ((Long) obj) >= 0;
            // Any selector not listed above lands here and expects a non-negative Long.
            default:
                return ((Long) obj) >= 0;
        }
    }

    @Override
    public final Extractor[] createExtractors() {
        // Each call builds a fresh extractor, so callers never share parsing state through this
        // factory.
        return new Extractor[]{new Mp4Extractor()};
    }

    @Override
    public final boolean evaluate(int majorVersion, int id0, int id1, int id2, int id3) {
        // Delegates to the library's constant predicate, so every instance applies the same frame
        // filter as NO_FRAMES_PREDICATE whatever its selector.
        return Id3Decoder.NO_FRAMES_PREDICATE.evaluate(majorVersion, id0, id1, id2, id3);
    }

    @Override
    public final boolean isValid(List list) {
        // Accepts any list with at least one element; an empty list fails and a null list throws
        // NullPointerException.
        return list.size() >= 1;
    }
}
