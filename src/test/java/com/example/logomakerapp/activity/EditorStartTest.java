/*
 * Starts the app the way the launcher would, taps start on the home screen, and checks everything
 * the editor sets up on its first start. That covers its item lists, the free-item flags written
 * to the "MyPref" preferences, a reward alarm about one day ahead whose receiver posts a
 * notification leading back home, and a tutorial image shown only once. The other editor tests in
 * this package reuse launch() as their entry point, so each of them begins from the same
 * first-start state.
 */
package com.example.logomakerapp.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;


import com.Creative.Graffiti.Logo.Maker.App.R;
import com.example.logomakerapp.receivers.RewardNotificationAlarmReceiver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlarmManager;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class EditorStartTest {

    /** The activity the manifest's launcher intent names, started with that intent. */
    static ActivityController<HomeActivity> launch() {
        // Asks the package manager which activity answers a launcher intent limited to this
        // package, so the test fails if the manifest stops naming HomeActivity.
        Context context = RuntimeEnvironment.getApplication();
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(context.getPackageName());
        // get(0) throws when no launcher activity is declared in the package, which fails the test
        // before any assertion.
        ResolveInfo info = context.getPackageManager().queryIntentActivities(launcher, 0).get(0);
        assertEquals(HomeActivity.class.getName(), info.activityInfo.name);
        // setClassName gives the intent an explicit component, and setup() drives the activity
        // through create, start and resume so its views can be clicked.
        return Robolectric.buildActivity(HomeActivity.class, launcher.setClassName(context, info.activityInfo.name)).setup();
    }

    @Test
    public void homeStartOpensEditorWhoseFirstStartSetsUpAndShowsTutorialOnce() {
        HomeActivity home = launch().get();
        home.findViewById(R.id.start).performClick();
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(EditorActivity.class.getName(), next.getComponent().getClassName());

        // Read before the editor is built, so this and the clock read on the alarm check bracket
        // the moment the alarm is scheduled.
        long before = System.currentTimeMillis();
        EditorActivity editor = Robolectric.buildActivity(EditorActivity.class, next).setup().get();

        assertEquals(Arrays.asList("delete", "bgd_1", "bgd_2", "bgd_3"), editor.backgroundItems);
        assertEquals(Arrays.asList("delete", "banner_1", "banner_2", "banner_3"), editor.bannerItems);
        assertEquals(3, editor.categoryItems.size());
        assertEquals(6, editor.stickerItems.size());
        assertEquals(17, editor.fontItems.size());
        assertEquals(Arrays.asList("letter4_a", "letter4_b"), editor.letter4Items);
        assertEquals(64, editor.colorItems.size());

        // Two free frames and backgrounds ("delete" takes one), one free sticker per category.
        SharedPreferences prefs = editor.getSharedPreferences("MyPref", Context.MODE_PRIVATE);
        // The -2 default makes a key the editor never wrote fail here instead of passing as 0 or
        // 1.
        assertEquals(0, prefs.getInt("banner_1", -2));
        assertEquals(1, prefs.getInt("banner_2", -2));
        assertEquals(0, prefs.getInt("bgd_1", -2));
        assertEquals(1, prefs.getInt("bgd_3", -2));
        assertEquals(0, prefs.getInt("sticker_2_1", -2));
        assertEquals(1, prefs.getInt("sticker_2_2", -2));

        ShadowAlarmManager alarms = shadowOf((AlarmManager) editor.getSystemService(Context.ALARM_SERVICE));
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.peekNextScheduledAlarm();
        // One day in milliseconds: 24 * 3600 * 1000 = 86,400,000, with the long literal keeping
        // the product in long arithmetic.
        long day = 24 * 3600 * 1000L;
        // The trigger time must lie one day after some moment during setup, for example before =
        // 1,000 gives a lower bound of 86,401,000.
        assertTrue(alarm.triggerAtTime >= before + day && alarm.triggerAtTime <= System.currentTimeMillis() + day);
        assertEquals(RewardNotificationAlarmReceiver.class.getName(),
                shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName());
        // When it goes off, the receiver posts the reward notification, which opens the home screen.
        alarms.fireAlarm(alarm);
        // Runs the queued main-looper work, so the broadcast reaches the receiver and its
        // notification is posted before it is read back.
        shadowOf(Looper.getMainLooper()).idle();
        NotificationManager notifications = (NotificationManager) editor.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification reward = shadowOf(notifications).getAllNotifications().get(0);
        // The notification's channel id must name a channel that actually exists on the manager.
        assertNotNull(notifications.getNotificationChannel(reward.getChannelId()));
        assertEquals(editor.getString(R.string.reward_title), shadowOf(reward).getContentTitle());
        assertEquals(HomeActivity.class.getName(),
                shadowOf(reward.contentIntent).getSavedIntent().getComponent().getClassName());

        assertEquals(View.VISIBLE, editor.tutorialImage.getVisibility());
        editor.tutorialImage.performClick();
        assertEquals(View.GONE, editor.tutorialImage.getVisibility());

        // Building a second editor from the same intent stands for a later start, because the
        // preferences written by the first one persist in the shared application.
        EditorActivity again = Robolectric.buildActivity(EditorActivity.class, next).setup().get();
        assertEquals(View.GONE, again.tutorialImage.getVisibility());
        // The alarm is set on the first start only.
        assertTrue(alarms.getScheduledAlarms().isEmpty());
    }
}
