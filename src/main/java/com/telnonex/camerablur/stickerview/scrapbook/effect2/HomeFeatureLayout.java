package com.telnonex.camerablur.stickerview.scrapbook.effect2;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telnonex.camerablur.stickerview.scrapbook.FilterType;
import com.telnonex.camerablur.stickerview.scrapbook.callback.FilterSelectionListener;

import java.util.ArrayList;

/**
 * The filter strip: one thumbnail (the effect applied to the small bitmap) with its name per filter
 * type; a tap reports the type's position.
 */
public class HomeFeatureLayout extends HorizontalScrollView implements View.OnClickListener {
    private FilterSelectionListener listener;

    public HomeFeatureLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnFilterSelectedListener(FilterSelectionListener listener) {
        this.listener = listener;
    }

    /**
     * The thumbnails are made here from the light effect; the given list is not read. Each entry is
     * a fifth of the screen width wide.
     */
    public void setupItems(Context context, EffectBitmap effect, Bitmap raw, Typeface typeface,
                           ArrayList<Bitmap> thumbnails, Point screenSize, FilterType[] types) {
        LinearLayout row = new LinearLayout(context);
        // On a 1080 px wide screen the thumbnails are 216 px square, so five fit across and the
        // rest scroll.
        int size = screenSize.x / 5;
        for (int i = 0; i < types.length; i++) {
            LinearLayout item = new LinearLayout(context);
            item.setOrientation(LinearLayout.VERTICAL);
            item.setGravity(Gravity.CENTER_HORIZONTAL);
            ImageView thumb = new ImageView(context);
            // Every filter runs here, one after another, before the strip is shown, so long type
            // arrays delay setup.
            thumb.setImageBitmap(effect.apply(types[i]));
            item.addView(thumb, new LinearLayout.LayoutParams(size, size));
            TextView name = new TextView(context);
            name.setText(types[i].name());
            name.setTypeface(typeface);
            item.addView(name);
            // The tag holds the index that onClick casts back to Integer, so it must stay an
            // Integer.
            item.setTag(i);
            item.setOnClickListener(this);
            row.addView(item);
        }
        // The new row is fully built first, and it replaces any earlier row rather than adding to
        // it.
        removeAllViews();
        addView(row);
    }

    @Override
    public void onClick(View v) {
        // The listener has to be set before the first tap.
        listener.onFilterSelected((Integer) v.getTag());
    }
}
