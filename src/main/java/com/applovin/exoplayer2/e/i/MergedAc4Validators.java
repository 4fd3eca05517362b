/*
 * Bundles several small callbacks into one class: it supplies AC-4 extractors, restores track
 * groups from bundles, parses a binary-image record from JSON, and checks report values and lists.
 * The selector, fixed at construction, is the only state. Only check reads it, to choose the
 * expected type and a range test.
 */
package com.applovin.exoplayer2.e.i;

import android.net.Uri;
import android.os.Bundle;
import android.util.Base64;
import android.util.JsonReader;

import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.extractor.ts.Ac4Extractor;
import com.google.android.exoplayer2.source.TrackGroup;

import java.io.IOException;
import java.util.List;
import java.util.Map;

import report.BinaryImage;
import report.ReportEncoding;
import reportjson.ReportJsonReader;
import validation.Condition;
import validation.Validator;

public final class MergedAc4Validators implements ExtractorsFactory, Bundleable.Creator,
        ReportJsonReader.ValueParser, Validator, Condition {
    // Selects which of the merged checks this instance performs.
    public final int selector;

    public MergedAc4Validators(int selector) {
        this.selector = selector;
    }

    @Override
    public final Extractor[] createExtractors(Uri uri, Map map) {
        // Hands this instance and both arguments to the shared default helper.
        return com.applovin.exoplayer2.e.ExtractorsFactoryDefaults.createExtractors(this, uri, map);
    }

    @Override
    public final Object parse(JsonReader jsonReader) throws IOException {
        BinaryImage.Builder builder = new BinaryImage.Builder();
        // The reader must be positioned at an object. Keys may come in any order, unknown keys are
        // skipped, and a repeated key overwrites the earlier value in the builder.
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String key = jsonReader.nextName();
            switch (key) {
                case "baseAddress":
                    builder.baseAddress = jsonReader.nextLong();
                    break;
                case "name":
                    String name = jsonReader.nextString();
                    if (name == null) {
                        throw new NullPointerException("Null name");
                    }
                    builder.name = name;
                    break;
                case "size":
                    builder.size = jsonReader.nextLong();
                    break;
                case "uuid":
                    // The uuid arrives Base64-encoded with flag 2, which is Base64.NO_WRAP. The
                    // decoded bytes become a string in the report charset.
                    builder.uuid = new String(Base64.decode(jsonReader.nextString(), 2), ReportEncoding.CHARSET);
                    break;
                default:
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        return builder.build();
    }

    @Override
    public final boolean check(Object obj) {
        // Each selector fixes the expected type, so a value of another type throws
        // ClassCastException and a null throws NullPointerException on unboxing.
        switch (this.selector) {
            case 3:
                return ((Long) obj) >= 0;
            case 5:
                return ((Long) obj) >= 0;
            case 9:
                return ((Long) obj) >= 0;
            case 11:
                return ((Long) obj) >= 0;
            case 12:
                return ((Long) obj) >= 0;
            case 16:
                return ((Long) obj) >= 0;
            case 17:
                return ((String) obj).length() >= 1;
            case 19:
                return ((String) obj).length() >= 1;
            case 22:
                return ((Long) obj) >= 0;
            case 23:
                // Strictly positive: 0.0 fails and 0.1 passes.
                return ((Double) obj) > 0.0d;
            case 25:
                return ((Long) obj) >= 0;
            case 27:
                long longValue = (Long) obj;
                // Inclusive range: 0 and 360 pass, while -1 and 361 fail.
                return longValue >= 0 && longValue <= 360;
            // Any unlisted selector expects a Double and requires it to be strictly positive.
            default:
                return ((Double) obj) > 0.0d;
        }
    }

    @Override
    public final Extractor[] createExtractors() {
        // Each call builds a new extractor, so no instance is shared between callers.
        return new Extractor[]{new Ac4Extractor()};
    }

    @Override
    public final Bundleable fromBundle(Bundle bundle) {
        // Delegates to the library's creator, so the selector plays no part in restoring a track
        // group.
        return TrackGroup.CREATOR.fromBundle(bundle);
    }

    @Override
    public final boolean isValid(List list) {
        // Passes any non-empty list; an empty list fails and a null list throws
        // NullPointerException.
        return list.size() >= 1;
    }
}
