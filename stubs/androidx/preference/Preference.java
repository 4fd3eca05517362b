// Stand-in for the preference library's entry and its click listener type (short name).
package androidx.preference;

public class Preference {

    public interface c_2 {
        boolean c(Preference preference);
    }
}
