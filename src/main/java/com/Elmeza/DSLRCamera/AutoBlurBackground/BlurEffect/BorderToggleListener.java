/*
 * Each click flips the shared showBorder flag of BlurApplication and swaps the shape screen's
 * border icon to match: ib_no_border when the flag is turned off, ib_border when it is turned on.
 */
package com.Elmeza.DSLRCamera.AutoBlurBackground.BlurEffect;

import static com.telnonex.camerablur.brush.blur.BlurApplication.showBorder;

import android.view.View;

class BorderToggleListener implements View.OnClickListener {

    final Act_Auto_Blur_Select_Shape shapeActivity;

    BorderToggleListener(Act_Auto_Blur_Select_Shape shapeActivity) {
        this.shapeActivity = shapeActivity;
    }

    @Override
    public void onClick(View view) {

        if (showBorder) {
            shapeActivity.borderView.setImageResource(R.drawable.ib_no_border);
            showBorder = false;
            return;
        }

        shapeActivity.borderView.setImageResource(R.drawable.ib_border);
        showBorder = true;
    }
}
