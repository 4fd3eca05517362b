// Stand-in for the premium library's rating helper: counts the state refreshes it is asked for.
package com.zipoapps.premiumhelper.util;

public class RateHelper {
    public int updates;

    public void update() {
        updates++;
    }
}
