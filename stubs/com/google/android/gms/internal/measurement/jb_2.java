// Stand-in for a measurement flag or flag source: zza() gives its value.
package com.google.android.gms.internal.measurement;

public interface jb_2 {
    Object zza();
}
