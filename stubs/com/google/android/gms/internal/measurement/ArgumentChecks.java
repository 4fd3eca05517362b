// Stand-in for the measurement script's argument count checks.
package com.google.android.gms.internal.measurement;

import java.util.List;

public final class ArgumentChecks {
    public static void atLeast(String operation, int min, List<?> arguments) {
        if (arguments.size() < min) {
            throw new IllegalArgumentException(operation + " operation requires at least " + min + " parameters found " + arguments.size());
        }
    }

    public static void atMost(String operation, int max, List<?> arguments) {
        if (arguments.size() > max) {
            throw new IllegalArgumentException(operation + " operation requires at most " + max + " parameters found " + arguments.size());
        }
    }
}
