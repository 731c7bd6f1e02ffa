/*
 * Closes the exit screen when its button is clicked.
 */
package com.telnonex.camerablur.brush.blur;

import android.view.View;

class FinishClickListener implements View.OnClickListener {

	final Act_Auto_Blur_Exit exit;

	FinishClickListener(Act_Auto_Blur_Exit exit) {
		this.exit = exit;
	}

	@Override
	public void onClick(View view) {
		exit.finish();
	}

}
