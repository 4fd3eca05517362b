// Stand-in for a measurement script value; e() is its truth value.
package com.google.android.gms.internal.measurement;

public interface o_2 {
    Boolean e();
}
