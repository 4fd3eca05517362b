package com.google.android.gms.internal.measurement;

/** Stand-in for a measurement flag or flag source: zza() gives its value. */
public interface jb_2 {
    Object zza();
}
