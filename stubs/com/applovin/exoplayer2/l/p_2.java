// Stand-in for the player's listener set: its event is ExoPlayer's ListenerSet.Event.
package com.applovin.exoplayer2.l;

import com.google.android.exoplayer2.util.ListenerSet;

public final class p_2 {
    public interface a_2<T> extends ListenerSet.Event<T> {
    }
}
