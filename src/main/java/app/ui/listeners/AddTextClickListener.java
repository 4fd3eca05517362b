package app.ui.listeners;

import android.graphics.Bitmap;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.example.logomakerapp.activity.EditorActivity;
import drawing.EditorImageView;

/**
 * Click listener for the OK button in the add text dialog.
 * This listener creates a new sticker with the entered text and adds it to the editing canvas.
 * If the user does not enter any text, a toast message will be shown.
 */
public final class AddTextClickListener implements View.OnClickListener {
    public final EditorActivity activity;
    public final EditText editText;
    public final androidx.appcompat.app.AlertDialog dialog;


    /**
     * Create a new instance of the AddTextClickListener class.
     *
     * @param activity The activity that contains the views.
     * @param editText The EditText view for entering the text.
     */
    public AddTextClickListener(EditorActivity activity,
                                EditText editText, androidx.appcompat.app.AlertDialog dialog) {
        this.activity = activity;
        this.editText = editText;
        this.dialog = dialog;
    }

    @Override
    public void onClick(final View view) {
        // Only an empty string is rejected; text made only of spaces still becomes a sticker.
        if (editText.getText().toString().isEmpty())  //if the edittext input is empty
            Toast.makeText(view.getContext(), "Enter text first.", Toast.LENGTH_SHORT).show(); //show a message instead
        else {
            //1. create a new textView object, which will contain the actual text that was
            // input by the user

            TextView textView = new TextView(view.getContext());

            //2. set all of the data for the text view object
            textView.setText(" " + editText.getText().toString() + " "); //text will be setted to the textview msg
            // The color is read from a static field when the click happens, so every new text
            // sticker gets the value it holds then.
            textView.setTextColor(EditorActivity.textColor);  //sets the color of the text
            // setTextSize with a plain number uses scaled pixels (sp), so the result follows the
            // user's font scale.
            textView.setTextSize(50); //set the text size to 50
            textView.setTypeface(EditorActivity.defaultTypeface); //sets type face of text (font style)

            //3. measure and lay out the text view so it can be drawn into a bitmap
            //UNSPECIFIED measure specs let the text view choose its own size



            textView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View
                    .MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            // Layout must follow measure; without bounds the view has zero size and the drawing
            // cache has nothing to draw.
            textView.layout(0, 0, textView.getMeasuredWidth(), textView.getMeasuredHeight());
            textView.buildDrawingCache(); //build drawing cache
            // The size of this bitmap sets the sticker's layout size below.
            Bitmap bitmap = textView.getDrawingCache(); //Get bitmap backgroung of textView for manipulation

            //4. create a new sticker object to contain the text bitmap
            final EditorImageView imageView = new EditorImageView(activity, activity); //create new object for the new
            // sticker with the text inside of it
            imageView.setImageBitmap(bitmap);

            //5. give the sticker the correct parameters
            RelativeLayout.LayoutParams params =
                    new RelativeLayout.LayoutParams(bitmap.getWidth(), bitmap.getHeight());  //setting the size
            // of the new sticker with the bounds of the width and height
            params.addRule(RelativeLayout.BELOW); //place the sticker below its anchor
            imageView.setLayoutParams(params);   //set the layout

            //6. give the edittext sticker the movement features
            imageView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    //forward the touch to the sticker
                    imageView.onTouch(v, event);
                    // Returning true consumes the gesture, so the sticker also receives the move
                    // and up events after the down.
                    return true;
                }
            });

            //7. finalize adding the sticker to the canvas, so that it is displayed and usable in
            // the editor
            activity.canvasContainer.addView(imageView);         //add layer to display Icon
            // Adding any sticker shows the delete button. DeleteClickListener hides it again once
            // the canvas is empty.
            EditorActivity.deleteButtonLayout.setVisibility(View.VISIBLE);   //set delete button to visible
            // The dialog closes only on success; with empty text it stays open with the toast.
            dialog.dismiss(); //close the dialog
        }

    }
}
