// Stand-in for a library class that the validators read only to load it.
package rc;

public class w0 {
    public static com.applovin.exoplayer2.s0_2 e;
}
