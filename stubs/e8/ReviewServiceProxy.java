// Stand-in for the review service proxy: wraps a remote binder.
package e8;

import android.os.IBinder;

public final class ReviewServiceProxy implements ReviewService {
    public final IBinder binder;

    public ReviewServiceProxy(IBinder binder) {
        this.binder = binder;
    }

    @Override
    public IBinder asBinder() {
        return binder;
    }
}
