// Stand-in for the event store of a transport library: counts dropped events per source and reason.
package n4;

import java.util.HashMap;
import java.util.Map;

public class q_2 {
    public final Map<String, Long> a = new HashMap<>();

    public void b(long count, j4.c_2.a_2 reason, String logSource) {
        a.merge(logSource + "/" + reason, count, Long::sum);
    }

    public interface a_2<T, U> {
        U apply(T t);
    }
}
