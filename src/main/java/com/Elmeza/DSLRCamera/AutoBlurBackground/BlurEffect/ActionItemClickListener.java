/*
 * Click handler for one FilterPopup row. It first reports the click to the popup's
 * SelectionListener, then closes the popup when the clicked item isn't selected.
 */
package com.Elmeza.DSLRCamera.AutoBlurBackground.BlurEffect;

import android.view.View;

class ActionItemClickListener implements View.OnClickListener {
    final FilterPopup owner;
    private final int position;
    private final int actionId;

    ActionItemClickListener(FilterPopup quickAction, int finalPosition, int itemId) {
        this.owner = quickAction;
        this.position = finalPosition;
        this.actionId = itemId;
    }

    @Override
    public void onClick(View v) {
        if (this.owner.itemClickListener != null) {
            this.owner.itemClickListener.onItemClick(this.owner, this.position, this.actionId);
        }
        // dismissedByAction is set before dismiss so that FilterPopup.onDismiss skips the dismiss
        // callback.
        if (!this.owner.getItem(this.position).isSelected()) {
            this.owner.dismissedByAction = true;
            this.owner.dismiss();
        }
    }
}
