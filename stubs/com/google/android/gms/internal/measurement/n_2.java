// Stand-in for a measurement script callback.
package com.google.android.gms.internal.measurement;

import java.util.List;

public interface n_2 {
    o_2 b(com.google.android.gms.internal.ads.jm1 runtime, List<o_2> arguments);
}
