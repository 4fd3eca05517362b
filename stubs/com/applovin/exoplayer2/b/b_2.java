// Stand-in for the player's AC-3 util: hands on to ExoPlayer's Ac3Util.
package com.applovin.exoplayer2.b;

import com.google.android.exoplayer2.audio.Ac3Util;

public final class b_2 {
    public static int a(byte[] data) {
        return Ac3Util.parseAc3SyncframeSize(data);
    }
}
