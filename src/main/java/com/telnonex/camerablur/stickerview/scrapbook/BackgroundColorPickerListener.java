/*
 * Receives the colour chosen in an AmbilWarna picker dialog and applies it as the text editor's
 * background; a cancel leaves everything as it was.
 */
package com.telnonex.camerablur.stickerview.scrapbook;

import yuku.ambilwarna.AmbilWarnaDialog;

class BackgroundColorPickerListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final Act_Auto_Insta_Square activity;

    BackgroundColorPickerListener(Act_Auto_Insta_Square editActivity) {
        this.activity = editActivity;
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        // Stored so the alpha seek bar can later rebuild the colour from these RGB channels.
        activity.backgroundColor = color;
        activity.textEditor.setBackgroundColor(color);
    }
}
