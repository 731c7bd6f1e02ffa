/*
 * Pixel checks for the numbered effects that BlurEffectTask.applyEffect applies to the static
 * photo. The effect helper sets the static photo and effect index, runs the task directly with
 * null arguments and returns the output pixels in row-major order. reset clears both statics after
 * each test. One test pins exact clamped values for two indices; the other checks that every
 * covered index alters a gradient image and that no two covered indices give the same output.
 */
package com.Elmeza.DSLRCamera.AutoBlurBackground.BlurEffect;

import static org.junit.Assert.*;

import android.graphics.Bitmap;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.List;

/** The effect indices that reach ImageFilters. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BlurEffectTaskFiltersTest {
    int[] effect(int index, Bitmap photo) {
        Act_Auto_Blur_Slash.photoBitmap = photo;
        Act_Auto_Blur.effectIndex = index;
        // The task is built with null and applyEffect is called with null, so only the two statics
        // above feed the result.
        Bitmap out = new BlurEffectTask(null).applyEffect(null);
        int[] px = new int[out.getWidth() * out.getHeight()];
        out.getPixels(px, 0, out.getWidth(), 0, 0, out.getWidth(), out.getHeight());
        return px;
    }

    @After
    public void reset() {
        Act_Auto_Blur.effectIndex = 0;
        Act_Auto_Blur_Slash.photoBitmap = null;
    }

    @Test
    public void adjustChannelsClamps() {
        Bitmap photo = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
        photo.setPixel(0, 0, 0xfffaf00a);
        // Start 0xfffaf00a. Index 20 pushes red past 255 and clamps it to 0xff, raises green from
        // 0xf0 to 0xff and pulls blue from 0x0a down to 0. Index 21 lowers red to 0xec instead.
        assertEquals(0xffffff00, effect(20, photo)[0]);
        assertEquals(0xffecff00, effect(21, photo)[0]);
    }

    /** True when some channel of some pixel differs by more than a few levels, past float rounding. */
    static boolean differ(int[] a, int[] b) {
        // Checks the three low bytes (blue, green, red) and ignores alpha. The tolerance of 3
        // levels absorbs float rounding.
        for (int i = 0; i < a.length; i++)
            for (int shift = 0; shift < 24; shift += 8)
                if (Math.abs((a[i] >> shift & 0xff) - (b[i] >> shift & 0xff)) > 3)
                    return true;
        return false;
    }

    @Test
    public void effectsDifferFromThePhotoAndFromEachOther() {
        Bitmap photo = Bitmap.createBitmap(24, 24, Bitmap.Config.ARGB_8888);
        // Gradient: red is x*10 (0 to 230), green is y*10, and blue is x*y mod 256, so every pixel
        // differs.
        for (int x = 0; x < 24; x++)
            for (int y = 0; y < 24; y++)
                photo.setPixel(x, y, 0xff000000 | x * 10 << 16 | y * 10 << 8 | (x * y) % 256);
        // The output for index 99 serves as the baseline that each tested index must differ from.
        int[] original = effect(99, photo);
        List<int[]> seen = new ArrayList<>();
        for (int i = 1; i <= 74; i++) {
            // Indices 2-6, 19-21 and 54 are skipped by both checks.
            if (i >= 2 && i <= 6 || i >= 19 && i <= 21 || i == 54)
                continue;
            int[] px = effect(i, photo);
            assertTrue("index " + i, differ(original, px));
            // Each index is compared with all earlier ones, so every covered pair must differ.
            for (int[] other : seen)
                assertTrue("index " + i, differ(other, px));
            seen.add(px);
        }
    }
}
