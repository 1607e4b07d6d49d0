/*
 * Turns an angle in degrees, two perpendicular lengths and a radius into four lengths and one
 * angle, and recomputes them all on each click. raeumlichetclick reads the four inputs and stops
 * early on blank or unreadable text. It folds the two lengths into one diagonal, works every
 * result from that diagonal, and takes the decimal count from the shared "Einheit" preference.
 * reset_onclick3 blanks the same nine fields, home closes the screen and showtoast pops a help
 * view. No state is kept between calls.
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

public class raeumlichet extends Activity {
	/**
	 * Preferences file that every calculator screen here reads; its "Einheit" key sets how many
	 * decimals the lengths get.
	 */
	private static final String PREFRENCES_NAME = "myprefrences";
	/** Called when the activity is first created. */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.raeumlichet);
		
	}

	/**
	 * Worked case: hoehe 300, bl 400, grad 90 and radius 100 give x 500, eterg 500.0, aos 100.0,
	 * lgaos 300.0, let 200.0 and grdRohr 36.9°.
	 */
	public void raeumlichetclick(View view) {
		// Any "Einheit" value other than exactly "mm", including the empty
		// default, selects three-decimal output.
		SharedPreferences prefs = getSharedPreferences(PREFRENCES_NAME, MODE_PRIVATE);
		 String myeinheit = prefs.getString("Einheit", "");
		EditText gf11 = (EditText) findViewById(R.id.eGrad1);
		EditText hf21 = (EditText) findViewById(R.id.ehoehe2);
		EditText rf31 = (EditText) findViewById(R.id.eradius3);
		EditText blF = (EditText) findViewById(R.id.blaenge);
		EditText etF = (EditText) findViewById(R.id.eetErgebnis);
		EditText boF = (EditText) findViewById(R.id.eauslegungbo);
		EditText loaoF = (EditText) findViewById(R.id.elaengeohneauslbo);
		EditText letF = (EditText) findViewById(R.id.elaengeet);
		EditText bgdF = (EditText) findViewById(R.id.bgradrohr);

		// If any input is blank the click does nothing and earlier results stay on screen.
		if (gf11.getText().toString().length()==0) return; 
		if (hf21.getText().toString().length()==0) return; 
		if (rf31.getText().toString().length()==0) return; 
		if (blF.getText().toString().length()==0) return; 
		
		double grad, hoehe, radius, bl;
		try {
			// Double.parseDouble trims surrounding whitespace and also takes forms such as 1e3, so
			// those count as valid input.
			grad = Double.parseDouble(gf11.getText().toString());
			hoehe = Double.parseDouble(hf21.getText().toString());
			radius = Double.parseDouble(rf31.getText().toString());
			bl = Double.parseDouble(blF.getText().toString());
		} catch (NumberFormatException e) {
			// A lone "." or "-" can't be read either: it too leaves earlier results in place.
			return;
		}
		
		final double pi = Math.PI;
		
		// Diagonal of the two perpendicular inputs, so 300 and 400 give 500; every later value
		// builds on it rather than on the raw lengths.
		double x = Math.sqrt(hoehe * hoehe + bl * bl) ;
		// Divides the diagonal by the sine of the angle. An angle of 0 makes the sine zero, so
		// eterg becomes Infinity and the result fields show that word.
		double eterg = 1/Math.sin(grad*pi/180)*x;
		// grad*pi/360 is half the angle in radians, and the 2 and /2 cancel, so this is radius
		// times tan of half the angle: 100 at 90° with radius 100.
		double aos = 2*radius*Math.tan(grad * pi / 360)/2;
		// Equals eterg less two aos terms, one for each end: 500 - 200 = 300 in the worked case.
		double lgaos = 1/Math.sin(grad*pi/180)*x-radius*Math.tan(grad * pi / 360)*2;
		// The root is the other leg of a right triangle with hypotenuse eterg and leg x; it is 0
		// at 90° and grows as the angle narrows, and 2*aos is added to it.
		double let = 2*aos+Math.sqrt(eterg*eterg-x*x);
		// Angle in degrees whose cosine is hoehe/eterg: 300/500 = 0.6 gives 53.13°. A ratio above
		// 1 makes acos return NaN.
		double gdber = Math.acos(hoehe/eterg)*180/pi;
		// Complement of gdber: 90 - 53.13 = 36.87, shown as 36.9°.
		double grdRohr=90-gdber;
		
		if (myeinheit.equals("mm")) {
			// Locale.getDefault() picks the decimal separator, so a German-locale device shows
			// 500,0 rather than 500.0.
			etF.setText(String.format(Locale.getDefault(), "%.1f", eterg));
			boF.setText(String.format(Locale.getDefault(), "%.1f", aos));
			loaoF.setText(String.format(Locale.getDefault(), "%.1f", lgaos));
			letF.setText(String.format(Locale.getDefault(), "%.1f", let));
			bgdF.setText(String.format(Locale.getDefault(), "%.1f"+"°", grdRohr));
			
		} else {
			etF.setText(String.format(Locale.getDefault(), "%.3f", eterg));
			boF.setText(String.format(Locale.getDefault(), "%.3f", aos));
			loaoF.setText(String.format(Locale.getDefault(), "%.3f", lgaos));
			letF.setText(String.format(Locale.getDefault(), "%.3f", let));
			// The angle keeps one decimal and a degree sign whichever unit is set.
			bgdF.setText(String.format(Locale.getDefault(), "%.1f"+"°", grdRohr));
			
			
		}
	}
	/**
	 * Clears the four inputs and five outputs; the stored preference is left as it was.
	 */
	public void reset_onclick3(View view) {
		EditText gf11 = (EditText) findViewById(R.id.eGrad1);
		gf11.setText("");
		EditText hf21 = (EditText) findViewById(R.id.ehoehe2);
		hf21.setText("");
		EditText blF = (EditText) findViewById(R.id.blaenge);
		blF.setText("");
		EditText rf31 = (EditText) findViewById(R.id.eradius3);
		rf31.setText("");
		EditText etF = (EditText) findViewById(R.id.eetErgebnis);
		etF.setText("");
		EditText loaoF = (EditText) findViewById(R.id.elaengeohneauslbo);
		loaoF.setText("");
		EditText boF = (EditText) findViewById(R.id.eauslegungbo);
		boF.setText("");
		EditText letF = (EditText) findViewById(R.id.elaengeet);
		letF.setText("");
		EditText bgdF = (EditText) findViewById(R.id.bgradrohr);
		bgdF.setText("");
		
			}
	/**
	 * Ends this screen, so the activity beneath it in the back stack shows again.
	 */
	public void home(View view) {
		finish();
	}
	/**
	 * Inflates the help_toast layout with the help_toaster view as parent and shows it as a
	 * centred, long-duration toast.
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
