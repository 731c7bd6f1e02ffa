package com.telnonex.camerablur.stickerview.scrapbook;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

/**
 * Grid of colour swatches for the text colour; a tap hands the colour to onTextColorSelected.
 * AltStickerListAdapter is the same grid for the text background.
 */
public class ColorAdapter extends BaseAdapter implements View.OnClickListener {
    private final Context context;
    private final int layout;
    private final String[] colors;
    final EditorCallback callback;

    public ColorAdapter(Context context, int layout, String[] colors, EditorCallback callback) {
        this.context = context;
        this.layout = layout;
        this.colors = colors;
        this.callback = callback;
    }

    @Override
    public int getCount() {
        return colors.length;
    }

    @Override
    public Object getItem(int position) {
        return colors[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        if (view == null) {
            view = LayoutInflater.from(context).inflate(layout, parent, false);
        }
        int color = Color.parseColor(colors[position]);
        view.setBackgroundColor(color);
        view.setTag(color);
        view.setOnClickListener(this);
        return view;
    }

    @Override
    public void onClick(View v) {
        callback.onTextColorSelected((Integer) v.getTag());
    }
}
