package com.example.logomakerapp.activity;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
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
 * The finish screen: shows the logo the editor made (EditorActivity.spareBitmap) and saves it,
 * shares it, starts a new project or goes back to the editor.
 */
public class FinishActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_finish);
        ((ImageView) findViewById(R.id.result)).setImageBitmap(EditorActivity.spareBitmap);
        findViewById(R.id.back).setOnClickListener(new FinishBackClickListener(this));
        findViewById(R.id.save).setOnClickListener(new FinishSaveListener(this));
        findViewById(R.id.share).setOnClickListener(new FinishShareListener(this));
        findViewById(R.id.new_project).setOnClickListener(new NewProjectClickListener(this));
    }

    /** Writes the logo as a PNG; returns the file, or null when that failed. */
    private File writePicture(File dir) {
        File file = new File(dir, "Logo_" + System.currentTimeMillis() + ".png");
        try (OutputStream out = new FileOutputStream(file)) {
            EditorActivity.spareBitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            return file;
        } catch (IOException e) {
            return null;
        }
    }

    /** Saves the logo into the pictures folder. */
    public final void savePicture() {
        File dir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        File file = dir == null ? null : writePicture(dir);
        Toast.makeText(this, file != null ? "Saved to " + file.getPath() : "Could not save the picture.", Toast.LENGTH_SHORT).show();
    }

    /** Offers the logo to other apps through the FileProvider. */
    public final void sharePicture() {
        File file = writePicture(getCacheDir());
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
            for (int i = 0; i < MyCustomView.layerBitmaps.size(); i++) {
                MyCustomView.layerBitmaps.set(i, null);
            }
            dialog.dismiss();
            activity.startActivity(new Intent(activity, EditorActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
            activity.finish();
        }
    }
}
