/*
 * Asks the input method manager to show the soft keyboard for the activity's text editor.
 * TextFocusListener posts it, so it runs after the focus change has been handled.
 */
package com.telnonex.camerablur.stickerview.scrapbook;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

class ShowKeyboardRunnable implements Runnable {
    final TextFocusListener listener;

    ShowKeyboardRunnable(TextFocusListener textFocusListener) {
        this.listener = textFocusListener;
    }

    @Override
    public void run() {
        ((InputMethodManager) listener.activity.getSystemService(
                Context.INPUT_METHOD_SERVICE)).showSoftInput(
                listener.activity.textEditor, InputMethodManager.SHOW_IMPLICIT);
    }
}
