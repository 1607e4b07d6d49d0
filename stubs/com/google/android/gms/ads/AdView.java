// Stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt here): an empty banner that shows no ad.
// A load it is asked for never gets an ad, so it stays loading.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private boolean loading;

    public void loadAd(AdRequest request) {
        loading = true;
    }

    public boolean isLoading() {
        return loading;
    }
}
