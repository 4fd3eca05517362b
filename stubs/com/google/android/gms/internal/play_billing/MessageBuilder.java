// Stand-in for the billing protos' builder: instance is the message being built; copyOnWrite() copies it before a write once build() handed it out.
package com.google.android.gms.internal.play_billing;

public final class MessageBuilder {
    /** A message the builder can copy. */
    public interface Message {
        Message copy();
    }

    public Message instance;
    private boolean built;

    public MessageBuilder(Message message) {
        this.instance = message;
    }

    public void copyOnWrite() {
        if (built) {
            instance = instance.copy();
            built = false;
        }
    }

    public Message build() {
        built = true;
        return instance;
    }
}
