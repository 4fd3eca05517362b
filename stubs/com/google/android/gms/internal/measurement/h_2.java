// Stand-in for a measurement script number; zero and NaN are false.
package com.google.android.gms.internal.measurement;

public final class h_2 implements o_2 {
    public final double a;

    public h_2(double value) {
        this.a = value;
    }

    @Override
    public Boolean e() {
        return !(a == 0 || Double.isNaN(a));
    }
}
