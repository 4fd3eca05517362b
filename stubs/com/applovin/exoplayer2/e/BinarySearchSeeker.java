// Stand-in for the player's binary search seeker: only its timestamp converter interface.
package com.applovin.exoplayer2.e;

public abstract class BinarySearchSeeker {
    public interface SeekTimestampConverter {
        long timeUsToTargetTime(long timeUs);
    }
}
