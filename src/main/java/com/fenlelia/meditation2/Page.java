package com.fenlelia.meditation2;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

/**
 * Shows in a WebView the page whose address is in the "url" extra.
 */
public class Page extends Activity {

	WebView web;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		web = new WebView(this);
		setContentView(web);
		web.loadUrl(getIntent().getStringExtra("url"));
	}

}
