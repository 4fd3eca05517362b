/*
 * Countdown with a one-second interval that writes the remaining time into the activity's timer
 * text as hours, minutes and seconds. It finishes the activity when time runs out.
 */
package relaunch;

import android.os.CountDownTimer;
import android.widget.TextView;

import com.zipoapps.premiumhelper.ui.relaunch.RelaunchPremiumActivity;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;

public final class RelaunchCountdownTimer extends CountDownTimer {
    public final RelaunchPremiumActivity activity;

    public RelaunchCountdownTimer(long millisInFuture, RelaunchPremiumActivity activity) {
        super(millisInFuture, 1000L);
        this.activity = activity;
    }

    @Override
    public final void onFinish() {
        this.activity.finish();
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        TextView textView = this.activity.timerText;
        // If timerText is not set, the tick is skipped rather than failing.
        if (textView != null) {
            TimeUnit timeUnit = TimeUnit.MILLISECONDS;
            // Each part is reduced modulo its unit. For example, 3,725,000 ms is 1 hour, 2 minutes
            // and 5 seconds and shows 01:02:05. Hours are taken modulo 24.
            String format = String.format("%02d:%02d:%02d", Arrays.copyOf(new Object[]{Long.valueOf(timeUnit.toHours(millisUntilFinished) % 24), Long.valueOf(timeUnit.toMinutes(millisUntilFinished) % 60), Long.valueOf(timeUnit.toSeconds(millisUntilFinished) % 60)}, 3));
            Intrinsics.checkNotNullExpressionValue(format, "format(format, *args)");
            textView.setText(format);
        }
    }
}
