/*
 * Feeds each calculator one fixed set of inputs through Bedienung.pruefeRechner, which checks all
 * outputs in mm and then in inch, then empty, point and minus inputs, reset, help and home. Each
 * id array must line up by index with its strings, inputs with values and outputs with both
 * expected arrays.
 */
package com.draratra.easypipefitter;

import static com.draratra.easypipefitter.Bedienung.pruefeRechner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The worked examples of the calculators' comments, typed in and calculated as a user would. */
@RunWith(RobolectricTestRunner.class)
public class RechnerTest {

    @Test
    public void werfer() {
        // mm lengths carry one decimal and inch lengths three: 264.575 in inch shows as 264.6 in
        // mm, while the angle reads 24.3° in both units.
        pruefeRechner(werfer.class, new int[]{R.id.werferhoehe, R.id.werferbogenradius}, new String[]{"100", "200"},
                new int[]{R.id.werfergrad, R.id.werferlaenge},
                new String[]{"24.3°", "264.6"}, new String[]{"24.3°", "264.575"});
    }

    @Test
    public void tWerfer() {
        // 200.000 in inch shows as 200.0 in mm, so a trailing zero decimal is kept rather than
        // dropped.
        pruefeRechner(t_werfer.class, new int[]{R.id.werferhoehe_t, R.id.werferbogenradius_t, R.id.werferradius_t},
                new String[]{"100", "200", "50"}, new int[]{R.id.werfergrad_t, R.id.werferlaenge_t},
                new String[]{"28.1°", "200.0"}, new String[]{"28.1°", "200.000"});
    }

    @Test
    public void rohret() {
        // The expected values hang together within rounding: 141.421 + 41.421 ≈ 182.843 and 100 −
        // 41.421 = 58.579.
        pruefeRechner(rohret.class, new int[]{R.id.Grad1, R.id.hoehe2, R.id.radius3}, new String[]{"45", "100", "100"},
                new int[]{R.id.etErgebnis, R.id.auslegungbo, R.id.laengeohneauslbo, R.id.laengeet},
                new String[]{"141.4", "41.4", "58.6", "182.8"}, new String[]{"141.421", "41.421", "58.579", "182.843"});
    }

    @Test
    public void brohret() {
        // The angle output 60.0° is the complement of the 30 entered, 90 − 30.
        pruefeRechner(brohret.class, new int[]{R.id.cGrad1, R.id.choehe2_2, R.id.cradius3_2},
                new String[]{"30", "300", "100"},
                new int[]{R.id.cetErgebnis_2, R.id.claengeohneauslbo_2, R.id.causlegungbo_2, R.id.causlegungbo2_2,
                        R.id.cZ5, R.id.cgrad2},
                new String[]{"484.5", "400.0", "26.8", "57.7", "446.4", "60.0°"},
                new String[]{"484.530", "400.000", "26.795", "57.735", "446.410", "60.0°"});
    }

    @Test
    public void rohretmitb() {
        // Here too the values relate: 120.711 = 100 + 20.711 and 70.711 = 50 + 20.711.
        pruefeRechner(rohretmitb.class, new int[]{R.id.bGrad1, R.id.bhoehe2, R.id.bradius3}, new String[]{"45", "100", "50"},
                new int[]{R.id.betErgebnis, R.id.bauslegungbo, R.id.blaengeohneauslbo, R.id.blaengeet},
                new String[]{"141.4", "20.7", "70.7", "120.7"}, new String[]{"141.421", "20.711", "70.711", "120.711"});
    }

    @Test
    public void rohretmittee() {
        // Adding Z4_4 = 30 to the rohretmitb inputs leaves most outputs alone, while the second
        // output becomes 120.711 − 30 = 90.711.
        pruefeRechner(rohretmittee.class, new int[]{R.id.bGrad1_4, R.id.bhoehe2_4, R.id.bradius3_4, R.id.Z4_4},
                new String[]{"45", "100", "50", "30"},
                new int[]{R.id.betErgebnis_4, R.id.blaengeohneauslbo_4, R.id.bauslegungbo_4, R.id.blaengeet_4},
                new String[]{"141.4", "90.7", "20.7", "120.7"}, new String[]{"141.421", "90.711", "20.711", "120.711"});
    }

    @Test
    public void raeumlichet() {
        pruefeRechner(raeumlichet.class, new int[]{R.id.eGrad1, R.id.ehoehe2, R.id.eradius3, R.id.blaenge},
                new String[]{"30", "30", "100", "40"},
                new int[]{R.id.eetErgebnis, R.id.eauslegungbo, R.id.elaengeohneauslbo, R.id.elaengeet, R.id.bgradrohr},
                new String[]{"100.0", "26.8", "46.4", "140.2", "17.5°"},
                new String[]{"100.000", "26.795", "46.410", "140.192", "17.5°"});
    }

    @Test
    public void raumlicho() {
        // A negative output passes through the rounding: −0.175 in inch reads −0.2 in mm.
        pruefeRechner(raumlicho.class, new int[]{R.id.eeGrad1, R.id.eehoehe2, R.id.eeradius3, R.id.eblaenge},
                new String[]{"30", "30", "100", "40"},
                new int[]{R.id.eeetErgebnis, R.id.eeauslegungbo, R.id.eelaengeohneauslbo, R.id.eelaengeet, R.id.gratb2,
                        R.id.gradrohr, R.id.ausleet},
                new String[]{"100.0", "26.8", "-0.2", "73.4", "72.5°", "17.5°", "113.4"},
                new String[]{"100.000", "26.795", "-0.175", "73.380", "72.5°", "17.5°", "113.397"});
    }

    @Test
    public void raumwinkel() {
        // Same four inputs as raumlicho; the outputs 100.000, 26.795, 17.5° and 113.397 match it,
        // while the others differ.
        pruefeRechner(raumwinkel.class, new int[]{R.id.eeeGrad1, R.id.eeehoehe2, R.id.eeeradius3, R.id.eeblaenge},
                new String[]{"30", "30", "100", "40"},
                new int[]{R.id.eeelaengeet, R.id.eeeauslegungbo, R.id.eeelaengeohneauslbo, R.id.laengeet, R.id.egratb2,
                        R.id.egradrohr, R.id.eeeauslegunget},
                new String[]{"100.0", "26.8", "7.7", "65.5", "66.4°", "17.5°", "113.4"},
                new String[]{"100.000", "26.795", "7.740", "65.465", "66.4°", "17.5°", "113.397"});
    }

    @Test
    public void parallel() {
        // With a single output, the unreadable-input checks watch the only field there is.
        pruefeRechner(parallel.class, new int[]{R.id.gradc, R.id.abstand}, new String[]{"60", "100"},
                new int[]{R.id.laeng}, new String[]{"57.7"}, new String[]{"57.735"});
    }

    @Test
    public void bogenetage() {
        // Two equal inputs of 100 give 173.205, which is 100 × √3 to three decimals.
        pruefeRechner(bogenetage.class, new int[]{R.id.absta, R.id.radi}, new String[]{"100", "100"},
                new int[]{R.id.winkel, R.id.lang}, new String[]{"60.0°", "173.2"}, new String[]{"60.0°", "173.205"});
    }
}
