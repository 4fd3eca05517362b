// Stand-in for the analytics library's dropped-event record: why events were dropped.
package events;

public final class DroppedEvent {

    public enum Reason {
        MESSAGE_TOO_OLD
    }
}
