// Stand-in for the measurement script runtime; evaluate() evaluates an argument, and a value evaluates to itself.
package com.google.android.gms.internal.ads;

import com.google.android.gms.internal.measurement.ScriptValue;

public class ScriptRuntime {
    public ScriptValue evaluate(ScriptValue expression) {
        return expression;
    }
}
