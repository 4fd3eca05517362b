// Stand-in for a measurement script callback.
package com.google.android.gms.internal.measurement;

import java.util.List;

public interface ScriptCallback {
    ScriptValue call(com.google.android.gms.internal.ads.ScriptRuntime runtime, List<ScriptValue> arguments);
}
