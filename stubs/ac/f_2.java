// Stand-in for a library validator interface: checks a list.
package ac;

import java.util.List;

public interface f_2 {
    boolean isValid(List list);
}
