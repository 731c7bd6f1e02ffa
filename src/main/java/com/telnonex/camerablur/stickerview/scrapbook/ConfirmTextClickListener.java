/*
 * Finishes text entry. If the editor is empty, a toast appears and the dialog stays open.
 * Otherwise the editor is locked, the toolbar highlight moves to the done button and the keyboard
 * is hidden. The editor's current look is then captured as a bitmap, added to the sticker view as
 * a DrawableSticker, and the dialog is closed.
 */
package com.telnonex.camerablur.stickerview.scrapbook;

import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.Toast;

import com.Elmeza.DSLRCamera.AutoBlurBackground.BlurEffect.R;

class ConfirmTextClickListener implements View.OnClickListener {
    final Act_Auto_Insta_Square activity;

    ConfirmTextClickListener(Act_Auto_Insta_Square editActivity) {
        this.activity = editActivity;
    }

    @Override
    public void onClick(View v) {
        // Only an empty string is refused; whitespace-only text counts as content.
        if (activity.textEditor.getText().toString().length() == 0) {
            Toast.makeText(activity, "Please Add Text", Toast.LENGTH_SHORT).show();
        } else {
            // Making the editor unfocusable stops further typing before its contents are captured.
            activity.textEditor.setFocusableInTouchMode(false);
            activity.textEditor.setFocusable(false);
            activity.textEditor.clearFocus();

            // Every toolbar button gets the ib_text_dialog_6 background except done, which turns
            // black to mark it as the active one.
            activity.keyboardButton.setBackgroundResource(R.drawable.ib_text_dialog_6);
            activity.typefaceButton.setBackgroundResource(R.drawable.ib_text_dialog_6);
            activity.colorButton.setBackgroundResource(R.drawable.ib_text_dialog_6);
            activity.texturesButton.setBackgroundResource(R.drawable.ib_text_dialog_6);
            activity.alignButton.setBackgroundResource(R.drawable.ib_text_dialog_6);
            activity.doneButton.setBackgroundColor(Color.BLACK);

            Act_Auto_Insta_Square.hideKeyboard(activity, activity.textEditor);
            // The bitmap comes from captureView on the editor, so the colour, alignment and font
            // set by the other listeners at this moment become the sticker image.
            BitmapDrawable bitmapDrawable = new BitmapDrawable(activity.getResources(), Act_Auto_Insta_Square.captureView(activity.textEditor));

            activity.stickerView.addSticker(new DrawableSticker(bitmapDrawable));
            // Dismissed only after the sticker is added, so the capture happens while the editor
            // is still laid out.
            activity.textDialog.dismiss();
        }
    }
}
