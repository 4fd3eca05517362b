// Stand-in for the player's Ogg FLAC reader: a first packet of 0x7F "FLAC".
package com.applovin.exoplayer2.e.h;

import com.applovin.exoplayer2.l.y_2;

final class b_2 extends h_2 {
    static boolean a(y_2 data) {
        return data.a() >= 5 && data.h() == 0x7F && data.p.readUnsignedInt() == 0x464C4143;
    }
}
