package com.telnonex.camerablur.stickerview.scrapbook;

import android.content.Context;
import android.graphics.Bitmap;

/**
 * The one blur of the editors: box blurs run twice over rows and columns of the ARGB pixels,
 * which comes close to a gaussian. The radius is clamped to 1..25 and src is left unchanged.
 */
public class BlurHelper {

    public static Bitmap blur(Context context, Bitmap src, float radius) {
        // Rounded, then clamped: 0.4 becomes 1 and 40 becomes 25.
        int r = Math.max(1, Math.min(25, Math.round(radius)));
        int w = src.getWidth();
        int h = src.getHeight();
        int[] pixels = new int[w * h];
        int[] turned = new int[w * h];
        src.getPixels(pixels, 0, w, 0, 0, w, h);
        for (int pass = 0; pass < 2; pass++) {
            // Each call blurs rows and writes them transposed. The pair therefore blurs rows, then
            // columns, and leaves pixels upright at w by h.
            blurRows(pixels, turned, w, h, r);
            blurRows(turned, pixels, h, w, r);
        }
        Bitmap out = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        out.setPixels(pixels, 0, w, 0, 0, w, h);
        return out;
    }

    /**
     * Averages each pixel of in (w by h) with the r pixels on either side in its row, edges
     * repeated, and writes the rows as columns of out (h by w).
     */
    private static void blurRows(int[] in, int[] out, int w, int h, int r) {
        // r = 3 gives a window of 7 pixels. Sums stay at most 255 times 51 per channel, well
        // inside int.
        int div = 2 * r + 1;
        for (int y = 0; y < h; y++) {
            int row = y * w;
            int[] sum = new int[4];
            for (int i = -r; i <= r; i++) {
                // Primes the window for x = 0. Clamped indexes repeat the first pixel r times.
                add(sum, in[row + Math.max(0, Math.min(w - 1, i))], 1);
            }
            for (int x = 0; x < w; x++) {
                out[x * h + y] = (sum[0] / div) << 24 | (sum[1] / div) << 16
                        | (sum[2] / div) << 8 | sum[3] / div;
                // Slides the window one step: the pixel entering on the right is added and the one
                // leaving on the left is dropped, both clamped.
                add(sum, in[row + Math.min(w - 1, x + r + 1)], 1);
                add(sum, in[row + Math.max(0, x - r)], -1);
            }
        }
    }

    private static void add(int[] sum, int color, int sign) {
        // >>> keeps alpha unsigned, where >> would sign-extend alphas of 128 and above.
        sum[0] += sign * (color >>> 24);
        sum[1] += sign * (color >> 16 & 0xff);
        sum[2] += sign * (color >> 8 & 0xff);
        sum[3] += sign * (color & 0xff);
    }
}
