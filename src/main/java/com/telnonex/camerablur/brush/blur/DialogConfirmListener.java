/*
 * Reloads the brush screen's image, then closes the dialog.
 */
package com.telnonex.camerablur.brush.blur;

import android.annotation.SuppressLint;
import android.content.DialogInterface;

class DialogConfirmListener implements DialogInterface.OnClickListener
{
	final Act_Auto_Blur_Brush brush;

	DialogConfirmListener(Act_Auto_Blur_Brush brush)
	{
		this.brush = brush;
	}
	
	@SuppressLint("InlinedApi")
	@Override
	public void onClick(DialogInterface dialog, int clickId) {
		// If reloadImage throws, the exception is swallowed and cancel is skipped, so the dialog
		// stays open.
		try {
			brush.reloadImage();
			dialog.cancel();
		} catch (Exception e) {
		}
	}
}
