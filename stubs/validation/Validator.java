// Stand-in for a library validator interface: checks a list.
package validation;

import java.util.List;

public interface Validator {
    boolean isValid(List list);
}
