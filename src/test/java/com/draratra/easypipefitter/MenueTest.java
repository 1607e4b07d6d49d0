/*
 * Checks each sub-menu screen through Bedienung.pruefeMenue: opened in mm, every labelled button
 * tapped in turn must start the calculator class at the same position, and home must then finish
 * the menu.
 */
package com.draratra.easypipefitter;

import static com.draratra.easypipefitter.Bedienung.pruefeMenue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MenueTest {

    @Test
    public void werferhomeOeffnetWerferUndTWerfer() {
        // Labels and classes pair by index, so fewer classes than labels would throw out of
        // bounds, while extra classes are ignored.
        pruefeMenue(werferhome.class, new int[]{R.string.werfer, R.string.t_werfer}, werfer.class, t_werfer.class);
    }

    @Test
    public void rohrethomeOeffnetRohretUndBrohret() {
        pruefeMenue(rohrethome.class, new int[]{R.string.rohret, R.string.brohret}, rohret.class, brohret.class);
    }

    @Test
    public void rohretmitbhomeOeffnetRohretmitbUndRohretmittee() {
        pruefeMenue(rohretmitbhome.class, new int[]{R.string.rohretmitb, R.string.rohretmittee},
                rohretmitb.class, rohretmittee.class);
    }

    /**
     * Single-button menus still check that home finishes the screen.
     */
    @Test
    public void raeumlichethomeOeffnetRaeumlichet() {
        pruefeMenue(raeumlichethome.class, new int[]{R.string.raeumlichet}, raeumlichet.class);
    }

    @Test
    public void raumlichohomeOeffnetRaumlicho() {
        pruefeMenue(raumlichohome.class, new int[]{R.string.raumlicho}, raumlicho.class);
    }

    @Test
    public void raumwinkelhomeOeffnetRaumwinkel() {
        pruefeMenue(raumwinkelhome.class, new int[]{R.string.raumwinkel}, raumwinkel.class);
    }
}
