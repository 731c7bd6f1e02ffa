/*
 * Switches the brush screen to blur mode. The blur button gets its highlighted drawable, the brush
 * panel is removed, the blur panel is shown, zoom mode is turned off and setBrushMode(1, 1) is
 * called.
 */
package com.telnonex.camerablur.brush.blur;

import android.view.View;

import com.Elmeza.DSLRCamera.AutoBlurBackground.BlurEffect.R;

class BlurModeClickListener implements View.OnClickListener
{
	final Act_Auto_Blur_Brush brush;
	
	BlurModeClickListener(Act_Auto_Blur_Brush brush)
	{
		this.brush = brush;
	}

	@Override
	public void onClick(View v) 
	{
		// The other four toolbar buttons get their plain drawables, so only the selected one
		// appears highlighted.
		brush.zoomImage.setBackgroundResource(R.drawable.ib_zoom1);
		brush.blurImage.setBackgroundResource(R.drawable.ib_blur2);
		brush.undoImage.setBackgroundResource(R.drawable.ib_undo1);
		brush.brushImage.setBackgroundResource(R.drawable.ib_brush1);
		brush.resetImage.setBackgroundResource(R.drawable.ib_reset1);

		brush.brushLayout.setVisibility(View.GONE);
		brush.zoomMode = false;
		brush.blurLayout.setVisibility(View.VISIBLE);
		brush.setBrushMode(1, 1);
	}

}
