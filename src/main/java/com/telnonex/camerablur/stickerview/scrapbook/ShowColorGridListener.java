/*
 * Switches the text dialog to the text colour palette. It highlights the colour button, hides the
 * keyboard, font grid, texture grid and colour row, and fills the colour grid with a new
 * ColorAdapter over StickerResources.colors.
 */
package com.telnonex.camerablur.stickerview.scrapbook;

import android.graphics.Color;
import android.view.View;

import com.Elmeza.DSLRCamera.AutoBlurBackground.BlurEffect.R;

class ShowColorGridListener implements View.OnClickListener {
    final Act_Auto_Insta_Square activity;

    ShowColorGridListener(Act_Auto_Insta_Square activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Shared toolbar pattern: the chosen tab's button turns black and every other button is
        // reset to ib_text_dialog_6.
        activity.keyboardButton.setBackgroundResource(R.drawable.ib_text_dialog_6);
        activity.typefaceButton.setBackgroundResource(R.drawable.ib_text_dialog_6);
        activity.colorButton.setBackgroundColor(Color.BLACK);
        activity.texturesButton.setBackgroundResource(R.drawable.ib_text_dialog_6);
        activity.alignButton.setBackgroundResource(R.drawable.ib_text_dialog_6);
        activity.doneButton.setBackgroundResource(R.drawable.ib_text_dialog_6);

        Act_Auto_Insta_Square.hideKeyboard(activity, activity.textEditor);
        // After this, only colorGrid of the three grids is visible; colorRow, which the texture
        // tab shows, is hidden again.
        activity.fontGrid.setVisibility(View.GONE);
        activity.colorGrid.setVisibility(View.VISIBLE);
        activity.secondColorGrid.setVisibility(View.GONE);
        activity.colorRow.setVisibility(View.GONE);
        // A new adapter replaces the previous one on every tap; the activity is passed both as the
        // context and as the last argument.
        activity.colorAdapter = new ColorAdapter(activity, R.layout.item_2, StickerResources.colors, activity);
        activity.colorGrid.setAdapter(activity.colorAdapter);
    }
}
