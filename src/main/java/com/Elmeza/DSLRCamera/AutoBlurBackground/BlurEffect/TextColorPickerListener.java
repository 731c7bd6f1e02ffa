package com.Elmeza.DSLRCamera.AutoBlurBackground.BlurEffect;

import yuku.ambilwarna.AmbilWarnaDialog;

/** AmbilWarna picker listener bound to the text editor: the color-picked
 *  callback applies the selected color directly to the overlay textEditText. */
class TextColorPickerListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final Act_Auto_Blur activity;

    TextColorPickerListener(Act_Auto_Blur activity) {
        this.activity = activity;
    }

    /**
     * Cancelling the picker leaves the current text color unchanged.
     */
    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        // Only the view's color is set; no field records it, unlike the background picker.
        activity.textEditText.setTextColor(color);
    }
}
