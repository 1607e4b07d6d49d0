/*
 * Turns an angle in degrees, a height and a radius typed into three fields into four lengths,
 * written into four result fields. rohretmitbclick reads the inputs, does the trigonometry and
 * formats the results, while reset_onclick7 empties all seven fields. home closes the screen and
 * showtoast shows a help layout. The "Einheit" entry in the private "myprefrences" preferences
 * only decides how many decimals the results get.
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

/**
 * Each public method taking a View has the signature that an android:onClick attribute in the
 * layout set by onCreate needs.
 */
public class rohretmitb extends Activity {
    private static final String PREFRENCES_NAME = "myprefrences";

    @SuppressLint("SetTextI18n")
    public void rohretmitbclick(View view){
        // The preference is read again on every click, so a unit change made elsewhere shows on
        // the next calculation without restarting this screen.
        SharedPreferences pref = getSharedPreferences(PREFRENCES_NAME, MODE_PRIVATE);
        String myeinheit;
        myeinheit = pref.getString("Einheit", "");

        EditText eGrad1 = findViewById(R.id.bGrad1);
        EditText ehoehe2 = findViewById(R.id.bhoehe2);
        EditText eradius3 = findViewById(R.id.bradius3);

        EditText egbogen = findViewById(R.id.betErgebnis);
        EditText eb = findViewById(R.id.bauslegungbo);
        EditText ez = findViewById(R.id.blaengeohneauslbo);
        EditText eet = findViewById(R.id.blaengeet);

        // Any empty input ends the click before anything is written, so the result fields keep
        // whatever they showed before.
        if (eGrad1.getText().toString().length() == 0) return;
        if (ehoehe2.getText().toString().length() == 0) return;
        if (eradius3.getText().toString().length() == 0) return;

        double Grad1, hoehe2, radius3, ergbe1, xb, xet, xz;
        try {
            Grad1 = Double.parseDouble(eGrad1.getText().toString());
            hoehe2 = Double.parseDouble(ehoehe2.getText().toString());
            radius3 = Double.parseDouble(eradius3.getText().toString());
        } catch (NumberFormatException e) {
            // A lone "." or "-" can't be read either: it too leaves earlier results in place.
            return;
        }
        // After this Grad1 holds degrees times π. Dividing by 180 below gives the angle in
        // radians, and dividing by 360 gives half of it.
        Grad1 *= Math.PI;                           // winkel wird in radian umgerechnet
        // ergbe1 is the height over the sine of the angle. Example: inputs 30, 100 and 50 give
        // sin(π/6) = 0.5, so ergbe1 = 200. An angle of 0 divides by a zero sine, which in double
        // arithmetic yields Infinity or NaN rather than an exception.
        ergbe1 = 1 / Math.sin((Grad1 / 180)) * hoehe2;
        // The *2 and /2 cancel, leaving radius times the tangent of half the angle: 50 · tan(π/12)
        // ≈ 13.4 in the example.
        xb = (2 * Math.tan((Grad1 / 360)) * radius3) / 2;
        // In the example this is 200 − 13.4 − 50 ≈ 136.6.
        xz = ergbe1 - xb - radius3;
        // The root is the other leg of a right triangle with hypotenuse ergbe1 and side hoehe2:
        // 13.4 + √(40000 − 10000) ≈ 186.6.
        xet = xb + Math.sqrt(ergbe1 * ergbe1 - hoehe2 * hoehe2);

        // An unset preference yields "", which falls to the three-decimal branch.
        // Locale.getDefault() may print a comma as the decimal separator.
        if(myeinheit.equals("mm")){
            egbogen.setText((String.format(Locale.getDefault(),"%.1f", ergbe1)));
            eb.setText((String.format(Locale.getDefault(),"%.1f", xb)));
            ez.setText((String.format(Locale.getDefault(),"%.1f", xz)));
            eet.setText((String.format(Locale.getDefault(),"%.1f", xet)));
        }
        else {
            egbogen.setText((String.format(Locale.getDefault(),"%.3f", ergbe1)));
            eb.setText((String.format(Locale.getDefault(),"%.3f", xb)));
            ez.setText((String.format(Locale.getDefault(),"%.3f", xz)));
            eet.setText((String.format(Locale.getDefault(),"%.3f", xet)));
        }
    }

    /**
     * Clears the three inputs and four outputs without reading them; the unit preference is left
     * as it is.
     */
    public void reset_onclick7(View view){
        EditText eGrad1 = findViewById(R.id.bGrad1);
        EditText ehoehe2 = findViewById(R.id.bhoehe2);
        EditText eradius3 = findViewById(R.id.bradius3);
        EditText egbogen = findViewById(R.id.betErgebnis);
        EditText ez = findViewById(R.id.blaengeohneauslbo);
        EditText eb = findViewById(R.id.bauslegungbo);
        EditText eet = findViewById(R.id.blaengeet);
        eGrad1.setText("");
        ehoehe2.setText("");
        eradius3.setText("");
        egbogen.setText("");
        ez.setText("");
        eb.setText("");
        eet.setText("");
    }

    public void home(View view) {finish(); }

    /**
     * The help_toast layout is inflated with the help_toaster view of this screen's current layout
     * as root, then shown as a long toast centred on the screen.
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
        setContentView(R.layout.rohretmitb);
    }
}
