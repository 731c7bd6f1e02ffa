/*
 * Tables of drawable resource ids for the blur masks: fill images, stroke images and small shape
 * icons, 50 of each. Entry i of each array names the resource whose suffix is i + 1. The three
 * arrays therefore line up by index, and one index picks a matching fill, stroke and icon.
 */
package com.Elmeza.DSLRCamera.AutoBlurBackground.BlurEffect;

public class BlurMasks {
    /**
     * Public and not final, so any code can reassign this key at run time.
     */
    public static String DEFAULT_KEY = "h";
    /**
     * Valid indexes run from 0 to 49. Index 49 gives ib_mask_fill_50, and index 50 throws
     * ArrayIndexOutOfBoundsException. The array reference is final but its elements are not, so a
     * write to maskFillIds[i] changes the id for every reader.
     */
    public static final int[] maskFillIds = new int[]{R.drawable.ib_mask_fill_1, R.drawable.ib_mask_fill_2, R.drawable.ib_mask_fill_3, R.drawable.ib_mask_fill_4, R.drawable.ib_mask_fill_5, R.drawable.ib_mask_fill_6, R.drawable.ib_mask_fill_7, R.drawable.ib_mask_fill_8, R.drawable.ib_mask_fill_9, R.drawable.ib_mask_fill_10, R.drawable.ib_mask_fill_11, R.drawable.ib_mask_fill_12, R.drawable.ib_mask_fill_13, R.drawable.ib_mask_fill_14, R.drawable.ib_mask_fill_15, R.drawable.ib_mask_fill_16, R.drawable.ib_mask_fill_17, R.drawable.ib_mask_fill_18, R.drawable.ib_mask_fill_19, R.drawable.ib_mask_fill_20, R.drawable.ib_mask_fill_21, R.drawable.ib_mask_fill_22, R.drawable.ib_mask_fill_23, R.drawable.ib_mask_fill_24, R.drawable.ib_mask_fill_25, R.drawable.ib_mask_fill_26, R.drawable.ib_mask_fill_27, R.drawable.ib_mask_fill_28, R.drawable.ib_mask_fill_29, R.drawable.ib_mask_fill_30, R.drawable.ib_mask_fill_31, R.drawable.ib_mask_fill_32, R.drawable.ib_mask_fill_33, R.drawable.ib_mask_fill_34, R.drawable.ib_mask_fill_35, R.drawable.ib_mask_fill_36, R.drawable.ib_mask_fill_37, R.drawable.ib_mask_fill_38, R.drawable.ib_mask_fill_39, R.drawable.ib_mask_fill_40, R.drawable.ib_mask_fill_41, R.drawable.ib_mask_fill_42, R.drawable.ib_mask_fill_43, R.drawable.ib_mask_fill_44, R.drawable.ib_mask_fill_45, R.drawable.ib_mask_fill_46, R.drawable.ib_mask_fill_47, R.drawable.ib_mask_fill_48, R.drawable.ib_mask_fill_49, R.drawable.ib_mask_fill_50};
    /**
     * Stroke ids in the same order as maskFillIds, so maskStrokeIds[i] and maskFillIds[i] both
     * carry the suffix i + 1. Adding or removing an entry in one array without the others breaks
     * that match.
     */
    public static final int[] maskStrokeIds = new int[]{R.drawable.ib_mask_stroke_1, R.drawable.ib_mask_stroke_2, R.drawable.ib_mask_stroke_3, R.drawable.ib_mask_stroke_4, R.drawable.ib_mask_stroke_5, R.drawable.ib_mask_stroke_6, R.drawable.ib_mask_stroke_7, R.drawable.ib_mask_stroke_8, R.drawable.ib_mask_stroke_9, R.drawable.ib_mask_stroke_10, R.drawable.ib_mask_stroke_11, R.drawable.ib_mask_stroke_12, R.drawable.ib_mask_stroke_13, R.drawable.ib_mask_stroke_14, R.drawable.ib_mask_stroke_15, R.drawable.ib_mask_stroke_16, R.drawable.ib_mask_stroke_17, R.drawable.ib_mask_stroke_18, R.drawable.ib_mask_stroke_19, R.drawable.ib_mask_stroke_20, R.drawable.ib_mask_stroke_21, R.drawable.ib_mask_stroke_22, R.drawable.ib_mask_stroke_23, R.drawable.ib_mask_stroke_24, R.drawable.ib_mask_stroke_25, R.drawable.ib_mask_stroke_26, R.drawable.ib_mask_stroke_27, R.drawable.ib_mask_stroke_28, R.drawable.ib_mask_stroke_29, R.drawable.ib_mask_stroke_30, R.drawable.ib_mask_stroke_31, R.drawable.ib_mask_stroke_32, R.drawable.ib_mask_stroke_33, R.drawable.ib_mask_stroke_34, R.drawable.ib_mask_stroke_35, R.drawable.ib_mask_stroke_36, R.drawable.ib_mask_stroke_37, R.drawable.ib_mask_stroke_38, R.drawable.ib_mask_stroke_39, R.drawable.ib_mask_stroke_40, R.drawable.ib_mask_stroke_41, R.drawable.ib_mask_stroke_42, R.drawable.ib_mask_stroke_43, R.drawable.ib_mask_stroke_44, R.drawable.ib_mask_stroke_45, R.drawable.ib_mask_stroke_46, R.drawable.ib_mask_stroke_47, R.drawable.ib_mask_stroke_48, R.drawable.ib_mask_stroke_49, R.drawable.ib_mask_stroke_50};
    /**
     * Small shape drawables, also 50 entries in the same suffix order; for example shapeTinyIds[0]
     * is ib_shape_tiny_1. Keep its length equal to the other two arrays so that an index valid in
     * one is valid in all.
     */
    public static final int[] shapeTinyIds = new int[]{R.drawable.ib_shape_tiny_1, R.drawable.ib_shape_tiny_2, R.drawable.ib_shape_tiny_3, R.drawable.ib_shape_tiny_4, R.drawable.ib_shape_tiny_5, R.drawable.ib_shape_tiny_6, R.drawable.ib_shape_tiny_7, R.drawable.ib_shape_tiny_8, R.drawable.ib_shape_tiny_9, R.drawable.ib_shape_tiny_10, R.drawable.ib_shape_tiny_11, R.drawable.ib_shape_tiny_12, R.drawable.ib_shape_tiny_13, R.drawable.ib_shape_tiny_14, R.drawable.ib_shape_tiny_15, R.drawable.ib_shape_tiny_16, R.drawable.ib_shape_tiny_17, R.drawable.ib_shape_tiny_18, R.drawable.ib_shape_tiny_19, R.drawable.ib_shape_tiny_20, R.drawable.ib_shape_tiny_21, R.drawable.ib_shape_tiny_22, R.drawable.ib_shape_tiny_23, R.drawable.ib_shape_tiny_24, R.drawable.ib_shape_tiny_25, R.drawable.ib_shape_tiny_26, R.drawable.ib_shape_tiny_27, R.drawable.ib_shape_tiny_28, R.drawable.ib_shape_tiny_29, R.drawable.ib_shape_tiny_30, R.drawable.ib_shape_tiny_31, R.drawable.ib_shape_tiny_32, R.drawable.ib_shape_tiny_33, R.drawable.ib_shape_tiny_34, R.drawable.ib_shape_tiny_35, R.drawable.ib_shape_tiny_36, R.drawable.ib_shape_tiny_37, R.drawable.ib_shape_tiny_38, R.drawable.ib_shape_tiny_39, R.drawable.ib_shape_tiny_40, R.drawable.ib_shape_tiny_41, R.drawable.ib_shape_tiny_42, R.drawable.ib_shape_tiny_43, R.drawable.ib_shape_tiny_44, R.drawable.ib_shape_tiny_45, R.drawable.ib_shape_tiny_46, R.drawable.ib_shape_tiny_47, R.drawable.ib_shape_tiny_48, R.drawable.ib_shape_tiny_49, R.drawable.ib_shape_tiny_50};
}
