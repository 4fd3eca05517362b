// Stand-in for a key's parameters, as the key-template serialisers take and give them.
package com.zipoapps.premiumhelper.util;

public abstract class z_2 {
}
