package ads;

/** Stand-in for the ad library's error when an ad fails to show. */
public class AdError {
}
