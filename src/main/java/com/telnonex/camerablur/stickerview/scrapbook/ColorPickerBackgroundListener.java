/*
 * Receives the colour chosen in an AmbilWarna picker, stores it in the activity's
 * textBackgroundColor and paints it behind the edit text.
 */
package com.telnonex.camerablur.stickerview.scrapbook;

import yuku.ambilwarna.AmbilWarnaDialog;

class ColorPickerBackgroundListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final Act_Auto_Insta_ScrapBook activity;

    ColorPickerBackgroundListener(Act_Auto_Insta_ScrapBook activity) {
        this.activity = activity;
    }

    /**
     * Cancelling the picker keeps the previous background colour.
     */
    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        this.activity.textBackgroundColor = color;
        this.activity.textEditText.setBackgroundColor(color);
    }
}
