/*
 * Backs the sticker grid with a list of drawable ids. setStickers swaps the whole list, and
 * getView shows an id in the row's imageViewItem and stores it in the row's tag. The adapter
 * itself is every row's click listener: it reads that tag back and tells the EditorCallback which
 * sticker was chosen.
 */
package com.telnonex.camerablur.stickerview.scrapbook;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;

import com.Elmeza.DSLRCamera.AutoBlurBackground.BlurEffect.R;

/**
 * Grid of sticker drawables; a tap hands the drawable's id to onStickerSelected. The category
 * tabs swap the shown set through setStickers.
 */
public class StickerAdapter extends ArrayAdapter<Integer> implements View.OnClickListener {
    private final int layout;
    private final EditorCallback callback;

    public StickerAdapter(Context context, int layout, int[] stickerIds, EditorCallback callback) {
        super(context, layout);
        this.layout = layout;
        this.callback = callback;
        setStickers(stickerIds);
    }

    public void setStickers(int[] ids) {
        // Clearing first makes a category switch replace the grid rather than append to it; an
        // empty array leaves the grid empty.
        clear();
        for (int id : ids) {
            add(id);
        }
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        if (view == null) {
            view = LayoutInflater.from(getContext()).inflate(layout, parent, false);
        }
        ImageView image = (ImageView) view.findViewById(R.id.imageViewItem);
        image.setImageResource(getItem(position));
        // The tag is set on every bind, because a recycled row would otherwise still carry the id
        // of the item it showed before.
        view.setTag(getItem(position));
        view.setOnClickListener(this);
        return view;
    }

    @Override
    public void onClick(View v) {
        callback.onStickerSelected((Integer) v.getTag());
    }
}
