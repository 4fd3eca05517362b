/*
 * Drives the editor's tools through its dialogs and checks what each of them leaves on the canvas.
 * The tools covered are text, letters, freehand drawing, the camera and the gallery. Each test
 * opens a fresh editor from the home screen and works on a FileProvider rebuilt for this test's
 * files folder. The helpers wrap a few Robolectric moves: idling the main looper, reading the
 * latest dialog, laying out a list row, sending a drag, and polling until a background image load
 * has reached the screen. Photo tests write real PNG files with ImageIO and then hand the editor
 * the result of the activity it started.
 */
package com.example.logomakerapp.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.Creative.Graffiti.Logo.Maker.App.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.HashMap;
import java.util.function.BooleanSupplier;

import javax.imageio.ImageIO;

import drawing.DrawView;
import drawing.EditorImageView;
import editor.adapters.LetterAdapter;

@RunWith(RobolectricTestRunner.class)
public class EditorToolsTest {

    /**
     * Kept so a test can destroy the editor and then deliver a late activity result.
     */
    private ActivityController<EditorActivity> controller;
    private EditorActivity editor;

    @Before
    public void openEditor() {
        HomeActivity home = EditorStartTest.launch().get();
        home.findViewById(R.id.start).performClick();
        controller = Robolectric.buildActivity(EditorActivity.class, shadowOf(home).getNextStartedActivity()).setup();
        editor = controller.get();
    }

    /** FileProvider keeps its roots in a static map, while each test has its own files folder. */
    @After
    public void forgetProviderRoots() {
        ReflectionHelpers.setStaticField(FileProvider.class, "sCache", new HashMap<>());
    }

    @Before
    public void freshFileProvider() {
        forgetProviderRoots();
        PackageManager packages = RuntimeEnvironment.getApplication().getPackageManager();
        // Creates the provider from the manifest entry whose authority is the package name plus
        // ".provider", the authority the camera and share tests expect on their Uris.
        Robolectric.buildContentProvider(FileProvider.class).create(packages.resolveContentProvider(
                RuntimeEnvironment.getApplication().getPackageName() + ".provider", PackageManager.GET_META_DATA));
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The dialog the last click opened, laid out so its lists have rows. */
    private static AlertDialog dialog() {
        idle();
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    private static View row(AlertDialog dialog, int listId, int position) {
        // scrollToPosition followed by idle() makes the list bind that row; an unbound row would
        // give a null holder and a NullPointerException.
        RecyclerView list = dialog.findViewById(listId);
        list.scrollToPosition(position);
        idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static void drag(View view, float fromX, float fromY, float toX, float toY) {
        // Down, move and up at event times 0, 1 and 2, so the view sees one complete gesture whose
        // offset is the difference between the end and start points.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, fromX, fromY, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 1, MotionEvent.ACTION_MOVE, toX, toY, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 2, MotionEvent.ACTION_UP, toX, toY, 0));
    }

    /** Glide decodes off the main thread; its result arrives through the main looper. */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Polls at most 200 times, sleeping 25 ms each round, for about 5 seconds in all; the
        // assertion after the loop reports a load that never finished.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            idle();
            Thread.sleep(25);
        }
        assertTrue(done.getAsBoolean());
    }

    private File image(String name) throws Exception {
        File file = new File(editor.getFilesDir(), name);
        // A blank 40 by 30 PNG is enough for the editor to decode as a photo.
        ImageIO.write(new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "png", file);
        return file;
    }

    /** Picks an entry of the take-picture chooser and returns the activity it started. */
    private ShadowActivity.IntentForResult choose(int item) {
        editor.takePictureButton.performClick();
        // Position 0 starts the camera and position 1 the gallery, as the tests below rely on.
        dialog().getListView().performItemClick(null, item, item);
        return shadowOf(editor).getNextStartedActivityForResult();
    }

    private ShadowActivity.IntentForResult camera() {
        ResolveInfo camera = new ResolveInfo();
        camera.activityInfo = new ActivityInfo();
        camera.activityInfo.packageName = "camera";
        camera.activityInfo.name = "camera.Capture";
        // Registers a fake camera activity so the image-capture intent resolves; the choice of
        // camera then leads to a recorded start.
        shadowOf(editor.getPackageManager()).addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), camera);
        return choose(0);
    }

    private boolean photoShown() {
        // The convert button becoming visible is the sign that a loaded photo has reached the
        // screen.
        return editor.convertButton.getVisibility() == View.VISIBLE;
    }

    @Test
    public void addTextPutsStickerInChosenFontAndColour() {
        editor.addTextButton.performClick();
        AlertDialog dialog = dialog();
        EditText input = dialog.findViewById(R.id.text_input);
        input.setText("abcdefghijklmnopqrstuvwxyz");
        // A 26-letter entry is cut to its first 20 characters, so the text field holds at most 20.
        assertEquals("abcdefghijklmnopqrst", input.getText().toString());

        RecyclerView fonts = dialog.findViewById(R.id.font_holder);
        assertEquals(17, fonts.getAdapter().getItemCount());
        row(dialog, R.id.font_holder, 4).performClick();
        // After the tap, only the chosen row shows its last_clicked marker; row 0 keeps it hidden.
        assertEquals(View.VISIBLE, row(dialog, R.id.font_holder, 4).findViewById(R.id.last_clicked).getVisibility());
        assertEquals(View.GONE, row(dialog, R.id.font_holder, 0).findViewById(R.id.last_clicked).getVisibility());
        // Font row 4 maps to the asset "font/font05.otf", because positions count from 0 while the
        // file numbers count from 1.
        assertEquals("font/font05.otf", shadowOf(EditorActivity.defaultTypeface).getFontDescription().getFamilyName());
        row(dialog, R.id.color_holder, 5).performClick();
        // The cast unboxes the list entry, so assertEquals compares two ints rather than an
        // Integer with an int.
        assertEquals((int) editor.colorItems.get(5), EditorActivity.textColor);

        dialog.findViewById(R.id.done).performClick();
        assertFalse(dialog.isShowing());
        EditorImageView sticker = (EditorImageView) editor.canvasContainer.getChildAt(0);
        // A positive width shows that the new sticker was given a measured size rather than left
        // unsized.
        assertTrue(sticker.getLayoutParams().width > 0);
        assertEquals(View.VISIBLE, EditorActivity.deleteButtonLayout.getVisibility());
    }

    @Test
    public void letterTapPutsDraggableLetterOnCanvas() {
        editor.letterButton.performClick();
        AlertDialog dialog = dialog();
        int[] lists = {R.id.letterOneRecView, R.id.letterTwoRecView, R.id.letterThreeRecView, R.id.letterFourRecView};
        LetterAdapter[] adapters = {editor.letter1Adapter, editor.letter2Adapter, editor.letter3Adapter, editor.letter4Adapter};
        for (int i = 0; i < 4; i++) {
            // Each of the four letter lists in the dialog must use the adapter the editor exposes
            // for it.
            assertSame(adapters[i], ((RecyclerView) dialog.findViewById(lists[i])).getAdapter());
        }
        // Row 1 of the fourth list is "letter4_b", as listed in EditorStartTest, and tapping it
        // closes the dialog.
        row(dialog, R.id.letterFourRecView, 1).performClick();
        assertFalse(dialog.isShowing());

        EditorImageView letter = (EditorImageView) editor.canvasContainer.getChildAt(0);
        assertEquals(R.drawable.letter4_b, shadowOf(letter.getDrawable()).getCreatedFromResId());
        drag(letter, 10, 10, 60, 40);
        // The drag moves the finger by 50 in x and 30 in y, and the letter's position must end at
        // exactly those offsets.
        assertEquals(50f, letter.getX(), 0.01);
        assertEquals(30f, letter.getY(), 0.01);
    }

    @Test
    public void dialogsCloseWithoutAddingAndEmptyTextIsRefused() {
        editor.addTextButton.performClick();
        AlertDialog text = dialog();
        text.findViewById(R.id.done).performClick();
        // Pressing done on empty text only shows a toast and leaves the dialog open.
        assertEquals("Enter text first.", ShadowToast.getTextOfLatestToast());
        assertTrue(text.isShowing());
        text.findViewById(R.id.cancel).performClick();
        assertFalse(text.isShowing());

        editor.letterButton.performClick();
        AlertDialog letters = dialog();
        letters.findViewById(R.id.closeLetterDialog).performClick();
        assertFalse(letters.isShowing());
        assertEquals(0, editor.canvasContainer.getChildCount());
    }

    @Test
    public void drawingBecomesStickerAndFreesTheTools() {
        View[] tools = {editor.colorBgdButton, editor.bgdButton, editor.bannerButton, editor.stickerButton,
                editor.addTextButton, editor.drawButton, editor.letterButton, editor.takePictureButton};
        editor.drawButton.performClick();
        idle();
        assertEquals(View.VISIBLE, editor.colorDrawButtons.getVisibility());
        // While drawing is active, every other tool stops taking clicks; all of them take clicks
        // again after finishing at the end of this test.
        for (View tool : tools) assertFalse(tool.isClickable());
        // The DrawView is the last child added to the full-picture layout.
        View drawing = EditorActivity.fullPictureLayout.getChildAt(EditorActivity.fullPictureLayout.getChildCount() - 1);
        assertTrue(drawing instanceof DrawView);

        editor.drawColorButton.performClick();
        AlertDialog palette = dialog();
        // The drawing palette lays its colours out in a grid of 5 columns.
        assertEquals(5, ((GridLayoutManager) ((RecyclerView) palette.findViewById(R.id.draw_color_pick)).getLayoutManager()).getSpanCount());
        row(palette, R.id.draw_color_pick, 7).performClick();
        assertEquals((int) editor.colorItems.get(7), EditorActivity.activeTool.paint.getColor());
        assertFalse(palette.isShowing());
        int[] sizes = {R.id.small, R.id.mid, R.id.big};
        for (int i = 0; i < 3; i++) {
            editor.drawSizeButton.performClick();
            dialog().findViewById(sizes[i]).performClick();
            // The small, mid and big buttons give brush sizes 5, 10 and 15, that is 5 times one
            // more than i.
            assertEquals(5 * (i + 1), EditorActivity.activeTool.brushSize);
        }
        editor.eraseDrawButton.performClick();
        assertTrue(EditorActivity.activeTool.erasing);
        drag(drawing, 5, 5, 30, 30);

        editor.finishDrawingButton.performClick();
        // An index of -1 means the DrawView has been removed, and a sticker of the same width
        // takes its place on the canvas.
        assertEquals(-1, EditorActivity.fullPictureLayout.indexOfChild(drawing));
        EditorImageView sticker = (EditorImageView) editor.canvasContainer.getChildAt(0);
        assertEquals(drawing.getWidth(), sticker.getLayoutParams().width);
        assertEquals(View.GONE, editor.colorDrawButtons.getVisibility());
        for (View tool : tools) assertTrue(tool.isClickable());
    }

    @Test
    public void cameraPhotoBecomesPersonalSticker() throws Exception {
        ShadowActivity.IntentForResult capture = camera();
        // 103 is the request code the editor uses for the camera; the gallery intent launched
        // after the permission grant uses 104.
        assertEquals(103, capture.requestCode);
        Uri output = capture.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        assertEquals(editor.getPackageName() + ".provider", output.getAuthority());
        // Writes the photo under the output Uri's last path segment in the files folder, which is
        // where the provider maps that Uri.
        image(output.getLastPathSegment());
        shadowOf(editor).receiveResult(capture.intent, Activity.RESULT_OK, null);
        waitFor(this::photoShown);
        assertSame(editor.drawView, EditorActivity.fullPictureLayout.getChildAt(0));
        // View.VISIBLE is 0, while INVISIBLE (4) and GONE (8) are non-zero, so the OR equals
        // VISIBLE only when both buttons are visible.
        assertEquals(View.VISIBLE, editor.eraseSizeButton.getVisibility() | editor.resetButton.getVisibility());
        assertEquals(View.GONE, editor.footerLayout.getVisibility());
        idle();

        editor.convertButton.performClick();
        assertEquals("You've made your personal sticker. Good job!", ShadowToast.getTextOfLatestToast());
        assertTrue(editor.canvasContainer.getChildAt(0) instanceof EditorImageView);
        assertEquals(0, EditorActivity.fullPictureLayout.getChildCount());
        assertEquals(View.GONE, editor.convertButton.getVisibility());
        assertEquals(View.VISIBLE, editor.footerLayout.getVisibility());
    }

    @Test
    public void galleryPhotoErasesAtChosenSizeAndResets() throws Exception {
        ShadowActivity.IntentForResult pick = choose(1);
        // On the SDK these tests run on, the gallery entry opens the system photo picker; the
        // storage-permission path appears in the last test.
        assertEquals(MediaStore.ACTION_PICK_IMAGES, pick.intent.getAction());
        shadowOf(editor).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(image("pick.png"))));
        waitFor(this::photoShown);

        int[] ids = {R.id.small, R.id.mid, R.id.big};
        for (int i = 0; i < 3; i++) {
            editor.eraseSizeButton.performClick();
            AlertDialog sizes = dialog();
            sizes.findViewById(ids[i]).performClick();
            // Eraser sizes follow the same 5, 10, 15 steps as the brush, read here as the paint's
            // stroke width.
            assertEquals(5 * (i + 1), editor.drawView.paint.getStrokeWidth(), 0.01);
            assertFalse(sizes.isShowing());
        }
        int children = EditorActivity.fullPictureLayout.getChildCount();
        editor.resetButton.performClick();
        // Reset keeps the child count unchanged but puts a new DrawView in the last slot in place
        // of the old one.
        assertEquals(children, EditorActivity.fullPictureLayout.getChildCount());
        View fresh = EditorActivity.fullPictureLayout.getChildAt(children - 1);
        assertTrue(fresh instanceof DrawView);
        assertNotSame(editor.drawView, fresh);
    }

    @Test
    public void cancelledPicksChangeNothingAndFailedLoadToasts() throws Exception {
        shadowOf(editor).receiveResult(camera().intent, Activity.RESULT_CANCELED, null);
        shadowOf(editor).receiveResult(choose(1).intent, Activity.RESULT_CANCELED, null);
        idle();
        assertFalse(photoShown());
        assertEquals(0, EditorActivity.fullPictureLayout.getChildCount());

        // Below API 33 the gallery is opened once the storage permission is granted.
        String[] storage = {android.Manifest.permission.READ_EXTERNAL_STORAGE};
        // Peeked rather than taken, so the next peek returns this same entry when a denial starts
        // nothing new.
        ShadowActivity.IntentForResult last = shadowOf(editor).peekNextStartedActivityForResult();
        // 102 is the storage-permission request code, and a denial must leave the started-activity
        // queue unchanged.
        editor.onRequestPermissionsResult(102, storage, new int[]{PackageManager.PERMISSION_DENIED});
        assertSame(last, shadowOf(editor).peekNextStartedActivityForResult());
        editor.onRequestPermissionsResult(102, storage, new int[]{PackageManager.PERMISSION_GRANTED});
        ShadowActivity.IntentForResult pick = shadowOf(editor).getNextStartedActivityForResult();
        assertEquals(104, pick.requestCode);
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, pick.intent.getData());
        // The result arrives after the editor is destroyed, and loading the picked image then ends
        // in the "Something went wrong." toast.
        controller.pause().stop().destroy();
        shadowOf(editor).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(image("late.png"))));
        assertEquals("Something went wrong.", ShadowToast.getTextOfLatestToast());
    }
}
