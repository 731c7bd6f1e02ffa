package com.telnonex.camerablur.stickerview.scrapbook;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

/**
 * Fills the editors' palette rows: one image per texture (a tap calls onTextureSelected with its
 * id) and one swatch per colour (a tap calls onTextureColorSelected with the colour). Each item's
 * value is kept in its tag; an instance is the click listener of one row.
 */
public class PaletteViewBuilder implements View.OnClickListener {
    private final TextStyleListener listener;
    private final boolean textures;

    /**
     * Built only by the static methods, one instance per row. The textures flag picks which
     * callback a tap calls.
     */
    private PaletteViewBuilder(TextStyleListener listener, boolean textures) {
        this.listener = listener;
        this.textures = textures;
    }

    public static void addFrames(Context context, LinearLayout layout, TextStyleListener listener,
                                 int[] textureIds) {
        PaletteViewBuilder click = new PaletteViewBuilder(listener, true);
        for (int id : textureIds) {
            addItem(context, layout, click, id).setImageResource(id);
        }
    }

    public static void addColors(Context context, LinearLayout layout, TextStyleListener listener,
                                 String[] colourHex) {
        PaletteViewBuilder click = new PaletteViewBuilder(listener, false);
        for (String hex : colourHex) {
            // An invalid string throws here, before its swatch is added.
            int color = Color.parseColor(hex);
            addItem(context, layout, click, color).setBackgroundColor(color);
        }
    }

    private static ImageView addItem(Context context, LinearLayout layout, PaletteViewBuilder click,
                                     int value) {
        // 60 dp in pixels, so density 2.0 gives 120. The 4 px margins are not scaled.
        int size = (int) (60 * context.getResources().getDisplayMetrics().density);
        ImageView item = new ImageView(context);
        item.setScaleType(ImageView.ScaleType.CENTER_CROP);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
        params.setMargins(4, 4, 4, 4);
        layout.addView(item, params);
        // Holds a resource id for textures or a parsed colour for swatches. onClick reads it back
        // as an Integer.
        item.setTag(value);
        item.setOnClickListener(click);
        return item;
    }

    @Override
    public void onClick(View v) {
        if (textures) {
            listener.onTextureSelected((Integer) v.getTag());
        } else {
            listener.onTextureColorSelected((Integer) v.getTag());
        }
    }
}
