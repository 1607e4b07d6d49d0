/*
 * Menu screen with three click handlers: roh opens the rohret calculator, broh opens the brohret
 * activity, and home finishes this screen to return to the one below.
 */
package com.draratra.easypipefitter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

public class rohrethome extends Activity {
	/** Called when the activity is first created. */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.rohrethome);
	}
	public void roh(View view) {
		Intent intent = new Intent(this, rohret.class);
		startActivity(intent);
		
	}
	public void broh(View view) {
		Intent intent = new Intent(this, brohret.class);
		startActivity(intent);
	}
	public void home(View view) {
		finish();
	}

}
