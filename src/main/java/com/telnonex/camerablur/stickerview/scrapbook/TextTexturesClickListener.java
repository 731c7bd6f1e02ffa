/*
 * Switches the text dialog to its textures tab, following the same steps as the colour tab's
 * listener but with the textures button painted black. Both textureGrid and colorLayout are made
 * visible. Each click builds a new BackgroundColorAdapter over the same StickerResources.colors
 * list the colour tab uses, stores it on the activity and installs it on textureGrid.
 */
package com.telnonex.camerablur.stickerview.scrapbook;

import android.graphics.Color;
import android.view.View;

import com.Elmeza.DSLRCamera.AutoBlurBackground.BlurEffect.R;

/**
 * Marks the textures tab, hides the keyboard, and shows the background colour grid with the alpha
 * row.
 */
class TextTexturesClickListener implements View.OnClickListener {
    final Act_Auto_Insta_ScrapBook activity;

    TextTexturesClickListener(Act_Auto_Insta_ScrapBook activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        this.activity.textKeyboardButton.setBackgroundResource(R.drawable.ib_text_dialog_6);
        this.activity.textFontButton.setBackgroundResource(R.drawable.ib_text_dialog_6);
        this.activity.textColorButton.setBackgroundResource(R.drawable.ib_text_dialog_6);
        this.activity.textTexturesButton.setBackgroundColor(Color.BLACK);
        this.activity.textAlignButton.setBackgroundResource(R.drawable.ib_text_dialog_6);
        this.activity.textDoneButton.setBackgroundResource(R.drawable.ib_text_dialog_6);
        Act_Auto_Insta_ScrapBook.hideKeyboard(this.activity, this.activity.textEditText);
        // Of the three grids, only textureGrid ends up visible. colorLayout is the one extra view
        // shown, and the colour tab's listener hides it again.
        this.activity.fontGrid.setVisibility(View.GONE);
        this.activity.textColorGrid.setVisibility(View.GONE);
        this.activity.textureGrid.setVisibility(View.VISIBLE);
        this.activity.colorLayout.setVisibility(View.VISIBLE);
        this.activity.textureAdapter = new BackgroundColorAdapter(this.activity, R.layout.item_2, StickerResources.colors, this.activity);
        this.activity.textureGrid.setAdapter(this.activity.textureAdapter);
    }
}
