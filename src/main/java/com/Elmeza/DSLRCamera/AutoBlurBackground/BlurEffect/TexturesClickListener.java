/*
 * Textures button handler for the text dialog. It marks the button as active, hides the keyboard,
 * and replaces the font and colour grids with a grid of background colours from
 * StickerResources.colors.
 */
package com.Elmeza.DSLRCamera.AutoBlurBackground.BlurEffect;

import android.graphics.Color;
import android.view.View;

import com.telnonex.camerablur.stickerview.scrapbook.BackgroundColorAdapter;
import com.telnonex.camerablur.stickerview.scrapbook.StickerResources;

class TexturesClickListener implements View.OnClickListener {
    final Act_Auto_Blur activity;

    TexturesClickListener(Act_Auto_Blur activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Textures turns black and the other buttons get ib_text_dialog_6, as with the other
        // dialog buttons.
        this.activity.keyboardButton.setBackgroundResource(R.drawable.ib_text_dialog_6);
        this.activity.typefaceButton.setBackgroundResource(R.drawable.ib_text_dialog_6);
        this.activity.colorButton.setBackgroundResource(R.drawable.ib_text_dialog_6);
        this.activity.texturesButton.setBackgroundColor(Color.BLACK);
        this.activity.alignButton.setBackgroundResource(R.drawable.ib_text_dialog_6);
        this.activity.doneButton.setBackgroundResource(R.drawable.ib_text_dialog_6);
        // Hides the keyboard through the same helper that DoneClickListener uses.
        Act_Auto_Blur.hideKeyboard(this.activity, this.activity.textEditText);
        // Only the second grid shows, listing the textures.
        this.activity.fontGrid.setVisibility(View.GONE);
        this.activity.colorGrid.setVisibility(View.GONE);
        this.activity.secondColorGrid.setVisibility(View.VISIBLE);
        this.activity.colorsLayout.setVisibility(View.VISIBLE);
        // A new BackgroundColorAdapter is built on every click and kept in textureAdapter. The
        // activity is passed both as the context and as the last argument.
        this.activity.textureAdapter = new BackgroundColorAdapter(this.activity, R.layout.item_2, StickerResources.colors, this.activity);
        this.activity.secondColorGrid.setAdapter(this.activity.textureAdapter);
    }
}
