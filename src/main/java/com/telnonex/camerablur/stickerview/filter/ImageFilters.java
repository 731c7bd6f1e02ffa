/*
 * Computes image effects on the CPU. Each effect reads the source's ARGB pixels into an int array
 * and changes red, green and blue per pixel. It then writes a new ARGB_8888 bitmap of the same
 * size, copying each pixel's alpha from the source. Most effects are 3x4 colour matrices run
 * through matrix; a few are lookups or per-pixel rules passed straight to map. Convolve and
 * pixelate read neighbours from a second copy of the pixels. The numbered filterN wrappers fix
 * parameters or chain two effects; the inner effect runs first on the source and the outer one on
 * its result.
 */
package com.telnonex.camerablur.stickerview.filter;

import android.graphics.Bitmap;

import java.util.Random;

/**
 * Pixel effects of the shape editor (each filterN is named after the BlurEffectTask index that
 * uses it) and of the filter screen. Every effect returns a new bitmap computed from its input;
 * alpha is kept.
 */
public class ImageFilters {

    /** New RGB of one pixel from its position and channels. */
    interface PixelOp {
        /**
         * Channels arrive as 0..255, and x, y are the pixel's column and row. The result must fit
         * in the low 24 bits, because map ORs it with the source alpha.
         */
        int apply(int x, int y, int r, int g, int b);
    }

    /**
     * Packs the channels as 0xRRGGBB after clamping each one, so an out-of-range channel such as
     * 300 becomes 255 instead of carrying into its neighbour.
     */
    static int rgb(float r, float g, float b) {
        return clamp(r) << 16 | clamp(g) << 8 | clamp(b);
    }

    static int clamp(float v) {
        // Clamps to 0..255, then rounds to the nearest integer; for example -4.2 gives 0 and 127.5
        // gives 128.
        return v < 0 ? 0 : v > 255 ? 255 : Math.round(v);
    }

    static int[] pixels(Bitmap src) {
        int[] px = new int[src.getWidth() * src.getHeight()];
        // Uses the width as the stride, so the array is row-major and pixel (x, y) sits at y *
        // width + x.
        src.getPixels(px, 0, src.getWidth(), 0, 0, src.getWidth(), src.getHeight());
        return px;
    }

    static Bitmap map(Bitmap src, PixelOp op) {
        int w = src.getWidth();
        int[] px = pixels(src);
        for (int i = 0; i < px.length; i++) {
            int c = px[i];
            // i % w and i / w recover column and row from the row-major index; with w = 100, i =
            // 250 gives x 50, y 2.
            px[i] = (c & 0xff000000) | op.apply(i % w, i / w, (c >> 16) & 0xff, (c >> 8) & 0xff, c & 0xff);
        }
        // The result is a new bitmap; src is only read.
        Bitmap out = Bitmap.createBitmap(w, src.getHeight(), Bitmap.Config.ARGB_8888);
        out.setPixels(px, 0, w, 0, 0, w, src.getHeight());
        return out;
    }

    /** Colour matrix: three rows of (red, green, blue, offset). */
    static Bitmap matrix(Bitmap src, float... m) {
        // Each output channel is one row of m dotted with (r, g, b, 1), so m needs at least 12
        // values. For example, invert's first row (-1, 0, 0, 255) turns red 40 into 215.
        return map(src, (x, y, r, g, b) -> rgb(m[0] * r + m[1] * g + m[2] * b + m[3],
                m[4] * r + m[5] * g + m[6] * b + m[7], m[8] * r + m[9] * g + m[10] * b + m[11]));
    }

    /** 3x3 convolution (edges repeat the border pixels) plus an offset. */
    static Bitmap convolve(Bitmap src, float offset, float... k) {
        int w = src.getWidth(), h = src.getHeight();
        // Neighbours come from this separate copy of src, so pixels already written by map never
        // feed later sums.
        int[] in = pixels(src);
        return map(src, (x, y, r, g, b) -> {
            float[] sum = {offset, offset, offset};
            for (int i = 0; i < 9; i++) {
                // Index i walks the 3x3 window row by row; i / 3 - 1 and i % 3 - 1 give offsets
                // from -1 to 1. The min/max clamps repeat edge pixels, so at (0, 0) the top-left
                // weight reads pixel (0, 0) itself.
                int c = in[Math.min(h - 1, Math.max(0, y + i / 3 - 1)) * w + Math.min(w - 1, Math.max(0, x + i % 3 - 1))];
                // ch 0, 1, 2 shifts by 16, 8, 0, picking red, green and blue.
                for (int ch = 0; ch < 3; ch++)
                    sum[ch] += k[i] * ((c >> (16 - 8 * ch)) & 0xff);
            }
            // Sums outside 0..255, such as negative edge responses, are clipped by rgb.
            return rgb(sum[0], sum[1], sum[2]);
        });
    }

    public static Bitmap adjustChannels(Bitmap src, int r, int g, int b) {
        // Adds a fixed offset to each channel; r = 40 turns red 230 into 255 after clamping.
        return matrix(src, 1, 0, 0, r, 0, 1, 0, g, 0, 0, 1, b);
    }

    /** Multiplies each channel, e.g. 1.4 on all three is an exposure boost. */
    public static Bitmap scale(Bitmap src, float r, float g, float b) {
        return matrix(src, r, 0, 0, 0, 0, g, 0, 0, 0, 0, b, 0);
    }

    static Bitmap gray(Bitmap src) {
        // All three rows use the same weights, which sum to 1, so greys and white are unchanged.
        return matrix(src, .299f, .587f, .114f, 0, .299f, .587f, .114f, 0, .299f, .587f, .114f, 0);
    }

    public static Bitmap sepia(Bitmap src) {
        // The rows sum above 1 (1.351 for red), so light pixels saturate at 255.
        return matrix(src, .393f, .769f, .189f, 0, .349f, .686f, .168f, 0, .272f, .534f, .131f, 0);
    }

    static Bitmap invert(Bitmap src) {
        return matrix(src, -1, 0, 0, 255, 0, -1, 0, 255, 0, 0, -1, 255);
    }

    static Bitmap brightness(Bitmap src, int v) {
        return adjustChannels(src, v, v, v);
    }

    static Bitmap contrast(Bitmap src, float f) {
        // The offset keeps 128 fixed, because 128f + 128(1 - f) = 128. With f = 1.3 the offset is
        // -38.4, so 200 becomes 221.6, rounded to 222.
        float o = 128 * (1 - f);
        return matrix(src, f, 0, 0, o, 0, f, 0, o, 0, 0, f, o);
    }

    static Bitmap saturation(Bitmap src, float s) {
        // At s = 0 every row equals the luminance weights, giving grey; s = 1 gives the identity;
        // s above 1 pushes colours away from grey.
        float r = .213f * (1 - s), g = .715f * (1 - s), b = .072f * (1 - s);
        return matrix(src, r + s, g, b, 0, r, g + s, b, 0, r, g, b + s, 0);
    }

    static Bitmap hue(Bitmap src, float degrees) {
        // At 0 degrees c = 1 and s = 0, and the matrix reduces to the identity. Each row sums to 1
        // for any angle, so grey pixels keep their value.
        float c = (float) Math.cos(Math.toRadians(degrees)), s = (float) Math.sin(Math.toRadians(degrees));
        return matrix(src, .213f + c * .787f - s * .213f, .715f - c * .715f - s * .715f, .072f - c * .072f + s * .928f, 0,
                .213f - c * .213f + s * .143f, .715f + c * .285f + s * .140f, .072f - c * .072f - s * .283f, 0,
                .213f - c * .213f - s * .787f, .715f - c * .715f + s * .715f, .072f + c * .928f + s * .072f, 0);
    }

    static Bitmap gamma(Bitmap src, float gamma) {
        // The table is built once, so pow runs 256 times instead of three times per pixel. The
        // exponent is 1 / gamma: gamma 0.6 maps 128 to 81, and 1.8 maps 128 to 174.
        int[] lut = new int[256];
        for (int i = 0; i < 256; i++)
            lut[i] = clamp(255 * (float) Math.pow(i / 255f, 1 / gamma));
        return map(src, (x, y, r, g, b) -> rgb(lut[r], lut[g], lut[b]));
    }

    static Bitmap posterize(Bitmap src, int levels) {
        // With levels 4 the step is 85, so channels snap to 0, 85, 170 or 255; r = 100 gives
        // round(1.18) = 1, which is 85.
        float step = 255f / (levels - 1);
        return map(src, (x, y, r, g, b) -> rgb(Math.round(r / step) * step,
                Math.round(g / step) * step, Math.round(b / step) * step));
    }

    static Bitmap solarize(Bitmap src, int t) {
        // With t = 128, a channel of 200 becomes 55 and a channel of 100 stays as it is.
        return map(src, (x, y, r, g, b) -> rgb(r > t ? 255 - r : r, g > t ? 255 - g : g, b > t ? 255 - b : b));
    }

    static Bitmap threshold(Bitmap src, int t) {
        // Returns white when luminance exceeds t and black otherwise. Both values are within 24
        // bits, so alpha is kept.
        return map(src, (x, y, r, g, b) -> .299f * r + .587f * g + .114f * b > t ? 0xffffff : 0);
    }

    /** Maps luminance from the dark colour to the light one. */
    static Bitmap duotone(Bitmap src, int dark, int light) {
        return map(src, (x, y, r, g, b) -> {
            // The weights sum to 1, so l runs from 0 for black to 1 for white.
            float l = (.299f * r + .587f * g + .114f * b) / 255;
            // Shifting brings each colour's red, green or blue down to the low byte; mix masks to
            // that byte, so the colours' alpha bits play no part.
            return rgb(mix(dark >> 16, light >> 16, l), mix(dark >> 8, light >> 8, l), mix(dark, light, l));
        });
    }

    static float mix(int a, int b, float t) {
        // Linear interpolation of one byte: a = 0, b = 200, t = 0.25 gives 50.
        return (a & 0xff) * (1 - t) + (b & 0xff) * t;
    }

    /** Adds the same random offset in [-amount, amount] to a pixel's channels; seeded, so repeatable. */
    static Bitmap grain(Bitmap src, int amount, long seed) {
        // One Random serves the whole pass, and map visits pixels in row-major order, so a given
        // seed and image size always give the same noise. Amount 20 draws nextInt(41) - 20, which
        // lies in -20..20.
        Random random = new Random(seed);
        return map(src, (x, y, r, g, b) -> {
            int n = random.nextInt(2 * amount + 1) - amount;
            return rgb(r + n, g + n, b + n);
        });
    }

    /** Darkens by the squared distance from the centre; strength 1 makes the corners black. */
    static Bitmap vignette(Bitmap src, float strength) {
        // The denominator built from cx and cy is the squared distance from the centre to the
        // corner (0, 0).
        float cx = src.getWidth() / 2f, cy = src.getHeight() / 2f;
        return map(src, (x, y, r, g, b) -> {
            // f is 1 at the centre and 1 - strength at the corner, so 0.8 leaves 0.2. With 1.5, f
            // reaches 0 at about 0.82 of the corner distance, and max holds it at 0 beyond that.
            float f = Math.max(0, 1 - strength * ((x - cx) * (x - cx) + (y - cy) * (y - cy)) / (cx * cx + cy * cy));
            return rgb(r * f, g * f, b * f);
        });
    }

    static Bitmap pixelate(Bitmap src, int size) {
        int w = src.getWidth(), h = src.getHeight();
        int[] in = pixels(src);
        // Each pixel copies the sample at the centre of its block: with size 10, x = 23 starts its
        // block at 20 and samples x 25. Min keeps samples of partial edge blocks inside the image,
        // and the mask drops the sample's alpha so each pixel keeps its own.
        return map(src, (x, y, r, g, b) -> in[Math.min(h - 1, y / size * size + size / 2) * w
                + Math.min(w - 1, x / size * size + size / 2)] & 0xffffff);
    }

    /**
     * The weights sum to 1, so the average brightness is kept.
     */
    static final float[] BLUR = {1 / 9f, 1 / 9f, 1 / 9f, 1 / 9f, 1 / 9f, 1 / 9f, 1 / 9f, 1 / 9f, 1 / 9f};
    /**
     * The weights sum to 0, so a flat area gives just the offset, which is mid-grey with 128.
     */
    static final float[] EMBOSS = {-2, -1, 0, -1, 0, 1, 0, 1, 2};
    /**
     * The weights sum to 0, so flat areas turn black and only changes in brightness show.
     */
    static final float[] EDGE = {-1, -1, -1, -1, 8, -1, -1, -1, -1};

    public static Bitmap filter7(Bitmap b) { return gray(b); }
    public static Bitmap filter8(Bitmap b, int v) { return brightness(b, v); }
    /**
     * v acts as a percentage: 50 gives factor 1.5, and -50 gives 0.5.
     */
    public static Bitmap filter9(Bitmap b, int v) { return contrast(b, 1 + v / 100f); }
    public static Bitmap filter10(Bitmap b) { return invert(b); }
    public static Bitmap filter11(Bitmap b, int levels) { return posterize(b, levels); }
    /**
     * The fixed seed gives the same grain each time for the same image size.
     */
    public static Bitmap filter12(Bitmap b, int v) { return grain(b, v, 12); }
    public static Bitmap filter13(Bitmap b, int size) { return pixelate(b, size); }
    public static Bitmap filter14(Bitmap b) { return vignette(b, 0.8f); }
    /**
     * v = 5 gives 1.5; v = -10 gives 0, which is full grey.
     */
    public static Bitmap filter15(Bitmap b, int v) { return saturation(b, 1 + v / 10f); }
    public static Bitmap filter16(Bitmap b, int degrees) { return hue(b, degrees); }
    /**
     * Sepia runs first, then every channel drops by 40 to offset sepia's brightening.
     */
    public static Bitmap filter17(Bitmap b) { return brightness(sepia(b), -40); }
    public static Bitmap filter18(Bitmap b) { return solarize(b, 128); }
    /** Sharpen; strength 10 is the plain 3x3 sharpen kernel. */
    public static Bitmap filter22(Bitmap b, int v) {
        float a = v / 10f;
        // The kernel weights sum to 1 for any a, so flat areas are unchanged and v = 0 is the
        // identity. For example, v = 10 gives a = 1 and the kernel 0, -1, 0, -1, 5, -1, 0, -1, 0.
        return convolve(b, 0, 0, -a, 0, -a, 1 + 4 * a, -a, 0, -a, 0);
    }
    public static Bitmap filter23(Bitmap b) { return convolve(b, 0, BLUR); }
    public static Bitmap filter24(Bitmap b) { return convolve(b, 128, EMBOSS); }
    public static Bitmap filter25(Bitmap b) { return convolve(b, 0, EDGE); }
    public static Bitmap filter26(Bitmap b) { return threshold(b, 128); }
    public static Bitmap filter27(Bitmap b) { return duotone(b, 0xff1b2a49, 0xfff2d492); }
    public static Bitmap filter28(Bitmap b) { return duotone(b, 0xff3a0b3a, 0xffff9e6b); }
    public static Bitmap filter29(Bitmap b) { return scale(b, 1f, 0.9f, 1.25f); }
    public static Bitmap filter30(Bitmap b) { return scale(b, 1.25f, 1.05f, 0.85f); }
    /**
     * New red is old blue, new green is old red, and new blue is old green.
     */
    public static Bitmap filter31(Bitmap b) { return matrix(b, 0, 0, 1, 0, 1, 0, 0, 0, 0, 1, 0, 0); }
    /**
     * New red is old green, new green is old blue, and new blue is old red.
     */
    public static Bitmap filter32(Bitmap b) { return matrix(b, 0, 1, 0, 0, 0, 0, 1, 0, 1, 0, 0, 0); }
    /**
     * Swaps red and blue and keeps green.
     */
    public static Bitmap filter33(Bitmap b) { return matrix(b, 0, 0, 1, 0, 0, 1, 0, 0, 1, 0, 0, 0); }
    /**
     * The exponent 1 / 0.6 darkens mid-tones, and 1.8 below brightens them.
     */
    public static Bitmap filter34(Bitmap b) { return gamma(b, 0.6f); }
    public static Bitmap filter35(Bitmap b) { return gamma(b, 1.8f); }
    public static Bitmap filter36(Bitmap b) { return vignette(sepia(b), 0.7f); }
    public static Bitmap filter37(Bitmap b) { return grain(sepia(b), 20, 37); }
    public static Bitmap filter38(Bitmap b) { return contrast(saturation(b, 1.5f), 1.3f); }
    public static Bitmap filter39(Bitmap b) { return saturation(brightness(b, 30), 0.5f); }
    public static Bitmap filter40(Bitmap b) { return vignette(contrast(b, 1.4f), 0.9f); }
    public static Bitmap filter41(Bitmap b) { return posterize(gray(b), 4); }
    public static Bitmap filter42(Bitmap b) { return solarize(gray(b), 100); }
    public static Bitmap filter43(Bitmap b) { return hue(b, 180); }
    public static Bitmap filter44(Bitmap b) { return hue(b, 90); }
    public static Bitmap filter45(Bitmap b) { return matrix(b, 1.438f, -.062f, -.062f, -8, -.122f, 1.378f, -.122f, 13, -.016f, -.016f, 1.483f, -5); }
    public static Bitmap filter46(Bitmap b) { return matrix(b, 1.913f, -.855f, -.092f, 12, -.309f, 1.768f, -.459f, -70, .025f, -.231f, 1.581f, -30); }
    public static Bitmap filter47(Bitmap b) { return matrix(b, .1f, .2f, .05f, 0, .3f, .6f, .1f, 20, .1f, .2f, .05f, 0); }
    public static Bitmap filter48(Bitmap b) { return contrast(scale(b, 1.1f, 1.15f, 0.8f), 1.2f); }
    public static Bitmap filter49(Bitmap b) { return duotone(b, 0xff000000, 0xffff3020); }
    public static Bitmap filter50(Bitmap b) { return duotone(b, 0xff002b36, 0xff7fffd4); }
    public static Bitmap filter51(Bitmap b) { return grain(gray(b), 30, 51); }
    public static Bitmap filter52(Bitmap b) { return vignette(b, 1.5f); }
    public static Bitmap filter53(Bitmap b) { return posterize(b, 3); }
    public static Bitmap filter55(Bitmap b) { return invert(gray(b)); }
    public static Bitmap filter56(Bitmap b) { return convolve(gray(b), 128, EMBOSS); }
    public static Bitmap filter57(Bitmap b) { return brightness(contrast(b, 0.7f), 25); }
    public static Bitmap filter58(Bitmap b) { return scale(b, 0.8f, 1.2f, 0.8f); }
    public static Bitmap filter59(Bitmap b) { return scale(b, 0.8f, 0.8f, 1.3f); }
    public static Bitmap filter60(Bitmap b) { return adjustChannels(saturation(b, 0.3f), 40, 20, 0); }
    public static Bitmap filter61(Bitmap b) { return hue(saturation(b, 1.4f), -30); }
    public static Bitmap filter62(Bitmap b) { return gamma(contrast(b, 1.3f), 0.8f); }
    public static Bitmap filter63(Bitmap b) { return vignette(gray(b), 0.8f); }
    public static Bitmap filter64(Bitmap b) { return solarize(b, 64); }
    /**
     * The weights 1, 2, 1 / 2, 4, 2 / 1, 2, 1 over 16 sum to 1 and weight the centre most, so this
     * blurs more gently than filter23.
     */
    public static Bitmap filter65(Bitmap b) { return convolve(b, 0, 1 / 16f, 2 / 16f, 1 / 16f, 2 / 16f, 4 / 16f, 2 / 16f, 1 / 16f, 2 / 16f, 1 / 16f); }
    /**
     * The edge kernel gives bright lines on black; inverting turns these into dark lines on white.
     */
    public static Bitmap filter66(Bitmap b) { return invert(convolve(gray(b), 0, EDGE)); }
    public static Bitmap filter67(Bitmap b) { return duotone(b, 0xff4b0082, 0xffffd700); }
    public static Bitmap filter68(Bitmap b) { return sepia(contrast(b, 1.3f)); }
    public static Bitmap filter69(Bitmap b) { return posterize(hue(b, 120), 4); }
    public static Bitmap filter70(Bitmap b) { return grain(b, 40, 70); }
    public static Bitmap filter71(Bitmap b) { return matrix(b, 1.2f, .1f, 0, 10, 0, .9f, .1f, 0, 0, 0, .7f, 0); }
    public static Bitmap filter72(Bitmap b) { return hue(b, 270); }
    public static Bitmap filter73(Bitmap b) { return contrast(b, 2.5f); }
    public static Bitmap filter74(Bitmap b) { return pixelate(sepia(b), 10); }
}
