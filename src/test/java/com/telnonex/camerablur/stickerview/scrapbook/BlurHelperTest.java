/*
 * Blurs a black-to-white edge with radius 2 and radius 10 and checks, on row 5, how far the
 * softening reaches, that alpha stays opaque and that the source bitmap is left unchanged.
 */
package com.telnonex.camerablur.stickerview.scrapbook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BlurHelperTest {

    /** Red of the pixel in row 5. */
    private static int red(Bitmap b, int x) {
        return Color.red(b.getPixel(x, 5));
    }

    @Test
    public void softensASharpEdgeAsFarAsTheRadiusReaches() {
        // Columns 0-29 are black and 30-59 white, so the edge lies between 29 and 30.
        Bitmap src = Bitmap.createBitmap(60, 10, Bitmap.Config.ARGB_8888);
        src.eraseColor(Color.BLACK);
        for (int x = 30; x < 60; x++) {
            for (int y = 0; y < 10; y++) {
                src.setPixel(x, y, Color.WHITE);
            }
        }
        Bitmap small = BlurHelper.blur(RuntimeEnvironment.getApplication(), src, 2);
        Bitmap large = BlurHelper.blur(RuntimeEnvironment.getApplication(), src, 10);

        assertEquals("the source stays sharp", 0, red(src, 29));
        for (Bitmap b : new Bitmap[]{small, large}) {
            // Both radii lift the last black pixel toward gray and darken the first white one,
            // while keeping alpha at 255.
            assertTrue(red(b, 29) > 0 && red(b, 29) < 128);
            assertTrue(red(b, 30) > 128 && red(b, 30) < 255);
            assertEquals(255, Color.alpha(b.getPixel(29, 5)));
        }
        // Column 22 is 7 px from the edge, beyond radius 2 but within radius 10.
        assertEquals("a small radius leaves far pixels alone", 0, red(small, 22));
        assertNotEquals("a large one reaches them", 0, red(large, 22));
        // Column 37 is likewise 7 px inside the white side.
        assertEquals(255, red(small, 37));
        assertTrue(red(large, 37) < 255);
    }
}
