// Stand-in for a billing proto holding one int.
package com.google.android.gms.internal.play_billing;

public final class h3_2 implements n0_2.Message {
    public int value;

    public static n0_2 l() {
        return new n0_2(new h3_2());
    }

    public static void n(h3_2 message, int value) {
        message.value = value;
    }

    @Override
    public h3_2 copy() {
        h3_2 copy = new h3_2();
        copy.value = value;
        return copy;
    }
}
