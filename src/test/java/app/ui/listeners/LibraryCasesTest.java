/*
 * Robolectric tests that drive this package's listeners, each built around a target object and int
 * arguments. Every test checks what one click or callback does to that object. The targets are a
 * star rating dialog, the home screen's settings, rate and premium buttons, a premium offer
 * screen, panels, a drop-down, cursor, preference and variable callbacks, and a rating adapter.
 * Where a result is read from an object obtained through getInstance(), the test first clears or
 * later restores the value it asserts on.
 */
package app.ui.listeners;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.MatrixCursor;
import android.os.Bundle;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.Creative.Graffiti.Logo.Maker.App.R;
import com.example.logomakerapp.activity.HomeActivity;
import com.zipoapps.premiumhelper.ui.relaunch.RelaunchPremiumActivity;
import com.zipoapps.premiumhelper.ui.settings.PHSettingsActivity;
import com.zipoapps.premiumhelper.ui.startlikepro.StartLikeProActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import dropdown.SelectView;
import editor.adapters.ActionClickListener;
import editor.adapters.FontClickListener;
import eventstore.EventStore;
import expressions.VariableScope;
import panels.ActionPanel;
import panels.TogglePanel;
import rate.RateStarsDialog;
import settings.SettingsConfig;
import settings.SettingsFragment;
import vars.Variable;

/** The merged listeners' library cases, each against its stand-in. */
@RunWith(RobolectricTestRunner.class)
public class LibraryCasesTest {

    /**
     * setup() takes the activity through create, start and resume. That lets its fragment manager
     * show dialogs and its shadow record the activities it starts.
     */
    private static AppCompatActivity host() {
        return Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    }

    @Test
    public void rateStarsDialogOpensStoreStoresPositiveAndCloses() {
        AppCompatActivity host = host();
        hd.AdManager ads = hd.AdManager.AdManagerHolder.getInstance();
        RateStarsDialog stars = new RateStarsDialog(host, null);
        stars.show(host.getSupportFragmentManager(), null);
        // Clears the stored result first, so the "positive" checked below can only come from this
        // click.
        ads.rateSettings.setRateResult(null);
        // The click works with a null view, so this case does not use the view argument.
        new FinishDrawingClickListener(stars, 2).onClick(null);
        // Idling the main looper runs the posted dismissal and activity start before the checks.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("market://details?id=" + host.getPackageName(), shadowOf(host).getNextStartedActivity().getDataString());
        assertEquals(5, stars.resultRating);
        assertEquals("rate", stars.resultSource);
        assertEquals("positive", ads.rateSettings.rateResult);
        // positiveClicked is set and the dialog is no longer added to its fragment manager, so it
        // closed itself.
        assertTrue(stars.positiveClicked && !stars.isAdded());
    }

    /** The home screen's "Rate us" pressed: the shown rate dialog's rate, no and later buttons. */
    private static ViewGroup rateDialog(HomeActivity home) {
        // If no "rate_dialog" fragment is found, the chain fails with a NullPointerException, and
        // requireView() throws if the fragment has no view. Either way, a dialog that did not open
        // fails here.
        home.findViewById(R.id.rate).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return (ViewGroup) home.getSupportFragmentManager().findFragmentByTag("rate_dialog").requireView();
    }

    private static void assertClosed(HomeActivity home) {
        // Idles first so the dismissal's fragment transaction is committed before the tag lookup;
        // the dialog counts as closed only when the lookup finds nothing.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(home.getSupportFragmentManager().findFragmentByTag("rate_dialog"));
    }

    @Test
    public void homeSettingsPremiumAndRateReachTheLibraryScreens() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // The settings button must start the settings screen; that intent is then used to build
        // the screen itself.
        home.findViewById(R.id.settings).performClick();
        Intent settings = shadowOf(home).getNextStartedActivity();
        assertEquals(PHSettingsActivity.class.getName(), settings.getComponent().getClassName());
        PHSettingsActivity settingsScreen = Robolectric.buildActivity(PHSettingsActivity.class, settings).setup().get();
        // The first child of android.R.id.content is the screen's own root view, here a TextView
        // holding both support strings joined by a newline.
        TextView addresses = (TextView) ((ViewGroup) settingsScreen.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(home.getString(R.string.ph_support_email) + "\n" + home.getString(R.string.ph_support_email_vip),
                addresses.getText().toString());

        hd.AdManager ads = hd.AdManager.AdManagerHolder.getInstance();
        // Each rateDialog call opens a new dialog, since assertClosed proved the previous one
        // gone; child 0 rates, child 1 says no, child 2 says later.
        rateDialog(home).getChildAt(0).performClick();
        assertClosed(home);
        assertEquals("market://details?id=" + home.getPackageName(), shadowOf(home).getNextStartedActivity().getDataString());
        assertEquals("positive", ads.rateSettings.rateResult);
        // The last analytics event is the one this click logged.
        assertEquals("Rate_us_positive", ads.analytics.getEvents().get(ads.analytics.getEvents().size() - 1));
        rateDialog(home).getChildAt(1).performClick();
        assertClosed(home);
        assertEquals("negative", ads.rateSettings.rateResult);
        rateDialog(home).getChildAt(2).performClick();
        assertClosed(home);
        // The later button leaves the stored result as the no button set it.
        assertEquals("negative", ads.rateSettings.rateResult);

        home.findViewById(R.id.premium).performClick();
        Intent premium = shadowOf(home).getNextStartedActivity();
        assertEquals(RelaunchPremiumActivity.class.getName(), premium.getComponent().getClassName());

        // The offer screen: buying needs an offer, and reports it under the screen's source.
        RelaunchPremiumActivity offer = Robolectric.buildActivity(RelaunchPremiumActivity.class, premium).setup().get();
        // The offer screen's buttons share the close button's parent, and child 2 of that parent
        // starts the purchase.
        ViewGroup root = (ViewGroup) offer.buttonClose.getParent();
        List<String> starts = offer.premiumHelper.analytics.purchaseStarts;
        // Counts earlier purchase starts so the checks below see only what these clicks add.
        int before = starts.size();
        root.getChildAt(2).performClick();
        // With no offer set, the click records no purchase start.
        assertEquals(before, starts.size());
        offer.offer = new hd.Offer("pro_offer");
        root.getChildAt(2).performClick();
        // The recorded entry joins the screen's source and the offer id with a colon.
        assertEquals("SOURCE_HOME_ACTIVITY:pro_offer", starts.get(starts.size() - 1));
        offer.premiumHelper = null;
        // With premiumHelper cleared, the click throws Kotlin's
        // UninitializedPropertyAccessException, and the screen does not finish because of it.
        assertThrows(kotlin.UninitializedPropertyAccessException.class, () -> root.getChildAt(2).performClick());
        assertFalse(offer.isFinishing());
        offer.buttonClose.performClick();
        assertTrue(offer.isFinishing());
    }

    @Test
    public void startLikeProPurchaseNeedsAProductAndLeavesOnAnEmptyOneInDebug() {
        StartLikeProActivity activity = Robolectric.buildActivity(StartLikeProActivity.class).setup().get();
        hd.Premium premiumHelper = new hd.Premium();
        // Purchase starts are read from the premiumHelper passed to the listener.
        ActionClickListener listener = new ActionClickListener(activity, 1, premiumHelper);
        // No product chosen yet, so nothing is recorded.
        listener.onClick(null);
        assertTrue(premiumHelper.analytics.purchaseStarts.isEmpty());

        activity.product = new hd.Offer("pro_year");
        listener.onClick(null);
        // A chosen product is recorded as "onboarding:" plus its id.
        assertEquals(List.of("onboarding:pro_year"), premiumHelper.analytics.purchaseStarts);

        // An empty product id with debug mode on makes the activity finish. The count staying at 1
        // shows no new purchase start was recorded.
        activity.product = new hd.Offer("");
        premiumHelper.remoteConfig.debugMode = true;
        listener.onClick(null);
        assertTrue(activity.isFinishing());
        assertEquals(1, premiumHelper.analytics.purchaseStarts.size());
    }

    @Test
    public void panelsAndSelectView() {
        TogglePanel toggle = new TogglePanel();
        // PanelState holds the expanded flag first, then four values; only the flag should change,
        // as the checks on first and fourth show.
        toggle.controller.state = new panels.PanelState(false, 3, 4, "x", "y");
        new ColorBackgroundClickListener(toggle, 1).onClick(null);
        assertTrue(toggle.controller.state.expanded);
        assertEquals(3, toggle.controller.state.first);
        assertEquals("y", toggle.controller.state.fourth);

        // A one-element array lets the lambda count its runs, since a lambda cannot assign a local
        // variable.
        int[] runs = {0};
        // Case 1 on an ActionPanel runs its callback exactly once.
        new FinishDrawingClickListener(new ActionPanel(() -> {
            runs[0]++;
            return kotlin.Unit.INSTANCE;
        }), 1).onClick(null);
        assertEquals(1, runs[0]);

        SelectView select = new SelectView(RuntimeEnvironment.getApplication());
        // Case 1 on a SelectView shows its popup.
        new BackgroundClickListener(select, 1).onClick(null);
        assertTrue(select.popup.showing);
        SelectView noList = new SelectView(RuntimeEnvironment.getApplication());
        // Without a list view the popup still opens.
        noList.popup.listView = null;
        new BackgroundClickListener(noList, 1).onClick(null);
        assertTrue(noList.popup.showing);
    }

    @Test
    public void imagePickCallbackLibraryCases() {
        EventStore store = new EventStore();
        // Two rows from one source have their counts summed, 2 + 3 = 5, under the source plus
        // "/MESSAGE_TOO_OLD", and the callback returns null.
        MatrixCursor cursor = new MatrixCursor(new String[]{"count", "source"});
        cursor.addRow(new Object[]{2, "log"});
        cursor.addRow(new Object[]{3, "log"});
        assertNull(new ImagePickCallback(store).apply(cursor));
        assertEquals(Integer.valueOf(5), store.dropped.get("log/MESSAGE_TOO_OLD"));

        SettingsFragment fragment = new SettingsFragment();
        List<String> handled = new ArrayList<>();
        // The handler records each action argument it receives.
        fragment.actionHandler = handled::add;
        ImagePickCallback prefClick = new ImagePickCallback(fragment);
        // The click returns true whether the config is missing, present without an argument, or
        // set. The handler ran only for the set argument, as the one-entry list shows.
        assertTrue(prefClick.onPreferenceClick(null));
        fragment.settingsConfig = new SettingsConfig();
        assertTrue(prefClick.onPreferenceClick(null));
        fragment.settingsConfig.actionArgument = "privacy";
        assertTrue(prefClick.onPreferenceClick(null));
        assertEquals(List.of("privacy"), handled);

        VariableScope scope = new VariableScope();
        // Lookups return the variable's value by name, and null for an unknown name.
        scope.variables.put(new Variable("width", 7));
        assertEquals(7, new ImagePickCallback(scope).get("width"));
        assertNull(new ImagePickCallback(scope).get("height"));

        List<String> names = new ArrayList<>();
        // getList hands back the same list instance it was given.
        assertSame(names, new ImagePickCallback(names).getList());

        com.yandex.mobile.ads.exo.offline.ProgressiveDownloader downloader = new com.yandex.mobile.ads.exo.offline.ProgressiveDownloader();
        // Of the three progress numbers, the second, 40, ends up as bytesDownloaded.
        new ImagePickCallback(downloader).onProgress(100, 40, 10);
        assertEquals(40, downloader.bytesDownloaded);
    }

    @Test
    public void ratingItemClickMarksItemsByStyleAndReportsTheValue() {
        // Five items valued 1 to 5 sit at positions 0 to 4.
        ArrayList<ud.RateBarDialog.RateItem> items = new ArrayList<>();
        for (int value = 1; value <= 5; value++) {
            items.add(new ud.RateBarDialog.RateItem(value));
        }
        List<Integer> rated = new ArrayList<>();
        ud.RateBarDialog.RateAdapter adapter = new ud.RateBarDialog.RateAdapter(items, rated::add);
        // Tapping position 2 in the default style marks every item up to it, "11100", selects
        // index 2 and reports its value 3.
        new FontClickListener(adapter, 2, 1).onClick(null);
        assertEquals("11100", states(items));
        assertEquals(2, adapter.selectedIndex);
        assertEquals(List.of(3), rated);

        java.util.Map<String, Object> config = hd.Premium.Companion.getInstance().remoteConfig.values;
        // Setting the style key to SMILES makes a tap mark only the tapped item.
        config.put(jd.RemoteConfig.RATE_DIALOG_STYLE.key, jd.RemoteConfig.RateDialogStyle.SMILES);
        try {
            new FontClickListener(adapter, 3, 1).onClick(null);
        } finally {
            config.remove(jd.RemoteConfig.RATE_DIALOG_STYLE.key);
        }
        // Only position 3 is marked, and value 4 is reported after the earlier 3.
        assertEquals("00010", states(items));
        assertEquals(List.of(3, 4), rated);
    }

    private static String states(List<ud.RateBarDialog.RateItem> items) {
        // Joins each item's state in list order, e.g. "11100".
        StringBuilder sb = new StringBuilder();
        for (ud.RateBarDialog.RateItem item : items) {
            sb.append(item.state);
        }
        return sb.toString();
    }
}
