package com.draratra.easypipefitter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

/** Drives a screen as a user would: open it, type into its fields, tap its labelled buttons. */
final class Bedienung {

    private Bedienung() {
    }

    /** Stores the unit as the home screen's switch does, then opens the screen. */
    static <T extends Activity> T oeffne(Class<T> bildschirm, String einheit) {
        T activity = Robolectric.buildActivity(bildschirm).get();
        activity.getSharedPreferences("myprefrences", Activity.MODE_PRIVATE)
                .edit().putString("Einheit", einheit).apply();
        return Robolectric.buildActivity(bildschirm).setup().get();
    }

    /** Taps the one button whose label is the given string. */
    static void tippe(Activity activity, int beschriftung) {
        String text = activity.getString(beschriftung);
        ArrayList<View> treffer = new ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(treffer, text, View.FIND_VIEWS_WITH_TEXT);
        treffer.removeIf(v -> !(v instanceof Button) || !((Button) v).getText().toString().equals(text));
        assertEquals(text, 1, treffer.size());
        treffer.get(0).performClick();
    }

    static void schreibe(Activity activity, int feld, String wert) {
        ((EditText) activity.findViewById(feld)).setText(wert);
    }

    static String text(Activity activity, int feld) {
        return ((EditText) activity.findViewById(feld)).getText().toString();
    }

    /** Taps the labelled button and returns the name of the screen it started. */
    static String startet(Activity activity, int beschriftung) {
        tippe(activity, beschriftung);
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    /** Taps help and checks that the help layout shows as a long, centred toast. */
    static void pruefeHilfe(Activity activity) {
        tippe(activity, R.string.help);
        Toast toast = ShadowToast.getLatestToast();
        assertEquals(R.id.help_toaster, toast.getView().getId());
        assertEquals(Toast.LENGTH_LONG, toast.getDuration());
        assertEquals(Gravity.CENTER, toast.getGravity());
    }
}
