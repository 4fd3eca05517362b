package com.zipoapps.premiumhelper.util;

/** Stand-in for the premium library's rating helper: counts the state refreshes it is asked for. */
public class RateHelper {
    public int updates;

    public void update() {
        updates++;
    }
}
