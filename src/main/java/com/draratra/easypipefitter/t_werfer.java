/*
 * Takes a frame height, armlengebine and radiusy from three fields and computes an angle in
 * degrees and an arm length, written into two output fields. werfer_t checks and parses the inputs
 * and builds two terms, f1 and f2. It then takes an arctangent, doubles it, and uses that angle's
 * sine and cosine for the length. The "Einheit" preference sets the length to one decimal for "mm"
 * and three otherwise, while the angle always shows one decimal and a degree sign. reset_onclick9
 * clears all five fields.
 */
package com.draratra.easypipefitter;

import android.annotation.SuppressLint;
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

public class t_werfer extends Activity {
    private static final String PREFRENCES_NAME = "myprefrences";

    @SuppressLint("SetTextI18n")
    public void werfer_t(View view){
        SharedPreferences pref = getSharedPreferences(PREFRENCES_NAME, MODE_PRIVATE);
        String myeinheit;
        myeinheit = pref.getString("Einheit", "");

        EditText eRahmenhoehe = findViewById(R.id.werferhoehe_t);
        EditText earmlaengebine = findViewById(R.id.werferbogenradius_t);
        EditText eradiusy = findViewById(R.id.werferradius_t);

        EditText ewinkel = findViewById(R.id.werfergrad_t);
        EditText earmlaenge = findViewById(R.id.werferlaenge_t);

        if (eRahmenhoehe.getText().toString().length() == 0) return;
        if (earmlaengebine.getText().toString().length() == 0) return;
        if (eradiusy.getText().toString().length() == 0) return;

        double rahmenhoehe,totaldegree,winkel,armlengebine, radiusy, armlenge,totalx,f1, f2;
        try {
            rahmenhoehe = Double.parseDouble(eRahmenhoehe.getText().toString());
            armlengebine = Double.parseDouble(earmlaengebine.getText().toString());
            radiusy = Double.parseDouble(eradiusy.getText().toString());
        } catch (NumberFormatException e) {
            // A lone "." or "-" can't be read either: it too leaves earlier results in place.
            return;
        }
        // Example: rahmenhoehe 100, armlengebine 200 and radiusy 150 give f1 = 400.
        f1 = 2 * armlengebine;
        // In the example f2 = √(40000 − 10000 + 30000) ≈ 244.9. A negative argument makes
        // Math.sqrt return NaN, which carries through to both outputs as "NaN".
        f2 = Math.sqrt(armlengebine * armlengebine - rahmenhoehe * rahmenhoehe + 2 * radiusy * rahmenhoehe);

        totalx = rahmenhoehe * 2;                               // to get the rise
        // In the example atan(200 / (400 + 489.9)) ≈ 0.221 rad, about 12.7°.
        totaldegree = Math.atan(totalx / (f1 + 2 * f2));  // in radian // winkel berechnen
        // Converting and doubling gives ≈ 25.3°, the value shown; the arctangent itself is half of
        // it.
        totaldegree = totaldegree * 180 / Math.PI * 2;          // von radian zu degree
        // Converts back to radians because Math.sin and Math.cos need them: ≈ 0.442.
        winkel = Math.PI*totaldegree/180;
        // In the example 150 · 0.428 + 200 · 0.904 ≈ 245.0.
        armlenge = radiusy * Math.sin(winkel) + armlengebine * Math.cos(winkel);

        // Both branches print the angle the same way; only the arm length's decimals depend on the
        // preference, and an unset one ("") takes three.
        if(myeinheit.equals("mm")){
            ewinkel.setText((String.format(Locale.getDefault(), "%.1f°", totaldegree)));// Winkel ausgeben
            earmlaenge.setText((String.format(Locale.getDefault(),"%.1f", armlenge))); // werferlänge ausgeben
        }
        else {
            ewinkel.setText((String.format(Locale.getDefault(), "%.1f°", totaldegree)));// Winkel ausgeben
            earmlaenge.setText((String.format(Locale.getDefault(),"%.3f", armlenge))); // werferlänge ausgeben
        }
    }

    /**
     * Clears the three inputs and both outputs without checking them.
     */
    public void reset_onclick9(View view){
        EditText eRahmenhoehe = findViewById(R.id.werferhoehe_t);
        EditText earmlaengebine = findViewById(R.id.werferbogenradius_t);
        EditText eradiusy = findViewById(R.id.werferradius_t);

        EditText ewinkel = findViewById(R.id.werfergrad_t);
        EditText earmlaenge = findViewById(R.id.werferlaenge_t);

        eRahmenhoehe.setText("");
        earmlaengebine.setText("");
        ewinkel.setText("");
        earmlaenge.setText("");
        eradiusy.setText("");
    }

    public void home(View view) {
        finish();
    }

    public void showtoast(View view) {
        LayoutInflater inflater = getLayoutInflater();
        View layout = inflater.inflate(R.layout.help_toast,
                (ViewGroup) findViewById(R.id.help_toaster));

        Toast toast = new Toast(this);
        toast.setView(layout);
        toast.setDuration(Toast.LENGTH_LONG);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    @Override
protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.t_werfer);
    }
}
