/*
 * Tests LineReader over temporary US-ASCII files. The cases are splitting on "\n" and "\r\n", a
 * line longer than one refill, and refusal after close or with another charset.
 */
package app.io;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.io.EOFException;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Test;

public class LineReaderTest {
    /**
     * Each call writes the text as US-ASCII bytes to a new temp file, deleted when the JVM exits,
     * and opens it with StreamCharsets.SUPPORTED.
     */
    private static LineReader reader(String text) throws IOException {
        File file = File.createTempFile("lines", ".txt");
        file.deleteOnExit();
        Files.write(file.toPath(), text.getBytes(StandardCharsets.US_ASCII));
        return new LineReader(new FileInputStream(file), StreamCharsets.SUPPORTED);
    }

    @Test
    public void readsLinesEndingInNewlineOrCrNewlineThenEof() throws IOException {
        LineReader reader = reader("one\ntwo\r\n\nlast-no-newline");
        assertEquals("one", reader.readLine());
        assertEquals("two", reader.readLine());
        // An empty line between two newlines comes back as "", not skipped.
        assertEquals("", reader.readLine());
        // The trailing text has no newline, so it is not returned as a line; readLine throws
        // EOFException instead.
        assertThrows(EOFException.class, reader::readLine);
    }

    @Test
    public void lineLongerThanBufferIsCollectedAcrossRefills() throws IOException {
        StringBuilder longLine = new StringBuilder();
        // Builds 20000 letters cycling a to z, so the first line is far longer than one chunk of
        // input.
        for (int i = 0; i < 20000; i++) longLine.append((char) ('a' + i % 26));
        // The '\r' falls at the end of the first 8192-byte chunk, the '\n' starts the next one.
        String split = longLine.substring(0, 8191);
        LineReader reader = reader(longLine + "\r\n" + split + "\r\nend\n");
        assertEquals(longLine.toString(), reader.readLine());
        assertEquals(split, reader.readLine());
        assertEquals("end", reader.readLine());
    }

    @Test
    public void closedReaderAndOtherCharsetsAreRefused() throws IOException {
        LineReader reader = reader("a\n");
        // Closing twice must not throw, and a read after close fails with IOException.
        reader.close();
        reader.close();
        assertThrows(IOException.class, reader::readLine);
        // An empty file is enough here, because the constructor rejects the charset before any
        // read: UTF-8 gives IllegalArgumentException and null gives NullPointerException.
        File file = File.createTempFile("lines", ".txt");
        file.deleteOnExit();
        assertThrows(IllegalArgumentException.class, () -> new LineReader(new FileInputStream(file), StandardCharsets.UTF_8));
        assertThrows(NullPointerException.class, () -> new LineReader(new FileInputStream(file), null));
    }
}
