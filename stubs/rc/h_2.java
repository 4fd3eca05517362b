// Stand-in for a library class that the validators read only to load it.
package rc;

public class h_2 {
    public static com.applovin.exoplayer2.e.b.d_2 a;
}
