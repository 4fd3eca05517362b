// Stand-in for a measurement long flag: INSTANCE is the shared one, current() its holder, longValue() its value.
package com.google.android.gms.internal.measurement;

public final class LongFlag {
    public static final LongFlag INSTANCE = new LongFlag();
    public long value;

    public LongFlag current() {
        return this;
    }

    public long longValue() {
        return value;
    }
}
