// Stand-in for the billing event proto: a nested result and an event type.
package com.google.android.gms.internal.play_billing;

public final class e3_2 implements n0_2.Message {
    public k3_2 result;
    public int eventType;

    public static n0_2 m() {
        return new n0_2(new e3_2());
    }

    public static void p(e3_2 message, k3_2 result) {
        result.getClass();
        message.result = result;
    }

    public static void l(e3_2 message, int eventType) {
        message.eventType = eventType;
    }

    @Override
    public e3_2 copy() {
        e3_2 copy = new e3_2();
        copy.result = result;
        copy.eventType = eventType;
        return copy;
    }
}
