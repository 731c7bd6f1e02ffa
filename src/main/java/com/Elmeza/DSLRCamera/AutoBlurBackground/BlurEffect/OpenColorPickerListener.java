package com.Elmeza.DSLRCamera.AutoBlurBackground.BlurEffect;

import android.view.View;

import yuku.ambilwarna.AmbilWarnaDialog;

class OpenColorPickerListener implements View.OnClickListener {

    final Act_Auto_Blur_Select_Shape shapeActivity;

    OpenColorPickerListener(Act_Auto_Blur_Select_Shape shapeActivity) {
        this.shapeActivity = shapeActivity;
    }

    @Override
    public void onClick(View view) {

        // Opens a colour picker starting at -1, whose int value is all bits set. The chosen colour
        // is handled by ColorPickerColorListener.
        new AmbilWarnaDialog(shapeActivity, -1, true, new ColorPickerColorListener(this)).show();
    }
}
