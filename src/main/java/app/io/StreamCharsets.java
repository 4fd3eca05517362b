package app.io;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/**
 * The one charset LineReader decodes with.
 */
public final class StreamCharsets {
    /**
     * Only US-ASCII is supported, which covers byte values 0 to 127.
     */
    public static final Charset SUPPORTED = StandardCharsets.US_ASCII;

    /**
     * No instances are made; the class only holds the constant.
     */
    private StreamCharsets() {}
}
