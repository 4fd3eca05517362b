// Stand-in for the template provider's lookup that requires the template.
package pc;

import org.json.JSONObject;

public final class c_2 {
    public static nc.b_2 a(e_2 provider, String name, JSONObject json) {
        nc.b_2 template = provider.get(name);
        if (template == null) {
            throw new IllegalStateException("Template '" + name + "' is missing");
        }
        return template;
    }
}
