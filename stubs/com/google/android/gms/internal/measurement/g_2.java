package com.google.android.gms.internal.measurement;

/** Stand-in for a measurement script failure value. */
public final class g_2 implements o_2 {
    @Override
    public Boolean e() {
        return Boolean.FALSE;
    }
}
