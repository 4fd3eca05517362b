/*
 * Acts on the chosen entry of an image source dialog by comparing its label text. Take Photo
 * creates a file, exposes it through a FileProvider uri stored in pickedUri, and starts the camera
 * to write there. Choose from gallery uses the system photo picker on Android 13 and newer. On
 * older versions it starts a gallery pick only when storage read permission is held, and requests
 * it otherwise. Cancel dismisses the dialog.
 */
package app.ui.listeners;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.MediaStore;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.example.logomakerapp.activity.EditorActivity;

import java.io.File;
import java.io.IOException;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import hd.AdManager;

/**
 * Dialog listener for choosing the image source: camera, gallery or cancel.
 */
public final class ImageSourceDialogListener implements DialogInterface.OnClickListener {

    public final EditorActivity activity;
    public final CharSequence[] items;

    public ImageSourceDialogListener(EditorActivity activity, CharSequence[] items) {
        this.activity = activity;
        this.items = items;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        // Matching uses the exact label text, so a renamed or translated item matches no branch
        // and the click does nothing.
        if (items[which].equals("Take Photo")) {
            Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // If no app can handle image capture, resolveActivity returns null and the click is
            // ignored silently.
            if (takePictureIntent.resolveActivity(activity.getPackageManager()) != null) {
                // Create the File where the photo should go
                File photoFile = null;
                try {
                    photoFile = activity.createImageFile();
                } catch (IOException ex) {
                    // Error occurred while creating the File
                    Toast.makeText(activity, "Error while opening camera!", Toast.LENGTH_SHORT).show();
                }
                // Continue only if the File was successfully created
                if (photoFile != null) {
                    // The authority is the package name plus ".provider", so it must match the
                    // provider the app declares. The uri is stored on the activity, so it outlives
                    // this listener.
                    activity.pickedUri = FileProvider.getUriForFile(activity,
                            activity.getPackageName() + ".provider", photoFile);
                    activity.grantUriPermission(activity.getPackageName(), activity.pickedUri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, activity.pickedUri);
                    // prepareForExternalActivity runs before each of the three external launches
                    // in this class.
                    AdManager.AdManagerHolder.getInstance().prepareForExternalActivity();
                    activity.startActivityForResult(takePictureIntent, 103);
                }
            }
        } else if (items[which].equals("Choose from gallery")) {

            // The photo picker needs no storage permission, so this branch skips the permission
            // check.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                Intent intent = new Intent(MediaStore.ACTION_PICK_IMAGES);
                intent.setType("image/*");
                AdManager.AdManagerHolder.getInstance().prepareForExternalActivity();
                activity.activityResultLauncher.launch(intent);
            } else {
                if (ContextCompat.checkSelfPermission(activity.getApplicationContext(), Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                    try {
                        Intent intent = new Intent(
                                Intent.ACTION_PICK,
                                android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);

                        AdManager.AdManagerHolder.getInstance().prepareForExternalActivity();
                        activity.startActivityForResult(intent, 104);
                    } catch (ActivityNotFoundException e) {
                        e.printStackTrace();

                    }
                } else {
                    // This only requests the permission; no pick starts in this call. The answer
                    // goes to the activity's permission callback with this request code.
                    ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 102);
                }
            }
        } else if (items[which].equals("Cancel")) {
            dialogInterface.dismiss();
        }
    }
}
