// Stand-in for the player's binary search seeker: only its timestamp converter interface.
package com.applovin.exoplayer2.e;

public abstract class a_2 {
    public interface d_2 {
        long timeUsToTargetTime(long timeUs);
    }
}
