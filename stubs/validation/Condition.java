// Stand-in for a library validator interface: checks one value.
package validation;

public interface Condition {
    boolean check(Object obj);
}
