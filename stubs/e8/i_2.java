package e8;

import android.os.IBinder;

/** Stand-in for the review service's binder-to-interface converter. */
public interface i_2 {
    Object b(IBinder binder);
}
