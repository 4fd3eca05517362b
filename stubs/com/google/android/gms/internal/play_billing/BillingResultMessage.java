// Stand-in for the billing result proto: response code, debug message and reason.
package com.google.android.gms.internal.play_billing;

public final class BillingResultMessage implements MessageBuilder.Message {
    public int responseCode;
    public String debugMessage = "";
    public int reason;

    public static MessageBuilder newBuilder() {
        return new MessageBuilder(new BillingResultMessage());
    }

    public static void setResponseCode(BillingResultMessage message, int responseCode) {
        message.responseCode = responseCode;
    }

    public static void setDebugMessage(BillingResultMessage message, String debugMessage) {
        debugMessage.getClass();
        message.debugMessage = debugMessage;
    }

    public static void setReason(BillingResultMessage message, int reason) {
        message.reason = reason;
    }

    @Override
    public BillingResultMessage copy() {
        BillingResultMessage copy = new BillingResultMessage();
        copy.responseCode = responseCode;
        copy.debugMessage = debugMessage;
        copy.reason = reason;
        return copy;
    }
}
