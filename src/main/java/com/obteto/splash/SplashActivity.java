/*
 * Hands over at once to HomeActivity, marking the intent as coming from the splash so it shows
 * today's entry.
 */
package com.obteto.splash;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.obteto.activities.HomeActivity;

/**
 * The launcher: opens today's devotion in HomeActivity and leaves.
 */
public class SplashActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Intent intent = new Intent(this, HomeActivity.class);
		intent.putExtra("from", "splash");
		startActivity(intent);
		// finish keeps the splash off the back stack.
		finish();
	}
}
