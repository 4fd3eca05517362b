// Stand-in for the billing protos' builder: d is the message being built; d() copies it before a write once a() handed it out.
package com.google.android.gms.internal.play_billing;

public final class n0_2 {
    /** A message the builder can copy. */
    public interface Message {
        Message copy();
    }

    public Message d;
    private boolean built;

    public n0_2(Message message) {
        this.d = message;
    }

    public void d() {
        if (built) {
            d = d.copy();
            built = false;
        }
    }

    public Message a() {
        built = true;
        return d;
    }
}
