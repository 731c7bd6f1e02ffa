/*
 * Receives the result of the colour picker opened by OpenColorPickerListener. Cancel leaves
 * everything unchanged; OK stores the colour and redraws the selected shape preview tinted with
 * it.
 */
package com.Elmeza.DSLRCamera.AutoBlurBackground.BlurEffect;

import static com.Elmeza.DSLRCamera.AutoBlurBackground.BlurEffect.Act_Auto_Blur_Select_Shape.selectedPosition;
import static com.Elmeza.DSLRCamera.AutoBlurBackground.BlurEffect.Act_Auto_Blur_Select_Shape.shapeColor;

import android.graphics.BitmapFactory;

import yuku.ambilwarna.AmbilWarnaDialog;

class ColorPickerColorListener implements AmbilWarnaDialog.OnAmbilWarnaListener {

    final OpenColorPickerListener clickListener;

    ColorPickerColorListener(OpenColorPickerListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        // The picked colour is stored in the static shapeColor, so later retints of the same mask
        // reuse it.
        shapeColor = color;
        // The fill mask at the static selectedPosition is decoded fresh from resources on each
        // call, so the tint is applied to the untinted mask and not to an earlier tinted preview.
        clickListener.shapeActivity.selectedImageView.setImageBitmap(Act_Auto_Blur_Select_Shape.tintBitmap(BitmapFactory.decodeResource(clickListener.shapeActivity.getResources(), BlurMasks.maskFillIds[selectedPosition]), color));
    }
}
