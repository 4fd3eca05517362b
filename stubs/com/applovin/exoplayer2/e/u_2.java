// Stand-in for the player's position holder: carries an ExoPlayer PositionHolder.
package com.applovin.exoplayer2.e;

import com.google.android.exoplayer2.extractor.PositionHolder;

public final class u_2 {
    public final PositionHolder a = new PositionHolder();
}
