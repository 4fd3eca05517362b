// Stand-in for the review service proxy: wraps a remote binder.
package e8;

import android.os.IBinder;

public final class q0_2 implements b_2 {
    public final IBinder binder;

    public q0_2(IBinder binder) {
        this.binder = binder;
    }

    @Override
    public IBinder asBinder() {
        return binder;
    }
}
