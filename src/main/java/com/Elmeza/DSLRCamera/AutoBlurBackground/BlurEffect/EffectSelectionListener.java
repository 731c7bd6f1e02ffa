package com.Elmeza.DSLRCamera.AutoBlurBackground.BlurEffect;

import static com.Elmeza.DSLRCamera.AutoBlurBackground.BlurEffect.Act_Auto_Blur.defaultBlurLevel;

class EffectSelectionListener implements SelectionListener {

    final Act_Auto_Blur blurActivity;

    EffectSelectionListener(Act_Auto_Blur blurActivity0) {
        blurActivity = blurActivity0;
    }

    @Override
    public void onItemClick(FilterPopup FilterPopup, int i, int i2) {
        // Position i maps to a filter index through the adapter. Reloading the assets then shows
        // the effect with the new index.
        defaultBlurLevel = blurActivity.filterAdapter.getItem(i).getActionId();
        blurActivity.loadStickerAssets();
    }
}
