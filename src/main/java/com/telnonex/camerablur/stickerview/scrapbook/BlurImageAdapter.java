/*
 * The first time a path is shown, each row loads a scaled copy through
 * BitmapLoader.loadScaledBitmap with THUMB_WIDTH. Later it reuses that copy from the thumbs map,
 * so scrolling back does not reload. updateItems swaps the backing list and redraws. release
 * recycles every cached bitmap and empties the map.
 */
package com.telnonex.camerablur.stickerview.scrapbook;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.Elmeza.DSLRCamera.AutoBlurBackground.BlurEffect.R;
import com.telnonex.camerablur.brush.blur.BitmapLoader;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Grid of saved images: each row shows a small copy of the image and its date. The small copies
 * are kept by path until release().
 */
class BlurImageAdapter extends BaseAdapter {
    private static final int THUMB_WIDTH = 200;
    private final Context context;
    private final int layout;
    private ArrayList<SavedImageItem> items;
    /**
     * Keyed by path, so a file listed twice shares one bitmap.
     */
    private final HashMap<String, Bitmap> thumbs = new HashMap<String, Bitmap>();

    BlurImageAdapter(Context context, int layout, ArrayList<SavedImageItem> items) {
        this.context = context;
        this.layout = layout;
        this.items = items;
    }

    /**
     * The cache is kept across updates, so paths that are still listed reuse their bitmap.
     */
    void updateItems(ArrayList<SavedImageItem> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    void release() {
        for (Bitmap b : thumbs.values()) {
            // Entries may hold null, because getView stores whatever the loader returned.
            if (b != null) b.recycle();
        }
        thumbs.clear();
    }

    public int getCount() {
        return items.size();
    }

    public Object getItem(int position) {
        return items.get(position);
    }

    public long getItemId(int position) {
        return position;
    }

    public View getView(int position, View view, ViewGroup parent) {
        if (view == null) {
            view = LayoutInflater.from(context).inflate(layout, parent, false);
        }
        SavedImageItem item = items.get(position);
        // containsKey also finds a stored null, so a path whose load gave null is not loaded
        // again.
        if (!thumbs.containsKey(item.path)) {
            thumbs.put(item.path, new BitmapLoader(context).loadScaledBitmap(item.path, THUMB_WIDTH));
        }
        ((ImageView) view.findViewById(R.id.imageViewItem)).setImageBitmap(thumbs.get(item.path));
        ((TextView) view.findViewById(R.id.textViewDate)).setText(item.date);
        return view;
    }
}
