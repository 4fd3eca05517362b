// Stand-in for the measurement script runtime; b() evaluates an argument, and a value evaluates to itself.
package com.google.android.gms.internal.ads;

import com.google.android.gms.internal.measurement.o_2;

public class jm1 {
    public o_2 b(o_2 expression) {
        return expression;
    }
}
