/*
 * Switches the text toolbar to its color tab: marks the color button as selected, hides the
 * keyboard and the other panels, and fills the color grid from StickerResources.colors.
 */
package com.Elmeza.DSLRCamera.AutoBlurBackground.BlurEffect;

import android.graphics.Color;
import android.view.View;

import com.telnonex.camerablur.stickerview.scrapbook.ColorAdapter;
import com.telnonex.camerablur.stickerview.scrapbook.StickerResources;

class ShowColorsClickListener implements View.OnClickListener {
    final Act_Auto_Blur activity;

    ShowColorsClickListener(Act_Auto_Blur activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Only colorButton turns black; the other five buttons get the ib_text_dialog_6 drawable,
        // which marks the color tab as selected.
        activity.keyboardButton.setBackgroundResource(R.drawable.ib_text_dialog_6);
        activity.typefaceButton.setBackgroundResource(R.drawable.ib_text_dialog_6);
        activity.colorButton.setBackgroundColor(Color.BLACK);
        activity.texturesButton.setBackgroundResource(R.drawable.ib_text_dialog_6);
        activity.alignButton.setBackgroundResource(R.drawable.ib_text_dialog_6);
        activity.doneButton.setBackgroundResource(R.drawable.ib_text_dialog_6);
        Act_Auto_Blur.hideKeyboard(activity, activity.textEditText);
        // Only colorGrid is left visible; fontGrid, secondColorGrid and colorsLayout are hidden.
        activity.fontGrid.setVisibility(View.GONE);
        activity.colorGrid.setVisibility(View.VISIBLE);
        activity.secondColorGrid.setVisibility(View.GONE);
        activity.colorsLayout.setVisibility(View.GONE);
        // Each click builds a new ColorAdapter, stores it in activity.colorAdapter and attaches
        // it; the activity is passed both as the context and as the last argument.
        activity.colorAdapter = new ColorAdapter(activity, R.layout.item_2, StickerResources.colors, activity);
        activity.colorGrid.setAdapter(activity.colorAdapter);
    }
}
