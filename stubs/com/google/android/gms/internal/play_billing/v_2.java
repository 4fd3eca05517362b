// Stand-in for the billing protos' byte string: a(i) is the byte at i, d() the size.
package com.google.android.gms.internal.play_billing;

public final class v_2 {
    private final byte[] bytes;

    public v_2(byte[] bytes) {
        this.bytes = bytes.clone();
    }

    public byte a(int index) {
        return bytes[index];
    }

    public int d() {
        return bytes.length;
    }
}
