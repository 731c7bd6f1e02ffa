/*
 * Checks, with Robolectric drawing real pixels, that EffectBitmap's Invert, Gray and Original
 * filters handle a 16×16 bitmap of 256 distinct colours as expected.
 */
package com.telnonex.camerablur.stickerview.scrapbook.effect2;

import static org.junit.Assert.*;

import android.graphics.Bitmap;

import com.telnonex.camerablur.stickerview.scrapbook.FilterType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EffectBitmapTest {
    @Test
    public void invertInvertsGrayHasEqualChannelsOriginalKeepsPixels() {
        Bitmap src = Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888);
        // Shifts bind tighter than |, so pixel i gets red i, green 255-i and blue i*7 mod 256; for
        // example, i=2 gives 0xff02fd0e.
        for (int i = 0; i < 256; i++)
            src.setPixel(i % 16, i / 16, 0xff000000 | i << 16 | (255 - i) << 8 | i * 7 % 256);
        EffectBitmap effect = new EffectBitmap(RuntimeEnvironment.getApplication(), 0, 16, 16, src);
        Bitmap invert = effect.apply(FilterType.Invert), gray = effect.apply(FilterType.Gray);
        assertTrue(effect.apply(FilterType.Original).sameAs(src));
        for (int i = 0; i < 256; i++) {
            int p = src.getPixel(i % 16, i / 16), g = gray.getPixel(i % 16, i / 16);
            // Invert must flip every RGB bit and keep alpha opaque, so 0xff02fd0e becomes
            // 0xfffd02f1.
            assertEquals(0xff000000 | ~p & 0xffffff, invert.getPixel(i % 16, i / 16));
            // Gray is checked only for equal red, green and blue, not for any particular
            // weighting.
            assertEquals(g >> 16 & 0xff, g & 0xff);
            assertEquals(g >> 8 & 0xff, g & 0xff);
        }
    }
}
