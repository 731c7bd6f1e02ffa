/*
 * Switches the text dialog to background colours. It highlights the textures button, hides the
 * keyboard, font grid and colour grid, then shows secondColorGrid and colorRow. The grid is filled
 * with a BackgroundColorAdapter over the same StickerResources.colors palette the text colour tab
 * uses.
 */
package com.telnonex.camerablur.stickerview.scrapbook;

import android.graphics.Color;
import android.view.View;

import com.Elmeza.DSLRCamera.AutoBlurBackground.BlurEffect.R;

class ShowTextureGridListener implements View.OnClickListener {
    final Act_Auto_Insta_Square activity;

    ShowTextureGridListener(Act_Auto_Insta_Square editActivity) {
        this.activity = editActivity;
    }

    @Override
    public void onClick(View v) {
        activity.keyboardButton.setBackgroundResource(R.drawable.ib_text_dialog_6);
        activity.typefaceButton.setBackgroundResource(R.drawable.ib_text_dialog_6);
        activity.colorButton.setBackgroundResource(R.drawable.ib_text_dialog_6);
        // Same toolbar pattern as the other tabs, with texturesButton as the black one.
        activity.texturesButton.setBackgroundColor(Color.BLACK);
        activity.alignButton.setBackgroundResource(R.drawable.ib_text_dialog_6);
        activity.doneButton.setBackgroundResource(R.drawable.ib_text_dialog_6);

        Act_Auto_Insta_Square.hideKeyboard(activity, activity.textEditor);
        activity.fontGrid.setVisibility(View.GONE);
        activity.colorGrid.setVisibility(View.GONE);
        activity.secondColorGrid.setVisibility(View.VISIBLE);
        // The colour and font tabs set colorRow to GONE, so the row appears only alongside this
        // grid.
        activity.colorRow.setVisibility(View.VISIBLE);
        // A new adapter is built on every click and replaces textureAdapter.
        activity.textureAdapter = new BackgroundColorAdapter(activity, R.layout.item_2, StickerResources.colors, activity);
        // Each tap builds a fresh adapter and sets it, replacing the previous textureAdapter.
        activity.secondColorGrid.setAdapter(activity.textureAdapter);
    }
}
