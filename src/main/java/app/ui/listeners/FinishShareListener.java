/*
 * Shares the finished picture when the device is above API 28 or write storage permission is
 * granted. If not, the click only requests write and read storage permission under request code
 * 106, and nothing is shared on this click.
 */
package app.ui.listeners;

import android.content.pm.PackageManager;
import android.os.Build;
import android.view.View;

import com.example.logomakerapp.activity.FinishActivity;

/**
 * Hitting the Share Picture button in the FinishActivity.
 */
public final class FinishShareListener implements View.OnClickListener {
    public final FinishActivity activity;

    public FinishShareListener(FinishActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Storage permission is only needed up to API 28
        if (Build.VERSION.SDK_INT > 28
                || androidx.core.content.ContextCompat.checkSelfPermission(activity.getApplicationContext(), "android.permission.WRITE_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED) {
            activity.sharePicture();
        } else {
            // 106 keeps this request distinct from the save button's 105 when a permission result
            // comes back.
            androidx.core.app.ActivityCompat.requestPermissions(activity,
                    new String[]{"android.permission.WRITE_EXTERNAL_STORAGE",
                    "android.permission.READ_EXTERNAL_STORAGE"}, 106);
        }
    }
}
