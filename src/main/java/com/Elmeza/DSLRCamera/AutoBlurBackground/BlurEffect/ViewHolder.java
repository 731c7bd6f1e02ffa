/*
 * Carries a row's image view for IconAdapter, along with a link to the adapter that made it.
 */
package com.Elmeza.DSLRCamera.AutoBlurBackground.BlurEffect;

import android.widget.ImageView;

class ViewHolder {
    public ImageView image;
    final IconAdapter adapter;

    ViewHolder(IconAdapter iconAdapter) {
        this.adapter = iconAdapter;
    }
}
