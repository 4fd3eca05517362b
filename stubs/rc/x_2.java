// Stand-in for a library class that the validators read only to load it.
package rc;

public class x_2 {
    public static com.applovin.exoplayer2.e.c.f_2 b;
}
