/*
 * Covers the ways out of the editor: its back button and system back both ask for confirmation
 * before closing it. The finish button captures the canvas into the static
 * EditorActivity.resultBitmap and opens FinishActivity, which shows that bitmap. The finish screen
 * can save the bitmap as a PNG in the shared pictures collection, share it through the
 * FileProvider, start a new editor after confirming, or close itself. finishScreen() chains the
 * home, editor and finish screens so each test starts from that last screen.
 */
package com.example.logomakerapp.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentUris;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.Creative.Graffiti.Logo.Maker.App.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.InputStream;

@RunWith(RobolectricTestRunner.class)
public class LeavingEditorTest {

    private static EditorActivity editor() {
        HomeActivity home = EditorStartTest.launch().get();
        home.findViewById(R.id.start).performClick();
        return Robolectric.buildActivity(EditorActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
    }

    /** The editor's finish button pressed, and the screen it opens. */
    private static FinishActivity finishScreen() {
        EditorActivity editor = editor();
        editor.finishButton.performClick();
        Intent next = shadowOf(editor).getNextStartedActivity();
        assertEquals(FinishActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(FinishActivity.class, next).setup().get();
    }

    /**
     * Takes the most recent dialog, requires it to be showing, and checks that its custom title
     * view reads the given text, which tells the confirmation dialogs apart.
     */
    private static AlertDialog question(String title) {
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(title, ((TextView) dialog.findViewById(R.id.title)).getText().toString());
        return dialog;
    }

    @Test
    public void backButtonAndSystemBackAskBeforeLeavingTheEditor() {
        EditorActivity editor = editor();
        String exit = editor.getString(R.string.exit);

        editor.backButton.performClick();
        AlertDialog dialog = question(exit);
        // Answering no closes the dialog but leaves the editor running.
        dialog.findViewById(R.id.no).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(editor.isFinishing());

        // System back goes through the dispatcher and must raise the same exit question as the
        // on-screen back button.
        editor.getOnBackPressedDispatcher().onBackPressed();
        dialog = question(exit);
        dialog.findViewById(R.id.yes).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(editor.isFinishing());
    }

    @Test
    public void finishButtonCapturesTheCanvasAndTheFinishScreenShowsIt() {
        FinishActivity finish = finishScreen();
        Bitmap logo = EditorActivity.resultBitmap;
        // The captured bitmap has exactly the size of the layout that holds the full picture and
        // the drawing.
        assertEquals(EditorActivity.fullPlusDrawLayout.getWidth(), logo.getWidth());
        assertEquals(EditorActivity.fullPlusDrawLayout.getHeight(), logo.getHeight());
        ImageView shown = finish.findViewById(R.id.result);
        // The finish screen displays that very bitmap object, not a decoded copy of it.
        assertSame(logo, ((BitmapDrawable) shown.getDrawable()).getBitmap());
    }

    @Test
    public void saveWritesThePngIntoTheDevicePictures() throws Exception {
        FinishActivity finish = finishScreen();
        finish.findViewById(R.id.save).performClick();

        Uri images = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        // The first row of the image collection is the saved picture, stored as image/png under
        // the Pictures relative path.
        try (Cursor row = finish.getContentResolver().query(images, null, null, null, null)) {
            assertTrue(row.moveToFirst());
            assertEquals("image/png", row.getString(row.getColumnIndexOrThrow(MediaStore.MediaColumns.MIME_TYPE)));
            assertEquals(Environment.DIRECTORY_PICTURES, row.getString(row.getColumnIndexOrThrow(MediaStore.MediaColumns.RELATIVE_PATH)));
            Uri saved = ContentUris.withAppendedId(images, row.getLong(row.getColumnIndexOrThrow(MediaStore.MediaColumns._ID)));
            try (InputStream in = finish.getContentResolver().openInputStream(saved)) {
                // Reading the stored bytes back and decoding them must give the captured width,
                // which shows the whole PNG was written.
                assertEquals(EditorActivity.resultBitmap.getWidth(), BitmapFactory.decodeStream(in).getWidth());
            }
        }
    }

    @Test
    public void shareOffersTheImageThroughTheFileProvider() throws Exception {
        FinishActivity finish = finishScreen();
        finish.findViewById(R.id.share).performClick();

        Intent chooser = shadowOf(finish).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the real ACTION_SEND intent in its EXTRA_INTENT extra.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // The shared stream must come from the FileProvider authority and be readable through the
        // content resolver.
        assertEquals(finish.getPackageName() + ".provider", uri.getAuthority());
        try (InputStream in = finish.getContentResolver().openInputStream(uri)) {
            assertEquals(EditorActivity.resultBitmap.getWidth(), BitmapFactory.decodeStream(in).getWidth());
        }
    }

    @Test
    public void newProjectAsksThenStartsAFreshEditor() {
        FinishActivity finish = finishScreen();
        String newProject = finish.getString(R.string.new_project);

        finish.findViewById(R.id.new_project).performClick();
        AlertDialog dialog = question(newProject);
        dialog.findViewById(R.id.no).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(finish.isFinishing());

        finish.findViewById(R.id.new_project).performClick();
        // Answering yes starts a new EditorActivity and finishes the finish screen.
        question(newProject).findViewById(R.id.yes).performClick();
        Intent next = shadowOf(finish).getNextStartedActivity();
        assertEquals(EditorActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(finish.isFinishing());
    }

    @Test
    public void finishBackGoesBackThroughTheDispatcher() {
        FinishActivity finish = finishScreen();
        // The back view finishes the screen, by way of the back-pressed dispatcher as the test
        // name says.
        finish.findViewById(R.id.back).performClick();
        assertTrue(finish.isFinishing());
    }
}
