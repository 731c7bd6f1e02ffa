/*
 * Selects painting with the brush. The brush button is highlighted, its size panel is shown, the
 * blur panel is hidden, and brushSizeUpdating is turned on. Zoom is turned off and setBrushMode(1,
 * 1) is applied.
 */
package com.telnonex.camerablur.brush.blur;

import android.view.View;

import com.Elmeza.DSLRCamera.AutoBlurBackground.BlurEffect.R;

class BrushOnClickListener implements View.OnClickListener
{
	final Act_Auto_Blur_Brush brush;
	
	BrushOnClickListener(Act_Auto_Blur_Brush brush)
	{
		this.brush = brush;
	}
	
	@Override
	public void onClick(View v)
	{
		brush.zoomImage.setBackgroundResource(R.drawable.ib_zoom1);
		brush.blurImage.setBackgroundResource(R.drawable.ib_blur1);
		brush.undoImage.setBackgroundResource(R.drawable.ib_undo1);
		brush.brushImage.setBackgroundResource(R.drawable.ib_brush2);
		brush.resetImage.setBackgroundResource(R.drawable.ib_reset1);
		
		brush.brushLayout.setVisibility(View.VISIBLE);
		// INVISIBLE rather than GONE keeps the blur panel's space in the layout while the brush
		// panel is shown.
		brush.blurLayout.setVisibility(View.INVISIBLE);
		brush.brushSizeUpdating = true;
		brush.zoomMode = false;		
		brush.setBrushMode(1, 1);
	}

}
