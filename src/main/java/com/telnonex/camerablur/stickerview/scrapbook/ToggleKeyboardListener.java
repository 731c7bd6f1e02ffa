/*
 * Handles the keyboard tab: highlights its button and flips the soft keyboard between shown and
 * hidden.
 */
package com.telnonex.camerablur.stickerview.scrapbook;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.Elmeza.DSLRCamera.AutoBlurBackground.BlurEffect.R;

class ToggleKeyboardListener implements View.OnClickListener {
    final Act_Auto_Insta_Square activity;

    ToggleKeyboardListener(Act_Auto_Insta_Square editActivity) {
        activity = editActivity;
    }

    @Override
    public void onClick(View v) {
        // Same highlight rule as the other tabs, with keyboardButton as the black one.
        activity.keyboardButton.setBackgroundColor(Color.BLACK);
        activity.typefaceButton.setBackgroundResource(R.drawable.ib_text_dialog_6);
        activity.colorButton.setBackgroundResource(R.drawable.ib_text_dialog_6);
        activity.texturesButton.setBackgroundResource(R.drawable.ib_text_dialog_6);
        activity.alignButton.setBackgroundResource(R.drawable.ib_text_dialog_6);
        activity.doneButton.setBackgroundResource(R.drawable.ib_text_dialog_6);

        InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Toggling opens the keyboard when it is hidden and closes it when it is shown, so two
        // taps return it to its first state. It gives the editor no focus, so typing still depends
        // on the editor being focusable.
        inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
    }
}
