/*
 * Closes the dialog without touching the brush screen; the click handler never uses the held
 * activity.
 */
package com.telnonex.camerablur.brush.blur;

import android.content.DialogInterface;

class DialogCancelListener implements DialogInterface.OnClickListener
{
	final Act_Auto_Blur_Brush brush;

	DialogCancelListener(Act_Auto_Blur_Brush brush)
	{
		this.brush = brush;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int clickId)
	{
		dialog.cancel();
	}

}
