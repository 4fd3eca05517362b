// Stand-in for a library class that the validators read only to load it.
package rc;

public class l1_2 {
    public static com.applovin.exoplayer2.b.a0_2 c;
}
