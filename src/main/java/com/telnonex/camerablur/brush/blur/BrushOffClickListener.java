/*
 * Puts the brush screen into zoom mode. The zoom button is highlighted, brush-size updates stop,
 * the brush panel is hidden but keeps its layout space, and the blur panel is removed.
 */
package com.telnonex.camerablur.brush.blur;

import android.view.View;

import com.Elmeza.DSLRCamera.AutoBlurBackground.BlurEffect.R;

class BrushOffClickListener implements View.OnClickListener
{
	final Act_Auto_Blur_Brush brush;
	
	BrushOffClickListener(Act_Auto_Blur_Brush brush)
	{
		this.brush = brush;
	}

	@Override
	public void onClick(View v) {
		brush.zoomImage.setBackgroundResource(R.drawable.ib_zoom2);
		brush.blurImage.setBackgroundResource(R.drawable.ib_blur1);
		brush.undoImage.setBackgroundResource(R.drawable.ib_undo1);
		brush.brushImage.setBackgroundResource(R.drawable.ib_brush1);
		brush.resetImage.setBackgroundResource(R.drawable.ib_reset1);
		
		brush.brushSizeUpdating = false;
		brush.brushLayout.setVisibility(View.INVISIBLE);
		brush.blurLayout.setVisibility(View.GONE);
		
		// Zoom mode ends up true whichever state it was in before.
		if(!brush.zoomMode)
		{
			brush.zoomMode = true;
		}
	}

}
