package com.telnonex.camerablur.stickerview.scrapbook;

import com.Elmeza.DSLRCamera.AutoBlurBackground.BlurEffect.R;

/**
 * The ten sticker categories of the sticker dialogs (in the order of their tabs: emoji, snap,
 * love, emoticon, food, flower, body, comic, vector, extra) and the colour list of the text
 * dialogs. In colors, "#123123" and "#f2f1f0" are the markers the editors test: the first opens
 * the picker for the text colour and clears the text background, the second opens the picker for
 * the background.
 */
public class StickerResources {
    /**
     * Each category holds three drawable ids. The tab listeners pick these by field name, so
     * reordering the fields changes which tab shows what.
     */
    public static int[] firstCategory = new int[]{
            R.drawable.ib_sticker_emoji_1, R.drawable.ib_sticker_emoji_2, R.drawable.ib_sticker_emoji_3};
    public static int[] secondCategory = new int[]{
            R.drawable.ib_sticker_snap_1, R.drawable.ib_sticker_snap_2, R.drawable.ib_sticker_snap_3};
    public static int[] thirdCategory = new int[]{
            R.drawable.ib_sticker_love_1, R.drawable.ib_sticker_love_2, R.drawable.ib_sticker_love_3};
    public static int[] fourthCategory = new int[]{
            R.drawable.ib_sticker_emoticon_1, R.drawable.ib_sticker_emoticon_2, R.drawable.ib_sticker_emoticon_3};
    public static int[] fifthCategory = new int[]{
            R.drawable.ib_sticker_food_1, R.drawable.ib_sticker_food_2, R.drawable.ib_sticker_food_3};
    public static int[] sixthCategory = new int[]{
            R.drawable.ib_sticker_flower_1, R.drawable.ib_sticker_flower_2, R.drawable.ib_sticker_flower_3};
    public static int[] seventhCategory = new int[]{
            R.drawable.ib_sticker_body_1, R.drawable.ib_sticker_body_2, R.drawable.ib_sticker_body_3};
    public static int[] eighthCategory = new int[]{
            R.drawable.ib_sticker_comic_1, R.drawable.ib_sticker_comic_2, R.drawable.ib_sticker_comic_3};
    public static int[] ninthCategory = new int[]{
            R.drawable.ib_sticker_vector_1, R.drawable.ib_sticker_vector_2, R.drawable.ib_sticker_vector_3};
    public static int[] tenthCategory = new int[]{
            R.drawable.ib_sticker_extra_1, R.drawable.ib_sticker_extra_2, R.drawable.ib_sticker_extra_3};

    /**
     * Both text-dialog grids are built from this one list. The first two entries sit at positions
     * 0 and 1, and the editors look them up by value.
     */
    public static String[] colors = new String[]{"#123123", "#f2f1f0", "#ffffff", "#000000",
            "#ff0000", "#00ff00", "#0000ff", "#ffff00", "#00ffff", "#ff00ff", "#ffa500", "#808080"};
}
