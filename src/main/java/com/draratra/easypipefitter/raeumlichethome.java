/*
 * Menu screen with two click handlers: raumet opens the raeumlichet calculator on top of this
 * screen, and home finishes it to return to the screen below.
 */
package com.draratra.easypipefitter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

public class raeumlichethome extends Activity {
	/** Called when the activity is first created. */
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.raeumlichethome);
	}

	public void raumet(View view) {
		Intent intent = new Intent(this, raeumlichet.class);
		startActivity(intent);
		
	}
	public void home(View view) {
		finish();
	}

}
