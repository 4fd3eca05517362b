// Stand-in for a billing proto holding one int.
package com.google.android.gms.internal.play_billing;

/**
 * Holds one int in a public field; copy() gives the builder a fresh duplicate.
 */
public final class IntMessage implements MessageBuilder.Message {
    public int value;

    public static MessageBuilder newBuilder() {
        return new MessageBuilder(new IntMessage());
    }

    public static void setValue(IntMessage message, int value) {
        message.value = value;
    }

    @Override
    public IntMessage copy() {
        IntMessage copy = new IntMessage();
        copy.value = value;
        return copy;
    }
}
