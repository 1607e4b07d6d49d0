/*
 * Menu screen: raumetb opens the raumlicho calculator above this screen, and home finishes it to
 * go back to the previous one.
 */
package com.draratra.easypipefitter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

public class raumlichohome extends Activity {
	/** Called when the activity is first created. */
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.raumlichohome);
	}

	public void raumetb(View view) {
		Intent intent = new Intent(this, raumlicho.class);
		startActivity(intent);
		
	}
	public void home(View view) {
		finish();
	}

}
