package com.telnonex.camerablur.stickerview.scrapbook;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

/**
 * Shows the soft keyboard for the text field when run on the UI thread.
 */
class ScrapBookShowKeyboardRunnable implements Runnable {
    /**
     * The activity is reached through the focus listener, so this runnable holds no reference of
     * its own.
     */
    final ScrapBookTextFocusListener listener;

    ScrapBookShowKeyboardRunnable(ScrapBookTextFocusListener listener) {
        this.listener = listener;
    }

    /**
     * SHOW_IMPLICIT only asks for the keyboard, so the input method may choose not to show it.
     */
    public void run() {
        ((InputMethodManager) this.listener.activity.getSystemService(Context.INPUT_METHOD_SERVICE))
                .showSoftInput(this.listener.activity.textEditText, InputMethodManager.SHOW_IMPLICIT);
    }
}
