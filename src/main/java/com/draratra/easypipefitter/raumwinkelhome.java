/*
 * Menu screen: raumwi opens the raumwinkel calculator on top of it, and home finishes it to return
 * to the screen beneath.
 */
package com.draratra.easypipefitter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

public class raumwinkelhome extends Activity {
	/** Called when the activity is first created. */
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.raumwinkelhome);
	}
	public void raumwi(View view) {
		Intent intent = new Intent(this, raumwinkel.class);
		startActivity(intent);
		
	}
	public void home(View view) {
		finish();
	}

}
