// Stand-in for a library class that the validators read only to load it.
package ac;

public class c_2 {
    public static com.applovin.exoplayer2.b.a0_2 a;
}
