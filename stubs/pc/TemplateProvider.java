// Stand-in for a UI-kit template provider: templates by name.
package pc;

import org.json.JSONObject;

public interface TemplateProvider {
    nc.Template get(String name);

    nc.Template getOrThrow(String name, JSONObject json);
}
