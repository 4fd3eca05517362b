// Stand-in for the premium library's remote configuration: named parameters and their defaults.
package jd;

import java.util.HashMap;
import java.util.Map;

public class b_2 {
    public static final c_2 z = new c_2("z", "");
    /** The style of the rate dialog. */
    public static final c_2.b_3 l0 = new c_2.b_3("rate_dialog_style", e_2.STARS);

    public final Map<String, Object> a = new HashMap<>();
    public boolean debugMode;

    public String h(c_2 param) {
        return (String) g(param);
    }

    public Object g(c_2 param) {
        Object value = a.get(param.a);
        return value != null ? value : param.b;
    }

    public boolean l() {
        return debugMode;
    }

    public enum e_2 {
        STARS, SMILES
    }

    public static class c_2 {
        public final String a;
        public final Object b;

        public c_2(String key, Object defaultValue) {
            this.a = key;
            this.b = defaultValue;
        }

        /** A parameter whose value is an enum constant. */
        public static class b_3 extends c_2 {
            public b_3(String key, Object defaultValue) {
                super(key, defaultValue);
            }
        }
    }
}
