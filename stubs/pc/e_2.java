// Stand-in for a UI-kit template provider: templates by name.
package pc;

import org.json.JSONObject;

public interface e_2 {
    nc.b_2 get(String name);

    nc.b_2 b(String name, JSONObject json);
}
