/*
 * Runs the home screen: it starts the ad consent flow, restores and saves the unit choice, and
 * opens the calculator screens and web pages. onCreate sets the layout first, then asks for
 * consent, then wires the toggle. Ads load only through initializeMobileAdsSdk, which an atomic
 * flag lets run at most once, although both the consent callback and a direct check can reach it.
 * The toggle stores "mm" or "inch" under "Einheit" in the preferences file that the calculator
 * screens read to pick their decimal places.
 */
package com.draratra.easypipefitter;

import static android.content.ContentValues.TAG;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;
import android.widget.ToggleButton;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.UserMessagingPlatform;

import java.util.concurrent.atomic.AtomicBoolean;

public class MainActivity extends Activity {

    /**
     * Time in milliseconds of the last back press that only showed the hint. It starts at zero, so
     * the first press always warns.
     */
    private long backPressedTime=0;
    public String etEinheit;
    ToggleButton toggler;

    /**
     * Must match the file name used by the calculator screens, or they would not see the saved
     * unit.
     */
    private static final String PREFRENCES_NAME = "myprefrences";

    private ConsentInformation consentInformation;
    /**
     * Both the consent callback and the direct check after the request may find ads allowed, so
     * this flag lets only the first one proceed.
     */
    private final AtomicBoolean isMobileAdsInitializeCalled = new AtomicBoolean(false);


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.home);
        requestConsentForm();
        togglbutton();

    }

    /**
     * requestConsentInfoUpdate runs asynchronously. On success it shows the form if one is needed
     * and then starts ads if they are allowed. Failures are only logged.
     */
    private void requestConsentForm(){
        ConsentRequestParameters params = new ConsentRequestParameters
                .Builder()
                .setTagForUnderAgeOfConsent(false)
                .build();

        consentInformation = UserMessagingPlatform.getConsentInformation(this);

        consentInformation.requestConsentInfoUpdate(
                this,
                params,
                () -> {

                    UserMessagingPlatform.loadAndShowConsentFormIfRequired(
                            this,
                            loadAndShowError -> {
                                // Even when the form failed to load or show, the code goes on to
                                // check canRequestAds.
                                if (loadAndShowError != null) {
                                    Log.w(TAG, String.format("%s: %s",
                                            loadAndShowError.getErrorCode(),
                                            loadAndShowError.getMessage()));
                                }

                                if (consentInformation.canRequestAds()) {
                                    initializeMobileAdsSdk();
                                }
                            }
                    );
                },
                requestConsentError -> Log.w(TAG, String.format("%s: %s",
                        requestConsentError.getErrorCode(),
                        requestConsentError.getMessage())));

        // Checked right away using the consent state already stored, so ads can start without
        // waiting for the update.
        if (consentInformation.canRequestAds()) {
            initializeMobileAdsSdk();
        }
    }
    private void initializeMobileAdsSdk() {
        // getAndSet returns the old value: the first caller sees false and goes on, and every
        // later caller returns here.
        if (isMobileAdsInitializeCalled.getAndSet(true)) {
            return;
        }
        MobileAds.initialize(this);

        // This works only because onCreate sets the home layout before requestConsentForm runs.
        AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
    }


    private void togglbutton(){
        toggler = (ToggleButton) findViewById(R.id.toggler);
        SharedPreferences prefs = getSharedPreferences(PREFRENCES_NAME, Activity.MODE_PRIVATE);
        // An empty default, or anything other than "mm", leaves the toggle unchecked. The
        // calculator screens likewise treat any value other than "mm" as inches.
        String myeinheit = prefs.getString("Einheit", "");
        if (myeinheit.equals("mm")){
            toggler.setChecked(true);
        }else{
            toggler.setChecked(false);
        }

        // By the time onClick runs, the ToggleButton has already flipped, so isChecked gives the
        // new state. apply saves it in the background.
        toggler.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                SharedPreferences prefs = getSharedPreferences(PREFRENCES_NAME, Activity.MODE_PRIVATE);
                if (toggler.isChecked()){
                etEinheit = "mm";
                prefs.edit().putString("Einheit", "mm").apply();

            }else{
                    etEinheit = "inch";
                    prefs.edit().putString("Einheit", "inch").apply();

                }
            }

        });

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.privacy_policy:
                goToPrivacy();
                return true;
            case R.id.getProVersion:
                goToProVersion();
                return true;
            case R.id.terms:
                goToTerms();
                return true;
            case R.id.impressum:
                goToImpressum();
                return true;
            // finish closes this screen, then System.exit(0) ends the whole app process.
            case R.id.exit:
                finish();
                System.exit(0);
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }


    private void goToPrivacy() {
        goToUrl ("https://appsite.example/privacy-policy/");
    }
    private void goToImpressum() {
        goToUrl("https://appsite.example/impressum/");
    }

    private void goToTerms() {
        goToUrl("https://appsite.example/terms-and-conditions/");
    }


    private void goToProVersion(){
        goToUrl("https://play.google.com/store/apps/details?id=com.draratra.easypipefitterpro");
    }

    private void goToUrl (String uri) {
        Uri uriUrl = Uri.parse(uri);
        Intent launchBrowser = new Intent(Intent.ACTION_VIEW, uriUrl);
        startActivity(launchBrowser);
    }

    /**
     * Shows the help layout as a long, centred toast. If help_toaster is not in this screen's
     * layout, the lookup gives null and the view is inflated with no parent.
     */
    public void showtoast(View view) {
        LayoutInflater inflater = getLayoutInflater();
        View layout = inflater.inflate(R.layout.help_toast, (ViewGroup) findViewById(R.id.help_toaster));

        Toast toast = new Toast(this);
        toast.setView(layout);
        toast.setDuration(Toast.LENGTH_LONG);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    /**
     * Example: a press at 10000 ms with the stored time at 0 is 10000 ms apart, more than 2000, so
     * it only warns and stores 10000. A press at 11500 is 1500 ms apart and leaves. A gap of
     * exactly 2000 also leaves.
     */
    @Override
    public void onBackPressed (){
        long tim= System.currentTimeMillis();
        if(tim-backPressedTime>2000){
            backPressedTime=tim;
            Toast.makeText(MainActivity.this,"Press back again to logout",Toast.LENGTH_SHORT).show();
        }else{
            super.onBackPressed();
        }

    }

    /**
     * Each of these handlers starts one calculator screen on top of this one, so back returns
     * here. The names do not always match: bogeneta opens bogenetage and para opens parallel.
     */
    public void werferhome(View view) {
        Intent intent = new Intent(this, werferhome.class);
        startActivity(intent);
    }

    public void rohrethome(View view) {
        Intent intent = new Intent(this, rohrethome.class);
        startActivity(intent);
    }

    public void raeumlichethome(View view) {
        Intent intent = new Intent(this, raeumlichethome.class);
        startActivity(intent);
    }

    public void raumlichohome(View view) {
        Intent intent = new Intent(this, raumlichohome.class);
        startActivity(intent);
    }

    public void raumwinkelhome(View view) {
        Intent intent = new Intent(this, raumwinkelhome.class);
        startActivity(intent);
    }

    public void para(View view) {
        Intent intent = new Intent(this, parallel.class);
        startActivity(intent);
    }


    public void rohretmitbhome(View view) {
        Intent intent = new Intent(this, rohretmitbhome.class);
        startActivity(intent);
    }

    public void bogeneta(View view) {
        Intent intent = new Intent(this, bogenetage.class);
        startActivity(intent);
    }
}
