/*
 * Runs a scrapbook editor screen. On creation it opens the gallery right away (request 300), and
 * the picked photo is blurred and shown in previewImageView as the background, with stickerView
 * laid over it for stickers and text. Toolbar clicks in onClick show or hide the blur, sticker and
 * shape panels or open the sticker and text dialogs, and adapters report picks back through the
 * TextStyleListener callbacks. Images pass between screens through static fields of
 * BlurApplication (sourceBitmap, overlayBitmap, stickerBitmap, maskBitmap) and the
 * firstPickPending flag. Saving draws stickerView into a bitmap and hands it to ScrapBookSaveTask,
 * while the banner ads follow the activity's pause, resume and destroy calls.
 */
package com.telnonex.camerablur.stickerview.scrapbook;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Bitmap.CompressFormat;
import android.graphics.Bitmap.Config;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.content.ContextCompat;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup.LayoutParams;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.Toast;

import com.Elmeza.DSLRCamera.AutoBlurBackground.BlurEffect.Act_Auto_Blur_Slash;
import com.Elmeza.DSLRCamera.AutoBlurBackground.BlurEffect.R;
import com.telnonex.camerablur.brush.blur.BitmapLoader;
import com.telnonex.camerablur.brush.blur.BlurApplication;
import com.telnonex.camerablur.stickerview.gallery.Act_Auto_Blur_Gallery;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

import yuku.ambilwarna.AmbilWarnaDialog;

public class Act_Auto_Insta_ScrapBook extends Activity implements OnClickListener, TextStyleListener {
    /**
     * Set from the "savepath" or "path" extra of the last successful gallery result; being static,
     * it keeps its value across instances of this screen.
     */
    public static String savedImagePath;
    static final String TAG = Act_Auto_Insta_ScrapBook.class
            .getSimpleName();
    private ImageView stickerComicButton;
    private ImageView stickerBodyButton;
    private ImageView stickerFlowerButton;
    private ImageView stickerFoodButton;
    private ImageView stickerEmoticonButton;
    private ImageView stickerLoveButton;
    private View blurPanel;
    private View shapePanel;
    private View stickerPanel;
    private Point screenSize;
    private ImageView stickerSnapButton;
    private ImageView stickerEmojiButton;
    private InterstitialAd interstitialAd;
    private AdView bannerAdView;
    private ImageView stickerExtraButton;
    private ImageView stickerVectorButton;
    Bitmap previewBitmap;
    ImageView previewImageView;
    private SeekBar blurSeekBar;
    private GridView stickerGrid;
    private Dialog stickerDialog;
    private AdView stickerBannerAdView;
    StickerView stickerView;
    int selectedPage = 1;
    ImageView textKeyboardButton;
    ImageView textFontButton;
    ImageView textColorButton;
    ImageView textTexturesButton;
    ImageView textAlignButton;
    ImageView textDoneButton;
    Item_1 textEditText;
    Dialog textDialog;
    GridView fontGrid;
    FontAdapter fontAdapter;
    ColorAdapter textColorAdapter;
    GridView textColorGrid;
    BackgroundColorAdapter textureAdapter;
    GridView textureGrid;
    LinearLayout colorLayout;
    private SeekBar textAlphaSeekBar;
    int textBackgroundColor;
    /**
     * Asset-relative font file paths, in the form Typeface.createFromAsset expects; the extensions
     * differ in case, so each entry must match the asset name exactly.
     */
    String[] fontPaths = { "fonts/font_type_face1.ttf",
            "fonts/font_type_face2.ttf", "fonts/font_type_face3.TTF",
            "fonts/font_type_face4.ttf", "fonts/font_type_face5.ttf",
            "fonts/font_type_face6.ttf", "fonts/font_type_face7.ttf",
            "fonts/font_type_face8.ttf", "fonts/font_type_face9.TTF",
            "fonts/font_type_face10.ttf", "fonts/font_type_face11.ttf",
            "fonts/font_type_face12.ttf", "fonts/font_type_face13.ttf",
            "fonts/font_type_face14.TTF", "fonts/font_type_face15.ttf" };

    /**
     * -1 is 0xFFFFFFFF as an int, which is opaque white in ARGB; onTextureColorSelected replaces
     * it with the picked colour.
     */
    private int textureColor = -1;
    StickerAdapter stickerAdapter;
    private int screenWidth = 400;
    /**
     * Starts at 25, the same radius applyBlur uses in onCreate and the starting progress of
     * blurSeekBar; both texture callbacks reset it to 0 because their overlay is shown without
     * blur.
     */
    int blurRadius = 25;
    int alignMode = 1;
    /**
     * Returns a new bitmap that is larger by borderSize on every side: it is filled white, and the
     * source is drawn at (borderSize, borderSize). For example, a 200x100 bitmap with border 10
     * becomes 220x120, with a 10 px white frame. The source bitmap is not changed.
     */
    private Bitmap addBorder(Bitmap bmp,
                             int borderSize) {
        Bitmap bmpWithBorder = Bitmap.createBitmap(bmp.getWidth()+ borderSize * 2, bmp.getHeight()
                        + borderSize * 2, bmp.getConfig()
        );
        Canvas canvas = new Canvas(bmpWithBorder);
        canvas.drawColor(Color.WHITE);
        canvas.drawBitmap(bmp, borderSize, borderSize, null);
        return bmpWithBorder;
    }

    /**
     * Renders a view into a new ARGB_8888 bitmap, so any transparent areas stay transparent.
     */
    public static Bitmap captureView(View view) {
        Bitmap bitmap;
        // A view with no measured height has never been laid out, so it is measured and placed at
        // the origin first; without this, the bitmap would have zero size and Bitmap.createBitmap
        // would throw.
        if (view.getMeasuredHeight() <= 0) {
            view.measure(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            bitmap = Bitmap.createBitmap(view.getMeasuredWidth(),
                    view.getMeasuredHeight(), Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);

            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
            view.draw(canvas);


        } else {
            // A view that is already measured is drawn at its current width and height after it is
            // laid out again at its existing bounds.
            bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(),
                    Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);

            view.layout(view.getLeft(), view.getTop(), view.getRight(),
                    view.getBottom());
            view.draw(canvas);


        }
        return bitmap;
    }

    @SuppressLint({"NewApi"})

    private static Point getDisplaySize(Display d) {
        Point p = new Point();


        try {
            d.getSize(p);

        } catch (NoSuchMethodError ignore) {
            p.x = d.getWidth();

            p.y = d.getHeight();
        }
        return p;
    }

    /**
     * The view only supplies the window token; any attached view of the window works, and flag 0
     * hides the keyboard unconditionally.
     */
    public static void hideKeyboard(Context ctx, View view) {
        InputMethodManager imm = (InputMethodManager) ctx
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Saving happens on ScrapBookSaveTask rather than on the UI thread; this activity is passed
     * both as context and as the task's second argument.
     */
    private void saveImageAsync(Bitmap bmp)
            throws FileNotFoundException {
        new ScrapBookSaveTask(this, this, bmp).execute();
    }

    /**
     * Each back press closes at most one panel, checked in the order blur, sticker, shape. The
     * activity's default back action, which finishes it, only runs once none of them is shown.
     * isShown also needs every ancestor to be visible.
     */
    private void closeOpenPanel() {
        if (blurPanel.isShown()) {
            blurPanel.setVisibility(View.GONE);
        } else if (stickerPanel.isShown()) {
            stickerPanel.setVisibility(View.GONE);
        } else if (shapePanel.isShown()) {
            shapePanel.setVisibility(View.GONE);
        } else {
            super.onBackPressed();
        }
    }

    /**
     * If the ad is not ready, nothing is shown and a load starts, so a later call can show it.
     */
    final void showInterstitialAd() {
        if (interstitialAd != null && interstitialAd.isLoaded()) {
            interstitialAd.show();
        } else {
            loadInterstitialAd();
        }
    }

    /**
     * Skips a new request while an ad is already loaded; every request is tagged for
     * child-directed treatment.
     */
    final void loadInterstitialAd() {
        if (!interstitialAd.isLoaded()) {
            AdRequest adRequest = new AdRequest.Builder().tagForChildDirectedTreatment(true).build();
            interstitialAd.loadAd(adRequest);
        }
    }

    /**
     * Draws stickerView, including its stickers, at its current size. It needs the view to be laid
     * out already, because a width or height of 0 makes Bitmap.createBitmap throw.
     */
    private Bitmap captureStickerArea() {
        Bitmap bmp = Bitmap.createBitmap(stickerView.getWidth(),
                stickerView.getHeight(), Config.ARGB_8888);
        Canvas canvas = new Canvas(bmp);
        stickerView.draw(canvas);
        return bmp;
    }

    /**
     * A new full-screen dialog is built on every call, so all text-editing fields are rebound to
     * the views of the newest dialog.
     */
    private void openTextDialog() {
        textDialog = new Dialog(this,
                android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        textDialog.setContentView(R.layout.dialog_text);
        textDialog.setCancelable(true);
        textDialog.setCanceledOnTouchOutside(true);
        textDialog.show();
        RelativeLayout relativeLayout2 = (RelativeLayout) textDialog
                .findViewById(R.id.main_text_relative2);
        LayoutParams lp = relativeLayout2.getLayoutParams();
        // The editing area takes half of the screen height stored in
        // Act_Auto_Blur_Slash.screenHeight; with 1920 that is 960 px.
        lp.height = Act_Auto_Blur_Slash.screenHeight / 2;
        textKeyboardButton = (ImageView) textDialog
                .findViewById(R.id.main_text_img_kb);
        textFontButton = (ImageView) textDialog
                .findViewById(R.id.main_text_img_typeface);
        textColorButton = (ImageView) textDialog
                .findViewById(R.id.main_text_img_color);
        textTexturesButton = (ImageView) textDialog
                .findViewById(R.id.main_text_img_textures);
        textAlignButton = (ImageView) textDialog
                .findViewById(R.id.main_text_img_align);
        textDoneButton = (ImageView) textDialog
                .findViewById(R.id.main_text_img_done);
        textEditText = (Item_1) textDialog
                .findViewById(R.id.main_text_edittext);
        textEditText.setOnFocusChangeListener(new ScrapBookTextFocusListener(this));
        textEditText.requestFocus();
        fontGrid = (GridView) textDialog.findViewById(R.id.main_text_gridView);
        textColorGrid = (GridView) textDialog
                .findViewById(R.id.main_text_gv_colors);
        textureGrid = (GridView) textDialog
                .findViewById(R.id.main_text_colors2);
        colorLayout = (LinearLayout) textDialog
                .findViewById(R.id.linearColors1);
        textAlphaSeekBar = (SeekBar) textDialog
                .findViewById(R.id.main_text_seekbar);
        textEditText.setGravity(Gravity.CENTER);
        // Each listener gets this activity, so the dialog's controls act on textEditText and the
        // other fields above.
        textAlphaSeekBar.setOnSeekBarChangeListener(new TextAlphaSeekBarListener(this));
        textDoneButton.setOnClickListener(new TextDoneClickListener(this));
        textTexturesButton.setOnClickListener(new TextTexturesClickListener(this));
        textAlignButton.setOnClickListener(new ScrapBookAlignClickListener(this));
        textColorButton.setOnClickListener(new TextColorClickListener(this));
        textFontButton.setOnClickListener(new TextFontClickListener(this
        ));
        textKeyboardButton
                .setOnClickListener(new KeyboardToggleClickListener(
                        this));
        ((InputMethodManager) getSystemService(
                Context.INPUT_METHOD_SERVICE)).toggleSoftInput(InputMethodManager.SHOW_FORCED,
                InputMethodManager.HIDE_IMPLICIT_ONLY);
    }

    /**
     * A new dialog with its own AdView is inflated on every call, so the banner of the previous
     * dialog is destroyed first to release it.
     */
    private void openStickerDialog() {
        if (stickerBannerAdView != null) {
            stickerBannerAdView.destroy();
        }
        stickerDialog = new Dialog(this, R.style.AppTheme);
        stickerDialog.setContentView(R.layout.dialog_sticker);
        stickerDialog.setCancelable(true);
        stickerDialog.setCanceledOnTouchOutside(true);
        try {
            // When online, the banner is shown and loaded; when offline, its height is set to 0 so
            // it takes no space. Any exception here is swallowed, so the sticker grid still opens.
            if (BlurApplication.isNetworkAvailable(getApplicationContext())) {
                stickerBannerAdView = (AdView) stickerDialog.findViewById(R.id.banner);
                stickerBannerAdView.setVisibility(View.VISIBLE);
                AdRequest adRequest = new AdRequest.Builder().addTestDevice("YOUR_TEST_DEVICE_ID")
                        .tagForChildDirectedTreatment(true).build();
                stickerBannerAdView.loadAd(adRequest);
            } else {
                stickerBannerAdView = (AdView) stickerDialog.findViewById(R.id.banner);
                stickerBannerAdView.getLayoutParams().height = 0;
            }
        } catch (Exception e) {
        }
        stickerGrid = (GridView) stickerDialog
                .findViewById(R.id.gridViewSticker);
        // The grid starts on StickerResources.firstCategory, and each category button below gets
        // its own listener.
        stickerAdapter = new StickerAdapter(
                this, R.layout.item_2,
                StickerResources.firstCategory, this);
        stickerGrid.setAdapter(stickerAdapter);
        stickerEmojiButton = (ImageView) stickerDialog
                .findViewById(R.id.imgview_sticker_emoji);
        stickerSnapButton = (ImageView) stickerDialog
                .findViewById(R.id.imgview_sticker_snap);
        stickerLoveButton = (ImageView) stickerDialog
                .findViewById(R.id.imgview_sticker_love);
        stickerEmoticonButton = (ImageView) stickerDialog
                .findViewById(R.id.imgview_sticker_emoticon);
        stickerFoodButton = (ImageView) stickerDialog
                .findViewById(R.id.imgview_sticker_food);
        stickerFlowerButton = (ImageView) stickerDialog
                .findViewById(R.id.imgview_sticker_flower);
        stickerBodyButton = (ImageView) stickerDialog
                .findViewById(R.id.imgview_sticker_body);
        stickerComicButton = (ImageView) stickerDialog
                .findViewById(R.id.imgview_sticker_comic);
        stickerVectorButton = (ImageView) stickerDialog
                .findViewById(R.id.imgview_sticker_vector);
        stickerExtraButton = (ImageView) stickerDialog
                .findViewById(R.id.imgview_sticker_extra);
        stickerEmojiButton.setOnClickListener(new ScrapBookEmojiStickersListener(
                this));
        stickerSnapButton
                .setOnClickListener(new ScrapBookSnapStickersListener(this));
        stickerLoveButton.setOnClickListener(new ScrapBookLoveStickersListener(
                this));
        stickerEmoticonButton
                .setOnClickListener(new ScrapBookEmoticonStickersListener(this));
        stickerFoodButton.setOnClickListener(new ScrapBookFoodStickersListener(
                this));
        stickerFlowerButton
                .setOnClickListener(new ScrapBookFlowerStickersListener(this));
        stickerBodyButton.setOnClickListener(new ScrapBookBodyStickersListener(
                this));
        stickerComicButton
                .setOnClickListener(new ScrapBookComicStickersListener(this));
        stickerVectorButton.setOnClickListener(new ScrapBookVectorStickersListener(
                this));
        stickerExtraButton.setOnClickListener(new ScrapBookExtraStickersListener(
                this));
        stickerDialog.show();
    }

    public Bitmap applyBlur(Bitmap src,
                            float radius) {
        return BlurHelper.blur(this, src, radius);
    }

    /**
     * Turns the chosen drawable resource into a DrawableSticker on stickerView, then closes the
     * picker dialog if it is still open.
     */
    @Override
    public void onStickerSelected(int resourceId) {
        Drawable drawable = ContextCompat.getDrawable(getApplicationContext(),
                resourceId);
        stickerView.addSticker(new DrawableSticker(drawable));
        if (stickerDialog.isShowing()) {
            stickerDialog.dismiss();
        }
    }

    /**
     * Writes a PNG to <external storage>/dcim/<appName>/<savedFileName>.png. Since the name comes
     * from BlurApplication.savedFileName, each call with the same name overwrites the same file.
     */
    public boolean saveBitmapToFile(String fileName,
                                    int quality, Bitmap bmp) {
        File file;
        boolean succeed = true;
        File filepath = new File(Environment.getExternalStorageDirectory()
                + "/dcim/" + BlurApplication.appName + "/");
        try {
            if (!filepath.exists()) {
                // mkdirs also creates any missing parent folders.
                filepath.mkdirs();
            }
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            Intent scanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            file = new File(filepath, BlurApplication.savedFileName + (".png"));
            scanIntent.setData(Uri.fromFile(file));
            sendBroadcast(scanIntent);
            // createNewFile returns false when the file already exists; the FileOutputStream below
            // then truncates it.
            file.createNewFile();
            // The bitmap is compressed into memory first, and the whole byte array is written in
            // one call; try-with-resources closes the stream even if the write fails.
            try (FileOutputStream fos = new FileOutputStream(file)) {
                bmp.compress(CompressFormat.PNG, 100, baos);
                fos.write(baos.toByteArray());
            }


        } catch (FileNotFoundException e) {

            e.printStackTrace();
            return false;
        } catch (IOException e) {
            e.printStackTrace();
            succeed = false;
        }
        return succeed;
    }

    /**
     * "#123123" is a marker entry in the colour grid. Instead of applying it, the code opens a
     * free colour picker that starts at opaque red. Every other colour is applied
     * directly.
     */
    @Override
    public void onTextColorSelected(int color) {
        if (Color.parseColor("#123123") == color) {
            new AmbilWarnaDialog(this,
                    Color.RED, true, new ColorPickerTextListener(this)).show();
        } else {
            textEditText.setTextColor(color);
        }
    }

    /**
     * The object's toString() is used as an asset path; Typeface.createFromAsset throws a
     * RuntimeException if that asset does not exist.
     */
    @Override
    public void onFontSelected(Object object) {
        Typeface tf = Typeface.createFromAsset(getAssets(),
                object.toString());
        textEditText.setTypeface(tf);
    }

    /**
     * Two colours are markers: "#f2f1f0" opens a free colour picker starting at red, whose
     * ColorPickerBackgroundListener applies the result later, and "#123123" clears the background
     * to transparent. Any other colour is stored in textBackgroundColor and applied.
     */
    @Override
    public void onTextBackgroundSelected(int color) {
        if (Color.parseColor("#f2f1f0") == color) {
            new AmbilWarnaDialog(this,
                    Color.RED, true, new ColorPickerBackgroundListener(this)).show();
        } else if (Color.parseColor("#123123") == color) {
            textBackgroundColor = Color.TRANSPARENT;
            textEditText.setBackgroundColor(Color.TRANSPARENT);
        } else {
            textBackgroundColor = color;
            textEditText.setBackgroundColor(color);
        }
        // For every choice, including the picker case, the alpha slider goes back to 255, which is
        // fully opaque.
        textAlphaSeekBar.setProgress(255);
    }

    /**
     * The decoded texture replaces the shared overlay and is shown unblurred; the blur slider and
     * blurRadius are zeroed to match it.
     */
    @Override
    public void onTextureSelected(int resourceId) {
        BlurApplication.overlayBitmap = BitmapFactory.decodeResource(
                getResources(), resourceId);
        previewImageView.setImageBitmap(BlurApplication.overlayBitmap);
        blurRadius = 0;
        blurSeekBar.setProgress(0);
    }

    /**
     * Creates a solid overlay of full screen size. For example, 1080x1920 in ARGB_8888 takes
     * 1080*1920*4 = 8,294,400 bytes.
     */
    @Override
    public void onTextureColorSelected(int color) {
        textureColor = color;
        BlurApplication.overlayBitmap = Bitmap.createBitmap(
                screenSize.x, screenSize.y, Config.ARGB_8888);
        BlurApplication.overlayBitmap.eraseColor(color);
        previewImageView.setImageBitmap(BlurApplication.overlayBitmap);
        blurRadius = 0;
        blurSeekBar.setProgress(0);
    }

    @Override
    protected void onActivityResult(int requestCode,
                                    int resultCode, Intent imageReturnedIntent) {
        // Leave when the first gallery pick, started from onCreate, is cancelled
        if (resultCode == RESULT_CANCELED && BlurApplication.firstPickPending) {
            // The flag is cleared before finish(); execution still falls through to
            // setResult(RESULT_CANCELED) below.
            BlurApplication.firstPickPending = false;
            finish();
        }
        // Only RESULT_OK is handled. Any other result code ends in setResult(RESULT_CANCELED).
        if (resultCode == RESULT_OK) {

            switch (requestCode) {
                // 101 reads the "savepath" extra and loads it, scaled to the screen width, into
                // BlurApplication.sourceBitmap. A missing extras bundle throws, and the exception
                // is caught and logged.
                case 101:
                    try {
                        String path = imageReturnedIntent.getExtras().getString(
                                "savepath");
                        if (path != null) {
                            savedImagePath = path;
                            BlurApplication.sourceBitmap = new BitmapLoader(this)
                                    .loadScaledBitmap(savedImagePath, screenSize.x);
                        }
                        break;
                    } catch (Exception e) {
                        e.printStackTrace();
                        break;
                    }
                // 300 replaces the background: the image at "path" is loaded at screen width into
                // overlayBitmap, blurred with radius 25, and shown in previewImageView. Without a
                // path, nothing changes.
                case 300:
                    if (resultCode == RESULT_OK && imageReturnedIntent != null
                            && imageReturnedIntent.getStringExtra("path") != null) {
                        savedImagePath = imageReturnedIntent
                                .getStringExtra("path");
                        BlurApplication.overlayBitmap = new BitmapLoader(this)
                                .loadScaledBitmap(imageReturnedIntent.getStringExtra("path"), screenSize.x);
                        previewBitmap = applyBlur(
                                BlurApplication.overlayBitmap, 25.0f);
                        previewImageView.setImageBitmap(previewBitmap);
                        break;
                    }
                    break;
                // 500 adds the mask bitmap, already prepared by the other screen, as a sticker
                // through stickerView.insertSticker. Errors are only logged.
                case 500:
                    try {
                        BitmapDrawable bitmapDrawable = new BitmapDrawable(
                                getResources(), BlurApplication.maskBitmap);
                        stickerView.insertSticker(new DrawableSticker(
                                bitmapDrawable));
                        break;
                    } catch (Exception e2) {
                        e2.printStackTrace();
                        break;
                    }
                // 600 turns the picked image into a sticker: it is loaded at screen width, framed
                // with a 10 px white border by addBorder, stored in stickerBitmap, and added to
                // stickerView.
                case 600:
                    if (resultCode == RESULT_OK && imageReturnedIntent != null
                            && imageReturnedIntent.getStringExtra("path") != null) {
                        savedImagePath = imageReturnedIntent
                                .getStringExtra("path");
                        BlurApplication.stickerBitmap = new BitmapLoader(this)
                                .loadScaledBitmap(imageReturnedIntent.getStringExtra("path"), screenSize.x);
                        BlurApplication.stickerBitmap = addBorder(BlurApplication.stickerBitmap, 10);
                        BitmapDrawable bitmapDrawable = new BitmapDrawable(
                                getResources(), BlurApplication.stickerBitmap);
                        stickerView
                                .addSticker(new DrawableSticker(bitmapDrawable));
                        break;
                    }
                    break;
            }
            // Returning here keeps an RESULT_OK result from reaching setResult(RESULT_CANCELED).
            return;
        }
        setResult(RESULT_CANCELED);

    }

    /**
     * Back closes an open panel before it may leave the screen.
     */
    @Override
    public void onBackPressed() {
        closeOpenPanel();
    }

    @SuppressLint("InlinedApi")
    @Override
    public void onClick(View v) {
        // The blur button toggles its panel. Opening it hides the sticker and shape panels and
        // plays the downup animation.
        if (v.getId() == R.id.vlurimgview) {
            if (blurPanel.getVisibility() == View.VISIBLE) {
                blurPanel.setVisibility(View.GONE);
            } else {
                blurPanel.startAnimation(AnimationUtils.loadAnimation(
                        getApplicationContext(), R.anim.downup));
                stickerPanel.setVisibility(View.GONE);
                shapePanel.setVisibility(View.GONE);

                blurPanel.setVisibility(View.VISIBLE);

            }
        } else if (v.getId() == R.id.stickerimgview) {
            // If the sticker panel is visible, it is only hidden; otherwise the other panels are
            // hidden and the sticker dialog opens instead of the panel.
            if (stickerPanel.getVisibility() == View.VISIBLE) {
                stickerPanel.setVisibility(View.GONE);
                return;
            }
            blurPanel.setVisibility(View.GONE);
            shapePanel.setVisibility(View.GONE);
            openStickerDialog();
        } else if (v.getId() == R.id.extimgie) {
            blurPanel.setVisibility(View.GONE);
            stickerPanel.setVisibility(View.GONE);
            shapePanel.setVisibility(View.GONE);
            openTextDialog();
        } else if (v.getId() == R.id.svaeimgviewd) {
            try {
                stickerView.setLocked(true);
                if (captureStickerArea() != null) {
                    try {
                        saveImageAsync(captureStickerArea());
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                    }
                } else {
                    Toast.makeText(this,
                            "Something Wrong Please Try Again !!!",
                            Toast.LENGTH_LONG).show();
                }
            } catch (Exception e) {
            }
        } else if (v.getId() == R.id.filterimgview) {
            blurPanel.setVisibility(View.GONE);
            stickerPanel.setVisibility(View.GONE);
            shapePanel.setVisibility(View.GONE);
            // firstPickPending is cleared so that cancelling this pick returns to the editor instead
            // of finishing it.
            BlurApplication.firstPickPending = false;
            // Request 600 brings back an image that onActivityResult adds as a bordered sticker.
            startActivityForResult(new Intent(this,
                    Act_Auto_Blur_Gallery.class), 600);
        } else if (v.getId() == R.id.shapeimgview) {
            // Same toggle pattern as the blur panel, except that the panel is made visible before
            // its animation starts.
            if (shapePanel.getVisibility() == View.VISIBLE) {
                shapePanel.setVisibility(View.GONE);
                return;
            }

            blurPanel.setVisibility(View.GONE);
            stickerPanel.setVisibility(View.GONE);
            shapePanel.setVisibility(View.VISIBLE);
            shapePanel.startAnimation(AnimationUtils.loadAnimation(
                    getApplicationContext(), R.anim.downup));
        } else if (v.getId() == R.id.imggallsry) {
            // firstPickPending is cleared so that cancelling this pick keeps the editor open;
            // request 300 replaces the blurred background.
            BlurApplication.firstPickPending = false;
            blurPanel.setVisibility(View.GONE);
            stickerPanel.setVisibility(View.GONE);
            shapePanel.setVisibility(View.GONE);
            startActivityForResult(new Intent(this,
                    Act_Auto_Blur_Gallery.class), 300);
        }
    }

    /**
     * Does the same as the back button: closes one open panel, or leaves the screen if none is
     * open.
     */
    public void onClickBack(View v) {
        closeOpenPanel();
    }

    @SuppressLint({"ClickableViewAccessibility", "NewApi"})
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_auto_blur_scrap_book);
        // The flag marks the first gallery pick, so that cancelling it in onActivityResult
        // finishes this screen.
        BlurApplication.firstPickPending = true;
        // The gallery result arrives only after onCreate returns, so the blur applied below uses
        // whatever overlayBitmap holds at this moment; the result of request 300 then replaces it.
        startActivityForResult(new Intent(this, Act_Auto_Blur_Gallery.class), 300);
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.adsview_interstial));
        interstitialAd.setAdListener(new InstaAdCloseListener(this));
        loadInterstitialAd();
        try {
            if (BlurApplication.isNetworkAvailable(getApplicationContext())) {
                bannerAdView = (AdView) findViewById(R.id.banner);
                bannerAdView.setVisibility(View.VISIBLE);
                AdRequest adRequest = new AdRequest.Builder().addTestDevice("YOUR_TEST_DEVICE_ID").tagForChildDirectedTreatment(true).build();
                bannerAdView.loadAd(adRequest);
            } else {
                bannerAdView = (AdView) findViewById(R.id.banner);
                bannerAdView.getLayoutParams().height = 0;
            }
        } catch (Exception e) {
        }
        // screenSize sets the width to which every picked image is scaled, and the size of
        // solid-colour overlays.
        screenSize = getDisplaySize(((WindowManager) getSystemService(
                Context.WINDOW_SERVICE)).getDefaultDisplay());
        // Sticker edits are enabled and kept within the view's bounds by setConstrained(true).
        stickerView = (StickerView) findViewById(R.id.stickerviewfunctions);
        stickerView.setBackgroundColor(Color.WHITE);
        stickerView.setLocked(false);
        stickerView.setConstrained(true);
        blurPanel = findViewById(R.id.vieewinluderimg5);
        stickerPanel = findViewById(R.id.vieewinluderimg4);
        shapePanel = findViewById(R.id.vieewinluderimg1);
        // All three panels start hidden; onClick and closeOpenPanel rely on at most one being
        // visible.
        blurPanel.setVisibility(View.GONE);
        stickerPanel.setVisibility(View.GONE);
        shapePanel.setVisibility(View.GONE);
        previewImageView = (ImageView) findViewById(R.id.imgscrpimgvie);
        previewBitmap = applyBlur(BlurApplication.overlayBitmap,
                25.0f);
        previewImageView.setImageBitmap(previewBitmap);
        Display display = getWindowManager().getDefaultDisplay();
        Point p = new Point();
        display.getSize(p);
        screenWidth = p.x;
        // Both the preview and the sticker view are made square with the screen width as their
        // side, e.g. 1080x1080 for a 1080 px wide screen, so the background and the stickers line
        // up when captured.
        previewImageView.getLayoutParams().width = this.screenWidth;
        previewImageView.getLayoutParams().height = this.screenWidth;
        stickerView.getLayoutParams().width = this.screenWidth;
        stickerView.getLayoutParams().height = this.screenWidth;
        blurSeekBar = (SeekBar) findViewById(R.id.skbarblurlins);
        // The starting progress of 25 matches the blur radius used for the first preview.
        blurSeekBar.setProgress(25);
        blurSeekBar.setOnSeekBarChangeListener(new BlurSeekBarListener(this));
        stickerView.setOnStickerOperationListener(new StickerEventLogger(this));
        // Fills the two horizontal strips with texture frames and colour swatches; this activity
        // is passed as the listener, so picks reach onTextureSelected and onTextureColorSelected.
        PaletteViewBuilder.addFrames(
                this,
                (LinearLayout) findViewById(R.id.linyeroutterfrmas), this, BlurApplication.textureResIds);
        PaletteViewBuilder.addColors(
                this,
                (LinearLayout) findViewById(R.id.colorlinyrhoriscal), this, BlurApplication.colorHexCodes);
    }

    @Override
    public void onDestroy() {
        // Either banner may never have been created, for example when the sticker dialog was never
        // opened or an exception was swallowed, so each is null-checked before it is destroyed.
        if (stickerBannerAdView != null) {
            stickerBannerAdView.destroy();
        }
        if (bannerAdView != null) {
            bannerAdView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        // Pausing the banners stops their ad refresh while the screen is hidden; onResume resumes
        // them after super.onResume.
        if (stickerBannerAdView != null) {
            stickerBannerAdView.pause();
        }
        if (bannerAdView != null) {
            bannerAdView.pause();
        }
        super.onPause();
    }

    @Override
    protected void onRestart() {
        // Unlocks stickerView after a save, which locks it before capturing, so editing works
        // again when the user comes back.
        if (stickerView != null) {
            stickerView.setLocked(false);
        }
        super.onRestart();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (stickerBannerAdView != null) {
            stickerBannerAdView.resume();
        }
        if (bannerAdView != null) {
            bannerAdView.resume();
        }
    }


}
