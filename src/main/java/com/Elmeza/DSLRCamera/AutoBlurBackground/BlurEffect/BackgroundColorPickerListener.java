package com.Elmeza.DSLRCamera.AutoBlurBackground.BlurEffect;

import yuku.ambilwarna.AmbilWarnaDialog;

/** AmbilWarna picker listener bound to the text editor background: the
 *  color-picked callback updates the textBackgroundColor field and applies the color
 *  to the overlay textEditText's background. */
class BackgroundColorPickerListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final Act_Auto_Blur activity;

    BackgroundColorPickerListener(Act_Auto_Blur activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        // The color is stored in the activity as well as applied, so other code can read the
        // chosen background later.
        activity.textBackgroundColor = color;
        activity.textEditText.setBackgroundColor(color);
    }
}
