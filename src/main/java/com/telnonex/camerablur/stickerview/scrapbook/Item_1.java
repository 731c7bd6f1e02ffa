/*
 * An EditText that hides the soft keyboard when the back key arrives, before the input method sees
 * it.
 */
package com.telnonex.camerablur.stickerview.scrapbook;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

public class Item_1 extends EditText {
	Context context;

	public Item_1(Context ctx, AttributeSet attr) {
		super(ctx, attr);
		context = ctx;
	}

	// Hides the soft keyboard when the back key is pressed
	@Override
	public boolean onKeyPreIme(int keyCode, KeyEvent event) {

		if (keyCode == KeyEvent.KEYCODE_BACK)   {
			InputMethodManager mgr = (InputMethodManager)context.getSystemService(Context.INPUT_METHOD_SERVICE);

			mgr.hideSoftInputFromWindow(this.getWindowToken(),0); 

		}
		// Returning false lets the back event carry on to the input method and normal key
		// handling.
		return false;

	}
}
