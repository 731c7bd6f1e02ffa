/*
 * Maps the brush-size seek bar to the static brushSize field of Act_Auto_Blur_Brush.
 */
package com.telnonex.camerablur.brush.blur;

import android.widget.SeekBar;

class BrushSizeSeekListener implements SeekBar.OnSeekBarChangeListener
{
	final Act_Auto_Blur_Brush brush; 

	BrushSizeSeekListener(Act_Auto_Blur_Brush brush)
	{
		this.brush = brush;
	}

	@Override
	public void onProgressChanged(SeekBar seekBar, int progress,
			boolean fromUser) 
	{
		// The offset of 20 sets the minimum: progress 0 gives 20 and progress 50 gives 70. User
		// and programmatic changes are treated alike.
		Act_Auto_Blur_Brush.brushSize = progress + 20;
	}

	@Override
	public void onStartTrackingTouch(SeekBar seekBar) 
	{
		
	}

	@Override
	public void onStopTrackingTouch(SeekBar seekBar) 
	{
		
	}

}
