// Stand-in for a measurement script method value: a callable value.
package com.google.android.gms.internal.measurement;

public abstract class ScriptMethod implements ScriptValue, ScriptCallback {
    @Override
    public Boolean toBoolean() {
        return Boolean.TRUE;
    }
}
