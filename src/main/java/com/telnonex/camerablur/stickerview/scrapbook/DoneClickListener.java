package com.telnonex.camerablur.stickerview.scrapbook;

import android.view.View;

/**
 * The filter screen's done button: saves the chosen result, or closes without one.
 */
class DoneClickListener implements View.OnClickListener {
    final Item_30 activity;

    DoneClickListener(Item_30 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // All the work is in effectSave; this listener keeps no state.
        activity.effectSave();
    }
}
