/*
 * Handles the keyboard tab of the text toolbar. It marks the tab black, resets the other five tabs
 * to the shared drawable, and calls toggleSoftInput, which shows the soft keyboard if hidden and
 * hides it if shown. Unlike the font tab, it leaves the font, colour and texture panels as they
 * are.
 */
package com.telnonex.camerablur.stickerview.scrapbook;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.Elmeza.DSLRCamera.AutoBlurBackground.BlurEffect.R;

class KeyboardToggleClickListener implements View.OnClickListener {
    final Act_Auto_Insta_ScrapBook activity;

    KeyboardToggleClickListener(Act_Auto_Insta_ScrapBook activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        // Same highlighting scheme as TextFontClickListener: the active tab is black and the rest
        // use ib_text_dialog_6.
        this.activity.textKeyboardButton.setBackgroundColor(Color.BLACK);
        this.activity.textFontButton.setBackgroundResource(R.drawable.ib_text_dialog_6);
        this.activity.textColorButton.setBackgroundResource(R.drawable.ib_text_dialog_6);
        this.activity.textTexturesButton.setBackgroundResource(R.drawable.ib_text_dialog_6);
        this.activity.textAlignButton.setBackgroundResource(R.drawable.ib_text_dialog_6);
        this.activity.textDoneButton.setBackgroundResource(R.drawable.ib_text_dialog_6);
        ((InputMethodManager) this.activity.getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
    }
}
