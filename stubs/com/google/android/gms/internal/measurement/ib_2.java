// Stand-in for the measurement flag registry: d is the shared one, c supplies its flag, off by default.
package com.google.android.gms.internal.measurement;

public final class ib_2 {
    public static final ib_2 d = new ib_2();
    public Object value = Boolean.FALSE;
    public final jb_2 c = () -> (jb_2) () -> value;
}
