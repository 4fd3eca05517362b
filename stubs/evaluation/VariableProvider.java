// Stand-in for the expression library's variable lookup.
package evaluation;

public interface VariableProvider {
    Object get(String name);
}
