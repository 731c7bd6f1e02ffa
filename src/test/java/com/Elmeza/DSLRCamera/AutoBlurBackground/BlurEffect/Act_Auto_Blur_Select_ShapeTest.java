/*
 * Robolectric tests with native graphics drive the shape selection screen. Each launch goes
 * through open, which first resets the static photo, selection index and border flag that the
 * screen reads, then starts it with either the gallery extra or the camera extra. The first test
 * clicks a grid cell, recolours the shape through the picker dialog and toggles the border,
 * checking the preview each time. The second presses apply, polls for the started editor intent,
 * then builds the editor from that intent and inspects its mask and background.
 */
package com.Elmeza.DSLRCamera.AutoBlurBackground.BlurEffect;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.SeekBar;

import com.telnonex.camerablur.brush.blur.BlurApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Act_Auto_Blur_Select_ShapeTest {

    /**
     * Builds a 40x30 checkerboard of 4x4 cells in two opaque colours. i/4 flips every 4 columns,
     * and i/160 flips every 4 rows because a row holds 40 pixels. Pixel 0 gets the first colour,
     * pixel 4 the second, and pixel 160 (row 4, column 0) gives 40 + 1, which is odd, so the
     * second colour.
     */
    static Bitmap photo() {
        int[] px = new int[40 * 30];
        for (int i = 0; i < px.length; i++) {
            px[i] = (i / 4 + i / 160) % 2 == 0 ? 0xffff2000 : 0xff0030ff;
        }
        return Bitmap.createBitmap(px, 40, 30, Bitmap.Config.ARGB_8888);
    }

    static Bitmap shown(ImageView v) {
        // Throws ClassCastException if the view holds any drawable other than a BitmapDrawable.
        return ((BitmapDrawable) v.getDrawable()).getBitmap();
    }

    /** The start screen's extras: gallery = "pipstyleviwer" true, camera = "viwepips" 1. */
    private Act_Auto_Blur_Select_Shape open(boolean gallery) {
        // These statics outlive a single activity, so they are reset before every launch to keep
        // one test's state out of the next.
        Act_Auto_Blur_Slash.photoBitmap = photo();
        Act_Auto_Blur_Select_Shape.selectedPosition = 0;
        BlurApplication.showBorder = false;
        Intent intent = gallery ? new Intent().putExtra("pipstyleviwer", true) : new Intent().putExtra("viwepips", 1);
        return Robolectric.buildActivity(Act_Auto_Blur_Select_Shape.class, intent).setup().get();
    }

    @Test
    public void shapeColourAndBorderChangeThePreview() {
        Act_Auto_Blur_Select_Shape a = null;
        // Repeats the checks for the camera entry and the gallery entry. After the loop, a holds
        // the gallery-mode screen, which the colour and border checks use.
        for (boolean gallery : new boolean[]{false, true}) {
            a = open(gallery);
            GridView grid = (GridView) a.findViewById(R.id.shapeGrid);
            grid.performItemClick(grid.getChildAt(3), 3, 3);
            assertEquals(3, Act_Auto_Blur_Select_Shape.selectedPosition);
            Bitmap mask = BitmapFactory.decodeResource(a.getResources(), BlurMasks.maskFillIds[3]);
            // The expected preview is the fill mask of the same grid position, tinted with the
            // current shapeColor.
            assertTrue(shown(a.selectedImageView).sameAs(Act_Auto_Blur_Select_Shape.tintBitmap(mask, Act_Auto_Blur_Select_Shape.shapeColor)));
        }
        Bitmap shape = shown(a.selectedImageView);

        a.findViewById(R.id.shapeColorButton).performClick();
        AlertDialog picker = ShadowAlertDialog.getLatestAlertDialog();
        // Treats child 1 of the picker's content view as the red bar. Zeroing it must leave alpha,
        // green and blue at full for the colour assert below to hold.
        SeekBar red = (SeekBar) ((android.view.ViewGroup) shadowOf(picker).getView()).getChildAt(1);
        red.setProgress(0);
        picker.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Runs the work the dialog button posted to the main looper before the statics are read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0xff00ffff, Act_Auto_Blur_Select_Shape.shapeColor);
        assertFalse(shape.sameAs(shown(a.selectedImageView)));

        ImageView border = a.borderView;
        // getCreatedFromResId records which drawable resource the image came from. The toggle must
        // swap that resource, not merely redraw it.
        int before = shadowOf(border.getDrawable()).getCreatedFromResId();
        border.performClick();
        assertTrue(BlurApplication.showBorder);
        assertNotEquals(before, shadowOf(border.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void applyOpensTheEditorWithTheFrameAndABlurredBackground() throws Exception {
        Act_Auto_Blur_Select_Shape a = open(false);
        GridView grid = (GridView) a.findViewById(R.id.shapeGrid);
        grid.performItemClick(grid.getChildAt(2), 2, 2);
        a.findViewById(R.id.shapeApplyButton).performClick();
        Intent next = null;
        // Apply finishes off the main thread, so the test polls every 20 ms, up to 500 times
        // (about 10 s). If nothing starts, next stays null and the following line throws.
        for (int i = 0; i < 500 && next == null; i++) {
            Thread.sleep(20);
            next = shadowOf(a).getNextStartedActivity();
        }
        assertEquals(Act_Auto_Blur.class.getName(), next.getComponent().getClassName());
        // The grid position chosen above, 2, must travel as the SelectedFrame extra.
        assertEquals(2, next.getIntExtra("SelectedFrame", -1));

        Act_Auto_Blur editor = Robolectric.buildActivity(Act_Auto_Blur.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // topMask is private, so it is read by reflection.
        Bitmap mask = ReflectionHelpers.getField(editor.stickerView, "topMask");
        assertTrue(mask.sameAs(BitmapFactory.decodeResource(editor.getResources(), BlurMasks.maskFillIds[2])));
        Bitmap background = shown(editor.backgroundView);
        // The background keeps the photo's 40 px width, but its pixels differ from the source,
        // which is how the test detects the blur.
        assertEquals(40, background.getWidth());
        assertFalse(background.sameAs(Act_Auto_Blur_Slash.photoBitmap));
    }
}
