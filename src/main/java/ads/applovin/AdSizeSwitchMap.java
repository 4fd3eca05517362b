/*
 * Gives each PHAdSize.SizeType ordinal a small case number (ADAPTIVE 1, MEDIUM_RECTANGLE 2) for
 * switch statements. A constant missing at run time is skipped and keeps 0.
 */
package ads.applovin;

import com.zipoapps.ads.config.PHAdSize;

public final class AdSizeSwitchMap {
    public static final int[] $SwitchMap$com$zipoapps$ads$config$PHAdSize$SizeType;

    static {
        int[] map = new int[PHAdSize.SizeType.values().length];
        try {
            map[PHAdSize.SizeType.ADAPTIVE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[PHAdSize.SizeType.MEDIUM_RECTANGLE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$zipoapps$ads$config$PHAdSize$SizeType = map;
    }
}
