/*
 * Computes a bend angle and a length from an offset and a bend radius, and writes them into two
 * further fields. bogenet reads the unit saved by the home screen: with "mm" the length gets one
 * decimal, otherwise three, and the angle always gets one. reset_onclick clears all four fields,
 * and home closes the screen.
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

public class bogenetage extends Activity {
    private static final String PREFRENCES_NAME = "myprefrences";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bogenetage);
    }

    /**
     * Returns without output if either input is empty, or holds text that Double.parseDouble
     * cannot read, such as a lone "." or "-".
     */
    public void bogenet(View view) {

        // The preferences are read on each calculation, so a unit change made on the home screen
        // applies the next time.
        SharedPreferences prefs = getSharedPreferences(PREFRENCES_NAME, Activity.MODE_PRIVATE);
        String myeinheit = prefs.getString("Einheit", "");

        EditText oabstand = (EditText) findViewById(R.id.absta);
        EditText oradius = (EditText) findViewById(R.id.radi);
        EditText oswink = (EditText) findViewById(R.id.winkel);
        EditText olabst = (EditText) findViewById(R.id.lang);

        if (oabstand.getText().toString().length() == 0) {
            return;
        }
        if (oradius.getText().toString().length() == 0) {
            return;
        }

        double abstand, radius;
        try {
            abstand = Double.parseDouble(oabstand.getText().toString());
            radius = Double.parseDouble(oradius.getText().toString());
        } catch (NumberFormatException e) {
            // A lone "." or "-" can't be read either: it too leaves earlier results in place.
            return;
        }

        // bend angle in degrees from offset and radius, then the chord length
        double arc = Math.acos(1 - (abstand / (radius * 2))) * 180 / Math.PI;
        // Example: offset 100 and radius 100 give acos(1 − 100/200) = acos(0.5) = 60°, then sin
        // 60° × 200 = 173.2. An offset above four radii, or a zero radius, puts the acos argument
        // outside −1..1 or makes it undefined, so "NaN" is shown.
        double abst = (Math.sin((Math.PI * arc) / 180)) * 2 * radius;

        // The angle is formatted the same in both branches; only the length's precision depends on
        // the unit.
        if (myeinheit.equals("mm")) {
            oswink.setText(String.format(Locale.getDefault(), "%.1f°", arc));
            olabst.setText(String.format(Locale.getDefault(), "%.1f", abst));
        }else {
            oswink.setText(String.format(Locale.getDefault(),"%.1f°", arc));
            olabst.setText(String.format(Locale.getDefault(),"%.3f", abst));
        }
    }

    /**
     * Clears the inputs and both results, so the next calculation starts from empty fields.
     */
    public void reset_onclick(View view) {

        EditText oabstand = (EditText) findViewById(R.id.absta);
        EditText oradius = (EditText) findViewById(R.id.radi);
        EditText oswink = (EditText) findViewById(R.id.winkel);
        EditText olabst = (EditText) findViewById(R.id.lang);

        oabstand.setText("");
        oradius.setText("");
        oswink.setText("");
        olabst.setText("");
    }

    public void home(View view) {
        finish();
    }

    public void showtoast(View view) {
        LayoutInflater inflater = getLayoutInflater();
        View layout = inflater.inflate(R.layout.help_toast, (ViewGroup) findViewById(R.id.help_toaster));

        Toast toast = new Toast(this);
        toast.setView(layout);
        toast.setDuration(Toast.LENGTH_LONG);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }
}
