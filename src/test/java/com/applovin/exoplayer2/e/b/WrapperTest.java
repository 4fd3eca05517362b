/*
 * Robolectric tests of CallbackWrapper with different targets. As a cursor callback it reports
 * each row's count as dropped events under that row's source. As a preference click it opens a
 * link only when its context is an Activity.
 */
package com.applovin.exoplayer2.e.b;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.MatrixCursor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class WrapperTest {
    @Test
    public void cursorRowsAreReportedAsDropped() {
        n4.SQLiteEventStore store = new n4.SQLiteEventStore();
        MatrixCursor cursor = new MatrixCursor(new String[] {"n", "source"});
        cursor.addRow(new Object[] {3, "x"});
        cursor.addRow(new Object[] {2, "y"});
        // Each row is reported under its own source with MAX_RETRIES_REACHED, as longs: 3 for x
        // and 2 for y; apply itself returns null.
        assertNull(new CallbackWrapper(store).apply(cursor));
        assertEquals(Map.of("x/MAX_RETRIES_REACHED", 3L, "y/MAX_RETRIES_REACHED", 2L), store.dropped);
        cursor.close();
        // execute() on a wrapper of the store fails with ClassCastException, so that call needs
        // another kind of target.
        assertThrows(ClassCastException.class, () -> new CallbackWrapper(store).execute());
    }

    @Test
    public void preferenceClickOpensLinkOnlyFromActivity() {
        Context app = RuntimeEnvironment.getApplication();
        // From the application context the click still returns true but starts nothing.
        assertTrue(new CallbackWrapper(app).onPreferenceClick(null));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        assertTrue(new CallbackWrapper(activity).onPreferenceClick(null));
        // From an Activity it starts an ACTION_VIEW intent.
        assertEquals(Intent.ACTION_VIEW, shadowOf(activity).getNextStartedActivity().getAction());
    }
}
