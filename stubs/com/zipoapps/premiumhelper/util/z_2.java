package com.zipoapps.premiumhelper.util;

/** Stand-in for a key's parameters, as the key-template serialisers take and give them. */
public abstract class z_2 {
}
