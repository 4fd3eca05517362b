// Stand-in for the premium library's main object: one instance holding the configuration.
package hd;

public class j_2 {
    public final jd.b_2 g = new jd.b_2();

    public static final class a_2 {
        private static j_2 instance;

        public static j_2 a() {
            if (instance == null) {
                instance = new j_2();
            }
            return instance;
        }
    }
}
