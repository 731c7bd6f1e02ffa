/*
 * Posts ShowKeyboardRunnable to the editor's message queue on every focus change, whether focus is
 * gained or lost.
 */
package com.telnonex.camerablur.stickerview.scrapbook;

import android.view.View;

class TextFocusListener implements View.OnFocusChangeListener {
    final Act_Auto_Insta_Square activity;

    TextFocusListener(Act_Auto_Insta_Square editActivity) {
        this.activity = editActivity;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        activity.textEditor.post(new ShowKeyboardRunnable(this));
    }
}
