/*
 * Maps each FilterType to one bitmap operation on the source bitmap held since construction;
 * HomeFeatureLayout calls apply once per type to draw the filter strip's thumbnails. Most cases
 * call a single ImageFilters method, sometimes with a fixed strength. A few chain two or three
 * filters, Blur goes through BlurHelper, and Alpha is drawn locally by withAlpha. Every call
 * starts again from the same source, so results of earlier calls never feed into later ones.
 */
package com.telnonex.camerablur.stickerview.scrapbook.effect2;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.telnonex.camerablur.stickerview.filter.ImageFilters;
import com.telnonex.camerablur.stickerview.scrapbook.BlurHelper;
import com.telnonex.camerablur.stickerview.scrapbook.FilterType;

/**
 * Applies a FilterType to its source bitmap and returns the result as a new bitmap. The named
 * types do what their names say; Anna1/Anna2 and DXeffect1..39 reuse ImageFilters' effects.
 */
public class EffectBitmap {
    /**
     * Only the Blur case reads this, passing it on to BlurHelper.
     */
    private final Context context;
    /**
     * Final, so every apply call filters this same bitmap rather than a previous result.
     */
    private final Bitmap source;

    public EffectBitmap(Context context, int mode, int width, int height, Bitmap source) {
        this.context = context;
        this.source = source;
    }

    /**
     * A null type throws NullPointerException at the switch, as for any Java switch on a null
     * enum.
     */
    public Bitmap apply(FilterType type) {
        Bitmap s = source;
        switch (type) {
            // Original hands back a mutable ARGB_8888 copy, so even the unfiltered entry gives the
            // caller a bitmap separate from source.
            case Original: return s.copy(Bitmap.Config.ARGB_8888, true);
            case Sepia: return ImageFilters.sepia(s);
            // Saturate and Pop1 share filter15 and differ only in the value passed, 6 here and 10
            // for Pop1.
            case Saturate: return ImageFilters.filter15(s, 6);
            // Contrast and Adjust both end in filter9, with 40 here and 15 in Adjust.
            case Contrast: return ImageFilters.filter9(s, 40);
            case Sharpen: return ImageFilters.filter22(s, 10);
            case Blur: return BlurHelper.blur(context, s, 10);
            case Gama: return ImageFilters.filter35(s);
            case Posterize: return ImageFilters.filter11(s, 4);
            case Invert: return ImageFilters.filter10(s);
            // Alpha is the only case drawn by this class itself, at a paint alpha of 128 out of
            // 255.
            case Alpha: return withAlpha(s, 128);
            case Brighten: return ImageFilters.filter8(s, 50);
            case BoostRed: return ImageFilters.adjustChannels(s, 60, 0, 0);
            // Runs inner first: filter8 at 15, then filter9 at 15 on its result. These are the
            // same two filters Brighten and Contrast use alone at 50 and 40.
            case Adjust: return ImageFilters.filter9(ImageFilters.filter8(s, 15), 15);
            case Slumber: return ImageFilters.filter60(s);
            case Perpeta: return ImageFilters.adjustChannels(s, 0, 15, 25);
            case Greenish: return ImageFilters.filter58(s);
            case Expose: return ImageFilters.scale(s, 1.4f, 1.4f, 1.4f);
            // filter30 runs first and filter14 works on its output. Toster below also finishes
            // with filter14.
            case EarlyBird: return ImageFilters.filter14(ImageFilters.filter30(s));
            case Lomo: return ImageFilters.filter40(s);
            case Bluegreen: return ImageFilters.adjustChannels(s, -40, 20, 40);
            case Sepia2: return ImageFilters.filter68(s);
            case Pop1: return ImageFilters.filter15(s, 10);
            case Pop2: return ImageFilters.filter38(s);
            case RedScale: return ImageFilters.filter49(s);
            case Anna1: return ImageFilters.filter27(s);
            case Anna2: return ImageFilters.filter28(s);
            case EarlyBird2: return ImageFilters.filter36(s);
            case Gray: return ImageFilters.filter7(s);
            // Three steps, inner to outer: adjustChannels with 40, 10, -30, then filter9 at 20,
            // then filter14.
            case Toster: return ImageFilters.filter14(ImageFilters.filter9(ImageFilters.adjustChannels(s, 40, 10, -30), 20));
            case DXeffect1: return ImageFilters.filter23(s);
            case DXeffect2: return ImageFilters.filter24(s);
            case DXeffect3: return ImageFilters.filter25(s);
            case DXeffect4: return ImageFilters.filter26(s);
            case DXeffect5: return ImageFilters.filter29(s);
            case DXeffect6: return ImageFilters.filter31(s);
            case DXeffect7: return ImageFilters.filter32(s);
            case DXeffect8: return ImageFilters.filter33(s);
            case DXeffect9: return ImageFilters.filter34(s);
            case DXeffect10: return ImageFilters.filter37(s);
            case DXeffect11: return ImageFilters.filter39(s);
            case DXeffect12: return ImageFilters.filter41(s);
            case DXeffect13: return ImageFilters.filter42(s);
            case DXeffect14: return ImageFilters.filter43(s);
            case DXeffect15: return ImageFilters.filter44(s);
            case DXeffect16: return ImageFilters.filter45(s);
            case DXeffect17: return ImageFilters.filter46(s);
            case DXeffect18: return ImageFilters.filter47(s);
            case DXeffect19: return ImageFilters.filter48(s);
            case DXeffect20: return ImageFilters.filter50(s);
            case DXeffect21: return ImageFilters.filter51(s);
            case DXeffect22: return ImageFilters.filter52(s);
            case DXeffect23: return ImageFilters.filter53(s);
            case DXeffect24: return ImageFilters.filter55(s);
            case DXeffect25: return ImageFilters.filter56(s);
            case DXeffect26: return ImageFilters.filter57(s);
            case DXeffect27: return ImageFilters.filter59(s);
            case DXeffect28: return ImageFilters.filter61(s);
            case DXeffect29: return ImageFilters.filter62(s);
            case DXeffect30: return ImageFilters.filter63(s);
            case DXeffect31: return ImageFilters.filter64(s);
            case DXeffect32: return ImageFilters.filter65(s);
            case DXeffect33: return ImageFilters.filter66(s);
            case DXeffect34: return ImageFilters.filter67(s);
            case DXeffect35: return ImageFilters.filter69(s);
            case DXeffect36: return ImageFilters.filter70(s);
            case DXeffect37: return ImageFilters.filter71(s);
            case DXeffect38: return ImageFilters.filter72(s);
            // Any FilterType constant without its own case lands here and gets filter73.
            default: // DXeffect39
                return ImageFilters.filter73(s);
        }
    }

    /**
     * Draws s onto a new ARGB_8888 bitmap of the same size, which starts fully transparent,
     * through a paint whose alpha scales each pixel's alpha. For example, with 128 an opaque pixel
     * ends at alpha 255 × 128 / 255 = 128, about half opaque.
     */
    private static Bitmap withAlpha(Bitmap s, int alpha) {
        Bitmap out = Bitmap.createBitmap(s.getWidth(), s.getHeight(), Bitmap.Config.ARGB_8888);
        Paint paint = new Paint();
        paint.setAlpha(alpha);
        new Canvas(out).drawBitmap(s, 0, 0, paint);
        return out;
    }
}
