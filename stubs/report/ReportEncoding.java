// Stand-in for a crash report library's encoding: the charset of report text.
package report;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class ReportEncoding {
    public static final Charset CHARSET = StandardCharsets.UTF_8;
}
