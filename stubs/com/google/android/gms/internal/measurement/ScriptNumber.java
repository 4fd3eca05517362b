// Stand-in for a measurement script number; zero and NaN are false.
package com.google.android.gms.internal.measurement;

public final class ScriptNumber implements ScriptValue {
    public final double value;

    public ScriptNumber(double value) {
        this.value = value;
    }

    @Override
    public Boolean toBoolean() {
        return !(value == 0 || Double.isNaN(value));
    }
}
