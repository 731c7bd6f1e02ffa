/*
 * ArrayAdapter that shows each Integer item as an image, treating the value as a drawable resource
 * id.
 */
package com.Elmeza.DSLRCamera.AutoBlurBackground.BlurEffect;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;

import java.util.ArrayList;

public class IconAdapter extends ArrayAdapter<Integer> {
    public IconAdapter(Context context, int resource, ArrayList<Integer> items) {
        super(context, resource, items);
    }

    @Override
    @SuppressLint("ViewHolder")
    public View getView(int position, View convertView, ViewGroup parent) {
        // Items are drawable ids; a null item fails on unboxing.
        Integer icon = getItem(position);
        // Each call inflates a fresh item_5 row, using parent for layout params without adding the
        // row to it.
        View v = ((LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.item_5, parent, false);
        // The holder lives only for this call and just carries the image view.
        ViewHolder viewHolder = new ViewHolder(this);
        viewHolder.image = (ImageView) v.findViewById(R.id.imageViewItem);
        viewHolder.image.setImageResource(icon);
        return v;
    }
}
