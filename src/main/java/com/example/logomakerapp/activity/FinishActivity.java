package com.example.logomakerapp.activity;

import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import com.Creative.Graffiti.Logo.Maker.App.R;
import com.example.logomakerapp.views.MyCustomView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import app.ui.listeners.FinishBackClickListener;
import app.ui.listeners.FinishSaveListener;
import app.ui.listeners.FinishShareListener;
import app.ui.listeners.NewProjectClickListener;

/**
 * The finish screen: shows the logo the editor made (EditorActivity.resultBitmap) and saves it,
 * shares it, starts a new project or goes back to the editor.
 */
public class FinishActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_finish);
        ((ImageView) findViewById(R.id.result)).setImageBitmap(EditorActivity.resultBitmap);
        findViewById(R.id.back).setOnClickListener(new FinishBackClickListener(this));
        findViewById(R.id.save).setOnClickListener(new FinishSaveListener(this));
        findViewById(R.id.share).setOnClickListener(new FinishShareListener(this));
        findViewById(R.id.new_project).setOnClickListener(new NewProjectClickListener(this));
    }

    /** Writes the logo as a PNG; returns the file, or null when that failed. */
    private File writePicture(File dir, String name) {
        File file = new File(dir, name);
        try (OutputStream out = new FileOutputStream(file)) {
            EditorActivity.resultBitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            return file;
        } catch (IOException e) {
            return null;
        }
    }

    /** Saves the logo into the device's pictures: through MediaStore on API 29 and up, else as a file. */
    public final void savePicture() {
        String name = "Logo_" + System.currentTimeMillis() + ".png";
        boolean saved = false;
        if (Build.VERSION.SDK_INT >= 29) {
            ContentValues values = new ContentValues();
            values.put(MediaStore.MediaColumns.DISPLAY_NAME, name);
            values.put(MediaStore.MediaColumns.MIME_TYPE, "image/png");
            values.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);
            Uri uri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            try (OutputStream out = uri == null ? null : getContentResolver().openOutputStream(uri)) {
                saved = out != null && EditorActivity.resultBitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            } catch (IOException e) {
                saved = false;
            }
        } else {
            File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
            saved = (dir.isDirectory() || dir.mkdirs()) && writePicture(dir, name) != null;
        }
        Toast.makeText(this, saved ? "Saved to " + Environment.DIRECTORY_PICTURES + "/" + name : "Could not save the picture.", Toast.LENGTH_SHORT).show();
    }

    /** Offers the logo to other apps through the FileProvider. */
    public final void sharePicture() {
        File file = writePicture(getCacheDir(), "Logo_" + System.currentTimeMillis() + ".png");
        if (file == null) {
            Toast.makeText(this, "Could not share the picture.", Toast.LENGTH_SHORT).show();
            return;
        }
        Uri uri = FileProvider.getUriForFile(this, getPackageName() + ".provider", file);
        Intent intent = new Intent(Intent.ACTION_SEND).setType("image/png")
                .putExtra(Intent.EXTRA_STREAM, uri).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivity(Intent.createChooser(intent, "Share logo"));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            if (requestCode == 105) {
                savePicture();
            } else if (requestCode == 106) {
                sharePicture();
            }
        }
    }

    /** Yes in the new-project dialog: clears the logo's layers and opens a fresh editor. */
    public static final class NewProjectConfirmListener implements View.OnClickListener {
        public final FinishActivity activity;
        public final AlertDialog dialog;

        public NewProjectConfirmListener(FinishActivity activity, AlertDialog dialog) {
            this.activity = activity;
            this.dialog = dialog;
        }

        @Override
        public void onClick(View view) {
            for (int i = 0; i < MyCustomView.layers.size(); i++) {
                MyCustomView.layers.set(i, null);
            }
            dialog.dismiss();
            activity.startActivity(new Intent(activity, EditorActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
            activity.finish();
        }
    }
}
