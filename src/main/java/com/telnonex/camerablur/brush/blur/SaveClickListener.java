/*
 * Hides the blur panel and hands the brush screen's merged bitmap to its saveImage method.
 */
package com.telnonex.camerablur.brush.blur;

import android.view.View;

class SaveClickListener implements View.OnClickListener
{
	final Act_Auto_Blur_Brush brush;
	
	SaveClickListener(Act_Auto_Blur_Brush brush)
	{
		this.brush = brush;
	}

	@Override
	public void onClick(View view) {
		brush.blurLayout.setVisibility(View.GONE);
		brush.saveImage(brush.getMergedBitmap());
	}

}
