// Stand-in for the premium library's remote configuration: named parameters and their defaults.
package jd;

import java.util.HashMap;
import java.util.Map;

public class b_2 {
    public static final c_2 z = new c_2("z", "");

    public final Map<String, Object> a = new HashMap<>();

    public String h(c_2 param) {
        Object value = a.get(param.a);
        return (String) (value != null ? value : param.b);
    }

    public static class c_2 {
        public final String a;
        public final Object b;

        public c_2(String key, Object defaultValue) {
            this.a = key;
            this.b = defaultValue;
        }
    }
}
