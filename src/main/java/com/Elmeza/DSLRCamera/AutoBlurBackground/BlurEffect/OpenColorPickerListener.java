package com.Elmeza.DSLRCamera.AutoBlurBackground.BlurEffect;

import android.graphics.Color;
import android.view.View;

import yuku.ambilwarna.AmbilWarnaDialog;

class OpenColorPickerListener implements View.OnClickListener {

    final Act_Auto_Blur_Select_Shape shapeActivity;

    OpenColorPickerListener(Act_Auto_Blur_Select_Shape shapeActivity) {
        this.shapeActivity = shapeActivity;
    }

    @Override
    public void onClick(View view) {

        // Opens a colour picker starting at white. The chosen colour is handled by
        // ColorPickerColorListener.
        new AmbilWarnaDialog(shapeActivity, Color.WHITE, true, new ColorPickerColorListener(this)).show();
    }
}
