/*
 * Builds a square photo editor with a blurred background, stickers, text and frames, and saves the
 * result. onCreate opens the gallery under request 300 and sizes the views to a square as wide as
 * the screen. onActivityResult then puts the picked image in BlurApplication.overlayBitmap and
 * draws it three ways: sharp in photoView, blurred in blurredView, and blurred and cut to the
 * chosen frame in maskView. onClick switches between the adjust, sticker and shape panels, and
 * back closes the first panel that is showing before leaving the screen. The TextStyleListener
 * callbacks feed the text dialog and the frame palette, and state passes between screens through
 * static fields of BlurApplication.
 */
package com.telnonex.camerablur.stickerview.scrapbook;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PathEffect;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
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
import android.view.ViewGroup;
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

/**
 * Implements TextStyleListener, so the adapters, palettes and dialogs built here can call back
 * into this activity with this as their target.
 */
public class Act_Auto_Insta_Square extends Activity implements View.OnClickListener, TextStyleListener {

    final static String TAG = Act_Auto_Insta_Square.class.getSimpleName();
    /**
     * The path of the last image picked or edited. It is static, so it outlives this activity
     * instance, and it is null until a result with a path arrives.
     */
    public static String imagePath = null;
    /**
     * Filled in onCreate. Its x is the target width passed to loadScaledBitmap when a result comes
     * back.
     */
    private Point screenSize;
    StickerView stickerView;
    private View adjustPanel;

    /**
     * Draws a view into a new ARGB bitmap. A view that has never been measured (measured height 0
     * or less) is first measured, laid out at the origin and drawn at its measured size. A view
     * that has been measured keeps its current bounds and size.
     */
    public static Bitmap captureView(View v) {
        Bitmap b;
        if (v.getMeasuredHeight() <= 0) {
            v.measure(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            b = Bitmap.createBitmap(v.getMeasuredWidth(), v.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
            Canvas c = new Canvas(b);
            v.layout(0, 0, v.getMeasuredWidth(), v.getMeasuredHeight());
            v.draw(c);
        } else {
            b = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas c = new Canvas(b);
            v.layout(v.getLeft(), v.getTop(), v.getRight(), v.getBottom());
            v.draw(c);
        }
        return b;
    }

    @SuppressLint("NewApi")
    private static Point getScreenSize(Display d) {
        Point p = new Point();
        try {
            d.getSize(p);
        } catch (NoSuchMethodError err) {
            p.x = d.getWidth();
            p.y = d.getHeight();
        }
        return p;
    }

    /**
     * Uses the view's window token, so the view must be attached to a window for the keyboard to
     * close.
     */
    public static void hideKeyboard(Context ctx, View view) {
        InputMethodManager imm = (InputMethodManager) ctx.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Passes this activity and the captured bitmap to SquareSaveTask and starts it.
     */
    private void saveImageAsync(Bitmap bitmap) {
        new SquareSaveTask(this, this, bitmap).execute();
    }

    /**
     * Closes only the first visible panel, checked in the order adjust, sticker, shape. The screen
     * itself is left only when none of them is shown. isShown also needs every parent to be
     * visible.
     */
    private void closePanels() {
        if (adjustPanel.isShown()) {
            adjustPanel.setVisibility(View.GONE);
        } else if (stickerPanel.isShown()) {
            stickerPanel.setVisibility(View.GONE);
        } else if (shapePanel.isShown()) {
            shapePanel.setVisibility(View.GONE);
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Created in onCreate before the first call to loadInterstitial. That method reads it without
     * a null check, so this order must be kept.
     */
    private InterstitialAd interstitialAd;

    /**
     * Shows the ad only once it has finished loading; otherwise it starts a new load so that a
     * later call can show it.
     */
    final void showInterstitial() {
        // Show the ad if it's ready. Otherwise load again.
        if (interstitialAd != null && interstitialAd.isLoaded()) {
            interstitialAd.show();
        } else {
            loadInterstitial();
        }
    }

    final void loadInterstitial() {
        // Load the ad unless it is already loaded.
        if (!interstitialAd.isLoaded()) {
            // The request is marked for child-directed treatment, as the banner requests are.
            AdRequest adRequest = new AdRequest.Builder().tagForChildDirectedTreatment(true).build();
            interstitialAd.loadAd(adRequest);
        }
    }

    /**
     * Draws stickerView at its current on-screen size, stickers included. The view must already be
     * laid out, because Bitmap.createBitmap rejects a width or height of zero.
     */
    private Bitmap captureStickerView() {
        Bitmap bitmap = Bitmap.createBitmap(stickerView.getWidth(),
                stickerView.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        stickerView.draw(canvas);
        return bitmap;
    }

    /**
     * These text dialog fields are reassigned each time showTextDialog runs, so they always refer
     * to the latest dialog.
     */
    Dialog textDialog;
    private Dialog stickerDialog;
    Item_1 textEditor;
    ImageView keyboardButton, typefaceButton, colorButton, texturesButton, alignButton, doneButton;
    GridView fontGrid, colorGrid, secondColorGrid;
    LinearLayout colorRow;
    ColorAdapter colorAdapter;
    BackgroundColorAdapter textureAdapter;
    FontAdapter fontAdapter;
    private SeekBar opacitySeekBar;

    /**
     * Builds a new full-screen text dialog on each call and shows it. It then looks up its
     * controls, gives each one a listener class built with this activity, and forces the soft
     * keyboard open.
     */
    private void showTextDialog() {
        textDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        textDialog.setContentView(R.layout.dialog_text);
        textDialog.setCancelable(true);
        textDialog.setCanceledOnTouchOutside(true);
        textDialog.show();

        RelativeLayout layout = (RelativeLayout) textDialog.findViewById(R.id.main_text_relative2);
        ViewGroup.LayoutParams params = layout.getLayoutParams();
        // The text area is half the screen height recorded by Act_Auto_Blur_Slash; for example,
        // 1920 gives 960.
        params.height = Act_Auto_Blur_Slash.screenHeight / 2;
        keyboardButton = (ImageView) textDialog.findViewById(R.id.main_text_img_kb);
        typefaceButton = (ImageView) textDialog.findViewById(R.id.main_text_img_typeface);
        colorButton = (ImageView) textDialog.findViewById(R.id.main_text_img_color);
        texturesButton = (ImageView) textDialog.findViewById(R.id.main_text_img_textures);
        alignButton = (ImageView) textDialog.findViewById(R.id.main_text_img_align);
        doneButton = (ImageView) textDialog.findViewById(R.id.main_text_img_done);
        textEditor = (Item_1) textDialog.findViewById(R.id.main_text_edittext);
        textEditor.setOnFocusChangeListener(new TextFocusListener(this));
        // Focusing the editor first lets the keyboard forced open below type straight into it.
        textEditor.requestFocus();
        fontGrid = (GridView) textDialog.findViewById(R.id.main_text_gridView);
        colorGrid = (GridView) textDialog.findViewById(R.id.main_text_gv_colors);
        secondColorGrid = (GridView) textDialog.findViewById(R.id.main_text_colors2);
        colorRow = (LinearLayout) textDialog.findViewById(R.id.linearColors1);
        opacitySeekBar = (SeekBar) textDialog.findViewById(R.id.main_text_seekbar);
        textEditor.setGravity(Gravity.CENTER);

        opacitySeekBar.setOnSeekBarChangeListener(new BackgroundAlphaSeekListener(this));
        doneButton.setOnClickListener(new ConfirmTextClickListener(this));
        texturesButton.setOnClickListener(new ShowTextureGridListener(this));
        alignButton.setOnClickListener(new TextAlignClickListener(this));
        colorButton.setOnClickListener(new ShowColorGridListener(this));
        typefaceButton.setOnClickListener(new ShowFontListListener(this));
        keyboardButton.setOnClickListener(new ToggleKeyboardListener(this));
        InputMethodManager imm = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
        // SHOW_FORCED opens the keyboard without a tap on the field. HIDE_IMPLICIT_ONLY is the
        // flag used when the keyboard is toggled again.
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
    }

    /**
     * Builds a new sticker picker on each call and replaces stickerBannerAd, destroying the earlier
     * dialog's banner; the lifecycle methods pause and destroy the latest. The grid starts with
     * StickerResources.firstCategory, and each tab listener switches the set.
     */
    private void showStickerDialog() {
        if (stickerBannerAd != null) {
            stickerBannerAd.destroy();
        }
        stickerDialog = new Dialog(this, R.style.AppTheme);
        stickerDialog.setContentView(R.layout.dialog_sticker);
        stickerDialog.setCancelable(true);
        stickerDialog.setCanceledOnTouchOutside(true);

        try {
            // With no network, the banner is not loaded and its height is set to 0, so it takes no
            // room in the dialog. Any exception is swallowed, so the picker still opens without
            // the ad.
            if (BlurApplication.isNetworkAvailable(getApplicationContext())) {
                stickerBannerAd = (AdView) stickerDialog.findViewById(R.id.banner);
                stickerBannerAd.setVisibility(View.VISIBLE);
                AdRequest adRequest = new AdRequest.Builder()
                        .addTestDevice("TEST_DEVICE_ID_PLACEHOLDER").tagForChildDirectedTreatment(true).build();
                stickerBannerAd.loadAd(adRequest);
            } else {

                stickerBannerAd = (AdView) stickerDialog.findViewById(R.id.banner);
                ViewGroup.LayoutParams layout = stickerBannerAd
                        .getLayoutParams();
                layout.height = 0;
            }
        } catch (Exception e) {
        }
        stickerGrid = (GridView) stickerDialog.findViewById(R.id.gridViewSticker);
        // The adapter gets this activity as its listener, so a tap on a sticker reaches
        // onStickerSelected.
        stickerAdapter = new StickerAdapter(this, R.layout.item_2, StickerResources.firstCategory,
                this);
        stickerGrid.setAdapter(stickerAdapter);
        emojiTab = (ImageView) stickerDialog.findViewById(R.id.imgview_sticker_emoji);
        snapTab = (ImageView) stickerDialog.findViewById(R.id.imgview_sticker_snap);
        loveTab = (ImageView) stickerDialog.findViewById(R.id.imgview_sticker_love);
        emoticonTab = (ImageView) stickerDialog.findViewById(R.id.imgview_sticker_emoticon);
        foodTab = (ImageView) stickerDialog.findViewById(R.id.imgview_sticker_food);
        flowerTab = (ImageView) stickerDialog.findViewById(R.id.imgview_sticker_flower);
        bodyTab = (ImageView) stickerDialog.findViewById(R.id.imgview_sticker_body);
        comicTab = (ImageView) stickerDialog.findViewById(R.id.imgview_sticker_comic);
        vectorTab = (ImageView) stickerDialog.findViewById(R.id.imgview_sticker_vector);
        extraTab = (ImageView) stickerDialog.findViewById(R.id.imgview_sticker_extra);
        emojiTab.setOnClickListener(new SelectEmojiStickersListener(this));
        snapTab.setOnClickListener(new SelectSnapStickersListener(this));
        loveTab.setOnClickListener(new SelectLoveStickersListener(this));
        emoticonTab.setOnClickListener(new SelectEmoticonStickersListener(this));
        foodTab.setOnClickListener(new SelectFoodStickersListener(this));
        flowerTab.setOnClickListener(new SelectFlowerStickersListener(this));
        bodyTab.setOnClickListener(new SelectBodyStickersListener(this));
        comicTab.setOnClickListener(new SelectComicStickersListener(this));
        vectorTab.setOnClickListener(new SelectVectorStickersListener(this));
        extraTab.setOnClickListener(new SelectExtraStickersListener(this));
        stickerDialog.show();
    }

    private Item_22 photoView;
    ImageView blurredView, maskView;
    private View stickerPanel;
    private View shapePanel;
    StickerAdapter stickerAdapter;
    private GridView stickerGrid;
    /**
     * Made from overlayBitmap with a fixed radius of 25, in onCreate and again after each gallery
     * pick.
     */
    Bitmap blurredBitmap;
    private ImageView emoticonTab, emojiTab, snapTab, loveTab, bodyTab, foodTab,
            flowerTab, comicTab, vectorTab, extraTab;
    private SeekBar blurSeekBar;

    /**
     * Blurs through BlurHelper.blur with this activity as the context and r as the radius.
     */
    public Bitmap blurBitmap(Bitmap src, float r) {
        return BlurHelper.blur(this, src, r);
    }

    /**
     * Returns a copy of src with a soft colored halo behind it. extractAlpha with a blur mask
     * filter gives a blurred alpha mask and writes into offsetXY where that mask must sit to line
     * up with src. The mask is drawn in the given color, and src is drawn over it. The result
     * keeps the size of src, so any part of the halo past its edges is cut off.
     */
    public Bitmap createStrokeBitmap(Bitmap src, int color) {
        Bitmap dest = Bitmap.createBitmap(src.getWidth(), src.getHeight(), Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(dest);
        // The canvas starts fully transparent, so only the halo and src end up in dest.
        canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
        float strokeWidth = 8.0f;
        Paint paint = new Paint();
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(strokeWidth);
        paint.setColor(color);
        paint.setMaskFilter(new BlurMaskFilter(8, BlurMaskFilter.Blur.NORMAL));
        int[] offsetXY = new int[2];
        Bitmap strokeBitmap = src.extractAlpha(paint, offsetXY);
        Paint p = new Paint();
        p.setStyle(Paint.Style.STROKE);
        p.setStrokeWidth(strokeWidth);
        p.setColor(color);
        // An alpha-only bitmap takes the paint's color when drawn, and that is how the halo gets
        // its color.
        canvas.drawBitmap(strokeBitmap, offsetXY[0], offsetXY[1], p);
        // The mask is drawn into dest and no longer needed, so its pixels are freed at once.
        strokeBitmap.recycle();
        canvas.drawBitmap(src, 0, 0, null);
        return dest;
    }

    /**
     * alignMode starts at 1. backgroundColor holds the text background last chosen, and is
     * TRANSPARENT after the clear choice.
     */
    int alignMode = 1;
    int backgroundColor;
    /**
     * Despite its name, this is the stroke color setFramedImage and onTextureColorSelected draw
     * around the framed image. It starts as white.
     */
    private int textColor = Color.WHITE;
    /**
     * Replaced in onCreate by the screen width, so 400 only holds until then.
     */
    private int squareSize = 400;
    /**
     * The blur radius used for the framed image. It starts at 25, matching the starting progress
     * of blurSeekBar.
     */
    int blurRadius = 25;


    public void goBack() {
        closePanels();
    }

    /**
     * stickerId is a drawable resource id. The drawable is wrapped as a sticker and added, then
     * the picker dialog is dismissed if it is still showing. The dialog already exists here, since
     * the adapter that calls this method is built in showStickerDialog.
     */
    @Override
    public void onStickerSelected(int stickerId) {
        Drawable drawable = ContextCompat.getDrawable(getApplicationContext(), stickerId);
        stickerView.addSticker(new DrawableSticker(drawable));
        if (stickerDialog.isShowing()) {
            stickerDialog.dismiss();
        }
    }

    /**
     * stickerBannerAd belongs to the most recent sticker dialog, and bannerAd belongs to the main
     * layout.
     */
    private AdView stickerBannerAd, bannerAd;
    /**
     * Asset paths for the fonts. Some end in upper-case .TTF, and asset lookup is case-sensitive,
     * so each entry must match its asset file exactly.
     */
    String[] fontFiles = new String[]{
            "fonts/font_type_face1.ttf", "fonts/font_type_face2.ttf",
            "fonts/font_type_face3.TTF", "fonts/font_type_face4.ttf",
            "fonts/font_type_face5.ttf", "fonts/font_type_face6.ttf",
            "fonts/font_type_face7.ttf", "fonts/font_type_face8.ttf",
            "fonts/font_type_face9.TTF", "fonts/font_type_face10.ttf",
            "fonts/font_type_face11.ttf", "fonts/font_type_face12.ttf",
            "fonts/font_type_face13.ttf", "fonts/font_type_face14.TTF",
            "fonts/font_type_face15.ttf",};


    // Cuts the source bitmap to the frame's shape and shows it with a stroke.
    @SuppressLint("NewApi")
    public void setFramedImage(ImageView view, int frameRes, Bitmap srcBmp) {
        // The frame resource sets the output size. The photo is stretched to that size without
        // keeping its aspect ratio; for example, a 1080x1350 photo becomes 600x600 for a 600x600
        // frame.
        final Bitmap out = BitmapFactory.decodeResource(getResources(),
                frameRes);
        Bitmap bmOverlay = Bitmap.createBitmap(out.getWidth(),
                out.getHeight(), Bitmap.Config.ARGB_8888);
        srcBmp = Bitmap.createScaledBitmap(srcBmp, out.getWidth(),
                out.getHeight(), true);

        bmOverlay.setHasAlpha(true);
        Canvas canvas = new Canvas(bmOverlay);
        Paint paint = new Paint();
        paint.setStrokeWidth(10);
        // DST_ATOP gives the result the frame's alpha and, where the photo is opaque, the photo's
        // colors. An opaque photo therefore comes out cut to the frame's shape.
        paint.setXfermode(new PorterDuffXfermode(
                android.graphics.PorterDuff.Mode.DST_ATOP));

        canvas.drawBitmap(srcBmp, 0, 0, null);
        canvas.drawBitmap(out, 0, 0, paint);
        Paint paint1 = new Paint();
        paint1.setColor(Color.WHITE);
        paint1.setStrokeWidth(10);
        paint1.setDither(true);
        paint1.setStyle(Paint.Style.STROKE);
        paint1.setStrokeJoin(Paint.Join.ROUND);
        paint1.setStrokeCap(Paint.Cap.ROUND);
        paint1.setPathEffect(new PathEffect());
        paint1.setAntiAlias(true);

        canvas = new Canvas(bmOverlay);
        canvas.drawBitmap(bmOverlay, 0, 0, paint1);
        paint.setXfermode(new PorterDuffXfermode(
                android.graphics.PorterDuff.Mode.CLEAR));

        // Shown with a halo in the current textColor.
        view.setImageBitmap(createStrokeBitmap(bmOverlay, textColor));

        // The framed bitmap is stored without its stroke, so onTextureColorSelected can redraw it in a
        // different stroke color.
        BlurApplication.resultBitmap = bmOverlay;

    }

    /**
     * Writes a PNG to external storage under dcim/<appName>/. The file name comes from
     * BlurApplication.savedFileName, not from the savedFileName parameter, and dpiValue is unused.
     * It returns false when the file cannot be opened or written.
     */
    public boolean saveImage(String savedFileName, int dpiValue, Bitmap bitmap) {
        File file = null;
        String path = Environment.getExternalStorageDirectory() + "/"
                + "dcim" + "/" + BlurApplication.appName
                + "/";
        try {
            File dir = new File(path);
            if (!dir.exists()) {
                dir.mkdirs();
            }

            ByteArrayOutputStream outStream = new ByteArrayOutputStream();
            Intent mediaScanIntent = new Intent(
                    Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);

            file = new File(path, BlurApplication.savedFileName + ".png");
            Uri contentUri = Uri.fromFile(file);
            mediaScanIntent.setData(contentUri);
            // Asks the media scanner to index the file's URI, so the image can show up in gallery
            // apps.
            this.sendBroadcast(mediaScanIntent);
            file.createNewFile();

            // try-with-resources closes the stream even when a write fails.
            try (FileOutputStream fOut = new FileOutputStream(file)) {

                // The whole PNG is compressed into memory first and then written in one call. PNG
                // is lossless, so the quality value 100 has no effect.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, outStream);

                byte[] byteArray = outStream.toByteArray();
                fOut.write(byteArray);
            }

        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return false;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
        return true;
    }

    @Override
    public void onTextColorSelected(int color) {
        if (Color.parseColor("#123123") == color) {
            AmbilWarnaDialog dialog = new AmbilWarnaDialog(this, Color.RED, true,
                    new TextColorPickerListener(this));
            dialog.show();
        } else {
            textEditor.setTextColor(color);
        }
    }

    @Override
    public void onFontSelected(Object font) {
        Typeface typeface = Typeface.createFromAsset(this.getAssets(),
                font.toString());
        textEditor.setTypeface(typeface);
    }

    @Override
    public void onTextBackgroundSelected(int color) {
        if (Color.parseColor("#f2f1f0") == color) {
            AmbilWarnaDialog dialog = new AmbilWarnaDialog(this, Color.RED, true,
                    new BackgroundColorPickerListener(this));
            dialog.show();
        } else if (Color.parseColor("#123123") == color) {
            backgroundColor = Color.TRANSPARENT;
            textEditor.setBackgroundColor(Color.TRANSPARENT);
        } else {
            backgroundColor = color;
            textEditor.setBackgroundColor(color);
        }
        opacitySeekBar.setProgress(255);
    }

    /**
     * The frame used when a new photo is picked. It starts as the dummy image until
     * onTextureSelected sets a real frame.
     */
    int frameResId = R.drawable.ib_dummy_image;

    @Override
    public void onTextureSelected(int frame) {
        frameResId = frame;
        setFramedImage(maskView, frame,
                blurBitmap(BlurApplication.overlayBitmap, blurRadius));
    }

    @Override
    public void onTextureColorSelected(int color) {
        textColor = color;
        maskView.setImageBitmap(createStrokeBitmap(
                BlurApplication.resultBitmap, color));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // firstPickPending is true only while the gallery opened from onCreate is pending.
        // Cancelling that first pick closes the screen, because there is no photo to edit.
        if (resultCode == RESULT_CANCELED && BlurApplication.firstPickPending) {
            BlurApplication.firstPickPending = false;
            finish();
        }
        if (resultCode == RESULT_OK) {

            switch (requestCode) {
                case 101:
                    try {
                        Bundle extras = data.getExtras();
                        String path = extras.getString("savepath");
                        if (path != null) {
                            imagePath = path;
                            BlurApplication.sourceBitmap = new BitmapLoader(this)
                                    .loadScaledBitmap(imagePath, screenSize.x);
                            photoView.setImageBitmap(BlurApplication.sourceBitmap);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case 300:
                    if (resultCode == RESULT_OK && data != null
                            && data.getStringExtra("path") != null) {
                        imagePath = data.getStringExtra("path");
                        BlurApplication.overlayBitmap = new BitmapLoader(this)
                                .loadScaledBitmap(data.getStringExtra("path"), screenSize.x);
                        photoView
                                .setImageBitmap(BlurApplication.overlayBitmap);
                        // The background always uses radius 25, while the framed copy below uses
                        // the current blurRadius.
                        blurredBitmap = blurBitmap(
                                BlurApplication.overlayBitmap, 25);
                        blurredView.setImageBitmap(blurredBitmap);
                        setFramedImage(maskView, frameResId, blurBitmap(
                                BlurApplication.overlayBitmap, blurRadius));
                    }
                    break;
                case 500:
                    try {
                        Drawable drawable = new BitmapDrawable(getResources(),
                                BlurApplication.maskBitmap);
                        // The exception is only logged, so a missing maskBitmap leaves the canvas
                        // unchanged.
                        stickerView.insertSticker(new DrawableSticker(drawable));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                default:
                    break;
            }
        } else {
            setResult(RESULT_CANCELED);
        }
    }


    @Override
    public void onBackPressed() {
        goBack();
    }

    @Override
    @SuppressLint("InlinedApi")
    public void onClick(View v) {
        // The adjust and shape buttons toggle their panels. Opening one hides the other two and
        // plays the down-up animation.
        if (v.getId() == R.id.imgimfsviewnmamers) {
            if (adjustPanel.getVisibility() == View.VISIBLE) {
                adjustPanel.setVisibility(View.GONE);
            } else {
                adjustPanel.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.downup));
                stickerPanel.setVisibility(View.GONE);
                shapePanel.setVisibility(View.GONE);
                adjustPanel.setVisibility(View.VISIBLE);
            }
        } else if (v.getId() == R.id.stickerviewbuttons) {
            if (stickerPanel.getVisibility() == View.VISIBLE) {
                stickerPanel.setVisibility(View.GONE);
            } else {
                adjustPanel.setVisibility(View.GONE);
                shapePanel.setVisibility(View.GONE);
                // The sticker button hides the other panels and opens the picker dialog instead of
                // the sticker panel.
                showStickerDialog();
            }
        } else if (v.getId() == R.id.clicktextbuttonsd) {
            adjustPanel.setVisibility(View.GONE);
            stickerPanel.setVisibility(View.GONE);
            shapePanel.setVisibility(View.GONE);
            showTextDialog();
        } else if (v.getId() == R.id.photosvaerphtos) {
            try {
                // stickerView is locked before capture and stays locked until onRestart unlocks
                // it.
                stickerView.setLocked(true);
                if (captureStickerView() != null) {
                    saveImageAsync(captureStickerView());
                } else {
                    Toast.makeText(this,
                            "Something Wrong Please Try Again !!!",
                            Toast.LENGTH_LONG).show();
                }
            } catch (Exception e) {
            }
        } else if (v.getId() == R.id.filtertbuttonsd) {
            // Cleared so that cancelling this later request does not close the screen.
            BlurApplication.firstPickPending = false;
            adjustPanel.setVisibility(View.GONE);
            stickerPanel.setVisibility(View.GONE);
            shapePanel.setVisibility(View.GONE);
            Intent effectIntent = new Intent(this, Item_30.class);
            // Passes the current imagePath, which is null if nothing has been picked yet.
            effectIntent.putExtra("inputpath", imagePath);
            startActivityForResult(effectIntent, 101);
        } else if (v.getId() == R.id.shapebuttonsd) {
            if (shapePanel.getVisibility() == View.VISIBLE) {
                shapePanel.setVisibility(View.GONE);
            } else {
                adjustPanel.setVisibility(View.GONE);
                stickerPanel.setVisibility(View.GONE);
                shapePanel.setVisibility(View.VISIBLE);
                shapePanel.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.downup));
            }
        } else if (v.getId() == R.id.buttongalleryimgsd) {
            // The same flag reset as for the effect screen, so a cancelled pick keeps the current
            // photo.
            BlurApplication.firstPickPending = false;
            adjustPanel.setVisibility(View.GONE);
            stickerPanel.setVisibility(View.GONE);
            shapePanel.setVisibility(View.GONE);
            Intent intent = new Intent(this, Act_Auto_Blur_Gallery.class);
            startActivityForResult(intent, 300);
        }
    }

    @SuppressLint({"NewApi", "ClickableViewAccessibility"})
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_auto_blur_insta_square);
        // The gallery opens right away with firstPickPending set. Until it returns, the views below
        // are built from whatever BlurApplication.overlayBitmap already holds.
        BlurApplication.firstPickPending = true;
        Intent intent = new Intent(this, Act_Auto_Blur_Gallery.class);
        startActivityForResult(intent, 300);
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.adsview_interstial));
        interstitialAd.setAdListener(new SquareAdListener(this));
        loadInterstitial();
        try {
            if (BlurApplication.isNetworkAvailable(getApplicationContext())) {
                bannerAd = (AdView) findViewById(R.id.banner);
                bannerAd.setVisibility(View.VISIBLE);
                AdRequest adRequest = new AdRequest.Builder()
                        .addTestDevice("TEST_DEVICE_ID_PLACEHOLDER").tagForChildDirectedTreatment(true).build();
                bannerAd.loadAd(adRequest);
            } else {
                bannerAd = (AdView) findViewById(R.id.banner);
                ViewGroup.LayoutParams layout = bannerAd
                        .getLayoutParams();
                layout.height = 0;
            }
        } catch (Exception e) {
        }
        // screenSize must be set before any result arrives, because onActivityResult reads
        // screenSize.x.
        screenSize = getScreenSize(((WindowManager) getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay());
        stickerView = (StickerView) findViewById(R.id.stckerviewinstaview);
        stickerView.setBackgroundColor(Color.WHITE);
        stickerView.setLocked(false);
        stickerView.setConstrained(true);
        adjustPanel = findViewById(R.id.incluednumbera5);
        stickerPanel = findViewById(R.id.incluednumbera4);
        shapePanel = findViewById(R.id.incluednumbera1);
        adjustPanel.setVisibility(View.GONE);
        stickerPanel.setVisibility(View.GONE);
        shapePanel.setVisibility(View.GONE);
        blurredView = (ImageView) findViewById(R.id.instimgviews);
        photoView = (Item_22) findViewById(R.id.imgviewnamersdd);
        maskView = (ImageView) findViewById(R.id.cropmaskingersd);
        blurredBitmap = blurBitmap(BlurApplication.overlayBitmap, 25);
        photoView.setOnTouchListener(new NoTouchListener(this));
        photoView.setOnTouchListener(new GestureTouchListener());
        blurredView.setImageBitmap(blurredBitmap);
        photoView.setImageBitmap(BlurApplication.overlayBitmap);
        Display display = getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        // Both the background and the sticker canvas become squares as wide as the screen; for
        // example, a 1080 px wide display gives 1080x1080.
        squareSize = size.x;
        blurredView.getLayoutParams().width = squareSize;
        blurredView.getLayoutParams().height = squareSize;
        stickerView.getLayoutParams().width = squareSize;
        stickerView.getLayoutParams().height = squareSize;
        blurSeekBar = (SeekBar) findViewById(R.id.skbarblurlins);
        // Starts at 25 to match the initial blurRadius.
        blurSeekBar.setProgress(25);
        blurSeekBar.setOnSeekBarChangeListener(new BlurStrengthSeekListener(this));
        // setup the listener
        stickerView.setOnStickerOperationListener(new StickerEventListener(this));

        LinearLayout layout1 = (LinearLayout) findViewById(R.id.linyeroutterfrmas);
        // Builds the frame strip and then the color strip from BlurApplication's resource and hex
        // lists, with this activity as their callback target.
        PaletteViewBuilder.addFrames(this, layout1, this,
                BlurApplication.textureResIds);
        layout1 = (LinearLayout) findViewById(R.id.colorlinyrhoriscal);
        PaletteViewBuilder.addColors(this, layout1, this,
                BlurApplication.colorHexCodes);

    }

    @Override
    public void onDestroy() {
        if (stickerBannerAd != null) {
            stickerBannerAd.destroy();
        }
        if (bannerAd != null) {
            bannerAd.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        if (stickerBannerAd != null) {
            stickerBannerAd.pause();
        }
        if (bannerAd != null) {
            bannerAd.pause();
        }
        super.onPause();
    }

    @Override
    protected void onRestart() {
        if (stickerView != null) {
            stickerView.setLocked(false);
        }
        super.onRestart();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (stickerBannerAd != null) {
            stickerBannerAd.resume();
        }
        if (bannerAd != null) {
            bannerAd.resume();
        }
    }

}
