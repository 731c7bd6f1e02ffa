/*
 * Shows the exit screen. When a network is reachable, a web page is loaded into a transparent
 * WebView; otherwise the WebView is hidden. Two image buttons either close this screen or restart
 * at the slash screen, through FinishClickListener and OpenSlashClickListener, which each hold
 * this activity.
 */
package com.telnonex.camerablur.brush.blur;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import com.Elmeza.DSLRCamera.AutoBlurBackground.BlurEffect.R;

public class Act_Auto_Blur_Exit extends Activity {
	private WebView webView;
	ImageView overAppsButton, backAppsButton;

	@SuppressLint("SetJavaScriptEnabled")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.act_auto_blur_exit);

		// The try covers only the WebView setup, so a failure there still leaves both buttons
		// wired below.
		try {
			this.webView = (WebView) findViewById(R.id.webviews);
			if (BlurApplication.isNetworkAvailable(getApplicationContext())) {
				this.webView.getSettings().setJavaScriptEnabled(true);
				this.webView.getSettings().setLoadWithOverviewMode(true);
				this.webView.getSettings().setUseWideViewPort(true);
				this.webView.getSettings().setDomStorageEnabled(true);
				// The address is the result of Act_Auto_Blur_Brush.decrypt on
				// BlurApplication.baseUrl, followed by "exit/suits.html".
				this.webView.loadUrl(Act_Auto_Blur_Brush.decrypt(BlurApplication.baseUrl) + "exit/" + "suits" + ".html");
				this.webView.setBackgroundColor(Color.TRANSPARENT);
				this.webView.setVisibility(View.VISIBLE);
			} else
				this.webView.setVisibility(View.GONE);
		} catch (Exception e) {
		}

		overAppsButton = (ImageView) findViewById(R.id.overapps);
		backAppsButton = (ImageView) findViewById(R.id.backapps);

		overAppsButton.setOnClickListener(new FinishClickListener(this));
		backAppsButton.setOnClickListener(new OpenSlashClickListener(this));

	}
}
