// Stand-in for okio's buffer: hands on to okio.Buffer; d is its size, kept in step.
package qf;

import java.io.EOFException;

public final class b_2 {
    public final okio.Buffer buffer;
    public long d;

    public b_2() {
        this(new okio.Buffer());
    }

    public b_2(okio.Buffer buffer) {
        this.buffer = buffer;
        this.d = buffer.size();
    }

    public void g(b_2 out, long offset, long byteCount) {
        buffer.copyTo(out.buffer, offset, byteCount);
        out.d = out.buffer.size();
    }

    public boolean F() {
        return buffer.exhausted();
    }

    public int E() throws EOFException {
        int codePoint = buffer.readUtf8CodePoint();
        d = buffer.size();
        return codePoint;
    }
}
