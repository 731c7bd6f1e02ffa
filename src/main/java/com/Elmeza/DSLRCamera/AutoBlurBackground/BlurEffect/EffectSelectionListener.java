package com.Elmeza.DSLRCamera.AutoBlurBackground.BlurEffect;

import static com.Elmeza.DSLRCamera.AutoBlurBackground.BlurEffect.Act_Auto_Blur.effectIndex;

/**
 * Popup click handler. The positions skip effects 3 to 5, so position 3 stores effect 6.
 */
class EffectSelectionListener implements SelectionListener {

    final Act_Auto_Blur blurActivity;

    EffectSelectionListener(Act_Auto_Blur blurActivity) {
        this.blurActivity = blurActivity;
    }

    @Override
    public void onItemClick(FilterPopup source, int pos, int actionId) {
        // Position pos maps to an effect index through the popup. Applying the effect again then
        // shows it with the new index.
        effectIndex = blurActivity.filterPopup.getItem(pos).getActionId();
        blurActivity.applyEffect();
    }
}
