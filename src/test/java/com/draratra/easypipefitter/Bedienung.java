package com.draratra.easypipefitter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.stream.IntStream;

/** Drives a screen as a user would: open it, type into its fields, tap its labelled buttons. */
final class Bedienung {

    private Bedienung() {
    }

    /** Stores the unit as the home screen's switch does, then opens the screen. */
    static <T extends Activity> T oeffne(Class<T> bildschirm, String einheit) {
        RuntimeEnvironment.getApplication().getSharedPreferences("myprefrences", Activity.MODE_PRIVATE)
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

    /** Each button of a menu screen starts its calculator, and home closes the menu. */
    static void pruefeMenue(Class<? extends Activity> menue, int[] knoepfe, Class<?>... rechner) {
        Activity activity = oeffne(menue, "mm");
        for (int i = 0; i < knoepfe.length; i++) {
            assertEquals(rechner[i].getName(), startet(activity, knoepfe[i]));
        }
        tippe(activity, R.string.home);
        assertTrue(activity.isFinishing());
    }

    /**
     * Types the inputs into the calculator and taps calculate, in mm and then in inch, and checks
     * every output. Then each input in turn left empty, or holding only "." or "-", keeps the
     * outputs, reset clears every field, help shows and home closes the screen.
     */
    static void pruefeRechner(Class<? extends Activity> rechner, int[] eingaben, String[] werte,
                              int[] ausgaben, String[] mm, String[] inch) {
        Activity activity = null;
        for (String[] erwartet : new String[][]{mm, inch}) {
            activity = oeffne(rechner, erwartet == mm ? "mm" : "inch");
            for (int i = 0; i < eingaben.length; i++) {
                schreibe(activity, eingaben[i], werte[i]);
            }
            tippe(activity, R.string.berechnen);
            for (int i = 0; i < ausgaben.length; i++) {
                assertEquals(erwartet[i], text(activity, ausgaben[i]));
            }
        }
        for (int i = 0; i < eingaben.length; i++) {
            for (String unlesbar : new String[]{"", ".", "-"}) {
                schreibe(activity, eingaben[i], unlesbar);
                schreibe(activity, ausgaben[0], "alt");
                tippe(activity, R.string.berechnen);
                assertEquals("alt", text(activity, ausgaben[0]));
            }
            schreibe(activity, eingaben[i], werte[i]);
        }
        tippe(activity, R.string.reset);
        for (int feld : IntStream.concat(IntStream.of(eingaben), IntStream.of(ausgaben)).toArray()) {
            assertEquals("", text(activity, feld));
        }
        pruefeHilfe(activity);
        tippe(activity, R.string.home);
        assertTrue(activity.isFinishing());
    }
}
