package com.telnonex.camerablur.stickerview.scrapbook;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.Elmeza.DSLRCamera.AutoBlurBackground.BlurEffect.R;

/**
 * Grid of sticker drawables; a tap hands the drawable's id to onStickerSelected. The category
 * tabs swap the shown set through setStickers.
 */
public class StickerAdapter extends BaseAdapter implements View.OnClickListener {
    private final Context context;
    private final int layout;
    private int[] stickerIds;
    private final EditorCallback callback;

    public StickerAdapter(Context context, int layout, int[] stickerIds, EditorCallback callback) {
        this.context = context;
        this.layout = layout;
        this.stickerIds = stickerIds;
        this.callback = callback;
    }

    public void setStickers(int[] ids) {
        stickerIds = ids;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return stickerIds.length;
    }

    @Override
    public Object getItem(int position) {
        return stickerIds[position];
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
        ImageView image = (ImageView) view.findViewById(R.id.imageViewItem);
        image.setImageResource(stickerIds[position]);
        view.setTag(stickerIds[position]);
        view.setOnClickListener(this);
        return view;
    }

    @Override
    public void onClick(View v) {
        callback.onStickerSelected((Integer) v.getTag());
    }
}
