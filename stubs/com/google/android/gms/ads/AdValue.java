// Stand-in for the AdMob paid event's value in micros.
package com.google.android.gms.ads;

public class AdValue {
    public final long valueMicros;

    public AdValue(long valueMicros) {
        this.valueMicros = valueMicros;
    }
}
