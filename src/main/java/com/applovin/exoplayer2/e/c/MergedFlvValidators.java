/*
 * Combines an FLV extractor factory, a cursor step used as a store function, and a value check and
 * a list check chosen by selector. apply advances a Cursor by one row and returns whether that row
 * exists, boxed as Boolean. check requires a non-empty string or, for selectors 8, 9, 12 and 19, a
 * non-negative Long; isValid requires a non-empty list under every selector.
 */
package com.applovin.exoplayer2.e.c;

import android.database.Cursor;
import android.net.Uri;

import com.applovin.exoplayer2.e.ExtractorsFactoryDefaults;
import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.extractor.flv.FlvExtractor;

import java.util.List;
import java.util.Map;

import n4.SQLiteEventStore;

import validation.Condition;
import validation.Validator;

/**
 * The selector fixed at construction chooses the branch in check and isValid; apply, and both
 * createExtractors ignore it.
 */
public final class MergedFlvValidators implements ExtractorsFactory, SQLiteEventStore.Function, Validator, Condition {

    public final int selector;

    /**
     * Any int is accepted; values without a case take the default branches.
     */
    public MergedFlvValidators(int selector) {
        this.selector = selector;
    }

    @Override
    public final Extractor[] createExtractors(Uri uri, Map map) {
        // Hands this factory with the URI and map to the shared helper instead of choosing
        // extractors here.
        return ExtractorsFactoryDefaults.createExtractors(this, uri, map);
    }

    @Override
    public final Object apply(Object obj) {
        // Each call moves the cursor forward one row, so repeated calls walk it; the result is
        // false once past the last row, which is the first answer on an empty cursor.
        return ((Cursor) obj).moveToNext();
    }

    @Override
    public final boolean check(Object obj) {
        // Each branch casts obj before testing, so a wrong boxed type throws ClassCastException
        // and null throws NullPointerException.
        boolean valid = false;
        switch (this.selector) {
            case 4: {
                String str = (String) obj;
                if (str.length() >= 1) {
                    valid = true;
                }
                return valid;
            }
            case 8: {
                long longValue = ((Long) obj).longValue();
                // Zero counts as valid: 0 passes, -1 fails.
                if (longValue >= 0) {
                    valid = true;
                }
                return valid;
            }
            case 9: {
                long longValue = ((Long) obj).longValue();
                if (longValue >= 0) {
                    valid = true;
                }
                return valid;
            }
            case 12: {
                long longValue = ((Long) obj).longValue();
                if (longValue >= 0) {
                    valid = true;
                }
                return valid;
            }
            case 13: {
                String str = (String) obj;
                if (str.length() >= 1) {
                    valid = true;
                }
                return valid;
            }
            case 19: {
                long longValue = ((Long) obj).longValue();
                // Same non-negative rule as selectors 8, 9 and 12.
                if (longValue >= 0) {
                    valid = true;
                }
                return valid;
            }
            default: {
                // Selectors without a case, such as 0 or 17, get the same non-empty string rule as
                // 4 and 13.
                String str = (String) obj;
                if (str.length() >= 1) {
                    valid = true;
                }
                return valid;
            }
        }
    }

    @Override
    public final Extractor[] createExtractors() {
        // A fresh FlvExtractor per call, so no extractor is shared between callers.
        return new Extractor[]{new FlvExtractor()};
    }

    @Override
    public final boolean isValid(List list) {
        // Every case, listed or default, accepts only lists with at least one element; a null list
        // throws NullPointerException.
        boolean nonEmpty = true;
        boolean valid = false;
        switch (this.selector) {
            case 5: {
                // Size 1 is the smallest that passes; size 0 fails.
                if (list.size() >= 1) {
                    valid = true;
                }
                return valid;
            }
            case 6: {
                if (list.size() >= 1) {
                    valid = true;
                }
                return valid;
            }
            case 7: {
                if (list.size() >= 1) {
                    valid = true;
                }
                return valid;
            }
            case 10: {
                if (list.size() >= 1) {
                    valid = true;
                }
                return valid;
            }
            case 11: {
                if (list.size() >= 1) {
                    valid = true;
                }
                return valid;
            }
            case 14: {
                if (list.size() >= 1) {
                    valid = true;
                }
                return valid;
            }
            case 15: {
                if (list.size() >= 1) {
                    valid = true;
                }
                return valid;
            }
            case 16: {
                if (list.size() >= 1) {
                    valid = true;
                }
                return valid;
            }
            case 18: {
                if (list.size() >= 1) {
                    valid = true;
                }
                return valid;
            }
            case 20: {
                if (list.size() >= 1) {
                    valid = true;
                }
                return valid;
            }
            case 21: {
                if (list.size() >= 1) {
                    valid = true;
                }
                return valid;
            }
            case 22: {
                if (list.size() >= 1) {
                    valid = true;
                }
                return valid;
            }
            case 23: {
                if (list.size() >= 1) {
                    valid = true;
                }
                return valid;
            }
            case 24: {
                if (list.size() >= 1) {
                    valid = true;
                }
                return valid;
            }
            case 25: {
                if (list.size() >= 1) {
                    valid = true;
                }
                return valid;
            }
            case 26: {
                if (list.size() >= 1) {
                    valid = true;
                }
                return valid;
            }
            case 28: {
                if (list.size() >= 1) {
                    valid = true;
                }
                return valid;
            }
            default: {
                // Inverted test, same outcome: selectors such as 0 or 27, which have no case,
                // reject size 0 and accept size 2.
                if (list.size() < 1) {
                    nonEmpty = false;
                }
                return nonEmpty;
            }
        }
    }
}
