/*
 * Adapts one stored target to six callback interfaces. Each method casts target to the type its
 * interface serves, so an instance works only through the interface that matches the object it was
 * built with. Activity results load a picked image into the editor, and a cursor pass records
 * dropped events. A preference click forwards a configured argument, and the variable and list
 * lookups read straight from target.
 */
package app.ui.listeners;

import android.app.Activity;
import android.database.Cursor;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.preference.Preference;

import com.example.logomakerapp.activity.EditorActivity;
import com.yandex.mobile.ads.impl.CacheWriter;

import java.util.List;

import evaluation.VariableProvider;
import events.DroppedEvent;
import eventstore.EventStore;
import expressions.VariableScope;
import listing.ListHost;
import settings.SettingsConfig;
import settings.SettingsFragment;
import vars.Variable;

public final class ImagePickCallback implements androidx.activity.result.ActivityResultCallback, EventStore.Function, VariableProvider, ListHost.ListProvider, CacheWriter.ProgressListener, Preference.OnPreferenceClickListener {
    public final Object target;

    public ImagePickCallback(Object target) {
        this.target = target;
    }

    @Override
    public final void onProgress(long requestLength, long bytesCached, long newBytesCached) {
        // Forwards the download progress values unchanged to the downloader held in target.
        com.yandex.mobile.ads.exo.offline.ProgressiveDownloader.onProgress((com.yandex.mobile.ads.exo.offline.ProgressiveDownloader) this.target, requestLength, bytesCached, newBytesCached);
    }

    @Override
    public final Object apply(Object input) {
        EventStore store = (EventStore) this.target;
        Cursor cursor = (Cursor) input;
        // Each row gives a count in column 0 and a string in column 1, recorded as dropped for
        // being too old. The function always returns null.
        while (cursor.moveToNext()) {
            int count = cursor.getInt(0);
            String string = cursor.getString(1);
            store.recordDropped(count, DroppedEvent.Reason.MESSAGE_TOO_OLD, string);
        }

        return null;
    }

    @Override
    public final void onActivityResult(Object result) {
        EditorActivity activity = (EditorActivity) target;
        ActivityResult activityResult = (ActivityResult) result;

        // Returns without action unless the result is OK and carries data.
        if (activityResult.getResultCode() != Activity.RESULT_OK || activityResult.getData() == null) {
            return;
        }

        if (activityResult.getData().getData() != null) {
            try {
                // Any exception while loading the image becomes a short toast, so a failed load
                // shows a message instead of propagating.
                activity.loadPickedImage(activityResult.getData().getData());
            } catch (Exception e) {
                Toast.makeText(activity, "Something went wrong.", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public final boolean onPreferenceClick(Preference preference) {
        SettingsFragment fragment = (SettingsFragment) target;
        SettingsConfig config = fragment.settingsConfig;
        if (config != null) {
            String argument = config.actionArgument;
            if (argument != null) {
                fragment.actionHandler.handle(argument);
            }
        }
        // Returns true even when no argument is configured, so the click is reported as handled.
        return true;
    }

    @Override
    public final Object get(String name) {
        VariableScope scope = (VariableScope) target;
        Variable variable = scope.variables.find(name);
        // An unknown name yields null, the same result as a variable whose value is null.
        if (variable == null) {
            return null;
        } else {
            return variable.getValue();
        }
    }

    @Override
    public final List getList() {
        return (List) target;
    }
}
