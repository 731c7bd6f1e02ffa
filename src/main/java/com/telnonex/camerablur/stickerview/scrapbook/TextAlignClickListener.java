/*
 * Cycles the text editor's alignment on each tap and swaps the align button's icon to match.
 * Before that, it moves the toolbar highlight to the align button. alignMode on the activity holds
 * the current step between taps.
 */
package com.telnonex.camerablur.stickerview.scrapbook;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;

import com.Elmeza.DSLRCamera.AutoBlurBackground.BlurEffect.R;

class TextAlignClickListener implements View.OnClickListener {
    final Act_Auto_Insta_Square activity;

    TextAlignClickListener(Act_Auto_Insta_Square editActivity) {
        this.activity = editActivity;
    }

    @Override
    public void onClick(View v) {
        activity.keyboardButton.setBackgroundResource(R.drawable.ib_text_dialog_6);
        activity.typefaceButton.setBackgroundResource(R.drawable.ib_text_dialog_6);
        activity.colorButton.setBackgroundResource(R.drawable.ib_text_dialog_6);
        activity.texturesButton.setBackgroundResource(R.drawable.ib_text_dialog_6);
        // The highlight changes even when alignMode matches no branch below.
        activity.alignButton.setBackgroundColor(Color.BLACK);
        activity.doneButton.setBackgroundResource(R.drawable.ib_text_dialog_6);

        // Any alignMode other than 1, 2 or 3 matches no branch, so the tap changes only the
        // highlight.
        if (activity.alignMode == 1) {
            // The cycle runs 1 to 2 to 3 and back to 1: from mode 1 the text goes left, from 2
            // right, from 3 centred. Example: starting at 3, three taps give centre, then left,
            // then right.
            activity.alignMode = 2;
            activity.textEditor.setGravity(Gravity.LEFT);
            // Each branch pairs the new gravity with its icon: ib_text_dialog_12 for left, 13 for
            // right, 11 for centre.
            activity.alignButton.setImageResource(R.drawable.ib_text_dialog_12);
        } else if (activity.alignMode == 2) {
            activity.alignMode = 3;
            activity.textEditor.setGravity(Gravity.RIGHT);
            activity.alignButton.setImageResource(R.drawable.ib_text_dialog_13);
        } else if (activity.alignMode == 3) {
            activity.alignMode = 1;
            activity.textEditor.setGravity(Gravity.CENTER);
            activity.alignButton.setImageResource(R.drawable.ib_text_dialog_11);
        }
    }
}
