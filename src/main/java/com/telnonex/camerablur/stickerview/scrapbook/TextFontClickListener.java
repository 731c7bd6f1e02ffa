/*
 * Switches the text editor to the font tab. It highlights its button, hides the keyboard along
 * with the colour, texture and colour-layout panels, shows the font grid, and fills it with a
 * newly built FontAdapter over the activity's font paths.
 */
package com.telnonex.camerablur.stickerview.scrapbook;

import android.graphics.Color;
import android.view.View;

import com.Elmeza.DSLRCamera.AutoBlurBackground.BlurEffect.R;

class TextFontClickListener implements View.OnClickListener {
    final Act_Auto_Insta_ScrapBook activity;

    TextFontClickListener(Act_Auto_Insta_ScrapBook activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        this.activity.textKeyboardButton.setBackgroundResource(R.drawable.ib_text_dialog_6);
        this.activity.textFontButton.setBackgroundColor(Color.BLACK);
        this.activity.textColorButton.setBackgroundResource(R.drawable.ib_text_dialog_6);
        this.activity.textTexturesButton.setBackgroundResource(R.drawable.ib_text_dialog_6);
        this.activity.textAlignButton.setBackgroundResource(R.drawable.ib_text_dialog_6);
        this.activity.textDoneButton.setBackgroundResource(R.drawable.ib_text_dialog_6);
        Act_Auto_Insta_ScrapBook.hideKeyboard(this.activity, this.activity.textEditText);
        this.activity.fontGrid.setVisibility(View.VISIBLE);
        this.activity.textColorGrid.setVisibility(View.GONE);
        this.activity.textureGrid.setVisibility(View.GONE);
        this.activity.colorLayout.setVisibility(View.GONE);
        // A new adapter is built on every tap and replaces the previous one in fontAdapter. The
        // activity is passed twice, as the context and as a last argument whose use FontAdapter
        // defines.
        this.activity.fontAdapter = new FontAdapter(this.activity, R.layout.item_3, this.activity.fontPaths, this.activity);
        this.activity.fontGrid.setAdapter(this.activity.fontAdapter);
    }
}
