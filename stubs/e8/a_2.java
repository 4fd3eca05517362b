package e8;

/** Stand-in for the review service's stub holder; c is its transaction code base. */
public final class a_2 {
    public static int c = android.os.IBinder.FIRST_CALL_TRANSACTION;
}
