// Stand-in for the expression library's variable: a name and its value.
package vars;

public class Variable {

    public final String name;
    private final Object value;

    public Variable(String name, Object value) {
        this.name = name;
        this.value = value;
    }

    public Object getValue() {
        return value;
    }
}
