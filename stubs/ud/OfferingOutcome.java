package ud;

/** Stand-in for the premium library's offering result. */
public final class OfferingOutcome {
    /** What the premium offering ended with; NONE when no offering was shown. */
    public enum Outcome {
        NONE, CANCELLED, PURCHASED
    }
}
