/*
 * Reads Grad, hoehe and radius and writes six derived values into read-back fields: 90 minus Grad,
 * two tangent lengths for the bends, a slanted length Y, their sum, and a second total. It returns
 * without output if any input is empty or unreadable. Lengths get one decimal with "mm" and three
 * otherwise, while the angle always gets one. reset_onclick15 clears all nine fields, and home
 * closes the screen.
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

public class brohret extends Activity {
    private static final String PREFRENCES_NAME = "myprefrences";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.brohret);
    }

    public void brohretclick(View view) {

        SharedPreferences prefs = getSharedPreferences(PREFRENCES_NAME, Activity.MODE_PRIVATE);
        String myeinheit = prefs.getString("Einheit", "");

        EditText eGrad = (EditText) findViewById(R.id.cGrad1);
        EditText ehoehe = (EditText) findViewById(R.id.choehe2_2);
        EditText eradius = (EditText) findViewById(R.id.cradius3_2);
        EditText eetErgebnis = (EditText) findViewById(R.id.cetErgebnis_2);
        EditText elaengeohneauslbo = (EditText) findViewById(R.id.claengeohneauslbo_2);
        EditText eauslegungbo = (EditText) findViewById(R.id.causlegungbo_2);
        EditText eauslegungbo2 = (EditText) findViewById(R.id.causlegungbo2_2);
        EditText eZ5 = (EditText) findViewById(R.id.cZ5);
        EditText egrad2 = (EditText) findViewById(R.id.cgrad2);

        if (eGrad.getText().toString().length() == 0) {
            return;
        }
        if (ehoehe.getText().toString().length() == 0) {
            return;
        }
        if (eradius.getText().toString().length() == 0) {
            return;
        }

        final double PI = Math.PI;
        double Grad, hoehe, radius;
        try {
            Grad = Double.parseDouble(eGrad.getText().toString());
            hoehe = Double.parseDouble(ehoehe.getText().toString());
            radius = Double.parseDouble(eradius.getText().toString());
        } catch (NumberFormatException e) {
            // A lone "." or "-" can't be read either: it too leaves earlier results in place.
            return;
        }
        // The complement of the entered angle: 30 gives 60, and 45 gives 45.
        double Grad2 = (90 - Grad);

        // Holds Grad times π, so dividing by 360 gives half the angle in radians and dividing by
        // 180 gives the whole angle.
        double bogen = (Grad * PI);

        // (radius*2)/2 is just radius, so this is radius · tan(Grad/2). For Grad 45 and radius 100
        // that is 100 · 0.4142 = 41.42.
        double abst = ((Math.tan((bogen / 360))) * (radius * 2) / 2);

        // The same tangent length for the complementary angle. Grad 90 makes Grad2 zero, so this
        // is 0.
        double abst4 = ((Math.tan((PI * Grad2) / 360)) * (radius * 2) / 2);

        // Z is hoehe less one radius. Y is the slanted length whose vertical part is Z: with hoehe
        // 300, radius 100 and Grad 45, Z = 200 and Y = 200/0.7071 = 282.84. Grad 0 makes the sine
        // zero, so Y shows as Infinity.
        double Z = hoehe - radius;
        double Y = (Z / (Math.sin(bogen / 180)));
        double WLaengemBogen = Y + abst + abst4;

        // sqrt(Y² − Z²) is the horizontal part of Y, here sqrt(80000 − 40000) = 200, plus radius
        // gives 300.0. WLaengemBogen for the same input is 282.84 + 41.42 + 41.42 = 365.7.
        double WLaengemBogen1 = (Math.sqrt((Y * Y) - (Z * Z))) + radius;


        // Only the lengths change precision with the unit; Grad2 keeps one decimal and a degree
        // sign.
        if (myeinheit.equals("mm")) {
            eetErgebnis.setText(String.format(Locale.getDefault(),"%.1f", WLaengemBogen));
            elaengeohneauslbo.setText(String.format(Locale.getDefault(),"%.1f", Y));
            eauslegungbo.setText(String.format(Locale.getDefault(),"%.1f", abst));
            eauslegungbo2.setText(String.format(Locale.getDefault(),"%.1f", abst4));
            eZ5.setText(String.format(Locale.getDefault(),"%.1f", WLaengemBogen1));
            egrad2.setText(String.format(Locale.getDefault(),"%.1f°", Grad2));
        } else {
            eetErgebnis.setText(String.format(Locale.getDefault(),"%.3f", WLaengemBogen));
            elaengeohneauslbo.setText(String.format(Locale.getDefault(),"%.3f", Y));
            eauslegungbo.setText(String.format(Locale.getDefault(),"%.3f", abst));
            eauslegungbo2.setText(String.format(Locale.getDefault(),"%.3f", abst4));
            eZ5.setText(String.format(Locale.getDefault(),"%.3f", WLaengemBogen1));
            egrad2.setText(String.format(Locale.getDefault(),"%.1f°", Grad2));
        }

    }

    /**
     * Clears all three inputs and all six results.
     */
    public void reset_onclick15(View view) {

        EditText eGrad = (EditText) findViewById(R.id.cGrad1);
        EditText ehoehe = (EditText) findViewById(R.id.choehe2_2);
        EditText eradius = (EditText) findViewById(R.id.cradius3_2);
        EditText eetErgebnis = (EditText) findViewById(R.id.cetErgebnis_2);
        EditText elaengeohneauslbo = (EditText) findViewById(R.id.claengeohneauslbo_2);
        EditText eauslegungbo = (EditText) findViewById(R.id.causlegungbo_2);
        EditText eauslegungbo2 = (EditText) findViewById(R.id.causlegungbo2_2);
        EditText eZ5 = (EditText) findViewById(R.id.cZ5);
        EditText egrad2 = (EditText) findViewById(R.id.cgrad2);

        eGrad.setText("");
        ehoehe.setText("");
        eradius.setText("");
        eetErgebnis.setText("");
        elaengeohneauslbo.setText("");
        eauslegungbo.setText("");
        eauslegungbo2.setText("");
        eZ5.setText("");
        egrad2.setText("");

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
