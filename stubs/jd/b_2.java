// Stand-in for the premium library's remote configuration: values by key, with defaults.
package jd;

import java.util.HashMap;
import java.util.Map;

public class b_2 {

    public enum e_2 {
        STARS, SMILES
    }

    public static final class c_2 {
        public static final class b_3 {
            public final String name;
            public final Object defaultValue;

            public b_3(String name, Object defaultValue) {
                this.name = name;
                this.defaultValue = defaultValue;
            }
        }
    }

    /** The style of the rate dialog. */
    public static final c_2.b_3 l0 = new c_2.b_3("rate_dialog_style", e_2.STARS);

    public final Map<c_2.b_3, Object> values = new HashMap<>();
    public boolean debugMode;

    public boolean l() {
        return debugMode;
    }

    public Object g(c_2.b_3 key) {
        return values.containsKey(key) ? values.get(key) : key.defaultValue;
    }
}
