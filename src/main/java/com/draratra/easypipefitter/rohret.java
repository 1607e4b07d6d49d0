/*
 * Works a one-plane case from an angle in degrees, one length and a radius, with no second length,
 * so hoehe itself takes the place of the diagonal. rohretclick reads the three inputs and returns
 * early if any is blank or unreadable. It computes the length over the sine of the angle, a
 * radius-times-tangent term, the length left after two such terms, and a total. The shared
 * "Einheit" preference picks one or three decimals; reset_onclick6 clears the seven fields, home
 * closes the screen and showtoast shows help.
 */
package com.draratra.easypipefitter;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Toast;

import java.util.Locale;

public class rohret extends Activity {
	/**
	 * Same preferences file as the other calculator screens, so the unit choice is shared.
	 */
	private static final String PREFRENCES_NAME = "myprefrences";
	/** Called when the activity is first created. */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.rohret);

		
	}
	

	/**
	 * Worked case: grad 45, hoehe 100 and radius 100 give eterg 141.421, aos 41.421, lgaos 58.579
	 * and let 182.843 with three decimals.
	 */
	public void rohretclick(View view) {
		SharedPreferences prefs = getSharedPreferences(PREFRENCES_NAME, MODE_PRIVATE);
		 String myeinheit = prefs.getString("Einheit", "");
		EditText gf11 = (EditText) findViewById(R.id.Grad1);
		EditText hf21 = (EditText) findViewById(R.id.hoehe2);
		EditText rf31 = (EditText) findViewById(R.id.radius3);
		EditText etF = (EditText) findViewById(R.id.etErgebnis);
		EditText boF = (EditText) findViewById(R.id.auslegungbo);
		EditText loaoF = (EditText) findViewById(R.id.laengeohneauslbo);
		EditText letF = (EditText) findViewById(R.id.laengeet);
		

		// Only three inputs are needed here, so only three are checked.
		if (gf11.getText().toString().length()==0) return; 
		if (hf21.getText().toString().length()==0) return; 
		if (rf31.getText().toString().length()==0) return; 
		
		double grad, hoehe, radius;
		try {
			grad = Double.parseDouble(gf11.getText().toString());
			hoehe = Double.parseDouble(hf21.getText().toString());
			radius = Double.parseDouble(rf31.getText().toString());
		} catch (NumberFormatException e) {
			// A lone "." or "-" can't be read either: it too leaves earlier results in place.
			return;
		}
		
		final double pi = Math.PI;

		// hoehe over the sine of the angle: 100 / 0.7071 = 141.421. An angle of 0 yields Infinity.
		double eterg = 1/Math.sin(grad*pi/180)*hoehe;
		// The *2/2 cancels: radius times tan of half the angle, 100 * 0.41421 = 41.421.
		double aos = radius*Math.tan(grad * pi / 360)*2/2;
		// eterg less two aos terms: 141.421 - 82.843 = 58.579.
		double lgaos = 1/Math.sin(grad*pi/180)*hoehe-radius*Math.tan(grad * pi / 360)*2;
		// 2*aos plus the other leg of a triangle with hypotenuse eterg and leg hoehe: 82.843 + 100
		// = 182.843.
		double let = 2*aos+Math.sqrt(eterg*eterg-hoehe*hoehe);
		
		// Any unit value other than "mm", the empty default included, takes the three-decimal
		// branch.
		if (myeinheit.equals("mm")) {
			etF.setText(String.format(Locale.getDefault(), "%.1f", eterg));
			boF.setText(String.format(Locale.getDefault(), "%.1f", aos));
			loaoF.setText(String.format(Locale.getDefault(), "%.1f", lgaos));
			letF.setText(String.format(Locale.getDefault(), "%.1f", let));
			
		} else {
			etF.setText(String.format(Locale.getDefault(), "%.3f", eterg));
			boF.setText(String.format(Locale.getDefault(), "%.3f", aos));
			loaoF.setText(String.format(Locale.getDefault(), "%.3f", lgaos));
			letF.setText(String.format(Locale.getDefault(), "%.3f", let));
		}
	}
	/**
	 * Clears the three inputs and four outputs; the stored unit stays.
	 */
	public void reset_onclick6(View view) {
		EditText gf11 = (EditText) findViewById(R.id.Grad1);
		gf11.setText("");
		EditText hf21 = (EditText) findViewById(R.id.hoehe2);
		hf21.setText("");
		EditText rf31 = (EditText) findViewById(R.id.radius3);
		rf31.setText("");
		EditText etF = (EditText) findViewById(R.id.etErgebnis);
		etF.setText("");
		EditText loaoF = (EditText) findViewById(R.id.laengeohneauslbo);
		loaoF.setText("");
		EditText boF = (EditText) findViewById(R.id.auslegungbo);
		boF.setText("");
		EditText letF = (EditText) findViewById(R.id.laengeet);
		letF.setText("");
		
			}
	/**
	 * Finishes this screen, returning to the one below.
	 */
	public void home(View view) {
		finish();
	}
	/**
	 * Shows the shared help_toast layout as a centred, long toast.
	 */
	public void showtoast(View v) {
		LayoutInflater inflater = getLayoutInflater();
		View layout = inflater.inflate(R.layout.help_toast,
			     (ViewGroup) findViewById(R.id.help_toaster));
		Toast toast = new Toast(this);
		toast.setView(layout);
		toast.setDuration(Toast.LENGTH_LONG);
		toast.setGravity(Gravity.CENTER,0,0);
		toast.show();
		
	}
	
}
