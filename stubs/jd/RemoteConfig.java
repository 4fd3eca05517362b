// Stand-in for the premium library's remote configuration: named parameters and their defaults.
package jd;

import java.util.HashMap;
import java.util.Map;

public class RemoteConfig {
    /** The address a settings preference opens in the browser. */
    public static final Param SETTINGS_LINK_URL = new Param("z", "");
    /** The style of the rate dialog. */
    public static final Param.EnumParam RATE_DIALOG_STYLE = new Param.EnumParam("rate_dialog_style", RateDialogStyle.STARS);

    public final Map<String, Object> values = new HashMap<>();
    public boolean debugMode;

    public String getString(Param param) {
        return (String) get(param);
    }

    public Object get(Param param) {
        Object value = values.get(param.key);
        return value != null ? value : param.defaultValue;
    }

    public boolean isDebugMode() {
        return debugMode;
    }

    public enum RateDialogStyle {
        STARS, SMILES
    }

    public static class Param {
        public final String key;
        public final Object defaultValue;

        public Param(String key, Object defaultValue) {
            this.key = key;
            this.defaultValue = defaultValue;
        }

        /** A parameter whose value is an enum constant. */
        public static class EnumParam extends Param {
            public EnumParam(String key, Object defaultValue) {
                super(key, defaultValue);
            }
        }
    }
}
