// Stand-in for the player's bundleable: an ExoPlayer Bundleable; a_2 makes one from a bundle.
package com.applovin.exoplayer2;

import android.os.Bundle;

public interface g_2 extends com.google.android.exoplayer2.Bundleable {
    interface a_2 {
        g_2 fromBundle_2(Bundle bundle);
    }
}
