package com.telnonex.camerablur.stickerview.scrapbook;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.Elmeza.DSLRCamera.AutoBlurBackground.BlurEffect.R;

/**
 * Grid of font samples, one per asset path; a tap hands the path to onFontSelected.
 */
public class BackgroundAdapter extends BaseAdapter implements View.OnClickListener {
    private final Context context;
    private final int layout;
    private final String[] fontPaths;
    private final EditorCallback callback;

    public BackgroundAdapter(Context context, int layout, String[] fontPaths, EditorCallback callback) {
        this.context = context;
        this.layout = layout;
        this.fontPaths = fontPaths;
        this.callback = callback;
    }

    @Override
    public int getCount() {
        return fontPaths.length;
    }

    @Override
    public Object getItem(int position) {
        return fontPaths[position];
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
        TextView sample = (TextView) view.findViewById(R.id.textViewFont);
        sample.setTypeface(Typeface.createFromAsset(context.getAssets(), fontPaths[position]));
        view.setTag(fontPaths[position]);
        view.setOnClickListener(this);
        return view;
    }

    @Override
    public void onClick(View v) {
        callback.onFontSelected(v.getTag());
    }
}
