// Stand-in for a measurement long flag: d is the shared one, zza() its holder, E() its value.
package com.google.android.gms.internal.measurement;

public final class ka_2 {
    public static final ka_2 d = new ka_2();
    public long value;

    public ka_2 zza() {
        return this;
    }

    public long E() {
        return value;
    }
}
