/*
 * Swallows every touch on the view it is attached to. Returning true marks each event handled, so
 * the view's own onTouchEvent never runs.
 */
package com.telnonex.camerablur.stickerview.scrapbook;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

class NoTouchListener implements View.OnTouchListener {
    final Act_Auto_Insta_Square activity;

    NoTouchListener(Act_Auto_Insta_Square editActivity) {
        this.activity = editActivity;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // All touch events are ignored
        return true;
    }
}
