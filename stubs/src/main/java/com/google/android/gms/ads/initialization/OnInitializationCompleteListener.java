// Stand-in for Google Mobile Ads (not served here): told when initialize has finished.
package com.google.android.gms.ads.initialization;

public interface OnInitializationCompleteListener {

    void onInitializationComplete(InitializationStatus initializationStatus);
}
