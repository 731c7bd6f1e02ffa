/*
 * Handles a tap on a shape item: it updates the selection, then decodes the fill mask for the
 * stored position from BlurMasks.maskFillIds and redraws the preview tinted with the current
 * static shapeColor.
 */
package com.Elmeza.DSLRCamera.AutoBlurBackground.BlurEffect;

import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.AdapterView;

class ShapeItemClickListener implements AdapterView.OnItemClickListener {

    final Act_Auto_Blur_Select_Shape shapeActivity;

    ShapeItemClickListener(Act_Auto_Blur_Select_Shape shapeActivity) {
        this.shapeActivity = shapeActivity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The retint below reads the static selectedPosition, not the position argument.
        shapeActivity.setSelectedPosition(position);
        // The selected position is stored and the preview retinted with it on every path.
        shapeActivity.selectedImageView.setImageBitmap(Act_Auto_Blur_Select_Shape.tintBitmap(BitmapFactory.decodeResource(shapeActivity.getResources(), BlurMasks.maskFillIds[Act_Auto_Blur_Select_Shape.selectedPosition]), Act_Auto_Blur_Select_Shape.shapeColor));
    }
}
