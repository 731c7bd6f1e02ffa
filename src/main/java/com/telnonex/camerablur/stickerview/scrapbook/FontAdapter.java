/*
 * Each cell renders its sample in the typeface loaded from its asset path and stores that path as
 * the view's tag. The adapter is also the click listener: it reads the tag back and passes it to
 * onFontSelected.
 */
package com.telnonex.camerablur.stickerview.scrapbook;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.Elmeza.DSLRCamera.AutoBlurBackground.BlurEffect.R;

/**
 * Grid of font samples, one per asset path; a tap hands the path to onFontSelected.
 */
public class FontAdapter extends ArrayAdapter<String> implements View.OnClickListener {
    private final int layout;
    private final EditorCallback callback;

    public FontAdapter(Context context, int layout, String[] fontPaths, EditorCallback callback) {
        super(context, layout, fontPaths);
        this.layout = layout;
        this.callback = callback;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        if (view == null) {
            view = LayoutInflater.from(getContext()).inflate(layout, parent, false);
        }
        TextView sample = (TextView) view.findViewById(R.id.textViewFont);
        // The typeface is created from assets on every getView call, recycled cells included.
        sample.setTypeface(Typeface.createFromAsset(getContext().getAssets(), getItem(position)));
        // The tag is rewritten each time, so a recycled cell reports its current position's path,
        // not its old one.
        view.setTag(getItem(position));
        view.setOnClickListener(this);
        return view;
    }

    @Override
    public void onClick(View v) {
        callback.onFontSelected(v.getTag());
    }
}
