/*
 * Exercises the home screen under Robolectric: the banner waits for the consent answer, the unit
 * toggle stores and restores its choice, options-menu entries open addresses or end the process,
 * back needs a second press, and each labelled button starts its screen. Most tests open the
 * screen through Bedienung.oeffne, which writes the unit preference first, so the toggle's state
 * follows the string passed there.
 */
package com.draratra.easypipefitter;

import static com.draratra.easypipefitter.Bedienung.oeffne;
import static com.draratra.easypipefitter.Bedienung.pruefeHilfe;
import static com.draratra.easypipefitter.Bedienung.startet;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.Window;
import android.widget.ToggleButton;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.security.Permission;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void startZeigtDenHomeBildschirm() {
        ActivityController<MainActivity> start = Robolectric.buildActivity(MainActivity.class).create();
        AdView banner = start.get().findViewById(R.id.adView);
        // No ad is asked for until the consent update has answered on the main looper.
        assertFalse(banner.isLoading());
        MainActivity home = start.start().resume().visible().get();
        // Running the queued main-looper tasks delivers the consent answer; without this idle the
        // banner would still not be loading.
        ShadowLooper.idleMainLooper();
        assertTrue(banner.isLoading());
        // With no unit stored yet, the toggle starts unchecked and labelled inch.
        assertFalse(((ToggleButton) home.findViewById(R.id.toggler)).isChecked());
        assertEquals("inch", ((ToggleButton) home.findViewById(R.id.toggler)).getText().toString());
        assertFalse(home.isFinishing());
    }

    @Test
    public void einheitenschalterSpeichertUndZeigtDieWahl() {
        MainActivity home = oeffne(MainActivity.class, "");
        ToggleButton toggler = home.findViewById(R.id.toggler);
        // The first click checks the toggle and must store mm; the second click below must store
        // inch.
        toggler.performClick();
        assertEquals("mm", home.getSharedPreferences("myprefrences", 0).getString("Einheit", null));
        // A fresh home screen opened with mm stored must show the toggle checked, so the toggle's
        // state is read back from the stored preference when the screen opens.
        assertTrue(((ToggleButton) oeffne(MainActivity.class, "mm").findViewById(R.id.toggler)).isChecked());
        toggler.performClick();
        assertEquals("inch", home.getSharedPreferences("myprefrences", 0).getString("Einheit", null));
        assertFalse(((ToggleButton) oeffne(MainActivity.class, "inch").findViewById(R.id.toggler)).isChecked());
    }

    @Test
    public void menuOeffnetDieAdressen() {
        MainActivity home = oeffne(MainActivity.class, "");
        // Menu entries and expected addresses pair by index.
        int[] eintraege = {R.id.privacy_policy, R.id.getProVersion, R.id.terms, R.id.impressum};
        String[] adressen = {"https://appsite.example/privacy-policy/",
                "https://play.google.com/store/apps/details?id=com.draratra.easypipefitterpro",
                "https://appsite.example/terms-and-conditions/", "https://appsite.example/impressum/"};
        for (int i = 0; i < eintraege.length; i++) {
            assertTrue(waehle(home, eintraege[i]));
            // Each pick is checked against the intent it started, since the next-started queue is
            // read once per pick.
            Intent intent = shadowOf(home).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, intent.getAction());
            assertEquals(adressen[i], intent.getDataString());
        }
    }

    @Test
    public void beendenSchliesstUndEndetDenProzess() {
        MainActivity home = oeffne(MainActivity.class, "");
        SecurityManager vorher = System.getSecurityManager();
        // checkPermission is emptied so every other check passes, including the restore in
        // finally, while checkExit throws with the status so System.exit cannot end the test JVM.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }
        });
        try {
            waehle(home, R.id.exit);
            // fail throws an AssertionError, which the SecurityException catch below does not
            // swallow.
            fail("System.exit was not called");
        } catch (SecurityException e) {
            assertEquals("exit 0", e.getMessage());
        } finally {
            System.setSecurityManager(vorher);
        }
        // Since the exit check throws, this passes only if the screen was set finishing before
        // System.exit was called.
        assertTrue(home.isFinishing());
    }

    @Test
    public void hilfeZeigtDenHilfeToast() {
        pruefeHilfe(oeffne(MainActivity.class, ""));
    }

    @Test
    public void zurueckVerlaesstErstBeimZweitenDruckInnerhalbZweiSekunden() {
        MainActivity home = oeffne(MainActivity.class, "");
        zurueck(home);
        assertEquals("Press back again to logout", ShadowToast.getTextOfLatestToast());
        assertFalse(home.isFinishing());
        // The second press follows at once, with no clock advance in between, and must finish the
        // screen.
        zurueck(home);
        assertTrue(home.isFinishing());
    }

    @Test
    public void homeKnoepfeOeffnenIhreBildschirme() {
        MainActivity home = oeffne(MainActivity.class, "");
        int[] knoepfe = {R.string.werfer, R.string.rohret_menu, R.string.raeumlichet, R.string.raumlicho,
                R.string.raumwinkel, R.string.parallel, R.string.rohretmitb_menu, R.string.bogenetage};
        Class<?>[] ziele = {werferhome.class, rohrethome.class, raeumlichethome.class, raumlichohome.class,
                raumwinkelhome.class, parallel.class, rohretmitbhome.class, bogenetage.class};
        // startet reads the next started activity, so a tap that starts nothing fails on a null
        // intent.
        for (int i = 0; i < knoepfe.length; i++) {
            assertEquals(ziele[i].getName(), startet(home, knoepfe[i]));
        }
    }

    /** Picks an entry of the options menu, which the activity builds from main_menu. */
    private static boolean waehle(MainActivity home, int eintrag) {
        // The call returns true only when the item was found and its selection handled; no flags
        // are passed.
        return home.getWindow().performPanelIdentifierAction(Window.FEATURE_OPTIONS_PANEL, eintrag, 0);
    }

    private static void zurueck(MainActivity home) {
        // A full press is a down event followed by an up event, as a hardware key sends it.
        home.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        home.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }
}
