// Stand-in for the measurement library's list of registered suppliers.
package y6;

import java.util.Collections;
import java.util.List;

public final class n1_2 {
    public static final List<k1_2> a = Collections.emptyList();
}
