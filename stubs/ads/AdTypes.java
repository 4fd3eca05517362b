// Stand-in for the ad library's ad types.
package ads;

public final class AdTypes {
    public enum Type {
        INTERSTITIAL
    }
}
