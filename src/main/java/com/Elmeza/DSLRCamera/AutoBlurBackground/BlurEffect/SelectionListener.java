/*
 * Receives FilterPopup item clicks with the row index and the item's action id.
 */
package com.Elmeza.DSLRCamera.AutoBlurBackground.BlurEffect;

public interface SelectionListener {
	 void onItemClick(FilterPopup source, int pos, int actionId);
}
