/*
 * Holds three click handlers, chosen by kind. Kind 0 ends drawing mode: it snapshots the topmost
 * child of the full picture layout into a bitmap and wraps it in a draggable sticker on the
 * canvas. It then removes that drawing child and makes the tool buttons clickable again. Kind 1
 * runs an action panel's callback. Any other kind is the five-star path of a rate dialog: it opens
 * the store page and stores a positive result.
 */
package app.ui.listeners;

import android.graphics.Bitmap;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import com.example.logomakerapp.activity.EditorActivity;
import panels.ActionPanel;
import hd.AdManager;
import rate.RateStarsDialog;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import drawing.EditorImageView;

/**
 * Click listener that finishes the current drawing and adds it to the canvas.
 */
public final class FinishDrawingClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public FinishDrawingClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View v) {
        switch (this.kind) {
            case 0: {
                EditorActivity activity = (EditorActivity) target;
                // The capture below reads the last child of fullPictureLayout, which must be the
                // drawing canvas. With no children the index is -1, and getChildAt returns null.
                final EditorImageView actualDrawnCanvas = new EditorImageView(activity, activity);
                //get bitmap background of previous canvas to show it on current canvas for painting
                Bitmap bitmap = EditorActivity.captureView(EditorActivity.fullPictureLayout.getChildAt(EditorActivity.fullPictureLayout.getChildCount() - 1));
                //current canvas layout params

                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(bitmap.getWidth(), bitmap.getHeight());
                params.addRule(RelativeLayout.BELOW);
                actualDrawnCanvas.setLayoutParams(params);
                actualDrawnCanvas.setImageBitmap(bitmap);
                // A finished drawing is dragged like a sticker.
                actualDrawnCanvas.setOnTouchListener(new DrawingTouchListener(actualDrawnCanvas));
                //add current canvas to screen
                activity.canvasContainer.addView(actualDrawnCanvas);
                EditorActivity.deleteButtonLayout.setVisibility(View.VISIBLE);                  //show delete button with canvas
                // Removal comes after the capture and the add because the bitmap was taken from
                // this very child. Removing it first would capture a different view.
                EditorActivity.fullPictureLayout.removeViewAt(EditorActivity.fullPictureLayout.getChildCount() - 1);            //remove drawing canvas from screen
                // Makes each editor tool button clickable again once the drawing is placed on the
                // canvas.
                activity.colorBgdButton.setClickable(true);
                activity.bgdButton.setClickable(true);
                activity.bannerButton.setClickable(true);
                activity.stickerButton.setClickable(true);
                activity.addTextButton.setClickable(true);
                activity.drawButton.setClickable(true);
                activity.letterButton.setClickable(true);
                activity.takePictureButton.setClickable(true);
                // Hides the drawing colour buttons along with the sticker and category boxes, so
                // no drawing controls stay on screen.
                activity.colorDrawButtons.setVisibility(View.GONE);
                activity.stickerBox.setVisibility(View.GONE);
                activity.categoryBox.setVisibility(View.GONE);
                return;
            }
            case 1: {
                ActionPanel panel = (ActionPanel) target;
                panel.onAction.invoke();
                return;
            }
            default: {
                RateStarsDialog dialog = (RateStarsDialog) target;
                androidx.fragment.app.FragmentActivity activity = dialog.hostActivity();
                BaseBundle bundle = dialog.getArguments();
                // fromRateSource is false when the dialog has no arguments or they lack the
                // rate_source boolean.
                boolean fromRateSource = bundle != null ? bundle.getBoolean("rate_source", false) : false;
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                        new com.zipoapps.premiumhelper.util.OpenStorePageCoroutine(activity, null, fromRateSource));
                AdManager.AdManagerHolder.getInstance().rateSettings.setRateResult("positive");
                // finishWithResult receives 5 and "rate" before the analytics event and dismiss,
                // so the result is reported ahead of closing.
                dialog.finishWithResult(5, "rate");
                AdManager adManager = AdManager.AdManagerHolder.getInstance();
                Bundle[] bundles = new Bundle[0];
                adManager.analytics.logEvent("Rate_us_positive", bundles);
                dialog.positiveClicked = true;
                dialog.dismiss();
            }
        }
    }
}
