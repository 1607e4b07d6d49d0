/*
 * Works like rohretmitb but takes a fourth value, Z4_4, which replaces the radius in the length
 * subtraction. An angle in degrees, a height, a radius and Z4_4 give four lengths written into
 * result fields. rohretmitTee checks and parses all four inputs, computes the lengths, and formats
 * them with one decimal when the "Einheit" preference is "mm" and three otherwise. reset_onclick17
 * empties all eight fields, home closes the screen and showtoast shows the help layout.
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

public class rohretmittee extends Activity {
    private static final String PREFRENCES_NAME = "myprefrences";

    @SuppressLint("SetTextI18n")
    public void rohretmitTee(View view){
        SharedPreferences pref = getSharedPreferences(PREFRENCES_NAME, MODE_PRIVATE);
        String myeinheit;
        myeinheit = pref.getString("Einheit", "");

        EditText eGrad1_4 = findViewById(R.id.bGrad1_4);
        EditText ehoehe2_4 = findViewById(R.id.bhoehe2_4);
        EditText eradius3_4 = findViewById(R.id.bradius3_4);
        EditText eZ4_4 = findViewById(R.id.Z4_4);

        EditText xergbo4 = findViewById(R.id.betErgebnis_4);
        EditText xlaengeohnez4 = findViewById(R.id.blaengeohneauslbo_4);
        EditText eauslegungbo = findViewById(R.id.bauslegungbo_4);
        EditText eet4 = findViewById(R.id.blaengeet_4);

        // All four checks run before any parsing, so an empty field leaves every result field
        // untouched.
        if (eGrad1_4.getText().toString().length() == 0) return;
        if (ehoehe2_4.getText().toString().length() == 0) return;
        if (eradius3_4.getText().toString().length() == 0) return;
        if (eZ4_4.getText().toString().length() == 0) return;

        double Grad1_4, hoehe2_4, radius3_4, Z4_4, xr4, xergb4, xet4, laengeohnez4;
        try {
            Grad1_4 = Double.parseDouble(eGrad1_4.getText().toString());
            hoehe2_4 = Double.parseDouble(ehoehe2_4.getText().toString());
            radius3_4 = Double.parseDouble(eradius3_4.getText().toString());
            Z4_4 = Double.parseDouble(eZ4_4.getText().toString());
        } catch (NumberFormatException e) {
            // A lone "." or "-" can't be read either: it too leaves earlier results in place.
            return;
        }
        // Grad1_4 now holds degrees times π. The /180 below yields radians, and /360 yields half
        // the angle.
        Grad1_4 *= Math.PI;                       // winkel wird in radian umgerechnet
        // The *2/2 cancels, leaving radius times the tangent of half the angle. Example with
        // inputs 30, 100, 50 and Z4_4 = 40: 50 · tan(π/12) ≈ 13.4.
        xr4 = radius3_4*Math.tan((Grad1_4/360))*2/2;
        // In the example 100 / sin(π/6) = 200. A zero angle divides by zero and gives Infinity or
        // NaN instead of throwing.
        xergb4 = hoehe2_4/Math.sin((Grad1_4/180));
        // Here the entered Z4_4 is subtracted where rohretmitb subtracts the radius: 200 − 40 −
        // 13.4 ≈ 146.6.
        laengeohnez4 = xergb4-Z4_4-xr4;
        // The root is the other leg of the right triangle with hypotenuse xergb4: 13.4 + √(200² −
        // 100²) ≈ 186.6.
        xet4 = xr4+Math.sqrt(xergb4*xergb4-hoehe2_4*hoehe2_4);

        // Only the decimals differ between the branches; an unset preference ("") takes the
        // three-decimal branch.
        if(myeinheit.equals("mm")){
            xergbo4.setText((String.format(Locale.getDefault(),"%.1f", xergb4)));
            xlaengeohnez4.setText((String.format(Locale.getDefault(),"%.1f", laengeohnez4)));
            eauslegungbo.setText((String.format(Locale.getDefault(),"%.1f", xr4)));
            eet4.setText((String.format(Locale.getDefault(),"%.1f", xet4)));
        }
        else {
            xergbo4.setText((String.format(Locale.getDefault(),"%.3f", xergb4)));
            xlaengeohnez4.setText((String.format(Locale.getDefault(),"%.3f", laengeohnez4)));
            eauslegungbo.setText((String.format(Locale.getDefault(),"%.3f", xr4)));
            eet4.setText((String.format(Locale.getDefault(),"%.3f", xet4)));
        }
    }

    /**
     * Unlike the calculation it needs no valid input; it blanks all four inputs and all four
     * outputs.
     */
    public void reset_onclick17(View view){
        EditText eGrad1_4 = findViewById(R.id.bGrad1_4);
        EditText ehoehe2_4 = findViewById(R.id.bhoehe2_4);
        EditText eradius3_4 = findViewById(R.id.bradius3_4);
        EditText eZ4_4 = findViewById(R.id.Z4_4);

        EditText xergbo4 = findViewById(R.id.betErgebnis_4);
        EditText xlaengeohnez4 = findViewById(R.id.blaengeohneauslbo_4);
        EditText eauslegungbo = findViewById(R.id.bauslegungbo_4);
        EditText eet4 = findViewById(R.id.blaengeet_4);

        eGrad1_4.setText("");
        ehoehe2_4.setText("");
        eradius3_4.setText("");
        eZ4_4.setText("");
        xergbo4.setText("");
        xlaengeohnez4.setText("");
        eauslegungbo.setText("");
        eet4.setText("");
    }

    public void home(View view) {
        finish();
    }

    /**
     * Shows the same help toast as the other calculator screens: the help_toast layout, shown long
     * and centred.
     */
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
        setContentView(R.layout.rohretmittee);
    }
}
