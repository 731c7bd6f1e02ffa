package com.Elmeza.DSLRCamera.AutoBlurBackground.BlurEffect;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;

/** Toolbar "align" button: cycles the text alignment of the overlay editor through
 *  left -> right -> center, updating both alignMode and the align icon. */
class TextAlignClickListener implements View.OnClickListener {
    final Act_Auto_Blur activity;

    TextAlignClickListener(Act_Auto_Blur activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.keyboardButton.setBackgroundResource(R.drawable.ib_text_dialog_6);
        activity.typefaceButton.setBackgroundResource(R.drawable.ib_text_dialog_6);
        activity.colorButton.setBackgroundResource(R.drawable.ib_text_dialog_6);
        activity.texturesButton.setBackgroundResource(R.drawable.ib_text_dialog_6);
        // The align button is marked selected with a solid black background while every other
        // toolbar button gets the ib_text_dialog_6 drawable.
        activity.alignButton.setBackgroundColor(Color.BLACK);
        activity.doneButton.setBackgroundResource(R.drawable.ib_text_dialog_6);
        // alignMode cycles 1 -> 2 -> 3 -> 1 (left, right, center); any other value leaves
        // gravity, icon and alignMode unchanged.
        if (activity.alignMode == 1) {
            activity.alignMode = 2;
            activity.textEditText.setGravity(Gravity.LEFT);
            activity.alignButton.setImageResource(R.drawable.ib_text_dialog_12);
        } else if (activity.alignMode == 2) {
            activity.alignMode = 3;
            activity.textEditText.setGravity(Gravity.RIGHT);
            activity.alignButton.setImageResource(R.drawable.ib_text_dialog_13);
        } else if (activity.alignMode == 3) {
            activity.alignMode = 1;
            activity.textEditText.setGravity(Gravity.CENTER);
            activity.alignButton.setImageResource(R.drawable.ib_text_dialog_11);
        }
    }
}
