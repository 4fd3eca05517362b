// Stand-in for a transport library's dropped-event record: only its reasons.
package j4;

public final class LogEventDropped {
    /**
     * Only one reason here; the transport library's enum has several more.
     */
    public enum Reason {
        MAX_RETRIES_REACHED
    }
}
