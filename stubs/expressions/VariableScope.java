// Stand-in for the expression library's scope: the variables it holds, found by name.
package expressions;

import java.util.HashMap;
import java.util.Map;

import vars.Variable;

public class VariableScope {

    public final Variables variables = new Variables();

    public static final class Variables {
        private final Map<String, Variable> byName = new HashMap<>();

        public void put(Variable variable) {
            byName.put(variable.name, variable);
        }

        public Variable find(String name) {
            return byName.get(name);
        }
    }
}
