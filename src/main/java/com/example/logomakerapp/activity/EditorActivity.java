/*
 * Runs the logo editor screen: onCreate sorts drawable resource names into item lists, seeds
 * per-item int states in SharedPreferences on first launch, builds the adapters and wires every
 * button to a listener class. Choosing an image goes through applyPrimaryItem or
 * applySecondaryItem, which either load it with Glide into a target that writes a scaled bitmap
 * into MyCustomView.layers at selectedItemIndex, or, for a nonzero state, route the name through
 * pendingItem into applyPendingSelection. Photos come back through onActivityResult into
 * loadPickedImage, which sets up a DrawView and the photo buttons. Many views and settings are
 * static so the targets and listeners in other classes can reach them without a reference to the
 * activity.
 */
package com.example.logomakerapp.activity;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.Creative.Graffiti.Logo.Maker.App.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.example.logomakerapp.receivers.RewardNotificationAlarmReceiver;
import com.example.logomakerapp.views.MyCustomView;

import hd.Premium;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;


import app.ui.listeners.BackPressedCallback;
import app.ui.listeners.BackgroundClickListener;
import app.ui.listeners.BannerClickListener;
import app.ui.listeners.CloseCategoriesClickListener;
import app.ui.listeners.CloseStickersClickListener;
import app.ui.listeners.ColorBackgroundClickListener;
import app.ui.listeners.ColorPickerOrHomeListener;
import app.ui.listeners.DeleteClickListener;
import app.ui.listeners.DrawSizeClickListener;
import app.ui.listeners.DrawToggleClickListener;
import app.ui.listeners.EraseDrawClickListener;
import app.ui.listeners.EraseSizeOrPremiumListener;
import app.ui.listeners.ExitDialogOrSourceListener;
import app.ui.listeners.FinishDrawingClickListener;
import app.ui.listeners.FinishNavigationListener;
import app.ui.listeners.ImagePickCallback;
import app.ui.listeners.LetterDialogOrPremiumListener;
import app.ui.listeners.PictureSourceListener;
import app.ui.listeners.StickerAddListener;
import app.ui.listeners.StickerClickListener;
import app.ui.listeners.StickerUndoListener;
import app.ui.listeners.TextDialogOrSettingsListener;
import app.ui.listeners.TutorialDismissListener;

import editor.adapters.CategoryAdapter;
import editor.adapters.ColorAdapter;
import editor.adapters.LetterAdapter;
import editor.adapters.OverlayAdapter;
import editor.adapters.BannerAdapter;
import editor.adapters.CategoryStickerAdapter;

import callbacks.EditorCallback;

import drawing.BrushSettings;
import drawing.DrawView;
import drawing.EditorImageView;
import drawing.EditorImageView.StickerListener;

public class EditorActivity extends AppCompatActivity implements StickerListener, EditorCallback {


/**
 * Filled in onCreate from drawable names; backgroundItems and bannerItems begin with the entry
 * "delete" at index 0.
 */
public ArrayList<String> backgroundItems;
    public ArrayList<String> bannerItems;
    public ArrayList<String> categoryItems;
    public ArrayList<String> stickerItems;
    public ArrayList<String> fontItems;
    public ArrayList<String> letter1Items;
    public ArrayList<String> letter2Items;
    public ArrayList<String> letter3Items;
    public ArrayList<String> letter4Items;
    /**
     * Opaque colors built in onCreate: 64 entries from four levels per channel.
     */
    public ArrayList<Integer> colorItems;

    public CategoryAdapter categoryAdapter;
    public BannerAdapter bannerAdapter;
    public CategoryStickerAdapter stickerAdapter;
    public ColorAdapter colorAdapter;
    public OverlayAdapter backgroundAdapter;
    public LetterAdapter letter1Adapter;
    public LetterAdapter letter2Adapter;
    public LetterAdapter letter3Adapter;
    public LetterAdapter letter4Adapter;

    public ConstraintLayout categoryBox;
    public ConstraintLayout stickerBox;

    /**
     * Index into MyCustomView.layers that the image targets and delete actions write to;
     * reset to 0 in onCreate.
     */
    public static int selectedItemIndex;

    public ImageView colorBgdButton;
    public ImageView bgdButton;
    public ImageView bannerButton;
    public ImageView stickerButton;
    public ImageView addTextButton;
    public ImageView drawButton;
    public ImageView letterButton;
    public ImageView backButton;
    public ImageView finishButton;

    public ImageView colorBgdSelIcon;
    public ImageView bgdSelIcon;
    public ImageView bannerSelIcon;
    public ImageView stickerSelIcon;
    public ImageView addTextSelIcon;
    public ImageView drawSelIcon;
    public ImageView letterSelIcon;

    public static Typeface defaultTypeface;

    public RecyclerView itemsRecycler;
    public RecyclerView categoryRecycler;
    public RecyclerView stickerRecycler;
    public RelativeLayout canvasContainer;
    public static ConstraintLayout fullPlusDrawLayout;

    public static ConstraintLayout deleteButtonLayout;

    public TextView categoryNameView;

    /**
     * Every Glide target scales its loaded image to screenWidth by screenHeight; both are set in
     * onCreate from the display size.
     */
    public static int screenWidth, screenHeight;

    /**
     * Static so the Glide targets can invalidate the canvas after replacing a layer; assigned in
     * init.
     */
    public static MyCustomView logoCanvasView;

    /**
     * Name waiting for applyPendingSelection; the empty string means nothing is pending, and that
     * method resets it to empty on every call.
     */
    public String pendingItem = "";

    public ConstraintLayout colorDrawButtons;

    public ImageView drawColorButton;
    public ImageView drawColorSelIcon;
    public ImageView drawSizeButton;
    public ImageView drawSizeSelIcon;
    public ImageView eraseDrawButton;
    public ImageView eraseDrawSelIcon;
    public ImageView finishDrawingButton;

    /**
     * Registered as a field initializer because registerForActivityResult must be called before
     * the activity is started; results go to ImagePickCallback.
     */
    public final ActivityResultLauncher<Intent> activityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ImagePickCallback(this)
    );
    /**
     * Set by loadPickedImage when the picked photo has been decoded.
     */
    public static Bitmap loadedPhoto;
    public static BrushSettings activeTool;
    /**
     * Starts at screenWidth / 30 when a photo loads; the stroke-size listeners later set it to 5,
     * 10 or 15.
     */
    public static int strokeWidth;
    public static AlertDialog activeDialog = null;
    public static ConstraintLayout fullPictureLayout;
    public static Bitmap resultBitmap;
    public static int brushColor;
    public static int brushSize;
    public static int textColor;

    public ImageView takePictureButton;
    public ImageView convertButton;
    public ImageView eraseSizeButton;
    public ImageView resetButton;
    public ConstraintLayout footerLayout;
    /**
     * Read by onActivityResult when request 103 completes.
     */
    public Uri pickedUri;
    public AlertDialog dialog;

    /**
     * An index among all children of canvasContainer, not among stickers only.
     */
    public int selectedStickerIndex;
    public DrawView drawView;


    /**
     * Creates an empty .jpg in getFilesDir() whose name starts with JPEG_ and the current time to
     * the second; createTempFile appends generated characters, so two calls in the same second
     * still get distinct files. Throws IOException if the file cannot be created.
     */
    public final File createImageFile() throws IOException {
        // Create an image file name
        String timeStamp =
                new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        String imageFileName = "JPEG_" + timeStamp + "_";
        File storageDir = new File(getFilesDir(), getPackageName());
        storageDir.mkdir();

        File image = File.createTempFile(
                imageFileName,  /* prefix */
                ".jpg",         /* suffix */
                getFilesDir()      /* directory */
        );
        return image;

    }
    /**
     * Hides every main-toolbar selection marker; the draw-mode markers such as drawColorSelIcon
     * are left as they are.
     */
    public final void hideSelectionIcons()
    {
        colorBgdSelIcon.setVisibility(View.GONE);
        bgdSelIcon.setVisibility(View.GONE);
        bannerSelIcon.setVisibility(View.GONE);
        stickerSelIcon.setVisibility(View.GONE);
        addTextSelIcon.setVisibility(View.GONE);
        drawSelIcon.setVisibility(View.GONE);
        letterSelIcon.setVisibility(View.GONE);
    }



/**
 * Opened in onCreate as MyPref; each item name maps to an int state where 0 applies the item at
 * once, -1 marks a sticker not yet seeded, and any other value goes through applyPendingSelection.
 */
public SharedPreferences prefs;
public SharedPreferences.Editor prefsEditor;

/**
 * A name with no stored key reads as state 0. With state 0, "delete" clears the layer at
 * selectedItemIndex and any other name is looked up as a drawable and loaded by Glide into a
 * PrimaryItemTarget; any other state hands the name to applyPendingSelection.
 */
public final void applyPrimaryItem(String name)
{
    int state=prefs.getInt(name,0);
    if(state==0) {
        if(name.equalsIgnoreCase("delete"))
        {
            // The slot is nulled rather than removed, so the index held in selectedItemIndex still
            // points at it.
            MyCustomView.layers.set(selectedItemIndex,null);
            logoCanvasView.invalidate();
        }
        else {
            RequestBuilder<Drawable> builder = Glide.with(this).load(getResources().getIdentifier(name, "drawable", getPackageName()));
            builder.into(new PrimaryItemTarget());
        }
    }
    else
    {
        pendingItem=name;
        applyPendingSelection();
    }
}
/**
 * Same rules as applyPrimaryItem, except that state-0 images go to a SecondaryItemTarget, which
 * also writes the layer at selectedItemIndex.
 */
public final void applySecondaryItem(String name)
{
    int state=prefs.getInt(name,0);
    if(state==0) {
        if(name.equalsIgnoreCase("delete"))
        {
            MyCustomView.layers.set(selectedItemIndex,null);
            logoCanvasView.invalidate();
        }
        else {
            RequestBuilder<Drawable> builder = Glide.with(this).load(getResources().getIdentifier(name, "drawable", getPackageName()));
            builder.into(new SecondaryItemTarget());
        }
        }
    else
    {
        pendingItem=name;
        applyPendingSelection();
    }
}



    /**
     * Stores state 0 for pendingItem and refreshes the matching adapter, then applies the item;
     * prefixes are tested in the order sticker_, bgd_, banner_ and the first match wins. Any other
     * name, "delete" included, has no effect, because pendingItem is cleared at the end either
     * way.
     */
    public final void applyPendingSelection()
    {
        if(pendingItem.contains("sticker_"))
        {
            // commit writes synchronously, so the stored 0 is already in place when
            // notifyDataSetChanged rebinds the list.
            prefs.edit().putInt(pendingItem, 0).commit();
            stickerAdapter.notifyDataSetChanged();
            EditorImageView sticker=new EditorImageView(this,this);
            sticker.setImageResource(getResources().getIdentifier(pendingItem, "drawable", getPackageName()));
            // Stickers are separate child views of canvasContainer rather than layers, sized as a
            // square one third of the screen width, e.g. 360 by 360 px when screenWidth is 1080.
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(screenWidth/3, screenWidth/3);
            params.addRule(RelativeLayout.BELOW);
            sticker.setLayoutParams(params);
            sticker.setOnTouchListener(new StickerTouchListener(sticker));
            canvasContainer.addView(sticker);
            deleteButtonLayout.setVisibility(View.VISIBLE);
            stickerBox.setVisibility(View.INVISIBLE);
        }
        else
        if(pendingItem.contains("bgd_"))
        {
            prefs.edit().putInt(pendingItem, 0).commit();
            backgroundAdapter.notifyDataSetChanged();
            // Backgrounds and banners replace a layer bitmap through their Glide targets instead
            // of adding a view.
            RequestBuilder<Drawable> builder = Glide.with(this).load(getResources().getIdentifier(pendingItem, "drawable", getPackageName()));
            builder.into(new BackgroundTarget());
        }
        else
        if(pendingItem.contains("banner_"))
        {
            prefs.edit().putInt(pendingItem, 0).commit();
            bannerAdapter.notifyDataSetChanged();
            RequestBuilder<Drawable> builder = Glide.with(this).load(getResources().getIdentifier(pendingItem, "drawable", getPackageName()));
            builder.into(new BannerTarget());

        }

        pendingItem="";
    }

    /**
     * Renders a view into a new ARGB_8888 bitmap at its current size, 4 bytes per pixel, so a 1080
     * by 1080 view needs 4,665,600 bytes. Returns null when the view has not been measured yet,
     * since its width or height is then 0.
     */
    public static Bitmap captureView(View v) {

        Bitmap screenshot = null;
        int w = v.getWidth();
        int h = v.getHeight();
        if (w > 0 && h > 0) {
            screenshot = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            Canvas c = new Canvas(screenshot);
            // Lays the view out at the origin with its current size so drawing starts at the
            // bitmap's top-left corner.
            v.layout(0, 0, v.getWidth(), v.getHeight());
            v.draw(c);
        }
        return screenshot;
    }
    /**
     * Loads the photo asynchronously with a size bound of screenWidth by screenWidth; on arrival
     * it stores the bitmap, adds a new DrawView to fullPictureLayout, points drawView at it, and
     * swaps the footer and camera button for the photo editing buttons. Each successful load adds
     * another DrawView.
     */
    public final void loadPickedImage(Uri uri)
    {
        Glide.with(this).asBitmap().load(uri).apply(new RequestOptions().override(screenWidth, screenWidth)).into(new CustomTarget<Bitmap>() {
            @Override
            public final void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {

                loadedPhoto = resource;
                // For example 1080 / 30 = 36 px; integer division drops the remainder, so a width
                // of 1000 gives 33.
                strokeWidth = screenWidth / 30;
                drawView = new DrawView(EditorActivity.this);

                fullPictureLayout.addView(drawView);

                deleteButtonLayout.setVisibility(View.VISIBLE);
                convertButton.setVisibility(View.VISIBLE);

                eraseSizeButton.setVisibility(View.VISIBLE);
                footerLayout.setVisibility(View.GONE);
                takePictureButton.setVisibility(View.GONE);

                resetButton.setVisibility(View.VISIBLE);
            }

            @Override
            public final void onLoadCleared(Drawable placeholder) {
            }
        });
    }
    /**
     * Order matters: the window feature and flags come before setContentView, init must run after
     * it to find views and create the lists, and the lists must be filled before the adapters are
     * built from them.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        requestWindowFeature(Window.FEATURE_NO_TITLE);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_editor);

        // The same MyPref file holds the flags alarmStarted, first_init and tutorial as well as
        // per-item int states keyed by drawable name.
        prefs = getApplicationContext().getSharedPreferences("MyPref", MODE_PRIVATE);
        // Schedules one broadcast 24 hours ahead (24*3600*1000 = 86,400,000 ms); alarmStarted is
        // written whether or not the alarm was set, so later launches skip this block.
        if(!prefs.getBoolean("alarmStarted", false))
        {
            Intent intent = new Intent(this, RewardNotificationAlarmReceiver.class)
                    .setAction(getPackageName());
            // Request code 0 with FLAG_IMMUTABLE; a mutability flag is required when targeting
            // Android 12 or later.
            PendingIntent pendingIntent = PendingIntent.getBroadcast(
                    this,
                    0,
                    intent,
                    PendingIntent.FLAG_IMMUTABLE
            );
            AlarmManager alarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
            long millis = Calendar.getInstance().getTimeInMillis() + 24*3600*1000L;
            if (alarmManager != null) {
                // set with RTC_WAKEUP gives a one-shot, inexact alarm that can wake the device.
                alarmManager.set(AlarmManager.RTC_WAKEUP, millis, pendingIntent);
            }
      SharedPreferences.Editor editor = prefs.edit();
      editor.putBoolean("alarmStarted", true);
      editor.apply();



      }
        Display display = getWindowManager().getDefaultDisplay();
        Point point = new Point();
        display.getSize(point);
        screenWidth=point.x;
        screenHeight=point.x;
        init();

        // Added first so "delete" sits at index 0 in both lists and counts toward the first
        // unlocked slots below.
        backgroundItems.add("delete");
        bannerItems.add("delete");

        // Names are tested in the order bgd_, banner_, category_, sticker_, font, letter1_ to
        // letter4_ and the first match wins, so a name containing both bgd_ and font goes to
        // backgroundItems; names matching none are skipped.
        for (Field field : R.drawable.class.getFields())
        {
            ArrayList<String> targetList=null;
            if(field.getName().contains("bgd_"))
                targetList=backgroundItems;
            else
            if(field.getName().contains("banner_"))
                targetList=bannerItems;
            else
            if(field.getName().contains("category_"))
                targetList=categoryItems;
            else
            if(field.getName().contains("sticker_")) {
                stickerItems.add(field.getName());
                // -1 marks a sticker whose lock state has not been assigned yet
                if(prefs.getBoolean("first_init",true))
                    prefs.edit().putInt(field.getName(), -1).commit();
                // Skips the shared add below, since the sticker was already added.
                continue;
            }
            else
            if(field.getName().contains("font"))
                targetList=fontItems;
            else
            if(field.getName().contains("letter1_"))
                targetList=letter1Items;
            else
            if(field.getName().contains("letter2_"))
                targetList=letter2Items;
            else
            if(field.getName().contains("letter3_"))
                targetList=letter3Items;
            else
            if(field.getName().contains("letter4_"))
                targetList=letter4Items;
            else
                continue;
            // targetList is non-null here because every unmatched name has already reached
            // continue.
            targetList.add(field.getName());


        }
        // On first launch only, the first number_of_unlock_frames banner entries, counting
        // "delete", get state 0 and the rest 1; with a value of 3, "delete" and the first two
        // banner drawables are usable at once. Backgrounds follow the same rule with
        // number_of_unlock_background.
        if(prefs.getBoolean("first_init",true))
        {
            for(int i=0;i<bannerItems.size();i++)
                if(i<getResources().getInteger(R.integer.number_of_unlock_frames))
                    prefs.edit().putInt(bannerItems.get(i),0).commit();
                else
                    prefs.edit().putInt(bannerItems.get(i),1).commit();

            for(int i=0;i<backgroundItems.size();i++)
                if(i<getResources().getInteger(R.integer.number_of_unlock_background))
                    prefs.edit().putInt(backgroundItems.get(i),0).commit();
                else
                    prefs.edit().putInt(backgroundItems.get(i),1).commit();

        }
        // Written after the -1 sticker marks and the banner and background seeding, so later
        // launches keep the stored states.
        prefs.edit().putBoolean("first_init",false).commit();
        // Categories are numbered from 1. Only stickers still at -1 get a state: within each
        // category the first number_of_unlock_stickers get 0 and the rest get 1.
        for(int i=1;i<categoryItems.size()+1;i++)
        {
        int counter=0;
            for(int j=0;j<stickerItems.size();j++)
            {
                // The trailing underscore keeps category numbers apart: "sticker_1_" is found in
                // sticker_1_5 but not in sticker_11_5. Stickers numbered above
                // categoryItems.size() are never visited here and stay at -1.
                if(stickerItems.get(j).contains("sticker_"+i+"_"))
                {
                    // Only stickers still at -1 are seeded and counted, so states stored earlier
                    // are never overwritten; counter counts just the stickers of this category
                    // seeded in this run.
                    if(prefs.getInt(stickerItems.get(j),-1)==-1)
                    {
                        if (counter < getResources().getInteger(R.integer.number_of_unlock_stickers))
                            prefs.edit().putInt(stickerItems.get(j), 0).commit();
                        else
                            prefs.edit().putInt(stickerItems.get(j), 1).commit();
                        counter++;
                    }
                }

            }
        }


        int color;
        // Each channel takes 255, 175, 95 and 15, and the next step, -65, ends the loop; that
        // gives 4 × 4 × 4 = 64 opaque colors from white down to (15,15,15), with blue changing
        // fastest.
        for (int r = 255; r > 0; r-=80)
            for (int g = 255; g > 0; g-=80)
                for (int b = 255; b > 0; b-=80) {
                    color = Color.argb(255, r, g, b);
                    colorItems.add(color);
                }


        // Built only after the lists are filled, since each adapter is passed its list.
        colorAdapter=new ColorAdapter(colorItems);
        backgroundAdapter= new OverlayAdapter(this, backgroundItems,this);
        bannerAdapter= new BannerAdapter(this,bannerItems,this);
        categoryAdapter= new CategoryAdapter(this, categoryItems,this);

        letter1Adapter= new LetterAdapter(this,letter1Items,this);
        letter2Adapter= new LetterAdapter(this,letter2Items,this);
        letter3Adapter= new LetterAdapter(this,letter3Items,this);
        letter4Adapter= new LetterAdapter(this,letter4Items,this);



        drawColorButton.setOnClickListener(new ColorPickerOrHomeListener(this,0));
        drawSizeButton.setOnClickListener(new DrawSizeClickListener(this,0));

        eraseDrawButton.setOnClickListener(new EraseDrawClickListener(this,0));
        drawButton.setOnClickListener(new DrawToggleClickListener(this,0));
        finishDrawingButton.setOnClickListener(new FinishDrawingClickListener(this,0));


        bgdButton.setOnClickListener(new BackgroundClickListener(this,0));
        bannerButton.setOnClickListener(new BannerClickListener(this,0));
        colorBgdButton.setOnClickListener(new ColorBackgroundClickListener(this,0));
        stickerButton.setOnClickListener(new StickerClickListener(this,0));
        deleteButtonLayout.setOnClickListener(new DeleteClickListener(this));
        addTextButton.setOnClickListener(new TextDialogOrSettingsListener(this,0));
        letterButton.setOnClickListener(new LetterDialogOrPremiumListener(this,0));
        backButton.setOnClickListener( new ExitDialogOrSourceListener(this,0));
        finishButton.setOnClickListener(new FinishNavigationListener(this));
        // Tied to this activity's lifecycle, so the dispatcher drops the callback when the
        // activity is destroyed.
        getOnBackPressedDispatcher().addCallback(this, new BackPressedCallback(this));
        selectedItemIndex=0;
        // itemsRecycler starts as one horizontal row showing the color swatches.
        itemsRecycler.setLayoutManager(new GridLayoutManager(this, 1, GridLayoutManager.HORIZONTAL, false));
        itemsRecycler.setAdapter(colorAdapter);




        // Stickers show in 3 columns and categories in 4.
        stickerRecycler.setLayoutManager(new GridLayoutManager(this, 3));
        stickerRecycler.setAdapter(stickerAdapter);

        categoryRecycler.setLayoutManager(new GridLayoutManager(this, 4));
        categoryRecycler.setAdapter(categoryAdapter);

        // Stays visible unless the tutorial flag has been stored as true.
        tutorialImage=findViewById(R.id.tutorial);
        if(prefs.getBoolean("tutorial", false))
            tutorialImage.setVisibility(View.GONE);
        tutorialImage.setOnClickListener(new TutorialDismissListener(this));


    }

    /**
     * Looks up views and creates the empty item lists; it must run after setContentView, since
     * findViewById needs the inflated layout, and before onCreate fills the lists. It also assigns
     * the static views logoCanvasView, deleteButtonLayout, fullPictureLayout and
     * fullPlusDrawLayout that other classes reach through EditorActivity.
     */
    public final void init()
    {
        colorBgdButton=findViewById(R.id.color_bgd);
        bgdButton=findViewById(R.id.bgd);
        bannerButton=findViewById(R.id.btn_banner);
        stickerButton=findViewById(R.id.sticker);
        letterButton=findViewById(R.id.letter_btn);
        addTextButton=findViewById(R.id.add_text);
        drawButton=findViewById(R.id.draw);

        stickerBox=findViewById(R.id.sticker_box);
        categoryBox=findViewById(R.id.category_box);


        canvasContainer=findViewById(R.id.myRelativeLayout);

        colorBgdSelIcon=findViewById(R.id.color_bgd_sel);
        bgdSelIcon=findViewById(R.id.bgd_sel);
        bannerSelIcon=findViewById(R.id.banner_sel);
        stickerSelIcon=findViewById(R.id.sticker_sel);
        addTextSelIcon=findViewById(R.id.add_text_sel);
        drawSelIcon=findViewById(R.id.draw_sel);
        letterSelIcon=findViewById(R.id.letter_btn_sel);

        ImageView closeCategoriesBox=findViewById(R.id.close_categories_box);
        closeCategoriesBox.setOnClickListener(new CloseCategoriesClickListener(this));
        ImageView closeStickersBox=findViewById(R.id.close_stickers_box);
        closeStickersBox.setOnClickListener(new CloseStickersClickListener(this));

        deleteButtonLayout =findViewById(R.id.delete);
        backButton=findViewById(R.id.back);
        finishButton=findViewById(R.id.finish);

        categoryNameView=findViewById(R.id.name_of_category);

        itemsRecycler=findViewById(R.id.items);
        categoryRecycler=findViewById(R.id.category_holder);
        stickerRecycler=findViewById(R.id.sticker_holder);

        backgroundItems =new ArrayList<>();
        bannerItems =new ArrayList<>();
        categoryItems =new ArrayList<>();
        stickerItems =new ArrayList<>();
        colorItems=new ArrayList<>();

        fontItems=new ArrayList<>();
        letter1Items =new ArrayList<>();
        letter2Items =new ArrayList<>();
        letter3Items =new ArrayList<>();
        letter4Items =new ArrayList<>();

        logoCanvasView=findViewById(R.id.myCustomView);

        fullPictureLayout=findViewById(R.id.full_picture);
        fullPlusDrawLayout =findViewById(R.id.full_plus_draw);


        colorDrawButtons=findViewById(R.id.color_draw_btns);
        drawColorButton=findViewById(R.id.draw_color);
        drawColorSelIcon=findViewById(R.id.draw_color_sel);
        drawSizeButton=findViewById(R.id.draw_size);
        drawSizeSelIcon=findViewById(R.id.draw_size_sel);
        eraseDrawButton=findViewById(R.id.erase_draw);
        eraseDrawSelIcon=findViewById(R.id.erase_draw_sel);

        finishDrawingButton=findViewById(R.id.finishDrawing);

        footerLayout=findViewById(R.id.footer);

        // Photo-mode buttons; loadPickedImage later shows convert, erase size and reset and hides
        // takePictureButton.
        takePictureButton=findViewById(R.id.takePicture);
        takePictureButton.setOnClickListener(new PictureSourceListener(this,0));

        eraseSizeButton=findViewById(R.id.erase_size);
        eraseSizeButton.setOnClickListener(new EraseSizeOrPremiumListener(this,0));

        convertButton=findViewById(R.id.convert);
        convertButton.setOnClickListener(new StickerAddListener(this));

        resetButton=findViewById(R.id.reset);
        resetButton.setOnClickListener(new StickerUndoListener(this));
    }
public ImageView tutorialImage;



    /**
     * A cancelled result stops here. Request 103 loads the Uri already stored in pickedUri without
     * reading data, and request 104 loads the Uri returned by the image picker.
     */
    @Override
    public final void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == RESULT_CANCELED)
            return;

        if (requestCode == 103) {
            loadPickedImage(pickedUri);
            return;
        }

        // Only the 104 path is inside try; an exception thrown while starting that load becomes a
        // short toast.
        try {
            // 104 is the gallery pick started in onRequestPermissionsResult.
            if (requestCode == 104 && resultCode == RESULT_OK && data != null && data.getData() != null) {

                    loadPickedImage(data.getData());
                }



        } catch (final Exception ex) {
            Toast.makeText(
                    this, "Something went wrong.", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Acts only when the first permission in the result was granted; request 102 opens the system
     * image picker, whose result arrives as request 104 in onActivityResult.
     */
    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if(grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            if (requestCode == 101) {
            } else
            if(requestCode==102){
                try {
                    Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                    Premium.Companion.getInstance().prepareForExternalActivity();
                    startActivityForResult(intent, 104);

                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }
            }
        }

    }

    /**
     * A touched image on the canvas becomes the one the delete button removes.
     */
    @Override
    public final void onStickerSelected(EditorImageView sticker) {
        // indexOfChild returns -1 when the sticker is not a direct child of canvasContainer.
        selectedStickerIndex = canvasContainer.indexOfChild(sticker);
    }

}
