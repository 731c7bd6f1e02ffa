/*
 * An ImageView whose constructors all chain to the three-argument one and which draws exactly as
 * ImageView does.
 */
package com.telnonex.camerablur.stickerview.scrapbook;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.ImageView;

public class Item_22 extends ImageView 
{ 

	public Item_22(Context context) 
	{

		this(context,   null); 
	} 

	public Item_22( Context context,  AttributeSet attrs) 
	{ 
		this( context, attrs, 0); 

		// The 8-pixel padding applies only through the one- and two-argument constructors, not
		// through a direct three-argument call.
		setPadding(8, 8, 8, 8); 
	} 

	public Item_22( Context context,  AttributeSet attrs, int defStyle) 
	{ 
		super(context, attrs, defStyle); 
	}

	@Override 
	protected void  onDraw(Canvas  canvas)
	{ 
		super.onDraw(canvas); 
	}
}
