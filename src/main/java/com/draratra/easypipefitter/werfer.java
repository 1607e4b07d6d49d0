/*
 * Runs the same steps as t_werfer, but armlengebine stands in for the separate radius, so only a
 * frame height and armlengebine are entered. werferclick parses both, computes the doubled
 * arctangent angle and the arm length, and writes them to two fields. reset_onclick8 clears all
 * four fields, home closes the screen and showtoast shows the help layout. "mm" as the stored unit
 * gives the length one decimal, and any other value gives three.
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

public class werfer extends Activity {
    private static final String PREFRENCES_NAME = "myprefrences";

    @SuppressLint("SetTextI18n")
    public void werferclick(View view){

        SharedPreferences pref = getSharedPreferences(PREFRENCES_NAME, MODE_PRIVATE);
        String myeinheit;
        myeinheit = pref.getString("Einheit", "");

        EditText eRahmenhoehe = findViewById(R.id.werferhoehe);
        EditText earmlaengebine = findViewById(R.id.werferbogenradius);
        EditText ewinkel = findViewById(R.id.werfergrad);
        EditText earmlaenge = findViewById(R.id.werferlaenge);

        // Both inputs are required; an empty one ends the click with the outputs unchanged.
        if (eRahmenhoehe.getText().toString().length() == 0) return;
        if (earmlaengebine.getText().toString().length() == 0) return;

        double rahmenhoehe,totaldegree,winkel,armlengebine,armlenge,totalx,f1,f2;
        try {
            rahmenhoehe = Double.parseDouble(eRahmenhoehe.getText().toString());
            armlengebine = Double.parseDouble(earmlaengebine.getText().toString());
        } catch (NumberFormatException e) {
            // A lone "." or "-" can't be read either: it too leaves earlier results in place.
            return;
        }
        f1 = 2 * armlengebine;
        // Example with rahmenhoehe 100 and armlengebine 200: f1 = 400 and f2 = √(40000 − 10000 +
        // 40000) ≈ 264.6. A negative radicand yields NaN in both outputs.
        f2 = Math.sqrt(armlengebine * armlengebine - rahmenhoehe * rahmenhoehe + 2 * armlengebine * rahmenhoehe);

        totalx = rahmenhoehe * 2;                               // to get the rise
        // In the example atan(200 / 929.2) ≈ 0.212 rad, about 12.1°.
        totaldegree = Math.atan(totalx / (f1 + 2 * f2));  // in radian // winkel berechnen
        // Doubling gives ≈ 24.3°, which is what the angle field shows.
        totaldegree = totaldegree * 180 / Math.PI * 2;          // von radian zu degree
        winkel = Math.PI*totaldegree/180;
        // The same armlengebine multiplies both sine and cosine: 200 · (0.411 + 0.911) ≈ 264.6.
        armlenge = armlengebine * Math.sin(winkel)+ armlengebine * Math.cos(winkel);  // werferlänge berechnen

        // The angle format is the same in both branches; only the length's precision changes.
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
     * Clears both inputs and both outputs.
     */
    public void reset_onclick8(View view){
        EditText eRahmenhoehe = findViewById(R.id.werferhoehe);
        EditText earmlaengebine = findViewById(R.id.werferbogenradius);
        EditText ewinkel = findViewById(R.id.werfergrad);
        EditText earmlaenge = findViewById(R.id.werferlaenge);

        eRahmenhoehe.setText("");
        earmlaengebine.setText("");
        ewinkel.setText("");
        earmlaenge.setText("");
    }

    public void home(View view) {finish();}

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
        setContentView(R.layout.werfer);
    }
}
