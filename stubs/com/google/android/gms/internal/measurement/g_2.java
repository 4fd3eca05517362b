// Stand-in for a measurement script failure value.
package com.google.android.gms.internal.measurement;

public final class g_2 implements o_2 {
    @Override
    public Boolean e() {
        return Boolean.FALSE;
    }
}
