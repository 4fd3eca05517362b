// Stand-in for the settings screen's preference: only its click listener interface.
package androidx.preference;

public class Preference {
    public interface c_2 {
        boolean c(Preference preference);
    }
}
