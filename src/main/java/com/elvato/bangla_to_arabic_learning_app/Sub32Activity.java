/*
 * Shows a scrolling list of vocabulary entries, each pairing a Bengali-script label with an Arabic
 * word or phrase, its Latin transliteration and a raw audio clip, and surrounds the list with ads
 * from two networks. onCreate builds the fixed list, passes it to CustomAudioAdapter for the
 * ListView, then starts an Audience Network banner and interstitial, a Google Mobile Ads banner
 * from the layout and a Google rewarded ad. The rewarded ad is stored in mRewardedAd
 * asynchronously and is read only in onBackPressed, so a back press before loading finishes shows
 * no ad. The options menu opens share, rate and more-apps targets, and onDestroy releases the ad
 * views created here.
 */
package com.elvato.bangla_to_arabic_learning_app;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

import java.util.ArrayList;

public class Sub32Activity extends AppCompatActivity {
    /**
     * Backing data for the adapter, filled once in onCreate with 29 entries in display order, so
     * list position n holds the entry from the (n+1)th add call.
     */
    private ArrayList<Audio> arrayList;
    private ListView wordList32;
    private CustomAudioAdapter adapter;
    /**
     * Audience Network banner created in code and placed in the fb_bannercont container; it is a
     * different class from bannerAdView despite the shared simple name.
     */
    private AdView adView;
    private InterstitialAd interstitialAd;
    /**
     * Null until the asynchronous load callback stores an ad, and set back to null if loading
     * fails; onBackPressed checks it for null before showing.
     */
    private RewardedAd mRewardedAd;
    /**
     * Log tag used by every log call in this class, including the Google ad callbacks.
     */
    private final String TAG = "FB_ADS";
    /**
     * Google banner taken from the layout by id; the type is fully qualified because the imported
     * AdView is the Audience Network class.
     */
    private com.google.android.gms.ads.AdView bannerAdView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sub32);

        // The action bar is assumed present: getSupportActionBar() returns null under a theme
        // without one, and these three calls would then throw.
        getSupportActionBar().setTitle("\u0986\u09ac\u09b9\u09be\u0993\u09af\u09bc\u09be \u0986\u09b0\u09ac\u09bf \u09ad\u09be\u09b7\u09be\u09df");
        // The up arrow stays hidden while the home icon is shown; onOptionsItemSelected still
        // handles android.R.id.home by finishing.
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        wordList32 = findViewById(R.id.wordList32);

        // Each Audio takes a Bengali label, the Arabic text with its transliteration in brackets,
        // and a raw resource id; the first entry, for example, pairs [khareef] with
        // R.raw.zh01_autumn.
        arrayList = new ArrayList<>();
        arrayList.add(new Audio("\u09b6\u09b0\u09a4\u0995\u09be\u09b2", "\u062e\u0631\u064a\u0641 [khareef]", R.raw.zh01_autumn));
        arrayList.add(new Audio("\u09ae\u09c7\u0998\u09b2\u09be", "\u063a\u0627\u0626\u0645 [gha'em]", R.raw.zh02_cloudy));
        arrayList.add(new Audio("\u09a0\u09be\u09a3\u09cd\u09a1\u09be", "\u0628\u0627\u0631\u062f [baared]", R.raw.zh03_cold));
        arrayList.add(new Audio("\u0995\u09c1\u09df\u09be\u09b6\u09be\u099a\u09cd\u099b\u09a8\u09cd\u09a8", "\u0636\u0628\u0627\u0628\u064a [zababy]", R.raw.zh04_foggy));
        arrayList.add(new Audio("\u0997\u09b0\u09ae", "\u062d\u0627\u0631 [haar]", R.raw.zh05_hot));
        arrayList.add(new Audio("\u0986\u09b0\u09cd\u09a6\u09cd\u09b0", "\u0631\u0637\u0628 [ratb]", R.raw.zh06_humid));
        arrayList.add(new Audio("\u09ac\u09c3\u09b7\u09cd\u099f\u09bf", "\u0645\u0637\u0631 [matar]", R.raw.zh07_rain));
        arrayList.add(new Audio("\u09ac\u09be\u09a6\u09b2\u09be", "\u0645\u0627\u0637\u0631 [maater]", R.raw.zh08_rainy));
        arrayList.add(new Audio("\u09a4\u09c1\u09b7\u09be\u09b0/\u09ac\u09b0\u09ab", "\u062b\u0644\u062c [thalj]", R.raw.zh09_snow));
        arrayList.add(new Audio("\u09a4\u09c1\u09b7\u09be\u09b0\u09aa\u09be\u09a4", "\u0645\u062b\u0644\u062c [muthlej]", R.raw.zh10_snowing));
        arrayList.add(new Audio("\u09ac\u09b8\u09a8\u09cd\u09a4 \u0995\u09be\u09b2", "\u0631\u0628\u064a\u0639 [rabee']", R.raw.zh11_spring));
        arrayList.add(new Audio("\u099d\u09dc", "\u0639\u0627\u0635\u0641\u0629 [asefa]", R.raw.zh12_storm));
        arrayList.add(new Audio("\u0997\u09cd\u09b0\u09c0\u09b7\u09cd\u09ae\u0995\u09be\u09b2", "\u0635\u064a\u0641 [sayf]", R.raw.zh13_summer));
        arrayList.add(new Audio("\u09b8\u09c2\u09b0\u09cd\u09af", "\u0634\u0645\u0633 [shams]", R.raw.zh14_sun));
        arrayList.add(new Audio("\u09b0\u09cc\u09a6\u09cd\u09b0\u09cb\u099c\u09cd\u099c\u09cd\u09ac\u09b2", "\u0645\u0634\u0645\u0633 [mushmes]", R.raw.zh15_sunny));
        arrayList.add(new Audio("\u099b\u09be\u09a4\u09be", "\u0645\u0638\u0644\u0629 [mezalla]", R.raw.zh16_umbrella));
        arrayList.add(new Audio("\u0989\u09b7\u09cd\u09a3", "\u062f\u0627\u0641\u0626 [dafe']", R.raw.zh17_warm));
        // This entry's label is the plain string Wind instead of an escaped Bengali-script string
        // like the others.
        arrayList.add(new Audio("Wind", "\u0631\u064a\u0627\u062d [ryaah]", R.raw.zh18_wind));
        arrayList.add(new Audio("\u099d\u09cb\u09a1\u09bc\u09cb", "\u0639\u0627\u0635\u0641 [asef]", R.raw.zh19_windy));
        arrayList.add(new Audio("\u09b6\u09c0\u09a4\u0995\u09be\u09b2", "\u0634\u062a\u0627\u0621 [sheta']", R.raw.zh20_winter));
        arrayList.add(new Audio("\u09ac\u09c3\u09b7\u09cd\u099f\u09bf \u09aa\u09dc\u099b\u09c7","\u0627\u0644\u062c\u0648 \u0645\u0645\u0637\u0631 [aljaw mumter]", R.raw.zh21_it_is_raining));
        arrayList.add(new Audio("\u09b0\u09cb\u09a6 \u0989\u09a0\u09c7\u099b\u09c7","\u0627\u0644\u062c\u0648 \u0645\u0634\u0645\u0633 [aljaw mushmes]", R.raw.zh22_it_is_sunny));
        arrayList.add(new Audio("\u099d\u09cb\u09dc\u09cb \u09b9\u09be\u0993\u09df\u09be \u099a\u09b2\u099b\u09c7","\u0627\u0644\u062c\u0648 \u0639\u0627\u0635\u0641 [aljaw 'asef]", R.raw.zh23_it_is_windy));
        arrayList.add(new Audio("\u09a0\u09be\u09a3\u09cd\u09a1\u09be","\u0627\u0644\u062c\u0648 \u0628\u0627\u0631\u062f [aljaw bared]", R.raw.zh24_its_cold));
        arrayList.add(new Audio("\u09a0\u09be\u09a3\u09cd\u09a1\u09be\u09df \u099c\u09ae\u09c7 \u09af\u09be\u0993\u09df\u09be\u09b0 \u0985\u09ac\u09b8\u09cd\u09a5\u09be","\u0627\u0644\u062c\u0648 \u0628\u0627\u0631\u062f \u062c\u062f\u0627 [aljaw bared jeddan]", R.raw.zh25_its_freezing));
        arrayList.add(new Audio("\u0997\u09b0\u09ae","\u0627\u0644\u062c\u0648 \u062d\u0627\u0631 [aljaw haar]", R.raw.zh26_its_hot));
        arrayList.add(new Audio("\u09a0\u09bf\u0995\u09a0\u09be\u0995","\u0627\u0644\u062c\u0648 \u0645\u0639\u062a\u062f\u0644 [aljaw mu'tadel]", R.raw.zh27_so_so));
        arrayList.add(new Audio("\u0986\u099c\u0995\u09c7\u09b0 \u0986\u09ac\u09b9\u09be\u0993\u09df\u09be \u09b8\u09c1\u09a8\u09cd\u09a6\u09b0","\u0627\u0644\u062c\u0648 \u062c\u0645\u064a\u0644 \u0627\u0644\u064a\u0648\u0645 [aljaw jameel alyawm]", R.raw.zh28_today_is_nice_weather));
        arrayList.add(new Audio("\u0997\u09a4\u0995\u09be\u09b2 \u0986\u09ac\u09b9\u09be\u0993\u09df\u09be \u0996\u09be\u09b0\u09be\u09aa \u099b\u09bf\u09b2","\u0627\u0644\u062c\u0648 \u0643\u0627\u0646 \u0633\u064a\u0626 \u0627\u0644\u0628\u0627\u0631\u062d\u0629 [aljaw kana saye' albareha]", R.raw.zh29_yesterday_was_bad_weather));

        // The adapter receives this list and custom_word_item as the row layout; this class never
        // plays the raw clips itself.
        adapter = new CustomAudioAdapter(this, R.layout.custom_word_item, arrayList);
        wordList32.setAdapter(adapter);

        // The Audience Network SDK is initialized before the first ad object is created from it.
        AudienceNetworkAds.initialize(this);
        // Banner uses the fb_banner placement id and a fixed 50 dp height.
        adView = new AdView(this, getResources().getString(R.string.fb_banner), AdSize.BANNER_HEIGHT_50);

        LinearLayout adContainer = findViewById(R.id.fb_bannercont);
        adContainer.addView(adView);
        adView.loadAd();

        // The interstitial is shown from its own onAdLoaded, so it appears as soon as loading
        // ends, without any user action.
        interstitialAd = new InterstitialAd(this, getString(R.string.fb_interstitial));

        InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
                Log.e(TAG, "Interstitial ad displayed.");
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                Log.e(TAG, "Interstitial ad dismissed.");
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // Load failures only log; the interstitial is not retried, unlike the Google
                // banner below.
                Log.e(TAG, "Interstitial ad failed to load: " + adError.getErrorMessage());
            }

            @Override
            public void onAdLoaded(Ad ad) {
                Log.d(TAG, "Interstitial ad is loaded and ready to be displayed!");
                // Calling show() straight from the load callback means the interstitial covers the
                // list each time this screen is created and the load succeeds.
                interstitialAd.show();
            }

            @Override
            public void onAdClicked(Ad ad) {
                Log.d(TAG, "Interstitial ad clicked!");
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                Log.d(TAG, "Interstitial ad impression logged!");
            }
        };

        // The listener is attached through the load config, so it must exist before loadAd and
        // receives all of the callbacks above.
        interstitialAd.loadAd(
                interstitialAd.buildLoadAdConfig()
                        .withAdListener(interstitialAdListener)
                        .build());

        // Initialization finishes asynchronously and its callback is empty; the banner and
        // rewarded loads below start without waiting for it.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {

            }
        });

        bannerAdView = findViewById(R.id.banner_ad);

        // One AdRequest is reused for the first banner load, each banner reload after a failure,
        // and the rewarded ad.
        AdRequest adRequest = new AdRequest.Builder().build();

        bannerAdView.loadAd(adRequest);

        // This local view gets a size and ad unit but is never added to the layout or loaded.
        com.google.android.gms.ads.AdView extraBannerView = new com.google.android.gms.ads.AdView(this);

        extraBannerView.setAdSize(com.google.android.gms.ads.AdSize.BANNER);

        extraBannerView.setAdUnitId(getString(R.string.banner));

        // Only onAdFailedToLoad adds behaviour; the other overrides call the base method or do
        // nothing.
        bannerAdView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                super.onAdFailedToLoad(loadAdError);
                // On each failure the banner requests again at once with the same AdRequest; there
                // is no counter or delay, so repeated failures keep reloading while the activity
                // lives.
                bannerAdView.loadAd(adRequest);
            }

            @Override
            public void onAdOpened() {
                super.onAdOpened();
            }

            @Override
            public void onAdClicked() {
                super.onAdClicked();
            }

            @Override
            public void onAdClosed() {
            }
        });

        // The rewarded ad is loaded once per onCreate with the rewardedAd unit; the result arrives
        // later on this callback, the only writer of mRewardedAd.
        RewardedAd.load(this, getString(R.string.rewardedAd),
                adRequest, new RewardedAdLoadCallback() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        // Handle the error.
                        Log.d(TAG, loadAdError.getMessage());
                        mRewardedAd = null;
                    }

                    @Override
                    public void onAdLoaded(RewardedAd rewardedAd) {
                        mRewardedAd = rewardedAd;
                        Log.d(TAG, "Ad was loaded.");
                    }
                });
    }

    @Override
    public void onBackPressed() {
        // After the rewarded ad is shown, super.onBackPressed still runs, as it does in the else
        // branch, so back navigation proceeds either way; the reward callback only logs.
        if (mRewardedAd != null) {
            mRewardedAd.show(Sub32Activity.this, new OnUserEarnedRewardListener() {
                @Override
                public void onUserEarnedReward(@NonNull RewardItem rewardItem) {
                    Log.d(TAG, "The user earned the reward.");
                }
            });
        } else {
            Log.d(TAG, "The rewarded ad wasn't ready yet.");
        }
        super.onBackPressed();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflates menu_layout; returning true makes the menu visible.
        getMenuInflater().inflate(R.menu.menu_layout, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The item id is checked against each menu id in turn; the share, rate and moreApp
        // branches return true, and any other id goes to the base class.
        final int itemId = item.getItemId();

        if (itemId == R.id.share) {
            final Intent intent = new Intent();
            intent.setAction(Intent.ACTION_SEND);
            // The store page address is shared as plain text through a system chooser.
            intent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.elvato.bangla_to_arabic_learning_app");
            intent.setType("text/plain");
            startActivity(Intent.createChooser(intent, "Share play store link via"));
            return true;
        }

        if (itemId == R.id.rate) {
            // Rate opens the store page with ACTION_VIEW; if no activity handles it, a second web
            // address is tried, and a failure there is not caught.
            try {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.elvato.bangla_to_arabic_learning_app")));
            } catch (ActivityNotFoundException anfe) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/apps/details?id=com.elvato.bangla_to_arabic_learning_app")));
            }
            return true;
        }

        // The home id finishes the activity but has no return, so control continues through the
        // moreApp check and then reaches super.onOptionsItemSelected.
        if (itemId == android.R.id.home) {
            finish();
        }

        if (itemId == R.id.moreApp) {
            try {
                // The market: scheme targets the store app first; the https developer page is the
                // fallback when no app handles that scheme.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://developer?id=Paramount+App")));
            } catch (ActivityNotFoundException e) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=Paramount+App")));
            }
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        // The Audience Network banner, the interstitial and the Google banner are released here.
        if (adView != null) {
            adView.destroy();
        }
        // The null checks let this run even if onCreate stopped before creating an ad; mRewardedAd
        // gets no release call here.
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        if (bannerAdView != null) {
            bannerAdView.destroy();
        }
        // The base onDestroy runs last, after the ad objects are destroyed.
        super.onDestroy();
    }
}
