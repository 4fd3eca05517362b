// Stand-in for the UI kit's list host type: something that provides a list.
package listing;

import java.util.List;

public final class ListHost {

    public interface ListProvider {
        List getList();
    }
}
