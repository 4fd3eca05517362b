package ads;

/** Stand-in for the ad library's ad types. */
public final class AdTypes {
    public enum Type {
        INTERSTITIAL
    }
}
