// Stand-in for the premium library's offering result.
package ud;

public final class OfferingOutcome {
    /** What the premium offering ended with; NONE when no offering was shown. */
    public enum Outcome {
        NONE, CANCELLED, PURCHASED
    }
}
