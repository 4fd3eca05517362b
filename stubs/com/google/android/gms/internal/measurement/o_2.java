package com.google.android.gms.internal.measurement;

/** Stand-in for a measurement script value; e() is its truth value. */
public interface o_2 {
    Boolean e();
}
