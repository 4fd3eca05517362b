// Stand-in for a transport library's dropped-event record: only its reasons.
package j4;

public final class c_2 {
    public enum a_2 {
        MAX_RETRIES_REACHED
    }
}
