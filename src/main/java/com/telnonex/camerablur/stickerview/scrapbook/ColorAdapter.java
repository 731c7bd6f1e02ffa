package com.telnonex.camerablur.stickerview.scrapbook;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

/**
 * Grid of colour swatches for the text colour; a tap hands the colour to onTextColorSelected.
 * BackgroundColorAdapter is the same grid for the text background.
 */
public class ColorAdapter extends ArrayAdapter<String> implements View.OnClickListener {
    private final int layout;
    final EditorCallback callback;

    public ColorAdapter(Context context, int layout, String[] colors, EditorCallback callback) {
        super(context, layout, colors);
        this.layout = layout;
        this.callback = callback;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        if (view == null) {
            view = LayoutInflater.from(getContext()).inflate(layout, parent, false);
        }
        // parseColor accepts #RRGGBB, #AARRGGBB or a colour name. Anything else throws while the
        // grid draws.
        int color = Color.parseColor(getItem(position));
        view.setBackgroundColor(color);
        // Tag and listener are set again on every bind because rows are recycled. Subclasses read
        // the tag in onClick.
        view.setTag(color);
        view.setOnClickListener(this);
        return view;
    }

    @Override
    public void onClick(View v) {
        callback.onTextColorSelected((Integer) v.getTag());
    }
}
