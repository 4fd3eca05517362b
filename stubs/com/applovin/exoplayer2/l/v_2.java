// Stand-in for the player's NAL unit util: ExoPlayer's start code.
package com.applovin.exoplayer2.l;

import com.google.android.exoplayer2.util.NalUnitUtil;

public final class v_2 {
    public static final byte[] a = NalUnitUtil.NAL_START_CODE;
}
