// Stand-in for a measurement flag or flag source: get() gives its value.
package com.google.android.gms.internal.measurement;

public interface Flag {
    Object get();
}
