/*
 * Done button handler for the text dialog. It turns the typed text into a bitmap sticker, centres
 * that sticker on the sticker view and closes the dialog. Empty text only shows a toast and leaves
 * the dialog open.
 */
package com.Elmeza.DSLRCamera.AutoBlurBackground.BlurEffect;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;
import android.widget.Toast;

import com.telnonex.camerablur.stickerview.sticker.BitmapSticker;

class DoneClickListener implements View.OnClickListener {
    final Act_Auto_Blur activity;

    DoneClickListener(Act_Auto_Blur activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (this.activity.textEditText.getText().toString().length() == 0) {
            Toast.makeText(this.activity, "Please Add Text", Toast.LENGTH_SHORT).show();
            return;
        }
        // Focus is dropped and the keyboard hidden before the text view is captured.
        this.activity.textEditText.setFocusableInTouchMode(false);
        this.activity.textEditText.setFocusable(false);
        this.activity.textEditText.clearFocus();
        this.activity.keyboardButton.setBackgroundResource(R.drawable.ib_text_dialog_6);
        this.activity.typefaceButton.setBackgroundResource(R.drawable.ib_text_dialog_6);
        this.activity.colorButton.setBackgroundResource(R.drawable.ib_text_dialog_6);
        this.activity.texturesButton.setBackgroundResource(R.drawable.ib_text_dialog_6);
        this.activity.alignButton.setBackgroundResource(R.drawable.ib_text_dialog_6);
        // Black marks Done while the other buttons get ib_text_dialog_6.
        this.activity.doneButton.setBackgroundColor(Color.BLACK);
        Act_Auto_Blur.hideKeyboard(this.activity, this.activity.textEditText);
        Bitmap bmp = Act_Auto_Blur.captureView(this.activity.textEditText);
        // A null capture adds no sticker, but the view is still redrawn and the dialog still
        // closes.
        if (bmp != null) {
            this.activity.stickerView.addSticker(new BitmapSticker(bmp, this.activity.getResources()));
            // Centre the new text sticker in the sticker view
            int[] offset = new int[]{(this.activity.stickerView.getWidth() / 2) - (bmp.getWidth() / 2), (this.activity.stickerView.getHeight() / 2) - (bmp.getHeight() / 2)};
            // For a 1080 by 1920 view and a 400 by 100 bitmap the offset is {340, 910}.
            this.activity.stickerView.placeSticker(this.activity, true, offset);
        }
        this.activity.stickerView.invalidate();
        this.activity.textDialog.dismiss();
    }
}
