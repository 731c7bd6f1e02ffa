/*
 * Handles the reset button. It highlights the button and hides both the brush and blur panels
 * while keeping their layout space. It then asks the brush screen to show its reset dialog and
 * calls setBrushMode(1, 1).
 */
package com.telnonex.camerablur.brush.blur;

import android.view.View;

import com.Elmeza.DSLRCamera.AutoBlurBackground.BlurEffect.R;

class ResetClickListener implements View.OnClickListener
{
	final Act_Auto_Blur_Brush brush;
	
	ResetClickListener(Act_Auto_Blur_Brush brush)
	{
		this.brush = brush;
	}

	@Override
	public void onClick(View v) 
	{
		brush.zoomImage.setBackgroundResource(R.drawable.ib_zoom1);
		brush.blurImage.setBackgroundResource(R.drawable.ib_blur1);
		brush.undoImage.setBackgroundResource(R.drawable.ib_undo1);
		brush.brushImage.setBackgroundResource(R.drawable.ib_brush1);
		brush.resetImage.setBackgroundResource(R.drawable.ib_reset2);
		
		brush.brushLayout.setVisibility(View.INVISIBLE);
		brush.blurLayout.setVisibility(View.INVISIBLE);
		brush.showResetDialog();
		brush.setBrushMode(1, 1);
	}

}
