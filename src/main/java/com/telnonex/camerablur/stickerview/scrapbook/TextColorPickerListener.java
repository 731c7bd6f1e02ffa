/*
 * Applies the colour picked in an AmbilWarna dialog to the text editor's text; a cancel changes
 * nothing. Unlike the background picker, it stores no colour on the activity.
 */
package com.telnonex.camerablur.stickerview.scrapbook;

import yuku.ambilwarna.AmbilWarnaDialog;

class TextColorPickerListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final Act_Auto_Insta_Square activity;

    TextColorPickerListener(Act_Auto_Insta_Square editActivity) {
        this.activity = editActivity;
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        activity.textEditor.setTextColor(color);
    }
}
