// Stand-in for the AdMob ad size, made from a width and a height in dp.
package com.google.android.gms.ads;

public class AdSize {
    public static final AdSize BANNER = new AdSize(320, 50);

    /**
     * Width and height are dropped here; AdMob's AdSize keeps them.
     */
    public AdSize(int width, int height) {
    }
}
