/*
 * Touch interceptor for BasePopupWindow that closes the popup on a touch outside it and leaves
 * every other touch alone.
 */
package com.Elmeza.DSLRCamera.AutoBlurBackground.BlurEffect;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

class OutsideTouchListener implements View.OnTouchListener {
    final BasePopupWindow popup;

    OutsideTouchListener(BasePopupWindow basePopupWindow) {
        this.popup = basePopupWindow;
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public boolean onTouch(View view, MotionEvent event) {
        // Only a touch outside the popup (ACTION_OUTSIDE) dismisses it
        if (event.getAction() != MotionEvent.ACTION_OUTSIDE) {
            // Returning false lets the popup handle all other touches normally.
            return false;
        }
        // Closes the PopupWindow directly rather than through BasePopupWindow.dismiss.
        this.popup.popupWindow.dismiss();
        return true;
    }
}
