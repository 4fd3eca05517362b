// Stand-in for a measurement script value; toBoolean() is its truth value.
package com.google.android.gms.internal.measurement;

public interface ScriptValue {
    Boolean toBoolean();
}
