// Stand-in for the analytics library's event store: counts the events it dropped, by source and reason.
package eventstore;

import java.util.HashMap;
import java.util.Map;

import events.DroppedEvent;

public class EventStore {

    public interface Function {
        Object apply(Object input);
    }

    public final Map<String, Integer> dropped = new HashMap<>();

    public void recordDropped(int count, DroppedEvent.Reason reason, String source) {
        dropped.merge(source + "/" + reason, count, Integer::sum);
    }
}
