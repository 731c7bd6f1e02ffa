/*
 * Switches the text dialog to font selection. It highlights the typeface button, hides the
 * keyboard, the colour grid, the texture grid and the colour row, then shows the font grid filled
 * with a FontAdapter over the activity's fontFiles.
 */
package com.telnonex.camerablur.stickerview.scrapbook;

import android.graphics.Color;
import android.view.View;

import com.Elmeza.DSLRCamera.AutoBlurBackground.BlurEffect.R;

class ShowFontListListener implements View.OnClickListener {
    final Act_Auto_Insta_Square activity;

    ShowFontListListener(Act_Auto_Insta_Square editActivity) {
        this.activity = editActivity;
    }

    @Override
    public void onClick(View v) {
        // Follows the toolbar pattern: typefaceButton turns black and the others return to
        // ib_text_dialog_6.
        activity.keyboardButton.setBackgroundResource(R.drawable.ib_text_dialog_6);
        activity.typefaceButton.setBackgroundColor(Color.BLACK);
        activity.colorButton.setBackgroundResource(R.drawable.ib_text_dialog_6);
        activity.texturesButton.setBackgroundResource(R.drawable.ib_text_dialog_6);
        activity.alignButton.setBackgroundResource(R.drawable.ib_text_dialog_6);
        activity.doneButton.setBackgroundResource(R.drawable.ib_text_dialog_6);

        Act_Auto_Insta_Square.hideKeyboard(activity, activity.textEditor);
        // Only fontGrid of the three grids stays visible, so the panels never stack.
        activity.fontGrid.setVisibility(View.VISIBLE);
        activity.colorGrid.setVisibility(View.GONE);
        activity.secondColorGrid.setVisibility(View.GONE);
        activity.colorRow.setVisibility(View.GONE);
        // The font list is shown through a FontAdapter stored in fontAdapter.
        activity.fontAdapter = new FontAdapter(activity, R.layout.item_3, activity.fontFiles, activity);
        // Because the adapter is rebuilt on each tap, fontFiles is read again and any change to it
        // since the last tap shows up.
        activity.fontGrid.setAdapter(activity.fontAdapter);
    }
}
