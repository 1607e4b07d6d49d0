/*
 * Uses the same four inputs and steps as the raumlicho screen, with one change in the angles.
 * gdber is taken from bl over the diagonal, and gm1g2 is reckoned from hoehe on its own, so the
 * two angles are worked independently. raumwinkel reads the inputs, returns early on blank or
 * unreadable text, derives seven values in a fixed order and writes them with the precision set by
 * the shared "Einheit" preference. reset_onclick5 clears all eleven fields, home closes the screen
 * and showtoast shows help.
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

public class raumwinkel extends Activity {
	/**
	 * Shared preferences file name; the "Einheit" key stored there picks one or three decimals.
	 */
	private static final String PREFRENCES_NAME = "myprefrences";
	/** Called when the activity is first created. */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.raumwinkel);
		
	}
	

	/**
	 * An ordinary void method, not a constructor, despite sharing the class name. Worked case:
	 * hoehe 300, bl 400, grad 90 and radius 100 give bogenlaenge 500, aoet 100, gdber 36.87°, agog
	 * 33.333, loaoetM 366.667, gm1g2 36.87° and let 100.
	 */
	public void raumwinkel(View view) {
		SharedPreferences prefs = getSharedPreferences(PREFRENCES_NAME, MODE_PRIVATE);
		 String myeinheit = prefs.getString("Einheit", "");
		EditText gf11 = (EditText) findViewById(R.id.eeeGrad1);
		EditText hf21 = (EditText) findViewById(R.id.eeehoehe2);
		EditText rf31 = (EditText) findViewById(R.id.eeeradius3);
		EditText blF = (EditText) findViewById(R.id.eeblaenge);
		// Field ids and variable names do not line up with the values: letF shows bogenlaenge,
		// letF1 (laengeet) shows agog and gdrF2 shows let.
		EditText letF = (EditText) findViewById(R.id.eeelaengeet);
		EditText boF = (EditText) findViewById(R.id.eeeauslegungbo);
		EditText loaoF = (EditText) findViewById(R.id.eeelaengeohneauslbo);
		EditText letF1 = (EditText) findViewById(R.id.laengeet);
		EditText gdberF = (EditText) findViewById(R.id.egratb2);
		EditText gmF = (EditText) findViewById(R.id.egradrohr);
		EditText gdrF2 = (EditText) findViewById(R.id.eeeauslegunget);
		

		// Only emptiness is checked here; other unreadable text is caught by the parse below.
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
		// Diagonal of hoehe and bl: sqrt(90000 + 160000) = 500.
		double mGs= Math.sqrt(x + y) ;
		double mas = grad*pi/180;
		double mnbas= 1/Math.sin(mas);
		// Diagonal over the sine of the angle; an angle of 0 makes this Infinity.
		double bogenlaenge = mnbas*mGs;
		// Radius times tan of half the angle, since the 2 and /2 cancel: 100 at 90°.
		double aoet = 2*radius*Math.tan(grad * pi / 360)/2;
		// Here the ratio uses bl: 400/500 = 0.8 gives 36.87°. Any ratio above 1 makes acos return
		// NaN.
		double gdber = Math.acos(bl/bogenlaenge)*180/pi;
		double mamas = pi*gdber/360;
		// Radius times tan of half gdber: 100 * tan(18.43°) = 33.333.
		double agog = 2*radius*Math.tan(mamas)/2;
		// 500 - 100 - 33.333 = 366.667 in the worked case.
		double loaoetM = bogenlaenge-aoet-agog;
		// Worked from hoehe rather than gdber: 90 - acos(0.6) in degrees = 90 - 53.13 = 36.87.
		double gm1g2 = 90-Math.acos(hoehe/bogenlaenge)*180/pi;
		double bms = Math.sqrt(bogenlaenge*bogenlaenge-hoehe*hoehe);
		// The root term is 0 at 90°, because bms² - bl² then equals the diagonal squared less both
		// inputs squared, so let = aoet.
		double let = aoet + Math.sqrt(bms*bms-bl*bl);

		
		// Locale.getDefault() sets the decimal separator, so the text can show a comma instead of
		// a point.
		if (myeinheit.equals("mm")) {
			letF.setText(String.format(Locale.getDefault(), "%.1f", bogenlaenge));
			boF.setText(String.format(Locale.getDefault(), "%.1f", aoet));
			loaoF.setText(String.format(Locale.getDefault(), "%.1f", loaoetM));
			letF1.setText(String.format(Locale.getDefault(), "%.1f", agog));
			gdberF.setText(String.format(Locale.getDefault(), "%.1f"+"°", gdber));
			gmF.setText(String.format(Locale.getDefault(), "%.1f"+"°", gm1g2));
			gdrF2.setText(String.format(Locale.getDefault(), "%.1f", let));

			
		} else {
			letF.setText(String.format(Locale.getDefault(), "%.3f", bogenlaenge));
			boF.setText(String.format(Locale.getDefault(), "%.3f", aoet));
			loaoF.setText(String.format(Locale.getDefault(), "%.3f", loaoetM));
			letF1.setText(String.format(Locale.getDefault(), "%.3f", agog));
			gdberF.setText(String.format(Locale.getDefault(), "%.1f"+"°", gdber));
			gmF.setText(String.format(Locale.getDefault(), "%.1f"+"°", gm1g2));
			gdrF2.setText(String.format(Locale.getDefault(), "%.3f", let));

			
		}
	}
	/**
	 * Blanks the four inputs and seven outputs; the preference is untouched.
	 */
	public void reset_onclick5(View view) {
		EditText gf11 = (EditText) findViewById(R.id.eeeGrad1);
		gf11.setText("");
		EditText hf21 = (EditText) findViewById(R.id.eeehoehe2);
		hf21.setText("");
		EditText rf31 = (EditText) findViewById(R.id.eeeradius3);
		rf31.setText("");
		EditText blF = (EditText) findViewById(R.id.eeblaenge);
		blF.setText("");
		EditText letF = (EditText) findViewById(R.id.eeelaengeet);
		letF.setText("");
		EditText loaoF = (EditText) findViewById(R.id.eeelaengeohneauslbo);
		loaoF.setText("");
		EditText boF = (EditText) findViewById(R.id.eeeauslegungbo);
		boF.setText("");
		EditText letF1 = (EditText) findViewById(R.id.laengeet);
		letF1.setText("");
		EditText gdberF = (EditText) findViewById(R.id.egratb2);
		gdberF.setText("");
		EditText gmF = (EditText) findViewById(R.id.egradrohr);
		gmF.setText("");
		EditText gdrF2 = (EditText) findViewById(R.id.eeeauslegunget);
		gdrF2.setText("");
			}
	/**
	 * Finishes this screen, showing the previous one again.
	 */
	public void home(View view) {
		finish();
	}
	/**
	 * Displays the help_toast layout centred for a long toast duration.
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
