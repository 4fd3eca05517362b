// Stand-in for the measurement flag registry: INSTANCE is the shared one, flag supplies its flag, off by default.
package com.google.android.gms.internal.measurement;

public final class Flags {
    public static final Flags INSTANCE = new Flags();
    public Object value = Boolean.FALSE;
    public final Flag flag = () -> (Flag) () -> value;
}
