// Stand-in for the review service's binder-to-interface converter.
package e8;

import android.os.IBinder;

public interface BinderConverter {
    Object asInterface(IBinder binder);
}
