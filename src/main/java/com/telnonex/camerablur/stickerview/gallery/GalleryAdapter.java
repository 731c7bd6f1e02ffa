/*
 * Supplies one ImageView per file in the gallery's list and uses the position as the item id. The
 * image loader fetches each thumbnail from the file's URI string, so the list holds only File
 * objects.
 */
package com.telnonex.camerablur.stickerview.gallery;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.Elmeza.DSLRCamera.AutoBlurBackground.BlurEffect.R;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.io.File;
import java.util.List;

/**
 * Grid cells of the gallery: one thumbnail per photo file, loaded by the image loader.
 */
class GalleryAdapter extends BaseAdapter {

    private final Context context;
    /**
     * This is the activity's own list, so positions here match the ones the click listener reads.
     */
    private final List<File> photos;

    GalleryAdapter(Context context, List<File> photos) {
        this.context = context;
        this.photos = photos;
    }

    @Override
    public int getCount() {
        return photos.size();
    }

    @Override
    public Object getItem(int position) {
        return photos.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Reuses convertView when the grid offers one. Inflating with false takes layout
        // parameters from the grid without attaching the view; the cast needs item_gallery's root
        // to be an ImageView.
        ImageView cell = (ImageView) (convertView != null ? convertView
                : LayoutInflater.from(context).inflate(R.layout.item_gallery, parent, false));
        // A recycled cell gets a new display request for the file at its new position.
        ImageLoader.getInstance().displayImage(Uri.fromFile(photos.get(position)).toString(), cell);
        return cell;
    }
}
