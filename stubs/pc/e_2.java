package pc;

import org.json.JSONObject;

/** Stand-in for a UI-kit template provider: templates by name. */
public interface e_2 {
    nc.b_2 get(String name);

    nc.b_2 b(String name, JSONObject json);
}
