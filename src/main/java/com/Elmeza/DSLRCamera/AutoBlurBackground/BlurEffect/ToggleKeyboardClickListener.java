/*
 * Handles the keyboard toolbar button by marking it as the active tab and toggling the soft
 * keyboard; grid and panel visibility are left as they were.
 */
package com.Elmeza.DSLRCamera.AutoBlurBackground.BlurEffect;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/** Toolbar "keyboard" button: highlights itself as selected, resets the other toolbar
 *  buttons, and toggles the soft keyboard via InputMethodManager.toggleSoftInput. */
class ToggleKeyboardClickListener implements View.OnClickListener {
    final Act_Auto_Blur activity;

    ToggleKeyboardClickListener(Act_Auto_Blur activity) {
        this.activity = activity;
    }

    /**
     * toggleSoftInput with SHOW_FORCED flips the keyboard state, so it appears if hidden and
     * closes if already shown.
     */
    @Override
    public void onClick(View v) {
        // Black marks this button as active; the other five are reset to ib_text_dialog_6.
        activity.keyboardButton.setBackgroundColor(Color.BLACK);
        activity.typefaceButton.setBackgroundResource(R.drawable.ib_text_dialog_6);
        activity.colorButton.setBackgroundResource(R.drawable.ib_text_dialog_6);
        activity.texturesButton.setBackgroundResource(R.drawable.ib_text_dialog_6);
        activity.alignButton.setBackgroundResource(R.drawable.ib_text_dialog_6);
        activity.doneButton.setBackgroundResource(R.drawable.ib_text_dialog_6);
        ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
    }
}
