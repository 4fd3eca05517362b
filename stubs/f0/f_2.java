// Stand-in for the library's lifecycle-scope accessor: hands on to AndroidX's lifecycle scope.
package f0;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

import kotlinx.coroutines.CoroutineScope;

public final class f_2 {

    public static CoroutineScope c(LifecycleOwner owner) {
        return LifecycleOwnerKt.getLifecycleScope(owner);
    }
}
