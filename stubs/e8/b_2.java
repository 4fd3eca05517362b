package e8;

import android.os.IInterface;

/** Stand-in for the in-app review service interface. */
public interface b_2 extends IInterface {
}
