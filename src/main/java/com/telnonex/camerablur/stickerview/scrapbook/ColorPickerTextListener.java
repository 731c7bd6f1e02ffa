/*
 * Applies a colour picked in an AmbilWarna dialog to the edit text's text colour. Unlike the
 * background picker, it stores the colour in no field.
 */
package com.telnonex.camerablur.stickerview.scrapbook;

import yuku.ambilwarna.AmbilWarnaDialog;

class ColorPickerTextListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final Act_Auto_Insta_ScrapBook activity;

    ColorPickerTextListener(Act_Auto_Insta_ScrapBook activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        this.activity.textEditText.setTextColor(color);
    }
}
