/*
 * Checks PackageInfoProvider against Robolectric's package manager. Lookups take the flags before
 * the package name, and unknown packages throw NameNotFoundException. The instant-app check
 * answers for this process from a cached result, but for another caller by the package its calling
 * UID maps to. install registers a package with PRIVATE_FLAG_INSTANT set in its private flags.
 */
package app.helpers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Process;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBinder;

@RunWith(RobolectricTestRunner.class)
public class PackageInfoProviderTest {
    private static final int PRIVATE_FLAG_INSTANT = 1 << 7;
    private final Application app = RuntimeEnvironment.getApplication();
    private final PackageInfoProvider provider = new PackageInfoProvider(app);

    private void install(String packageName, boolean instant) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        if (instant) info.applicationInfo.privateFlags |= PRIVATE_FLAG_INSTANT;
        shadowOf(app.getPackageManager()).installPackage(info);
    }

    @Test
    public void infoTakesFlagsFirst() throws Exception {
        String name = app.getPackageName();
        assertEquals(name, provider.getApplicationInfo(0, name).packageName);
        assertEquals(name, provider.getPackageInfo(PackageManager.GET_ACTIVITIES, name).packageName);
        assertThrows(PackageManager.NameNotFoundException.class, () -> provider.getPackageInfo(0, "no.such.app"));
    }

    @Test
    public void instantAppCheckForThisProcessIsCachedPerApplicationContext() {
        assertFalse(provider.isCallerInstantApp());
        install(app.getPackageName(), true);
        // The first answer is cached, so marking this app afterwards changes nothing until
        // AppUtils.cachedAppContext is cleared.
        assertFalse(provider.isCallerInstantApp());
        AppUtils.cachedAppContext = null;
        assertTrue(AppUtils.isInstantApp(app));
    }

    @Test
    public void instantAppCheckForAnotherCallerGoesByItsUid() {
        install("com.other.instant", true);
        shadowOf(app.getPackageManager()).setNameForUid(Process.myUid() + 1, "com.other.instant");
        // The calling UID maps to the marked package, so the check reports true; a UID with no
        // mapped name gives false.
        ShadowBinder.setCallingUid(Process.myUid() + 1);
        assertTrue(provider.isCallerInstantApp());
        ShadowBinder.setCallingUid(Process.myUid() + 2);
        assertFalse(provider.isCallerInstantApp());
    }
}
