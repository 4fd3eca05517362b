/*
 * Replaces the logo canvas background with a full-screen bitmap filled with the tapped swatch's
 * color, redraws the canvas and moves the adapter's marker to that swatch.
 */
package editor.adapters;

import android.graphics.Bitmap;
import android.view.View;

import com.example.logomakerapp.activity.EditorActivity;
import com.example.logomakerapp.views.MyCustomView;

public final class ColorClickListener implements View.OnClickListener {
    public final ColorAdapter adapter;
    public final int colorIndex;

    public ColorClickListener(ColorAdapter adapter, int colorIndex) {
        this.adapter = adapter;
        this.colorIndex = colorIndex;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // background layer becomes a plain bitmap of the chosen colour
        Bitmap colorLayer = Bitmap.createBitmap(EditorActivity.screenWidth, EditorActivity.screenHeight, Bitmap.Config.ARGB_8888);
        // The bitmap takes its size from the static screen width and height, so those must be set
        // before any swatch is tapped.
        colorLayer.eraseColor(adapter.colors.get(colorIndex).intValue());
        // set replaces the element at index 0, so the layers list must already hold one there; the
        // other layers are left as they are.
        MyCustomView.layers.set(0, colorLayer);
        EditorActivity.logoCanvasView.invalidate();
        adapter.selectedIndex = colorIndex;
        // Every cell is rebound so the old marker is hidden and the new one is shown.
        adapter.notifyDataSetChanged();
    }
}
