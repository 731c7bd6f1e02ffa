/*
 * On every focus change of the text field, gained or lost, posts ScrapBookShowKeyboardRunnable to
 * the field's queue, so it runs after the current event.
 */
package com.telnonex.camerablur.stickerview.scrapbook;

import android.view.View;

class ScrapBookTextFocusListener implements View.OnFocusChangeListener {
    final Act_Auto_Insta_ScrapBook activity;

    ScrapBookTextFocusListener(Act_Auto_Insta_ScrapBook activity) {
        this.activity = activity;
    }

    public void onFocusChange(View v, boolean hasFocus) {
        this.activity.textEditText.post(new ScrapBookShowKeyboardRunnable(this));
    }
}
