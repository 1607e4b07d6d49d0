/*
 * Menu screen whose handlers start rohretmitb or rohretmittee as new activities on top of it; home
 * closes only this menu.
 */
package com.draratra.easypipefitter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

public class rohretmitbhome extends Activity {

    public void rohmitb(View view) {
        final Intent intent = new Intent(this, rohretmitb.class);
        startActivity(intent);
    }

    public void rohmitTee(View view) {
        startActivity(new Intent(this, rohretmittee.class));
    }

    public void home(View view) {
        finish();
    }

    @Override
protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.rohretmitbhome);
    }
}
