/*
 * Cycles the text dialog's alignment on each tap of the align button: centre (mode 1) to left (2)
 * to right (3) and back to centre. Each step sets the edit text's gravity and the button's icon to
 * match. Every tap also gives the align button a black background and the other five text tool
 * buttons the ib_text_dialog_6 drawable.
 */
package com.telnonex.camerablur.stickerview.scrapbook;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;

import com.Elmeza.DSLRCamera.AutoBlurBackground.BlurEffect.R;

class ScrapBookAlignClickListener implements View.OnClickListener {
    final Act_Auto_Insta_ScrapBook activity;

    ScrapBookAlignClickListener(Act_Auto_Insta_ScrapBook activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        this.activity.textKeyboardButton.setBackgroundResource(R.drawable.ib_text_dialog_6);
        this.activity.textFontButton.setBackgroundResource(R.drawable.ib_text_dialog_6);
        this.activity.textColorButton.setBackgroundResource(R.drawable.ib_text_dialog_6);
        this.activity.textTexturesButton.setBackgroundResource(R.drawable.ib_text_dialog_6);
        this.activity.textAlignButton.setBackgroundColor(Color.BLACK);
        this.activity.textDoneButton.setBackgroundResource(R.drawable.ib_text_dialog_6);
        // An alignMode other than 1, 2 or 3 matches no branch, so such a tap changes only the
        // button backgrounds.
        if (this.activity.alignMode == 1) {
            this.activity.alignMode = 2;
            this.activity.textEditText.setGravity(Gravity.LEFT);
            this.activity.textAlignButton.setImageResource(R.drawable.ib_text_dialog_12);
        } else if (this.activity.alignMode == 2) {
            this.activity.alignMode = 3;
            this.activity.textEditText.setGravity(Gravity.RIGHT);
            this.activity.textAlignButton.setImageResource(R.drawable.ib_text_dialog_13);
        } else if (this.activity.alignMode == 3) {
            this.activity.alignMode = 1;
            this.activity.textEditText.setGravity(Gravity.CENTER);
            this.activity.textAlignButton.setImageResource(R.drawable.ib_text_dialog_11);
        }
    }
}
