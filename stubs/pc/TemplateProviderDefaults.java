// Stand-in for the template provider's lookup that requires the template.
package pc;

import org.json.JSONObject;

public final class TemplateProviderDefaults {
    public static nc.Template getOrThrow(TemplateProvider provider, String name, JSONObject json) {
        nc.Template template = provider.get(name);
        if (template == null) {
            throw new IllegalStateException("Template '" + name + "' is missing");
        }
        return template;
    }
}
