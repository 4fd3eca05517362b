/*
 * Robolectric tests of the editor's item panels, each on an EditorActivity built from the intent
 * the home screen's start button sends. They tap list cells and check the effects on several
 * things. These are the static MyCustomView.layers list, the sticker views in the canvas
 * container, and the marker and lock views in the cells. They also check the int each item keeps
 * in the "MyPref" preferences. Because layers is static and Glide decodes off the main thread,
 * each test clears the layers first and uses await to wait for decoded bitmaps or drawables.
 */
package com.example.logomakerapp.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.Creative.Graffiti.Logo.Maker.App.R;
import com.example.logomakerapp.views.MyCustomView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.function.Supplier;

import drawing.EditorImageView;

/** The editor's item jobs, each started from the home screen's start button. */
@RunWith(RobolectricTestRunner.class)
public class EditorItemsTest {

    /**
     * A fresh editor for each test, built in openEditor.
     */
    EditorActivity editor;

    @Before
    public void openEditor() {
        // fill nulls every layer but keeps the list's size, so indexes 0 to 2 stay valid. Without
        // it, the static list would carry bitmaps over from an earlier test.
        Collections.fill(MyCustomView.layers, null);
        EditorStartTest.launch().get().findViewById(R.id.start).performClick();
        // Builds the editor from the intent the start click recorded, as the system would start
        // it.
        editor = Robolectric.buildActivity(EditorActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        editor.tutorialImage.performClick();
    }

    static View cell(RecyclerView list, int position) {
        // Idling lets the list lay out and bind its holders. findViewHolderForAdapterPosition
        // returns null for an unbound position, and the call then fails with a
        // NullPointerException.
        shadowOf(Looper.getMainLooper()).idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Glide decodes off the main thread: idles the main looper until the value is set. */
    static <T> T await(Supplier<T> value) throws InterruptedException {
        // At most 100 rounds of idling plus a 50 ms sleep, about 5 s. The value is returned even
        // if it is still null, so callers assert on it.
        for (int i = 0; i < 100 && value.get() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        return value.get();
    }

    static int visibility(View cell, int id) {
        return cell.findViewById(id).getVisibility();
    }

    @Test
    public void colourTapFillsLayerZeroAtScreenSizeAndMovesTheMarker() {
        editor.bgdButton.performClick();
        editor.colorBgdButton.performClick();
        assertSame(editor.colorAdapter, editor.itemsRecycler.getAdapter());
        assertEquals(64, editor.itemsRecycler.getAdapter().getItemCount());

        // Tapping colour 3 fills layer 0 with a screen-sized bitmap, and its pixel (1, 1) is
        // compared with colorItems.get(3) unboxed to int.
        cell(editor.itemsRecycler, 3).performClick();
        Bitmap layer = MyCustomView.layers.get(0);
        assertEquals(EditorActivity.screenWidth, layer.getWidth());
        assertEquals(EditorActivity.screenHeight, layer.getHeight());
        assertEquals((int) editor.colorItems.get(3), layer.getPixel(1, 1));
        // Only the tapped cell shows the last-clicked marker.
        assertEquals(View.VISIBLE, visibility(cell(editor.itemsRecycler, 3), R.id.last_clicked));
        assertEquals(View.GONE, visibility(cell(editor.itemsRecycler, 0), R.id.last_clicked));
    }

    @Test
    public void backgroundsAndBannersDrawTheirLayerUnlockOnTapAndDeleteClears() throws Exception {
        View[] buttons = {editor.bgdButton, editor.bannerButton};
        String[][] names = {{"bgd_1", "bgd_3"}, {"banner_1", "banner_3"}};
        // Layer 1 belongs to backgrounds and layer 2 to banners, and item 0 in both lists is
        // "delete".
        for (int layer = 1; layer <= 2; layer++) {
            buttons[layer - 1].performClick();
            RecyclerView list = editor.itemsRecycler;
            assertEquals(layer == 1 ? editor.backgroundItems : editor.bannerItems, adapterItems(list));
            assertEquals("delete", adapterItems(list).get(0));
            ImageView thumbnail = cell(list, 2).findViewById(R.id.image_of_category);
            // Cell 2's thumbnail is loaded by Glide, so await polls for its drawable.
            assertNotNull(await(thumbnail::getDrawable));

            // A free item loads at once; a locked one (state 1) goes through the pending selection.
            for (String name : names[layer - 1]) {
                int position = adapterItems(list).indexOf(name);
                cell(list, position).performClick();
                final int index = layer;
                Bitmap bitmap = await(() -> MyCustomView.layers.get(index));
                assertEquals(EditorActivity.screenWidth, bitmap.getWidth());
                assertEquals(EditorActivity.screenHeight, bitmap.getHeight());
                // state() gives -2 for a missing key, so 0 shows the tap wrote the item's state.
                assertEquals(0, state(name));
                assertEquals(View.VISIBLE, visibility(cell(list, position), R.id.last_clicked));
                // Resetting the layer makes the next await wait for the next item's bitmap instead
                // of returning this one.
                MyCustomView.layers.set(layer, null);
            }
            // A 1x1 bitmap ensures the delete cell really clears the layer rather than finding it
            // empty already.
            MyCustomView.layers.set(layer, Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888));
            cell(list, 0).performClick();
            assertNull(MyCustomView.layers.get(layer));
            assertEquals(View.GONE, visibility(cell(list, 0), R.id.last_clicked));
            // Delete also hides the markers, both on cell 0 and on cell 3.
            assertEquals(View.GONE, visibility(cell(list, 3), R.id.last_clicked));
        }
        // Neither list touched the colour layer 0.
        assertNull(MyCustomView.layers.get(0));
    }

    @Test
    public void stickerCategoryShowsItsStickersAndATapPutsOneOnTheCanvas() {
        editor.stickerButton.performClick();
        // The sticker button swaps the items list for the category box.
        assertEquals(View.INVISIBLE, editor.itemsRecycler.getVisibility());
        assertEquals(View.VISIBLE, editor.categoryBox.getVisibility());
        View category = cell(editor.categoryRecycler, 1);
        assertEquals("Nature", ((TextView) category.findViewById(R.id.name_of_category)).getText().toString());

        // Category 2's list keeps out category 20's stickers.
        editor.stickerItems.add("sticker_20_1");
        // Tapping the category's image, not the cell itself, opens its stickers and shows the
        // category's name.
        category.findViewById(R.id.image_of_category).performClick();
        assertEquals("Nature", editor.categoryNameView.getText().toString());
        assertEquals(View.GONE, editor.categoryBox.getVisibility());
        assertEquals(View.VISIBLE, editor.stickerBox.getVisibility());
        assertEquals(Arrays.asList("sticker_2_1", "sticker_2_2"), adapterItems(editor.stickerRecycler));
        // The quota left the second sticker locked; placing it unlocks it.
        assertEquals(View.VISIBLE, visibility(cell(editor.stickerRecycler, 1), R.id.locked));

        cell(editor.stickerRecycler, 1).performClick();
        // A sticker tap adds one EditorImageView to the canvas: a square whose sides are a third
        // of the screen width.
        assertEquals(1, editor.canvasContainer.getChildCount());
        View sticker = editor.canvasContainer.getChildAt(0);
        assertTrue(sticker instanceof EditorImageView);
        assertEquals(EditorActivity.screenWidth / 3, sticker.getLayoutParams().width);
        assertEquals(EditorActivity.screenWidth / 3, sticker.getLayoutParams().height);
        assertNotNull(((ImageView) sticker).getDrawable());
        assertEquals(View.VISIBLE, EditorActivity.deleteButtonLayout.getVisibility());
        // Placing the locked sticker writes state 0 for it and hides its lock.
        assertEquals(0, state("sticker_2_2"));
        assertEquals(View.GONE, visibility(cell(editor.stickerRecycler, 1), R.id.locked));

        // Closing the sticker box returns to the categories, and closing those hides both boxes.
        editor.findViewById(R.id.close_stickers_box).performClick();
        assertEquals(View.GONE, editor.stickerBox.getVisibility());
        assertEquals(View.VISIBLE, editor.categoryBox.getVisibility());
        editor.findViewById(R.id.close_categories_box).performClick();
        assertEquals(View.GONE, editor.stickerBox.getVisibility());
        assertEquals(View.GONE, editor.categoryBox.getVisibility());
    }

    @Test
    public void dragMovesTouchSelectsAndDeleteRemovesUntilTheEditorIsEmpty() {
        editor.stickerButton.performClick();
        cell(editor.categoryRecycler, 0).findViewById(R.id.image_of_category).performClick();
        cell(editor.stickerRecycler, 0).performClick();
        cell(editor.stickerRecycler, 1).performClick();
        // Stickers 0 and 1 of the first category are placed in that order, so child 1 is the one
        // added last.
        View first = editor.canvasContainer.getChildAt(0), second = editor.canvasContainer.getChildAt(1);

        // A drag from (10, 10) to (60, 40) moves the view by the difference, 50 and 30, and leaves
        // the other sticker at x 0.
        touch(second, MotionEvent.ACTION_DOWN, 10, 10);
        touch(second, MotionEvent.ACTION_MOVE, 60, 40);
        assertEquals(50f, second.getX(), 0.01f);
        assertEquals(30f, second.getY(), 0.01f);
        assertEquals(0f, first.getX(), 0.01f);

        // After reopening the sticker panel, delete removes only the second sticker, the one
        // placed and dragged last. The delete button stays, and both boxes close.
        editor.stickerButton.performClick();
        EditorActivity.deleteButtonLayout.performClick();
        assertEquals(Collections.singletonList(first), children());
        assertEquals(View.VISIBLE, EditorActivity.deleteButtonLayout.getVisibility());
        assertEquals(View.GONE, editor.categoryBox.getVisibility());
        assertEquals(View.GONE, editor.stickerBox.getVisibility());

        // Touching the first sticker selects it, so the next delete removes it and empties the
        // canvas.
        touch(first, MotionEvent.ACTION_DOWN, 5, 5);
        EditorActivity.deleteButtonLayout.performClick();
        assertEquals(0, editor.canvasContainer.getChildCount());
        // With no stickers left, the editing buttons hide and the footer and take-picture button
        // show.
        for (View hidden : new View[]{EditorActivity.deleteButtonLayout, editor.convertButton,
                editor.eraseSizeButton, editor.resetButton})
            assertEquals(View.GONE, hidden.getVisibility());
        assertEquals(View.VISIBLE, editor.footerLayout.getVisibility());
        assertEquals(View.VISIBLE, editor.takePictureButton.getVisibility());
    }

    private List<View> children() {
        List<View> views = new ArrayList<>();
        for (int i = 0; i < editor.canvasContainer.getChildCount(); i++)
            views.add(editor.canvasContainer.getChildAt(i));
        return views;
    }

    static void touch(View view, int action, float x, float y) {
        // Down time and event time are both now, and recycle hands the event back once it has been
        // dispatched.
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    @SuppressWarnings("unchecked")
    static List<String> adapterItems(RecyclerView list) {
        RecyclerView.Adapter<?> adapter = list.getAdapter();
        // Returns the items of whichever of the three adapters the list holds; any other adapter
        // type fails the last cast with ClassCastException.
        if (adapter instanceof editor.adapters.OverlayAdapter)
            return ((editor.adapters.OverlayAdapter) adapter).items;
        if (adapter instanceof editor.adapters.BannerAdapter)
            return ((editor.adapters.BannerAdapter) adapter).items;
        return ((editor.adapters.CategoryStickerAdapter) adapter).items;
    }

    int state(String name) {
        // Reads the int an item name keeps in "MyPref", or -2 when the name has no entry.
        return editor.getSharedPreferences("MyPref", Context.MODE_PRIVATE).getInt(name, -2);
    }
}
