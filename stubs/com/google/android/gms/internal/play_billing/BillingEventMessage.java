// Stand-in for the billing event proto: a nested result and an event type.
package com.google.android.gms.internal.play_billing;

public final class BillingEventMessage implements MessageBuilder.Message {
    public BillingResultMessage result;
    public int eventType;

    public static MessageBuilder newBuilder() {
        return new MessageBuilder(new BillingEventMessage());
    }

    public static void setResult(BillingEventMessage message, BillingResultMessage result) {
        result.getClass();
        message.result = result;
    }

    public static void setEventType(BillingEventMessage message, int eventType) {
        message.eventType = eventType;
    }

    @Override
    public BillingEventMessage copy() {
        BillingEventMessage copy = new BillingEventMessage();
        copy.result = result;
        copy.eventType = eventType;
        return copy;
    }
}
