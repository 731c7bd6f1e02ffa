/*
 * Holds end-to-end tests of the scrapbook editor and the static helpers that SquareTest imports.
 * open goes through the start screen, photo writes a two-colour PNG, and pick answers the pending
 * gallery request. save waits for the share screen and reads back the written file, and
 * savingReplacesAndReportsFailure checks how a supplied save function handles overwriting and
 * failure. Each test opens the editor, picks a photo, and then clicks real views to drive the
 * backdrop blur, palette, stickers and text dialog. Saves land under external storage at
 * dcim/appName/savedFileName.png, and the helpers rebuild that path to read them.
 */
package com.telnonex.camerablur.stickerview.scrapbook;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Environment;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import com.Elmeza.DSLRCamera.AutoBlurBackground.BlurEffect.Act_Auto_Blur_Slash;
import com.Elmeza.DSLRCamera.AutoBlurBackground.BlurEffect.R;
import com.telnonex.camerablur.brush.blur.BlurApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.function.Predicate;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScrapBookTest {
    /** Taps a start screen button and opens the editor it starts. */
    static <T extends Activity> T open(int button, Class<T> type) {
        // Both storage permissions are granted on the application before the start screen is
        // built, so the flows run as if the user had allowed them.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Activity slash = Robolectric.buildActivity(Act_Auto_Blur_Slash.class).setup().get();
        slash.findViewById(button).performClick();
        // The editor is built from the exact intent the start screen started, so it receives
        // whatever extras that button put in.
        return Robolectric.buildActivity(type, shadowOf(slash).getNextStartedActivity()).setup().get();
    }

    /** A photo file whose left half is left and right half right. */
    static String photo(int left, int right) throws Exception {
        int[] pixels = new int[200 * 200];
        // The array is row-major, so i % 200 is the column: columns 0–99 get left and 100–199 get
        // right. For example, index 350 is column 150, which is the right colour.
        for (int i = 0; i < pixels.length; i++) pixels[i] = i % 200 < 100 ? left : right;
        Bitmap b = Bitmap.createBitmap(pixels, 200, 200, Bitmap.Config.ARGB_8888);
        // createTempFile makes a new file on every call, so several photos in one test never
        // overwrite each other.
        File f = File.createTempFile("photo", ".png");
        try (FileOutputStream out = new FileOutputStream(f)) { b.compress(Bitmap.CompressFormat.PNG, 100, out); }
        return f.getPath();
    }

    /** Answers the editor's pending gallery request: the picked path, or a cancel when null. */
    static void pick(Activity a, String path) {
        // Reading the next started-for-result activity consumes it, so each pick answers one
        // request, and a later pick needs a new request.
        Intent request = shadowOf(a).getNextStartedActivityForResult().intent;
        shadowOf(a).receiveResult(request, path == null ? Activity.RESULT_CANCELED : Activity.RESULT_OK,
                path == null ? null : new Intent().putExtra("path", path));
        // Runs any main-looper work the result posted before the test looks at views.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static Bitmap shown(ImageView v) {
        return ((BitmapDrawable) v.getDrawable()).getBitmap();
    }

    /** Taps save, waits for the save task to open the share screen and returns the saved PNG. */
    static Bitmap save(Activity a, int button) throws Exception {
        a.findViewById(button).performClick();
        // Polls at most 300 times with 20 ms sleeps, about 6 seconds, because the save finishes
        // off the main thread. Each round idles the looper so the completion callback can start
        // the share screen.
        for (int i = 0; i < 300; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(a).getNextStartedActivity();
            // Other started activities are skipped; only the share screen counts as a finished
            // save.
            if (next != null && next.getComponent().getClassName().equals(Act_Auto_Share_Image.class.getName()))
                return BitmapFactory.decodeFile(Environment.getExternalStorageDirectory() + "/dcim/"
                        + BlurApplication.appName + "/" + BlurApplication.savedFileName + ".png");
            Thread.sleep(20);
        }
        // fail throws, so the return after it is only there because Java requires one.
        fail("share screen not opened");
        return null;
    }

    /** Saving again under one name replaces the file; a file that cannot be opened is a failed save. */
    public static void savingReplacesAndReportsFailure(Predicate<Bitmap> save) {
        Bitmap red = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888), blue = red.copy(Bitmap.Config.ARGB_8888, true);
        red.eraseColor(Color.RED);
        blue.eraseColor(Color.BLUE);
        File dir = new File(Environment.getExternalStorageDirectory() + "/dcim/" + BlurApplication.appName);
        // savedFileName is static, so setting it picks the name the supplied function writes to;
        // both saves target again.png.
        BlurApplication.savedFileName = "again";
        // Both saves must report true, and red followed by blue must leave blue, which proves the
        // second write replaced the first rather than being skipped.
        assertTrue(save.test(red) && save.test(blue));
        assertEquals(Color.BLUE, BitmapFactory.decodeFile(dir + "/again.png").getPixel(0, 0));
        BlurApplication.savedFileName = "folder";
        // A directory named folder.png cannot be opened as an output file, so the save must return
        // false.
        assertTrue(new File(dir, "folder.png").mkdirs());
        assertFalse(save.test(blue));
    }

    @Test
    public void cancellingTheFirstPickClosesTheEditorButNotALaterOne() throws Exception {
        Act_Auto_Insta_ScrapBook a = open(R.id.scrapbook, Act_Auto_Insta_ScrapBook.class);
        pick(a, photo(Color.RED, Color.BLUE));
        a.findViewById(R.id.imggallsry).performClick();
        pick(a, null);
        // Once a photo is loaded, cancelling a later gallery pick keeps the editor open; a fresh
        // editor whose first pick is cancelled finishes.
        assertFalse(a.isFinishing());
        Act_Auto_Insta_ScrapBook b = open(R.id.scrapbook, Act_Auto_Insta_ScrapBook.class);
        pick(b, null);
        assertTrue(b.isFinishing());
    }

    @Test
    public void pickedPhotoIsTheBlurredBackdropAndTheBlurBarChangesIt() throws Exception {
        Act_Auto_Insta_ScrapBook a = open(R.id.scrapbook, Act_Auto_Insta_ScrapBook.class);
        pick(a, photo(Color.RED, Color.BLUE));
        Bitmap back = shown(a.previewImageView);
        // x is four pixels left of the centre, in the red half next to the blue half. Blurring
        // mixes blue in, so a blue value above 0 shows the backdrop is blurred.
        int x = back.getWidth() / 2 - 4, y = back.getHeight() / 2;
        assertTrue(Color.blue(back.getPixel(x, y)) > 0);
        SeekBar bar = a.findViewById(R.id.skbarblurlins);
        bar.setProgress(0);
        // setProgress does not call onStopTrackingTouch, and the new blur only shows after it
        // runs, so the test calls the listener itself.
        shadowOf(bar).getOnSeekBarChangeListener().onStopTrackingTouch(bar);
        // At progress 0 the backdrop is the unblurred photo, so the pixel is pure red again.
        assertEquals(Color.RED, shown(a.previewImageView).getPixel(x, y));
        bar.setProgress(10);
        shadowOf(bar).getOnSeekBarChangeListener().onStopTrackingTouch(bar);
        assertTrue(Color.blue(shown(a.previewImageView).getPixel(x, y)) > 0);
    }

    @Test
    public void paletteTextureAndColourBecomeTheBackdropAndAreSaved() throws Exception {
        Act_Auto_Insta_ScrapBook a = open(R.id.scrapbook, Act_Auto_Insta_ScrapBook.class);
        pick(a, photo(Color.RED, Color.BLUE));
        a.findViewById(R.id.shapeimgview).performClick();
        ((LinearLayout) a.findViewById(R.id.linyeroutterfrmas)).getChildAt(1).performClick();
        Bitmap texture = BitmapFactory.decodeResource(a.getResources(), BlurApplication.textureResIds[1]);
        assertEquals(texture.getPixel(64, 64), shown(a.previewImageView).getPixel(64, 64));
        assertEquals(0, ((SeekBar) a.findViewById(R.id.skbarblurlins)).getProgress());
        ((LinearLayout) a.findViewById(R.id.colorlinyrhoriscal)).getChildAt(16).performClick();
        assertEquals(Color.parseColor(BlurApplication.colorHexCodes[16]), shown(a.previewImageView).getPixel(3, 3));
        Bitmap saved = save(a, R.id.svaeimgviewd);
        // The saved image is as wide as the sticker view, and its centre still holds the chosen
        // colour.
        assertEquals(a.stickerView.getWidth(), saved.getWidth());
        assertEquals(Color.parseColor(BlurApplication.colorHexCodes[16]), saved.getPixel(saved.getWidth() / 2, saved.getHeight() / 2));
        // The editor's own save method serves as the predicate for the shared overwrite and
        // failure checks.
        savingReplacesAndReportsFailure(b -> a.saveBitmapToFile("", 100, b));
    }

    @Test
    public void stickerAndPhotoStickerAreAdded() throws Exception {
        Act_Auto_Insta_ScrapBook a = open(R.id.scrapbook, Act_Auto_Insta_ScrapBook.class);
        pick(a, photo(Color.RED, Color.BLUE));
        a.findViewById(R.id.stickerimgview).performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        // This button switches the grid to secondCategory, which the item 0 check confirms.
        d.findViewById(R.id.imgview_sticker_snap).performClick();
        GridView grid = d.findViewById(R.id.gridViewSticker);
        assertEquals(StickerResources.secondCategory[0], grid.getAdapter().getItem(0));
        grid.getAdapter().getView(0, null, grid).performClick();
        // Choosing a sticker closes the dialog and adds exactly one sticker.
        assertFalse(d.isShowing());
        assertEquals(1, a.stickerView.stickers.size());
        // This button starts a gallery request, and the picked all-green photo becomes a second
        // sticker.
        a.findViewById(R.id.filterimgview).performClick();
        pick(a, photo(Color.GREEN, Color.GREEN));
        assertEquals(2, a.stickerView.stickers.size());
        // The photo comes framed in a 10 pixel white border.
        Sticker photo = a.stickerView.stickers.get(1);
        assertEquals(BlurApplication.stickerBitmap.getWidth(), photo.getWidth());
        // (5,5) lies in the 10-pixel white border, and (15,15) is past it, inside the photo.
        assertEquals(Color.WHITE, BlurApplication.stickerBitmap.getPixel(5, 5));
        assertEquals(Color.GREEN, BlurApplication.stickerBitmap.getPixel(15, 15));
    }

    @Test
    public void textIsStyledAndAddedButEmptyTextIsRefused() throws Exception {
        Act_Auto_Insta_ScrapBook a = open(R.id.scrapbook, Act_Auto_Insta_ScrapBook.class);
        pick(a, photo(Color.RED, Color.BLUE));
        a.findViewById(R.id.extimgie).performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        // Done with empty text must show the toast, keep the dialog open and add no sticker.
        d.findViewById(R.id.main_text_img_done).performClick();
        assertEquals("Please Add Text", ShadowToast.getTextOfLatestToast());
        assertTrue(d.isShowing());
        assertEquals(0, a.stickerView.stickers.size());
        a.textEditText.setText("Hi");
        Typeface before = a.textEditText.getTypeface();
        d.findViewById(R.id.main_text_img_typeface).performClick();
        // Font grid position 1 must swap in a different Typeface object.
        tap(d, R.id.main_text_gridView, 1);
        assertNotSame(before, a.textEditText.getTypeface());
        d.findViewById(R.id.main_text_img_color).performClick();
        tap(d, R.id.main_text_gv_colors, 5);
        assertEquals(Color.parseColor(StickerResources.colors[5]), a.textEditText.getCurrentTextColor());
        // Colour position 0 opens an AlertDialog; accepting it with the positive button leaves the
        // text Color.RED, as asserted.
        tap(d, R.id.main_text_gv_colors, 0);
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Color.RED, a.textEditText.getCurrentTextColor());
        d.findViewById(R.id.main_text_img_textures).performClick();
        // The textures button must reveal the linearColors1 row, or the background grid below
        // would not be usable.
        assertEquals(View.VISIBLE, d.findViewById(R.id.linearColors1).getVisibility());
        tap(d, R.id.main_text_colors2, 6);
        ((SeekBar) d.findViewById(R.id.main_text_seekbar)).setProgress(128);
        int blue = Color.parseColor(StickerResources.colors[6]);
        assertEquals(Color.argb(128, Color.red(blue), Color.green(blue), Color.blue(blue)), ((ColorDrawable) a.textEditText.getBackground()).getColor());
        // Each align click moves to the next gravity in this order. Masking with
        // HORIZONTAL_GRAVITY_MASK ignores any vertical bits.
        int[] gravities = {Gravity.LEFT, Gravity.RIGHT, Gravity.CENTER_HORIZONTAL};
        for (int g : gravities) {
            d.findViewById(R.id.main_text_img_align).performClick();
            assertEquals(g, a.textEditText.getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);
        }
        d.findViewById(R.id.main_text_img_done).performClick();
        assertFalse(d.isShowing());
        assertEquals(1, a.stickerView.stickers.size());
    }

    /**
     * The grid must be visible first, because a click on a hidden grid's view would still fire and
     * would hide a toggle that never showed it.
     */
    static void tap(Dialog d, int grid, int position) {
        GridView g = d.findViewById(grid);
        assertEquals(View.VISIBLE, g.getVisibility());
        g.getAdapter().getView(position, null, g).performClick();
    }
}
