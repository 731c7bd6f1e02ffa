package com.telnonex.camerablur.stickerview.scrapbook;

import android.content.Context;
import android.view.View;

/**
 * The colour grid of the text background: a tap hands the colour to onTextBackgroundSelected.
 */
public class BackgroundColorAdapter extends ColorAdapter {

    public BackgroundColorAdapter(Context context, int layout, String[] colors, EditorCallback callback) {
        super(context, layout, colors, callback);
    }

    @Override
    public void onClick(View v) {
        // The tag is the Integer colour that ColorAdapter.getView parsed and set on every bound
        // swatch.
        callback.onTextBackgroundSelected((Integer) v.getTag());
    }
}
