// Stand-in for the billing result proto: response code, debug message and reason.
package com.google.android.gms.internal.play_billing;

public final class k3_2 implements n0_2.Message {
    public int responseCode;
    public String debugMessage = "";
    public int reason;

    public static n0_2 l() {
        return new n0_2(new k3_2());
    }

    public static void n(k3_2 message, int responseCode) {
        message.responseCode = responseCode;
    }

    public static void o(k3_2 message, String debugMessage) {
        debugMessage.getClass();
        message.debugMessage = debugMessage;
    }

    public static void p(k3_2 message, int reason) {
        message.reason = reason;
    }

    @Override
    public k3_2 copy() {
        k3_2 copy = new k3_2();
        copy.responseCode = responseCode;
        copy.debugMessage = debugMessage;
        copy.reason = reason;
        return copy;
    }
}
