// Stand-in for the review service's stub holder; c is its transaction code base.
package e8;

public final class a_2 {
    public static int c = android.os.IBinder.FIRST_CALL_TRANSACTION;
}
