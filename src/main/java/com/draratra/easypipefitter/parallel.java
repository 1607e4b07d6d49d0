/*
 * Takes an angle in degrees and a distance, and writes the tangent of half the angle times the
 * distance into one field. The result has one decimal when the saved unit is "mm" and three
 * otherwise. reset_onclick2 clears the three fields, and home closes the screen.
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

public class parallel extends Activity {
    private static final String PREFRENCES_NAME = "myprefrences";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.parallel);

    }

    /**
     * Reads the unit on each call, and stops without changing the result if either input is empty
     * or unreadable.
     */
    public void parallelclick(View view) {

        SharedPreferences prefs = getSharedPreferences(PREFRENCES_NAME, Activity.MODE_PRIVATE);
        String myeinheit = prefs.getString("Einheit", "");

        EditText oGrad2 = (EditText) findViewById(R.id.gradc);
        EditText oabstand2 = (EditText) findViewById(R.id.abstand);
        EditText olabst2 = (EditText) findViewById(R.id.laeng);

        if (oGrad2.getText().toString().length() == 0) {
            return;
        }
        if (oabstand2.getText().toString().length() == 0) {
            return;
        }

        // Rad holds degrees. The result is tan(Rad/2 in radians) · abstand2: 90 and 200 give tan
        // 45° · 200 = 200.0 in mm. An angle of 180 puts the tangent at 90°, which yields a huge
        // number, not an error.
        double Rad, abstand2;
        try {
            Rad = Double.parseDouble(oGrad2.getText().toString());
            abstand2 = Double.parseDouble(oabstand2.getText().toString());
        } catch (NumberFormatException e) {
            // A lone "." or "-" can't be read either: it too leaves earlier results in place.
            return;
        }

        // tan(alfa) = a(gegenüberliegend)/b(ankathete)

        double result2 = Math.tan(((Rad / 2) * Math.PI) / 180) * abstand2;


        if (myeinheit.equals("mm")) {
            olabst2.setText(String.format(Locale.getDefault(), "%.1f", result2));
        } else {
            olabst2.setText(String.format(Locale.getDefault(), "%.3f", result2));
        }
    }

    public void reset_onclick2(View view) {

        EditText oGrad2 = (EditText) findViewById(R.id.gradc);
        EditText oabstand2 = (EditText) findViewById(R.id.abstand);
        EditText olabst2 = (EditText) findViewById(R.id.laeng);

        oabstand2.setText("");
        oGrad2.setText("");
        olabst2.setText("");

    }

    public void home(View view) {
        finish();
    }

    /**
     * The same centred help toast as on the home screen; a null parent just inflates the view with
     * no parent.
     */
    public void showtoast(View view) {
        LayoutInflater inflater = getLayoutInflater();
        View layout = inflater.inflate(R.layout.help_toast, (ViewGroup)findViewById(R.id.help_toaster));

        Toast toast = new Toast(this);
        toast.setView(layout);
        toast.setDuration(Toast.LENGTH_LONG);
        toast.setGravity(Gravity.CENTER,0,0);
        toast.show();
    }
}
