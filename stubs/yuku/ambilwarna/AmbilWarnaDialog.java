// Stand-in for the AmbilWarna colour picker (yuku.ambilwarna.AmbilWarnaDialog), which Maven Central does not
// serve. Written from its callers: an AlertDialog with R, G, B (and alpha when supported) seek bars, a preview
// swatch, OK (reports the colour) and Cancel (also on back).
package yuku.ambilwarna;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;

public class AmbilWarnaDialog {
	public interface OnAmbilWarnaListener {
		void onCancel(AmbilWarnaDialog dialog);

		void onOk(AmbilWarnaDialog dialog, int color);
	}

	private final AlertDialog dialog;
	private final SeekBar[] bars = new SeekBar[4];
	private final View preview;

	/**
	 * Seek bars for red, green, blue and alpha replace the real picker's hue strip and
	 * saturation-value square.
	 */
	public AmbilWarnaDialog(Context context, int initialColor, boolean alphaSupport, final OnAmbilWarnaListener listener) {
		LinearLayout layout = new LinearLayout(context);
		layout.setOrientation(LinearLayout.VERTICAL);
		preview = new View(context);
		layout.addView(preview, LinearLayout.LayoutParams.MATCH_PARENT, 120);
		int[] start = {Color.red(initialColor), Color.green(initialColor), Color.blue(initialColor),
				alphaSupport ? Color.alpha(initialColor) : 255};
		SeekBar.OnSeekBarChangeListener update = new SeekBar.OnSeekBarChangeListener() {
			public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
				preview.setBackgroundColor(getColor());
			}

			public void onStartTrackingTouch(SeekBar bar) {
			}

			public void onStopTrackingTouch(SeekBar bar) {
			}
		};
		for (int i = 0; i < 4; i++) {
			bars[i] = new SeekBar(context);
			bars[i].setMax(255);
			bars[i].setProgress(start[i]);
			bars[i].setOnSeekBarChangeListener(update);
			if (i < 3 || alphaSupport) {
				layout.addView(bars[i]);
			}
		}
		preview.setBackgroundColor(getColor());
		dialog = new AlertDialog.Builder(context).setView(layout)
				.setPositiveButton("OK", (d, which) -> listener.onOk(this, getColor()))
				.setNegativeButton("Cancel", (d, which) -> listener.onCancel(this))
				.setOnCancelListener(d -> listener.onCancel(this)).create();
	}

	private int getColor() {
		return Color.argb(bars[3].getProgress(), bars[0].getProgress(), bars[1].getProgress(), bars[2].getProgress());
	}

	public void show() {
		dialog.show();
	}
}
