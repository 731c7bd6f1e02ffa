/*
 * Switches the brush screen to undo painting. It highlights the undo button, shows a hint toast,
 * stops brush-size updates, leaves zoom mode, calls setBrushMode(1, 2) and hides both panels. It
 * is the only listener here that passes 2 as the second setBrushMode argument; the others pass 1.
 */
package com.telnonex.camerablur.brush.blur;

import android.view.View;
import android.widget.Toast;

import com.Elmeza.DSLRCamera.AutoBlurBackground.BlurEffect.R;

class UndoClickListener implements View.OnClickListener
{
	final Act_Auto_Blur_Brush brush;
	
	UndoClickListener(Act_Auto_Blur_Brush brush)
	{
		this.brush = brush;
	}
	
	@Override
	public void onClick(View v) {
		brush.zoomImage.setBackgroundResource(R.drawable.ib_zoom1);
		brush.blurImage.setBackgroundResource(R.drawable.ib_blur1);
		brush.undoImage.setBackgroundResource(R.drawable.ib_undo2);
		brush.brushImage.setBackgroundResource(R.drawable.ib_brush1);
		brush.resetImage.setBackgroundResource(R.drawable.ib_reset1);

		Toast.makeText(brush.getApplicationContext(), "Drag your finger on image to do undo.", Toast.LENGTH_SHORT).show();
		
		brush.brushSizeUpdating = false;
		brush.zoomMode = false;
		brush.setBrushMode(1, 2);
		// The brush panel keeps its layout space, while the blur panel is removed from the layout.
		brush.brushLayout.setVisibility(View.INVISIBLE);
		brush.blurLayout.setVisibility(View.GONE);
	}

}
