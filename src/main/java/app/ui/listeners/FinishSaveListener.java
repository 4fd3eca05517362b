/*
 * Saves the finished picture at once when the device runs above API 28 or write storage permission
 * is already held. Otherwise it asks for write and read storage permission with request code 105,
 * and nothing is saved on that click.
 */
package app.ui.listeners;

import android.content.pm.PackageManager;
import android.os.Build;
import android.view.View;

import com.example.logomakerapp.activity.FinishActivity;

/**
 * Hitting the Save Picture button in the FinishActivity.
 */
public final class FinishSaveListener implements View.OnClickListener {
    public final FinishActivity activity;

    public FinishSaveListener(FinishActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Storage permission is only needed up to API 28
        if (Build.VERSION.SDK_INT > 28
                || androidx.core.content.ContextCompat.checkSelfPermission(activity.getApplicationContext(), "android.permission.WRITE_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED) {
            // On API 29 or later the first test is true, so checkSelfPermission is not called at
            // all.
            activity.savePicture();
        } else {
            // 105 differs from the share button's 106, so a permission result can be matched to
            // the button that asked.
            androidx.core.app.ActivityCompat.requestPermissions(activity,
                    new String[]{"android.permission.WRITE_EXTERNAL_STORAGE",
                    "android.permission.READ_EXTERNAL_STORAGE"}, 105);
        }
    }
}
