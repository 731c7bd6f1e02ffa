/*
 * Leaves the exit screen for Act_Auto_Blur_Slash. It asks for the task to be cleared along with
 * any activities above the target, then finishes the exit screen.
 */
package com.telnonex.camerablur.brush.blur;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.View;

import com.Elmeza.DSLRCamera.AutoBlurBackground.BlurEffect.Act_Auto_Blur_Slash;

class OpenSlashClickListener implements View.OnClickListener {

	final Act_Auto_Blur_Exit exit;

	OpenSlashClickListener(Act_Auto_Blur_Exit exit) {
		this.exit = exit;
	}

	@Override
	@SuppressLint("InlinedApi") public void onClick(View view) {
		Intent i = new Intent(exit, Act_Auto_Blur_Slash.class);
		// setFlags replaces all flags, so it must come before addFlags; otherwise CLEAR_TOP would
		// be wiped.
		i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
		i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		exit.startActivity(i);
		exit.finish();
	}

}
