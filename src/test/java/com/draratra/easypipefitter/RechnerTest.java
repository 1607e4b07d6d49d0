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
        pruefeRechner(werfer.class, new int[]{R.id.werferhoehe, R.id.werferbogenradius}, new String[]{"100", "200"},
                new int[]{R.id.werfergrad, R.id.werferlaenge},
                new String[]{"24.3°", "264.6"}, new String[]{"24.3°", "264.575"});
    }

    @Test
    public void tWerfer() {
        pruefeRechner(t_werfer.class, new int[]{R.id.werferhoehe_t, R.id.werferbogenradius_t, R.id.werferradius_t},
                new String[]{"100", "200", "50"}, new int[]{R.id.werfergrad_t, R.id.werferlaenge_t},
                new String[]{"28.1°", "200.0"}, new String[]{"28.1°", "200.000"});
    }

    @Test
    public void rohret() {
        pruefeRechner(rohret.class, new int[]{R.id.Grad1, R.id.hoehe2, R.id.radius3}, new String[]{"45", "100", "100"},
                new int[]{R.id.etErgebnis, R.id.auslegungbo, R.id.laengeohneauslbo, R.id.laengeet},
                new String[]{"141.4", "41.4", "58.6", "182.8"}, new String[]{"141.421", "41.421", "58.579", "182.843"});
    }

    @Test
    public void brohret() {
        pruefeRechner(brohret.class, new int[]{R.id.cGrad1, R.id.choehe2_2, R.id.cradius3_2},
                new String[]{"30", "300", "100"},
                new int[]{R.id.cetErgebnis_2, R.id.claengeohneauslbo_2, R.id.causlegungbo_2, R.id.causlegungbo2_2,
                        R.id.cZ5, R.id.cgrad2},
                new String[]{"484.5", "400.0", "26.8", "57.7", "446.4", "60.0°"},
                new String[]{"484.530", "400.000", "26.795", "57.735", "446.410", "60.0°"});
    }

    @Test
    public void rohretmitb() {
        pruefeRechner(rohretmitb.class, new int[]{R.id.bGrad1, R.id.bhoehe2, R.id.bradius3}, new String[]{"45", "100", "50"},
                new int[]{R.id.betErgebnis, R.id.bauslegungbo, R.id.blaengeohneauslbo, R.id.blaengeet},
                new String[]{"141.4", "20.7", "70.7", "120.7"}, new String[]{"141.421", "20.711", "70.711", "120.711"});
    }

    @Test
    public void rohretmittee() {
        pruefeRechner(rohretmittee.class, new int[]{R.id.bGrad1_4, R.id.bhoehe2_4, R.id.bradius3_4, R.id.Z4_4},
                new String[]{"45", "100", "50", "30"},
                new int[]{R.id.betErgebnis_4, R.id.blaengeohneauslbo_4, R.id.bauslegungbo_4, R.id.blaengeet_4},
                new String[]{"141.4", "90.7", "20.7", "120.7"}, new String[]{"141.421", "90.711", "20.711", "120.711"});
    }
}
