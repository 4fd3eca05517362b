// Stand-in for the in-app review service interface.
package e8;

import android.os.IInterface;

public interface ReviewService extends IInterface {
}
