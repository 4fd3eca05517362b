// Stand-in for the player's FLV tag payload reader base: the track output and the two parse steps.
package com.applovin.exoplayer2.e.c;

import com.applovin.exoplayer2.ai;
import com.applovin.exoplayer2.e.x_2;
import com.applovin.exoplayer2.l.y_2;

public abstract class d_2 {
    protected final x_2 a;

    protected d_2(x_2 output) {
        this.a = output;
    }

    public abstract boolean a(y_2 data) throws a_2;

    public abstract boolean a(y_2 data, long timeUs) throws ai;

    public static final class a_2 extends ai {
        public a_2(String message) {
            super(message, null);
        }
    }
}
