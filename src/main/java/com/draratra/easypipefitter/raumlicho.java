/*
 * Works a diagonal, two radius-times-tangent terms, a remaining length, a third length and two
 * angles from an angle in degrees, two perpendicular lengths and a radius. raumlichoclick reads
 * the inputs and returns early on blank or unreadable text. It then derives everything from the
 * diagonal divided by the sine of the angle. A second angle, gdber, is taken from that result and
 * feeds a second radius term, so the steps must run in their written order. Output precision
 * follows the shared "Einheit" preference; reset_onclick4 clears all eleven fields, home closes
 * the screen and showtoast shows help.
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

public class raumlicho extends Activity {
	/**
	 * Same preferences file name as the other calculator screens, so one "Einheit" setting applies
	 * to all of them.
	 */
	private static final String PREFRENCES_NAME = "myprefrences";
	/** Called when the activity is first created. */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.raumlicho);
		
	}

	/**
	 * Worked case: hoehe 300, bl 400, grad 90 and radius 100 give bogenlaenge 500, aoet 100, gdber
	 * 53.13°, agog 50, loaoetM 350, gm1g2 36.87° and let 100.
	 */
	public void raumlichoclick(View view) {
		SharedPreferences prefs = getSharedPreferences(PREFRENCES_NAME, MODE_PRIVATE);
		 // A missing key reads as "", which falls to the three-decimal branch below.
		 String myeinheit = prefs.getString("Einheit", "");
		EditText gf11 = (EditText) findViewById(R.id.eeGrad1);
		EditText hf21 = (EditText) findViewById(R.id.eehoehe2);
		EditText rf31 = (EditText) findViewById(R.id.eeradius3);
		EditText blF = (EditText) findViewById(R.id.eblaenge);
		EditText etF = (EditText) findViewById(R.id.eeetErgebnis);
		EditText boF = (EditText) findViewById(R.id.eeauslegungbo);
		EditText loaoF = (EditText) findViewById(R.id.eelaengeohneauslbo);
		EditText letF = (EditText) findViewById(R.id.eelaengeet);
		EditText gdberF = (EditText) findViewById(R.id.gratb2);
		EditText gmF = (EditText) findViewById(R.id.gradrohr);
		EditText letF1 = (EditText) findViewById(R.id.ausleet);
		

		// These checks test only for empty text; input such as "abc" gets past them and is caught
		// by the parse that follows.
		if (gf11.getText().toString().length()==0) return; 
		if (hf21.getText().toString().length()==0) return; 
		if (rf31.getText().toString().length()==0) return; 
		if (blF.getText().toString().length()==0) return; 
		
		double grad, hoehe, radius, bl;
		try {
			grad = Double.parseDouble(gf11.getText().toString());
			hoehe = Double.parseDouble(hf21.getText().toString());
			radius = Double.parseDouble(rf31.getText().toString());
			bl = Double.parseDouble(blF.getText().toString());
		} catch (NumberFormatException e) {
			// A lone "." or "-" can't be read either: it too leaves earlier results in place.
			return;
		}
		
		final double pi = Math.PI;
		
		double x = hoehe*hoehe ;
		double y = bl*bl ;
		// Diagonal of the two perpendicular inputs: sqrt(90000 + 160000) = 500.
		double mGs= Math.sqrt(x + y) ;
		double mas = grad*pi/180;
		// Reciprocal of the sine; at an angle of 0 it is Infinity, and every value that depends on
		// it follows.
		double mnbas= 1/Math.sin(mas);
		double bogenlaenge = mnbas*mGs;
		// The 2 and /2 cancel, leaving radius times tan of half the angle: 100 * tan(45°) = 100.
		double aoet = 2*radius*Math.tan(grad * pi / 360)/2;
		// Needs bogenlaenge first; 300/500 = 0.6 gives 53.13°, and a ratio above 1 yields NaN.
		double gdber = Math.acos(hoehe/bogenlaenge)*180/pi;
		// Half of gdber, in radians: 53.13° becomes about 0.4636.
		double mamas = pi*gdber/360;
		// Radius times tan of half gdber: 100 * 0.5 = 50.
		double agog = 2*radius*Math.tan(mamas)/2;
		// Takes both radius terms off the diagonal result: 500 - 100 - 50 = 350.
		double loaoetM = bogenlaenge-aoet-agog;
		double gm1g2 = 90-gdber;
		// Leg left after removing hoehe from bogenlaenge: sqrt(250000 - 90000) = 400.
		double bms = Math.sqrt(bogenlaenge*bogenlaenge-hoehe*hoehe);
		// bms² - bl² equals bogenlaenge² minus both input lengths squared, which is 0 at 90°, so
		// let falls to aoet, here 100.
		double let = aoet + Math.sqrt(bms*bms-bl*bl);
		
		
		if (myeinheit.equals("mm")) {
			etF.setText(String.format(Locale.getDefault(), "%.1f", bogenlaenge));
			boF.setText(String.format(Locale.getDefault(), "%.1f", aoet));
			loaoF.setText(String.format(Locale.getDefault(), "%.1f", loaoetM));
			// The field held in letF gets agog, while let goes to the ausleet field held in letF1.
			letF.setText(String.format(Locale.getDefault(), "%.1f", agog));
			// Both angles keep one decimal and a degree sign in either unit branch.
			gdberF.setText(String.format(Locale.getDefault(), "%.1f"+"°", gdber));
			gmF.setText(String.format(Locale.getDefault(), "%.1f"+"°", gm1g2));
			letF1.setText(String.format(Locale.getDefault(), "%.1f", let));
			
		} else {
			etF.setText(String.format(Locale.getDefault(), "%.3f", bogenlaenge));
			boF.setText(String.format(Locale.getDefault(), "%.3f", aoet));
			loaoF.setText(String.format(Locale.getDefault(), "%.3f", loaoetM));
			letF.setText(String.format(Locale.getDefault(), "%.3f", agog));
			gdberF.setText(String.format(Locale.getDefault(), "%.1f"+"°", gdber));
			gmF.setText(String.format(Locale.getDefault(), "%.1f"+"°", gm1g2));
			letF1.setText(String.format(Locale.getDefault(), "%.3f", let));
			
		
		}
	}
	/**
	 * Clears the four inputs and all seven outputs, including gratb2, gradrohr and ausleet.
	 */
	public void reset_onclick4(View view) {
		EditText gf11 = (EditText) findViewById(R.id.eeGrad1);
		gf11.setText("");
		EditText hf21 = (EditText) findViewById(R.id.eehoehe2);
		hf21.setText("");
		EditText rf31 = (EditText) findViewById(R.id.eeradius3);
		rf31.setText("");
		EditText blF = (EditText) findViewById(R.id.eblaenge);
		blF.setText("");
		EditText etF = (EditText) findViewById(R.id.eeetErgebnis);
		etF.setText("");
		EditText loaoF = (EditText) findViewById(R.id.eelaengeohneauslbo);
		loaoF.setText("");
		EditText boF = (EditText) findViewById(R.id.eeauslegungbo);
		boF.setText("");
		EditText letF = (EditText) findViewById(R.id.eelaengeet);
		letF.setText("");
		EditText letF1 = (EditText) findViewById(R.id.ausleet);
		letF1.setText("");
		EditText gdberF = (EditText) findViewById(R.id.gratb2);
		gdberF.setText("");
		EditText gmF = (EditText) findViewById(R.id.gradrohr);
		gmF.setText("");
		
			}

	/**
	 * Finishes this screen, returning to the one beneath it.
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
