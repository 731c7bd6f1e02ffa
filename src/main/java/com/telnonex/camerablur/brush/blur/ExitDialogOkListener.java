/*
 * Confirms leaving the brush screen by finishing the activity first and then cancelling the
 * dialog. Any exception from either call is ignored, so a failing finish also skips the cancel.
 */
package com.telnonex.camerablur.brush.blur;

import android.annotation.SuppressLint;
import android.content.DialogInterface;

class ExitDialogOkListener implements DialogInterface.OnClickListener
{
	final Act_Auto_Blur_Brush brush;
	
	ExitDialogOkListener(Act_Auto_Blur_Brush brush)
	{
		this.brush = brush;
	}
	
	@SuppressLint("InlinedApi")
	@Override
	public void onClick(DialogInterface dialog, int clickId) {
		try {
			brush.finish();
			dialog.cancel();
		} catch (Exception e) {
			
		}
	}

}
