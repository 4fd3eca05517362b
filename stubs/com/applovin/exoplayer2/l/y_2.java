// Stand-in for the player's parsable byte array: hands on to ExoPlayer's ParsableByteArray.
package com.applovin.exoplayer2.l;

import com.google.android.exoplayer2.util.ParsableByteArray;

public final class y_2 {
    public final ParsableByteArray p;

    public y_2(ParsableByteArray p) {
        this.p = p;
    }

    public y_2(int limit) {
        this(new ParsableByteArray(limit));
    }

    public y_2(byte[] data) {
        this(new ParsableByteArray(data));
    }

    public byte[] d() {
        return p.getData();
    }

    public void d(int position) {
        p.setPosition(position);
    }

    public void c(int limit) {
        p.setLimit(limit);
    }

    public void e(int bytes) {
        p.skipBytes(bytes);
    }

    public int a() {
        return p.bytesLeft();
    }

    public void a(byte[] buffer, int offset, int length) {
        p.readBytes(buffer, offset, length);
    }

    public int h() {
        return p.readUnsignedByte();
    }

    public int i() {
        return p.readUnsignedShort();
    }

    public int m() {
        return p.readUnsignedInt24();
    }

    public int n() {
        return p.readInt24();
    }

    public int v() {
        return p.readSynchSafeInt();
    }

    public int w() {
        return p.readUnsignedIntToInt();
    }
}
