/*
 * Runs the brush screen's resetBackground, then closes the dialog that offered it.
 */
package com.telnonex.camerablur.brush.blur;

import android.content.DialogInterface;

class DialogResetListener implements DialogInterface.OnClickListener
{
	final Act_Auto_Blur_Brush brush;

	DialogResetListener(Act_Auto_Blur_Brush brush)
	{
		this.brush = brush;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int clickId) 
	{
		brush.resetBackground();
		dialog.cancel();
	}

}
