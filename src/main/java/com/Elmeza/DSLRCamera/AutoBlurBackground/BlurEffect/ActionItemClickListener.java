package com.Elmeza.DSLRCamera.AutoBlurBackground.BlurEffect;

import android.view.View;

class ActionItemClickListener implements View.OnClickListener {
    final FilterPopup owner;
    private final int position;
    private final int actionId;

    ActionItemClickListener(FilterPopup owner, int position, int actionId) {
        this.owner = owner;
        this.position = position;
        this.actionId = actionId;
    }

    /**
     * The listener is told first. The popup then closes unless the item is selected, and
     * dismissedByAction is set beforehand so onDismiss skips the callback.
     */
    @Override
    public void onClick(View v) {
        if (this.owner.itemClickListener != null) {
            this.owner.itemClickListener.onItemClick(this.owner, this.position, this.actionId);
        }
        if (!this.owner.getItem(this.position).isSelected()) {
            this.owner.dismissedByAction = true;
            this.owner.dismiss();
        }
    }
}
