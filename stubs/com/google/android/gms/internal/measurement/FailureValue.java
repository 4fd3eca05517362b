// Stand-in for a measurement script failure value.
package com.google.android.gms.internal.measurement;

public final class FailureValue implements ScriptValue {
    @Override
    public Boolean toBoolean() {
        return Boolean.FALSE;
    }
}
