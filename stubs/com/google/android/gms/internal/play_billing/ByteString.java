// Stand-in for the billing protos' byte string: byteAt(i) is the byte at i, size() the size.
package com.google.android.gms.internal.play_billing;

public final class ByteString {
    private final byte[] bytes;

    /**
     * Public here and copies the array, while protobuf's ByteString has no public constructor and
     * is made with copyFrom.
     */
    public ByteString(byte[] bytes) {
        this.bytes = bytes.clone();
    }

    public byte byteAt(int index) {
        return bytes[index];
    }

    public int size() {
        return bytes.length;
    }
}
