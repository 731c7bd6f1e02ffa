/*
 * Finishes the text dialog. Empty text only raises a toast and leaves the dialog open. Otherwise
 * the text field is frozen and the done button marked. The field's current look is then captured
 * into a bitmap, wrapped as a DrawableSticker and added to stickerView, and only then is the
 * dialog dismissed.
 */
package com.telnonex.camerablur.stickerview.scrapbook;

import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.Toast;

import com.Elmeza.DSLRCamera.AutoBlurBackground.BlurEffect.R;

class TextDoneClickListener implements View.OnClickListener {
    final Act_Auto_Insta_ScrapBook activity;

    TextDoneClickListener(Act_Auto_Insta_ScrapBook activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        // Only the raw length is checked, so text made of spaces alone counts as text and is
        // accepted.
        if (this.activity.textEditText.getText().toString().length() == 0) {
            Toast.makeText(this.activity, "Please Add Text", Toast.LENGTH_SHORT).show();
        } else {
            // Focusability is switched off before clearFocus so the field cannot take focus back.
            // Like the keyboard hiding below, this happens before captureView runs.
            this.activity.textEditText.setFocusableInTouchMode(false);
            this.activity.textEditText.setFocusable(false);
            this.activity.textEditText.clearFocus();
            this.activity.textKeyboardButton.setBackgroundResource(R.drawable.ib_text_dialog_6);
            this.activity.textFontButton.setBackgroundResource(R.drawable.ib_text_dialog_6);
            this.activity.textColorButton.setBackgroundResource(R.drawable.ib_text_dialog_6);
            this.activity.textTexturesButton.setBackgroundResource(R.drawable.ib_text_dialog_6);
            this.activity.textAlignButton.setBackgroundResource(R.drawable.ib_text_dialog_6);
            this.activity.textDoneButton.setBackgroundColor(Color.BLACK);
            Act_Auto_Insta_ScrapBook.hideKeyboard(this.activity, this.activity.textEditText);
            // The sticker holds a bitmap taken from the field at this moment, so later edits to
            // the field do not change the sticker already added.
            BitmapDrawable bitmapDrawable = new BitmapDrawable(this.activity.getResources(), Act_Auto_Insta_ScrapBook.captureView(this.activity.textEditText));
            this.activity.stickerView.addSticker(new DrawableSticker(bitmapDrawable));
            this.activity.textDialog.dismiss();
        }
    }
}
