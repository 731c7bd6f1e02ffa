/*
 * Called by FilterPopup.onDismiss when the popup closed without an item click.
 */
package com.Elmeza.DSLRCamera.AutoBlurBackground.BlurEffect;

public interface DismissCallback {
    void onDismissed();
}
