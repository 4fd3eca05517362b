/*
 * Combines several small callbacks that share one selector field: a factory yielding a single FLAC
 * extractor, a player event firing onRenderedFirstFrame, a creator that rebuilds a HeartRating
 * from a Bundle, and a value check and a list check. check and isValid branch on selector, while
 * the other methods behave the same for every instance. Nearly every branch reduces to a non-empty
 * test; only selector 3, which accepts any string, and selector 24, which wants a number in the
 * unit range, differ.
 */
package com.applovin.exoplayer2.e.b;

import android.net.Uri;
import android.os.Bundle;

import com.applovin.exoplayer2.e.ExtractorsFactoryDefaults;
import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.HeartRating;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.extractor.flac.FlacExtractor;
import com.google.android.exoplayer2.util.ListenerSet;

import java.util.List;
import java.util.Map;

import validation.Condition;
import validation.Validator;

/**
 * The selector fixed at construction chooses the branch in check and isValid; the other methods ignore
 * it.
 */
public final class MergedFlacValidators implements ExtractorsFactory, ListenerSet.Event, Bundleable.Creator, Condition, Validator {

    public final int selector;

    /**
     * Any int is accepted; values without a case fall to the default branches.
     */
    public MergedFlacValidators(int selector) {
        this.selector = selector;
    }

    @Override
    public final Extractor[] createExtractors(Uri uri, Map map) {
        // Hands this factory with the URI and map to the shared helper instead of choosing
        // extractors here.
        return ExtractorsFactoryDefaults.createExtractors(this, uri, map);
    }

    @Override
    public final boolean check(Object obj) {
        // Every branch casts obj first, so a value of the wrong boxed type throws
        // ClassCastException, and a null input throws NullPointerException under every selector
        // except 3.
        boolean valid = false;
        switch (this.selector) {
            case 3: {
                // Cast only; the string is never examined, so any string, the empty one included,
                // passes.
                String str = (String) obj;
                return true;
            }
            case 4: {
                String str = (String) obj;
                // Length at least 1: "a" passes, "" fails.
                if (str.length() >= 1) {
                    valid = true;
                }
                return valid;
            }
            case 5: {
                String str = (String) obj;
                if (str.length() >= 1) {
                    valid = true;
                }
                return valid;
            }
            case 7: {
                String str = (String) obj;
                if (str.length() >= 1) {
                    valid = true;
                }
                return valid;
            }
            case 14: {
                String str = (String) obj;
                if (str.length() >= 1) {
                    valid = true;
                }
                return valid;
            }
            case 24: {
                double doubleValue = ((Double) obj).doubleValue();
                // Closed range: 0.0 and 1.0 pass, 1.5 and -0.1 fail, and NaN fails because every
                // comparison with it is false.
                if (doubleValue >= 0.0d && doubleValue <= 1.0d) {
                    return true;
                }
                return false;
            }
            default: {
                String str = (String) obj;
                // Selectors without a case, such as 0, get the same non-empty rule as 4, 5, 7 and
                // 14.
                if (str.length() >= 1) {
                    valid = true;
                }
                return valid;
            }
        }
    }

    @Override
    public final Extractor[] createExtractors() {
        // A new extractor is built on each call, so callers never share one.
        return new Extractor[]{new FlacExtractor()};
    }

    @Override
    public final Bundleable fromBundle(Bundle bundle) {
        // Ignores selector; every instance rebuilds a HeartRating.
        return HeartRating.CREATOR.fromBundle(bundle);
    }

    /**
     * Casts the event target to Player.Listener and signals that the first frame has been
     * rendered; selector plays no part.
     */
    @Override
    public final void invoke(Object obj) {
        ((Player.Listener) obj).onRenderedFirstFrame();
    }

    @Override
    public final boolean isValid(List list) {
        // Both flags serve the same rule: every case, named or default, returns true only for a
        // list with at least one element, and a null list throws NullPointerException.
        boolean nonEmpty = true;
        boolean valid = false;
        switch (this.selector) {
            case 6: {
                if (list.size() >= 1) {
                    valid = true;
                }
                return valid;
            }
            case 8: {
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
            case 12: {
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
            case 17: {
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
            case 19: {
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
            case 27: {
                if (list.size() >= 1) {
                    valid = true;
                }
                return valid;
            }
            default: {
                // The default inverts the test but gives the same answer, for example size 0 gives
                // false and size 3 gives true.
                if (list.size() < 1) {
                    nonEmpty = false;
                }
                return nonEmpty;
            }
        }
    }
}
