/*
 * Composes the edited picture in layers. An ImageView shows the static background bitmap. The
 * StickerView holds the photo after the chosen effect as its top layer, cut by the frame's fill
 * mask with an optional tinted border, and stickers and text sit above it. onCreate reads the
 * frame index and the pip flag from the intent, sizes the picture, sets up the mask, the effect
 * popup and the blur bar, then starts BlurEffectTask. The blur bar rebuilds sharedBitmap from the
 * start screen's photoBitmap. The text callbacks use views bound by onEditText, and
 * onStickerSelected uses the dialog made by onSticker, so those must run first.
 */
package com.Elmeza.DSLRCamera.AutoBlurBackground.BlurEffect;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.content.ContextCompat;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.telnonex.camerablur.brush.blur.BlurApplication;
import com.telnonex.camerablur.stickerview.filter.ImageFilters;
import com.telnonex.camerablur.stickerview.scrapbook.Act_Auto_Insta_ScrapBook;
import com.telnonex.camerablur.stickerview.scrapbook.BackgroundColorAdapter;
import com.telnonex.camerablur.stickerview.scrapbook.FontAdapter;
import com.telnonex.camerablur.stickerview.scrapbook.BlurHelper;
import com.telnonex.camerablur.stickerview.scrapbook.ColorAdapter;
import com.telnonex.camerablur.stickerview.scrapbook.DrawableSticker;
import com.telnonex.camerablur.stickerview.scrapbook.EditorCallback;
import com.telnonex.camerablur.stickerview.scrapbook.Item_1;
import com.telnonex.camerablur.stickerview.scrapbook.Sticker;
import com.telnonex.camerablur.stickerview.scrapbook.StickerAdapter;
import com.telnonex.camerablur.stickerview.scrapbook.StickerResources;
import com.telnonex.camerablur.stickerview.scrapbook.StickerView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * Shape editor: the background (sharedBitmap) behind, the photo after the chosen effect cut to the
 * chosen shape as the sticker view's top layer, stickers and text over it.
 */
public class Act_Auto_Blur extends Activity implements EditorCallback {
    /**
     * Static, so the background outlives this activity; onCreate shows whatever it holds at that
     * moment, and blurBackground replaces it.
     */
    public static Bitmap sharedBitmap;
    /**
     * Static and starting at 0; nothing in this class writes it, so its value carries over between
     * uses of the screen in one process.
     */
    public static int effectIndex = 0;
    /**
     * Read from the "pipstyleviwer" extra; true starts the blur bar at 0 instead of 25.
     */
    boolean pipStyleViewer;
    /**
     * The view that fitPicture sizes and onSave captures, so the saved image has its on-screen
     * size.
     */
    View pictureLayout;
    ImageView backgroundView;
    StickerView stickerView;
    FilterPopup filterPopup;
    SeekBar blurSeekBar;
    TextView seekBarText;
    /**
     * Requested in onCreate; showInterstitial shows it once it has loaded, or requests another.
     */
    private InterstitialAd interstitialAd;
    /**
     * Made anew by each onSticker call; onStickerSelected dismisses it, so it must exist before a
     * sticker is picked.
     */
    Dialog stickerDialog;
    StickerAdapter stickerAdapter;
    ImageView keyboardButton;
    ImageView typefaceButton;
    ImageView colorButton;
    ImageView texturesButton;
    ImageView alignButton;
    ImageView doneButton;
    /**
     * Bound by onEditText; the text colour, font and background callbacks write to it.
     */
    Item_1 textEditText;
    Dialog textDialog;
    GridView fontGrid;
    GridView colorGrid;
    GridView secondColorGrid;
    LinearLayout colorsLayout;
    SeekBar textAlphaSeekBar;
    FontAdapter fontAdapter;
    ColorAdapter colorAdapter;
    BackgroundColorAdapter textureAdapter;
    /**
     * The last background colour chosen for the text; it is Color.TRANSPARENT after the clear
     * marker is picked.
     */
    int textBackgroundColor;
    /**
     * Starts at 1; nothing in this class changes it.
     */
    int alignMode = 1;
    /**
     * Fifteen asset paths, some ending in upper-case .TTF; asset lookup is case-sensitive, so each
     * path must match its file's name exactly.
     */
    String[] fontPaths = {"fonts/font_type_face1.ttf", "fonts/font_type_face2.ttf", "fonts/font_type_face3.TTF",
            "fonts/font_type_face4.ttf", "fonts/font_type_face5.ttf", "fonts/font_type_face6.ttf",
            "fonts/font_type_face7.ttf", "fonts/font_type_face8.ttf", "fonts/font_type_face9.TTF",
            "fonts/font_type_face10.ttf", "fonts/font_type_face11.ttf", "fonts/font_type_face12.ttf",
            "fonts/font_type_face13.ttf", "fonts/font_type_face14.TTF", "fonts/font_type_face15.ttf"};

    public static Bitmap toSepia(Bitmap src) {
        return ImageFilters.sepia(src);
    }

    public static Bitmap captureView(View view) {
        return Act_Auto_Insta_ScrapBook.captureView(view);
    }

    /**
     * Sizes the picture to the photo's proportions within the screen width and 55% of its height.
     */
    static void fitPicture(Activity activity, View picture) {
        Point p = new Point();
        activity.getWindowManager().getDefaultDisplay().getSize(p);
        // photoBitmap must be set and have a non-zero width and height, because both ratios below
        // divide by them.
        Bitmap photo = Act_Auto_Blur_Slash.photoBitmap;
        int w = p.x;
        // Example on a 1080x1920 screen with a 3000x4000 photo: w = 1080 and h = 1080*4000/3000 =
        // 1440. That is above the limit 1920*55/100 = 1056, so h = 1056 and w = 1056*3000/4000 =
        // 792. Multiplying before dividing keeps the integer results close, and each division
        // truncates.
        int h = w * photo.getHeight() / photo.getWidth();
        if (h > p.y * 55 / 100) {
            h = p.y * 55 / 100;
            w = h * photo.getWidth() / photo.getHeight();
        }
        // This is called from onCreate before the first layout pass, so editing the params in
        // place is picked up by that pass.
        picture.getLayoutParams().width = w;
        picture.getLayoutParams().height = h;
    }

    public static void hideKeyboard(Context ctx, View view) {
        Act_Auto_Insta_ScrapBook.hideKeyboard(ctx, view);
    }

    /**
     * Effect 0: the photo as it is, in a copy of its own.
     */
    public Bitmap applyDefaultFilter(Bitmap src) {
        // The true flag makes the copy mutable, and the copy keeps the effect's output apart from
        // photoBitmap.
        return src.copy(Bitmap.Config.ARGB_8888, true);
    }

    /**
     * Effect 6: pencil sketch, the grey image colour-dodged with its blurred negative.
     */
    public Bitmap toSketch(Bitmap src) {
        // Works on int arrays of w*h pixels. The first pass makes the grey values and their
        // negative, the negative is then blurred, and the second pass divides by it.
        int w = src.getWidth();
        int h = src.getHeight();
        int[] px = new int[w * h];
        int[] grey = new int[w * h];
        src.getPixels(px, 0, w, 0, 0, w, h);
        for (int i = 0; i < px.length; i++) {
            // Luminance with weights 30, 59 and 11, which sum to 100; for example (200, 100, 50)
            // gives (6000 + 5900 + 550) / 100 = 124.
            grey[i] = (Color.red(px[i]) * 30 + Color.green(px[i]) * 59 + Color.blue(px[i]) * 11) / 100;
            px[i] = Color.rgb(255 - grey[i], 255 - grey[i], 255 - grey[i]);
        }
        // A fresh ARGB_8888 bitmap holds the negative, so src is left unchanged.
        Bitmap out = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        out.setPixels(px, 0, w, 0, 0, w, h);
        // The blurred negative is read back into px, reusing the array, while grey still holds the
        // original grey values for the divide.
        BlurHelper.blur(this, out, 10).getPixels(px, 0, w, 0, 0, w, h);
        for (int i = 0; i < px.length; i++) {
            // The image is grey, so one channel, here blue, stands for all three.
            int b = Color.blue(px[i]);
            // Colour dodge: grey * 255 / (255 - b), capped at 255. The case b = 255 is caught
            // first because the divisor would be 0. For example, grey 100 with b 105 gives 25500 /
            // 150 = 170.
            int v = b == 255 ? 255 : Math.min(255, grey[i] * 255 / (255 - b));
            // Color.rgb makes every output pixel opaque, whatever alpha the source had.
            px[i] = Color.rgb(v, v, v);
        }
        out.setPixels(px, 0, w, 0, 0, w, h);
        return out;
    }

    void applyEffect() {
        // Each call starts a new BlurEffectTask; onCreate calls it last, after the sticker view,
        // its mask and the popup are set up.
        new BlurEffectTask(this).execute();
    }

    void onStyle(View v) {
        filterPopup.show(v);
    }

    void onBlurScale(View v) {
        // The bar and its label both take the state opposite to the bar's current one, so they
        // show and hide together.
        int visibility = blurSeekBar.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE;
        blurSeekBar.setVisibility(visibility);
        seekBarText.setVisibility(visibility);
    }

    /**
     * Re-blurs the background from the photo; radius 0 shows the photo itself.
     */
    void blurBackground(int radius) {
        // At radius 0, sharedBitmap is photoBitmap itself rather than a copy, so both names then
        // refer to one bitmap; photoBitmap must be set.
        sharedBitmap = radius == 0 ? Act_Auto_Blur_Slash.photoBitmap : BlurHelper.blur(this, Act_Auto_Blur_Slash.photoBitmap, radius);
        backgroundView.setImageBitmap(sharedBitmap);
    }

    void removeStickerItem(Sticker sticker) {
        stickerView.removeSticker(sticker);
    }

    void onSave(View v) {
        // Handles are not drawn into the saved picture; onRestart unlocks the stickers again.
        stickerView.setLocked(true);
        // The picture is captured here on the calling thread, with the stickers already locked,
        // and the task receives the finished bitmap.
        new SaveImageTask(this, this, captureView(pictureLayout)).execute();
    }

    /**
     * Writes bmp as PNG to dcim/<appName>/<savedFileName>.png on external storage, as the
     * scrapbook does.
     */
    public boolean saveBitmapToFile(String fileName, int quality, Bitmap bmp) {
        // fileName and quality are not read: the file is always <savedFileName>.png, written as
        // PNG at quality 100.
        File filepath = new File(Environment.getExternalStorageDirectory() + "/dcim/" + BlurApplication.appName + "/");
        try {
            if (!filepath.exists()) {
                // If mkdirs fails, createNewFile or the stream below throws IOException and the
                // method returns false.
                filepath.mkdirs();
            }
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            File file = new File(filepath, BlurApplication.savedFileName + ".png");
            Intent scanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            scanIntent.setData(Uri.fromFile(file));
            sendBroadcast(scanIntent);
            // createNewFile does nothing when the file already exists, and the stream then
            // overwrites it, so each save replaces the file of that name.
            file.createNewFile();
            try (FileOutputStream fos = new FileOutputStream(file)) {
                // The whole PNG is built in memory first and written in one call, and
                // try-with-resources closes the stream even when the write throws. PNG is
                // lossless, so the quality value has no effect on it.
                bmp.compress(Bitmap.CompressFormat.PNG, 100, baos);
                fos.write(baos.toByteArray());
            }
        } catch (IOException e) {
            e.printStackTrace();
            // Only IOException is caught and reported as false.
            return false;
        }
        return true;
    }

    void showInterstitial() {
        // When no ad is ready, this call shows nothing and only requests one for a later call.
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        } else {
            interstitialAd.loadAd(new AdRequest.Builder().tagForChildDirectedTreatment(true).build());
        }
    }

    void onSticker(View v) {
        // A new dialog and adapter are built each time; the grid starts on the first sticker
        // category, and each category button gets its own listener.
        stickerDialog = new Dialog(this, R.style.AppTheme);
        stickerDialog.setContentView(R.layout.dialog_sticker);
        stickerDialog.setCancelable(true);
        stickerDialog.setCanceledOnTouchOutside(true);
        stickerAdapter = new StickerAdapter(this, R.layout.item_2, StickerResources.firstCategory, this);
        ((GridView) stickerDialog.findViewById(R.id.gridViewSticker)).setAdapter(stickerAdapter);
        stickerDialog.findViewById(R.id.imgview_sticker_emoji).setOnClickListener(new SelectEmojiStickersListener(this));
        stickerDialog.findViewById(R.id.imgview_sticker_snap).setOnClickListener(new SelectSnapStickersListener(this));
        stickerDialog.findViewById(R.id.imgview_sticker_love).setOnClickListener(new SelectLoveStickersListener(this));
        stickerDialog.findViewById(R.id.imgview_sticker_emoticon).setOnClickListener(new SelectEmoticonStickersListener(this));
        stickerDialog.findViewById(R.id.imgview_sticker_food).setOnClickListener(new SelectFoodStickersListener(this));
        stickerDialog.findViewById(R.id.imgview_sticker_flower).setOnClickListener(new SelectFlowerStickersListener(this));
        stickerDialog.findViewById(R.id.imgview_sticker_body).setOnClickListener(new SelectBodyStickersListener(this));
        stickerDialog.findViewById(R.id.imgview_sticker_comic).setOnClickListener(new SelectComicStickersListener(this));
        stickerDialog.findViewById(R.id.imgview_sticker_vector).setOnClickListener(new SelectVectorStickersListener(this));
        stickerDialog.findViewById(R.id.imgview_sticker_extra).setOnClickListener(new SelectExtraStickersListener(this));
        stickerDialog.show();
    }

    /**
     * Builds the text dialog as the scrapbook does, rebinding every text field to its views.
     */
    void onEditText(View v) {
        // Every call builds a new dialog and rebinds all the text fields, so the views of any
        // earlier dialog are dropped.
        textDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        textDialog.setContentView(R.layout.dialog_text);
        textDialog.setCancelable(true);
        textDialog.setCanceledOnTouchOutside(true);
        textDialog.show();
        // Half the display height recorded by the start screen; screenHeight is 0 if that screen's
        // onCreate never ran in this process.
        textDialog.findViewById(R.id.main_text_relative2).getLayoutParams().height = Act_Auto_Blur_Slash.screenHeight / 2;
        keyboardButton = (ImageView) textDialog.findViewById(R.id.main_text_img_kb);
        typefaceButton = (ImageView) textDialog.findViewById(R.id.main_text_img_typeface);
        colorButton = (ImageView) textDialog.findViewById(R.id.main_text_img_color);
        texturesButton = (ImageView) textDialog.findViewById(R.id.main_text_img_textures);
        alignButton = (ImageView) textDialog.findViewById(R.id.main_text_img_align);
        doneButton = (ImageView) textDialog.findViewById(R.id.main_text_img_done);
        textEditText = (Item_1) textDialog.findViewById(R.id.main_text_edittext);
        textEditText.requestFocus();
        fontGrid = (GridView) textDialog.findViewById(R.id.main_text_gridView);
        colorGrid = (GridView) textDialog.findViewById(R.id.main_text_gv_colors);
        secondColorGrid = (GridView) textDialog.findViewById(R.id.main_text_colors2);
        colorsLayout = (LinearLayout) textDialog.findViewById(R.id.linearColors1);
        textAlphaSeekBar = (SeekBar) textDialog.findViewById(R.id.main_text_seekbar);
        // Typed text starts centred.
        textEditText.setGravity(Gravity.CENTER);
        textAlphaSeekBar.setOnSeekBarChangeListener(new TextAlphaSeekBarListener(this));
        doneButton.setOnClickListener(new DoneClickListener(this));
        texturesButton.setOnClickListener(new TexturesClickListener(this));
        alignButton.setOnClickListener(new TextAlignClickListener(this));
        colorButton.setOnClickListener(new ShowColorsClickListener(this));
        typefaceButton.setOnClickListener(new ShowFontsClickListener(this));
        keyboardButton.setOnClickListener(new ToggleKeyboardClickListener(this));
        ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
    }

    @Override
    public void onStickerSelected(int resourceId) {
        // Adds a sticker built from the resource's drawable, loaded through the application
        // context.
        stickerView.addSticker(new DrawableSticker(ContextCompat.getDrawable(getApplicationContext(), resourceId)));
        // Dismisses only when the dialog is open; stickerDialog must already exist, so onSticker
        // has to run first.
        if (stickerDialog.isShowing()) {
            stickerDialog.dismiss();
        }
    }

    /**
     * The marker colour "#123123" opens a free colour picker; any other colour is applied.
     */
    @Override
    public void onTextColorSelected(int color) {
        if (Color.parseColor("#123123") == color) {
            new AmbilWarnaDialog(this, Color.RED, true, new TextColorPickerListener(this)).show();
        } else {
            // Only valid once onEditText has bound textEditText.
            textEditText.setTextColor(color);
        }
    }

    @Override
    public void onFontSelected(Object fontPath) {
        // The path, such as an entry of fontPaths, is an asset path; createFromAsset throws a
        // RuntimeException if no such asset exists.
        textEditText.setTypeface(Typeface.createFromAsset(getAssets(), fontPath.toString()));
    }

    /**
     * "#f2f1f0" opens the colour picker and "#123123" clears the background; a new background
     * starts fully opaque.
     */
    @Override
    public void onTextBackgroundSelected(int color) {
        if (Color.parseColor("#f2f1f0") == color) {
            new AmbilWarnaDialog(this, Color.RED, true, new BackgroundColorPickerListener(this)).show();
        } else if (Color.parseColor("#123123") == color) {
            textBackgroundColor = Color.TRANSPARENT;
            textEditText.setBackgroundColor(Color.TRANSPARENT);
        } else {
            textBackgroundColor = color;
            textEditText.setBackgroundColor(color);
        }
        // The alpha bar resets to 255 in all three branches, including when only the picker opens.
        textAlphaSeekBar.setProgress(255);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_auto_blur);
        // An index into both BlurMasks arrays below, so it must lie within their length; it
        // defaults to 0.
        int frame = getIntent().getIntExtra("SelectedFrame", 0);
        // The key's spelling must match what the senders put in the intent.
        pipStyleViewer = getIntent().getBooleanExtra("pipstyleviwer", false);
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.adsview_interstial));
        // Requested early so that showInterstitial can find an ad already loaded later on.
        interstitialAd.loadAd(new AdRequest.Builder().tagForChildDirectedTreatment(true).build());
        pictureLayout = findViewById(R.id.blurPictureLayout);
        fitPicture(this, pictureLayout);
        backgroundView = (ImageView) findViewById(R.id.blurBackgroundView);
        // Shows sharedBitmap as it stands; the bar's setProgress below does not re-blur it.
        backgroundView.setImageBitmap(sharedBitmap);
        stickerView = (StickerView) findViewById(R.id.blurStickerView);
        stickerView.setLocked(false);
        stickerView.setConstrained(true);
        stickerView.setOnStickerOperationListener(new BlurStickerListener(this));
        Bitmap border = null;
        if (BlurApplication.showBorder) {
            // The border is built only when showBorder is on: the frame's stroke shape tinted with
            // the colour picked on the shape screen. Otherwise null is passed.
            border = Act_Auto_Blur_Select_Shape.tintBitmap(BitmapFactory.decodeResource(getResources(), BlurMasks.maskStrokeIds[frame]), Act_Auto_Blur_Select_Shape.shapeColor);
        }
        // The fill shape of the same frame cuts the top layer.
        stickerView.setTopMask(BitmapFactory.decodeResource(getResources(), BlurMasks.maskFillIds[frame]), border);
        // One popup entry per effect index that BlurEffectTask handles (3 to 5 are not among them).
        filterPopup = new FilterPopup(this, 1);
        // Indices 0 to 74, less 3, 4 and 5, leave 72 entries, labelled "Effect 0" and so on.
        for (int i = 0; i <= 74; i++) {
            if (i < 3 || i > 5) {
                filterPopup.addItem(new FilterItem(i, "Effect " + i, null));
            }
        }
        filterPopup.setOnItemClickListener(new EffectSelectionListener(this));
        seekBarText = (TextView) findViewById(R.id.blurSeekBarText);
        blurSeekBar = (SeekBar) findViewById(R.id.blurSeekBar);
        blurSeekBar.setOnSeekBarChangeListener(new BlurLevelSeekListener(this));
        // setProgress fires onProgressChanged only if the value changes, which updates the label.
        // The background is re-blurred only in onStopTrackingTouch, when the user lets go of the
        // bar.
        blurSeekBar.setProgress(pipStyleViewer ? 0 : 25);
        findViewById(R.id.blurStyleButton).setOnClickListener(new StyleClickListener(this));
        findViewById(R.id.blurScaleButton).setOnClickListener(new BlurScaleClickListener(this));
        findViewById(R.id.blurStickerButton).setOnClickListener(new StickerClickListener(this));
        findViewById(R.id.blurTextButton).setOnClickListener(new EditTextClickListener(this));
        findViewById(R.id.blurSaveButton).setOnClickListener(new SaveClickListener(this));
        applyEffect();
    }

    @Override
    protected void onRestart() {
        // Runs whenever the activity comes back from being stopped, not only after a save.
        stickerView.setLocked(false);
        super.onRestart();
    }
}
