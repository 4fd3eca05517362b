package app.io;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.EOFException;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;

/**
 * Reads {@code \n} or {@code \r\n} terminated lines from an InputStream. The
 * line terminators are not included in the returned lines.
 */
public final class LineReader implements Closeable {
    /**
     * The InputStream we're reading from.
     */
    public final InputStream inputStream;

    /**
     * The encoding we're using to decode the stuff from the Input Stream!
     */

    public final Charset charset;

    /**
     * The buffer. Null once {@link #inputStream} is closed.
     */
    public byte[] buffer;

    /**
     * The position of the first useful byte in the buffer.
     */
    public int start;

    /**
     * The position after the last useful byte in the buffer.
     */
    public int end;


    /**
     * Constructs a new {@code LineReader} with the specified input stream and
     * charset.
     *
     * @param inputStream the {@code InputStream} to read data from.
     * @param charset     the charset used to decode data. Only
     *                    {@link StreamCharsets#SUPPORTED} is accepted.
     * @throws NullPointerException          if {@code charset} is
     *                                       {@code null}.
     * @throws IllegalArgumentException      if the specified charset is not
     *                                       supported.
     */
    public LineReader(
            FileInputStream inputStream,
            Charset charset) {

        // A null charset fails here with a plain NullPointerException, before the equality test
        // runs.
        if (charset == null) {
            throw new NullPointerException();
        }

        //if the charset doesn't match the specified charset exactly it throws an error
        if (!charset.equals(StreamCharsets.SUPPORTED)) {
            // Only the exact charset in StreamCharsets.SUPPORTED is accepted; any other charset is
            // rejected, even one the platform supports.
            throw new IllegalArgumentException("Unsupported encoding");
        }

        //set the inpustream equal to the inputstream's value
        this.inputStream = inputStream;

        //set the charset equal to the charset's value
        this.charset = charset;

        // This bounds a single read, not the line length; longer lines are collected across
        // refills below.
        buffer = new byte[8192];
    }

    /**
     * Reads the next line. A line ends with {@code "\n"} or {@code "\r\n"},
     * this end of line marker is not included in the result.
     *
     * @return the next line from the input.
     * @throws IOException if an I/O error occurs.
     */
    public String readLine() throws IOException {
        // readLine and close lock the same stream, so close cannot null the buffer in the middle
        // of a read.
        synchronized (inputStream) {
            //throw an error if the reader has been closed
            if (buffer == null) {
                // close sets buffer to null, so the buffer also serves as the closed flag.
                throw new IOException("LineReader is closed");
            }

            // Read more data if we are at the end of the buffered data.
            if (start >= end) {

                //this fills the buffer
                //its fills the size of the buffer
                int bytesRead = inputStream.read(buffer, 0, buffer.length);
                // End of input throws EOFException rather than returning null, so callers must
                // catch it to stop reading.
                if (bytesRead == -1) {
                    //the end of the stream has been reached
                    throw new EOFException();
                }
                start = 0; //set start to zero fo the next time
                end = bytesRead; //set the end of the buffer to the number of bytes read
            }

            for (int i = start; i != end; ++i) {
                if (buffer[i] == '\n') {
                    // A '\r' is dropped only if it is inside the current window just before '\n'.
                    // Example: "ab\r\n" with start 0 gives i 3, lineEnd 2, result "ab", start 4.
                    int lineEnd = (i != start && buffer[i - 1] == '\r') ? i - 1 : i;

                    String res = new String(buffer, start, lineEnd - start, charset.name());
                    // The next call resumes at the byte after the '\n'.
                    start = i + 1;
                    return res;
                }
            }

            // The line continues past the buffered data; collect it across refills.
            // A trailing '\r' is dropped when the collected bytes are decoded.
            ByteArrayOutputStream out = new ByteArrayOutputStream(end - start + 80) {
                @Override
                public final String toString() {
                    // The '\r' may have arrived in an earlier chunk, so it is trimmed from the
                    // collected bytes rather than from the buffer.
                    int length = (count > 0 && buf[count - 1] == '\r') ? count - 1 : count;
                    try {
                        return new String(buf, 0, length, charset.name());
                    } catch (UnsupportedEncodingException e) {
                        // The constructor admits only the supported charset, so its name is
                        // expected to decode here.
                        throw new AssertionError(e);
                    }
                }
            };
            do {
                // The leftover bytes must be saved before the next read overwrites the buffer.
                out.write(buffer, start, end - start);
                // If read throws, end stays -1, so start >= end and the next call refills instead
                // of rescanning stale bytes.
                end = -1;

                //this fills the buffer
                //its fills the size of the buffer
                int bytesRead = inputStream.read(buffer, 0, buffer.length);
                // Bytes collected after the last '\n' are not returned; EOFException is thrown
                // instead.
                if (bytesRead == -1) {
                    //the end of the stream has been reached
                    throw new EOFException();
                }
                start = 0; //set start to zero fo the next time
                end = bytesRead;

                for (int i = start; i != end; ++i) {
                    if (buffer[i] == '\n') {
                        // Nothing is written when the '\n' is the first byte of the new chunk.
                        if (i != start) {
                            out.write(buffer, start, i - start);
                        }
                        start = i + 1; //skip past the newline
                        return out.toString();
                    }
                }
            } while (true);
        }
    }

    /**
     * Closes the stream and frees resources.
     */
    @Override
    public void close() throws IOException {
        synchronized (inputStream) {
            // A second close does nothing, so the stream is closed only once.
            if (buffer != null) {
                // The reader counts as closed even if inputStream.close throws.
                buffer = null;
                inputStream.close();
            }
        }
    }
}
