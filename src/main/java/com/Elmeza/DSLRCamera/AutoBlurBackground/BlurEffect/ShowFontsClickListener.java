/*
 * Switches the text toolbar to its font tab: highlights the typeface button, hides the keyboard
 * and the color panels, then rebuilds and attaches the font adapter.
 */
package com.Elmeza.DSLRCamera.AutoBlurBackground.BlurEffect;

import android.graphics.Color;
import android.view.View;

import com.telnonex.camerablur.stickerview.scrapbook.FontAdapter;

/** Toolbar typeface button: shows the font grid, backed by a FontAdapter at
 *  R.layout.item_3 over the font paths list. */
class ShowFontsClickListener implements View.OnClickListener {
    final Act_Auto_Blur activity;

    ShowFontsClickListener(Act_Auto_Blur activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Of the six toolbar buttons, only typefaceButton turns black; the other five return to
        // the ib_text_dialog_6 drawable.
        activity.keyboardButton.setBackgroundResource(R.drawable.ib_text_dialog_6);
        activity.typefaceButton.setBackgroundColor(Color.BLACK);
        activity.colorButton.setBackgroundResource(R.drawable.ib_text_dialog_6);
        activity.texturesButton.setBackgroundResource(R.drawable.ib_text_dialog_6);
        activity.alignButton.setBackgroundResource(R.drawable.ib_text_dialog_6);
        activity.doneButton.setBackgroundResource(R.drawable.ib_text_dialog_6);
        // The keyboard is hidden through the activity's static hideKeyboard with textEditText
        // before fontGrid is shown.
        Act_Auto_Blur.hideKeyboard(activity, activity.textEditText);
        activity.fontGrid.setVisibility(View.VISIBLE);
        activity.colorGrid.setVisibility(View.GONE);
        activity.secondColorGrid.setVisibility(View.GONE);
        activity.colorsLayout.setVisibility(View.GONE);
        // Each click builds a new FontAdapter over activity.fontPaths and replaces
        // activity.fontAdapter with it; the activity serves both as the context and as the
        // adapter's last argument.
        activity.fontAdapter = new FontAdapter(activity, R.layout.item_3, activity.fontPaths, activity);
        activity.fontGrid.setAdapter(activity.fontAdapter);
    }
}
