package com.example.logomakerapp.receivers;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.Creative.Graffiti.Logo.Maker.App.R;
import com.example.logomakerapp.activity.HomeActivity;

/**
 * The reward alarm EditorActivity sets for a day after the first start: posts a notification that
 * opens the app.
 */
public class RewardNotificationAlarmReceiver extends BroadcastReceiver {

    static final String CHANNEL = "reward";

    @Override
    public void onReceive(Context context, Intent intent) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= 26) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL, context.getString(R.string.reward_title), NotificationManager.IMPORTANCE_DEFAULT));
        }
        PendingIntent open = PendingIntent.getActivity(context, 0, new Intent(context, HomeActivity.class), PendingIntent.FLAG_IMMUTABLE);
        manager.notify(1, new NotificationCompat.Builder(context, CHANNEL)
                .setSmallIcon(R.drawable.ic_reward)
                .setContentTitle(context.getString(R.string.reward_title))
                .setContentText(context.getString(R.string.reward_text))
                .setContentIntent(open)
                .setAutoCancel(true)
                .build());
    }
}
