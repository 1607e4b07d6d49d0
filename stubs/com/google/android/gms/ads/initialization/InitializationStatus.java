// Stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt here): a status with no adapters.
package com.google.android.gms.ads.initialization;

public class InitializationStatus {
}
