package com.Elmeza.DSLRCamera.AutoBlurBackground.BlurEffect;

import static com.Elmeza.DSLRCamera.AutoBlurBackground.BlurEffect.Act_Auto_Blur.defaultBlurLevel;

class ShapeSelectionListener implements SelectionListener {

    final Act_Auto_Blur blurActivity;

    ShapeSelectionListener(Act_Auto_Blur blurActivity0) {
        blurActivity = blurActivity0;
    }

    @Override
    public void onItemClick(FilterAdapter FilterAdapter, int i, int i2) {
        // Position i maps to a filter index through the adapter. Reloading the assets then shows
        // the effect with the new index.
        defaultBlurLevel = blurActivity.filterAdapter.getItem(i).getActionId();
        blurActivity.loadStickerAssets();
    }
}
