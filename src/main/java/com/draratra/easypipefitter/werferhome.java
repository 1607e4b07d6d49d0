/*
 * Menu screen whose handlers start werfer or t_werfer as new activities over it; home closes only
 * this menu.
 */
package com.draratra.easypipefitter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

public class werferhome extends Activity {

    public void werf(View view) { startActivity(new Intent(this, werfer.class)); }

    public void werf_t(View view) { startActivity(new Intent(this, t_werfer.class)); }

    public void home(View view) { finish(); }

    @Override
protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.werferhome);
    }
}
