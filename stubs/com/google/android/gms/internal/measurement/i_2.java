// Stand-in for a measurement script method value: a callable value.
package com.google.android.gms.internal.measurement;

public abstract class i_2 implements o_2, n_2 {
    @Override
    public Boolean e() {
        return Boolean.TRUE;
    }
}
