/*
 * Switches the text dialog to its colour tab. Five tab buttons get the plain dialog drawable, and
 * the colour button is painted black as the selected marker. The keyboard is closed, and only
 * textColorGrid stays visible. Each click builds a fresh ColorAdapter over StickerResources.colors
 * and installs it, replacing whatever adapter the grid held before.
 */
package com.telnonex.camerablur.stickerview.scrapbook;

import android.graphics.Color;
import android.view.View;

import com.Elmeza.DSLRCamera.AutoBlurBackground.BlurEffect.R;

/**
 * Marks the colour tab, hides the keyboard, and shows only the text colour grid.
 */
class TextColorClickListener implements View.OnClickListener {
    final Act_Auto_Insta_ScrapBook activity;

    TextColorClickListener(Act_Auto_Insta_ScrapBook activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        this.activity.textKeyboardButton.setBackgroundResource(R.drawable.ib_text_dialog_6);
        this.activity.textFontButton.setBackgroundResource(R.drawable.ib_text_dialog_6);
        this.activity.textColorButton.setBackgroundColor(Color.BLACK);
        this.activity.textTexturesButton.setBackgroundResource(R.drawable.ib_text_dialog_6);
        this.activity.textAlignButton.setBackgroundResource(R.drawable.ib_text_dialog_6);
        this.activity.textDoneButton.setBackgroundResource(R.drawable.ib_text_dialog_6);
        Act_Auto_Insta_ScrapBook.hideKeyboard(this.activity, this.activity.textEditText);
        this.activity.fontGrid.setVisibility(View.GONE);
        this.activity.textColorGrid.setVisibility(View.VISIBLE);
        this.activity.textureGrid.setVisibility(View.GONE);
        // colorLayout is made visible by the textures tab, so hiding it here keeps that tab's
        // extra row from staying on screen after switching.
        this.activity.colorLayout.setVisibility(View.GONE);
        // The activity is passed twice, as the context and as the fourth argument, and the adapter
        // is stored on the activity before being set on the grid.
        this.activity.textColorAdapter = new ColorAdapter(this.activity, R.layout.item_2, StickerResources.colors, this.activity);
        this.activity.textColorGrid.setAdapter(this.activity.textColorAdapter);
    }
}
