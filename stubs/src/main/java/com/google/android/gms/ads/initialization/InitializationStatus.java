// Stand-in for Google Mobile Ads (not served here): the state handed on after initialize.
package com.google.android.gms.ads.initialization;

public class InitializationStatus {
}
