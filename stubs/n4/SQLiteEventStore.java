// Stand-in for the event store of a transport library: counts dropped events per source and reason.
package n4;

import java.util.HashMap;
import java.util.Map;

public class SQLiteEventStore {
    public final Map<String, Long> dropped = new HashMap<>();

    /**
     * Counts stay in memory here; the transport library's store writes them to SQLite.
     */
    public void recordLogEventDropped(long count, j4.LogEventDropped.Reason reason, String logSource) {
        dropped.merge(logSource + "/" + reason, count, Long::sum);
    }

    public interface Function<T, U> {
        U apply(T t);
    }
}
