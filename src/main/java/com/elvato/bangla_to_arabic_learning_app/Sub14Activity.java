/*
 * Shows a scrolling list of twenty word entries, each pairing two strings with a raw audio
 * resource, through CustomAudioAdapter, and surrounds it with ads from the Audience Network and
 * Google Mobile Ads libraries. onCreate builds the list, then starts an Audience Network banner
 * and an interstitial, loads an AdMob banner from the layout, and begins loading a rewarded ad
 * into mRewardedAd. onBackPressed reads that field, so the rewarded ad can appear only if its load
 * callback succeeded before the user goes back. The options menu shares or opens the app's store
 * page or lists more apps, and onDestroy releases the ad objects created in onCreate.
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

public class Sub14Activity extends AppCompatActivity {

    /**
     * ListView from the layout that renders arrayList through adapter.
     */
    private ListView wordList14;
    /**
     * Word entries built once in onCreate and handed to the adapter in the order they are added.
     */
    private ArrayList<Audio> arrayList;
    private CustomAudioAdapter adapter;
    /**
     * Audience Network banner created in code and added to fb_bannercont rather than declared in
     * the layout; kept as a field so onDestroy can destroy it.
     */
    private AdView adView;
    /**
     * Kept as a field because the load listener calls show() on it and onDestroy destroys it.
     */
    private InterstitialAd interstitialAd;
    /**
     * Log tag shared by the log lines of both ad libraries, not only the Audience Network ones.
     */
    private final String TAG = "FB_ADS";
    /**
     * Fully qualified because the simple name AdView already refers to the Audience Network class
     * imported above.
     */
    private com.google.android.gms.ads.AdView bannerAdView;
    /**
     * Null until RewardedAd.load reports success, and set back to null when a load fails;
     * onBackPressed shows the ad only when this is non-null.
     */
    private RewardedAd mRewardedAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sub14);

        // The title is a fixed escaped string in code rather than a string resource.
        getSupportActionBar().setTitle("\u09b2\u09bf\u0999\u09cd\u0997 \u0986\u09b0\u09ac\u09bf \u09ad\u09be\u09b7\u09be\u09df");
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        wordList14 = findViewById(R.id.wordList14);
        arrayList = new ArrayList<>();

        // Each Audio takes a display string, a second string ending in a bracketed Latin spelling,
        // and a raw audio resource id.
        arrayList.add(new Audio("\u09ac\u09be\u09b2\u0995","\u0648\u0644\u062f [walad]",R.raw.o01_boy));
        arrayList.add(new Audio("\u09ac\u09be\u09b2\u09bf\u0995\u09be","\u0628\u0646\u062a [bent]",R.raw.o02_girl));
        arrayList.add(new Audio("\u09aa\u09c1\u09b0\u09c1\u09b7","\u0631\u062c\u0644 [rajul]",R.raw.o03_man));
        arrayList.add(new Audio("\u09ae\u09b9\u09bf\u09b2\u09be/ \u09a8\u09be\u09b0\u09c0","\u0627\u0645\u0631\u0623\u0629 [emra'a]",R.raw.o04_woman));
        arrayList.add(new Audio("\u09ac\u09be\u09ac\u09be","\u0623\u0628 [ab]",R.raw.o05_father));

        arrayList.add(new Audio("\u09ae\u09be","\u0623\u0645 [um]",R.raw.o06_mother));
        arrayList.add(new Audio("\u09ad\u09be\u0987","\u0623\u062e [akh]",R.raw.o07_brother));
        arrayList.add(new Audio("\u09ac\u09c7\u09be\u09a8","\u0623\u062e\u062a [ukht]",R.raw.o08_sister));
        arrayList.add(new Audio("\u0985\u09ad\u09bf\u09a8\u09c7\u09a4\u09be","\u0645\u0645\u062b\u0644 [mumassel]",R.raw.o09_actor));
        arrayList.add(new Audio("\u0985\u09ad\u09bf\u09a8\u09c7\u09a4\u09cd\u09b0\u09c0","\u0645\u0645\u062b\u0644\u0629 [mumassela]",R.raw.o10_actress));

        arrayList.add(new Audio("\u09ac\u09bf\u09a1\u09bc\u09be\u09b2 (\u09aa\u09c1\u09b0\u09c1\u09b7)","\u0642\u0637 [qet]",R.raw.o11_cat_masc));
        arrayList.add(new Audio("\u09ac\u09bf\u09a1\u09bc\u09be\u09b2 (\u09ae\u09be\u09a6\u09bf)","\u0642\u0637\u0629 [qetta]",R.raw.o12_cat_fem));
        arrayList.add(new Audio("\u09b8\u09c7 (he) \u09b2\u09ae\u09cd\u09ac\u09be","\u0647\u0648 \u0637\u0648\u064a\u0644 [huwa taweel]",R.raw.o13_he_is_tall));
        arrayList.add(new Audio("\u09b8\u09c7 (she) \u09b2\u09ae\u09cd\u09ac\u09be","\u0647\u064a \u0637\u0648\u064a\u0644\u0629 [hiya taweela]",R.raw.o14_she_is_tall));
        arrayList.add(new Audio("\u09a4\u09bf\u09a8\u09bf \u098f\u0995\u099c\u09a8 \u0996\u09be\u099f\u09cb \u09ae\u09be\u09a8\u09c1\u09b7","\u0647\u0648 \u0631\u062c\u0644 \u0642\u0635\u064a\u0631 [huwa rajul qaseer]",R.raw.o15_he_is_a_short_man));

        arrayList.add(new Audio("\u09a4\u09bf\u09a8\u09bf \u098f\u0995\u099f\u09bf \u0996\u09be\u099f\u09cb \u09ae\u09b9\u09bf\u09b2\u09be","\u0647\u064a \u0625\u0645\u0631\u0623\u0629 \u0642\u0635\u064a\u0631\u0629 [hiya emra'a qaseera]",R.raw.o16_she_is_a_short_woman));
        arrayList.add(new Audio("\u09a4\u09bf\u09a8\u09bf (he) \u098f\u0995\u099c\u09a8 \u099c\u09be\u09b0\u09cd\u09ae\u09be\u09a8","\u0647\u0648 \u0623\u0644\u0645\u0627\u0646\u064a [huwa almani]",R.raw.o17_he_is_german));
        arrayList.add(new Audio("\u09a4\u09bf\u09a8\u09bf (she) \u098f\u0995\u099c\u09a8 \u099c\u09be\u09b0\u09cd\u09ae\u09be\u09a8","\u0647\u064a \u0623\u0644\u0645\u0627\u0646\u064a\u0629 [hiya almania]",R.raw.o18_she_is_german));
        arrayList.add(new Audio("\u099c\u09be\u09aa\u09be\u09a8\u09bf \u09aa\u09c1\u09b0\u09c1\u09b7\u09b0\u09be \u09ac\u09a8\u09cd\u09a7\u09c1\u09a4\u09cd\u09ac\u09aa\u09c2\u09b0\u09cd\u09a3","\u0627\u0644\u0631\u062c\u0627\u0644 \u0627\u0644\u064a\u0627\u0628\u0627\u0646\u064a\u064a\u0646 \u0648\u062f\u0651\u064a\u0648\u0646 [arrejaal alyabanyoon wedeyoon]",R.raw.o19_japanese_men_are_friendly));
        arrayList.add(new Audio("\u099c\u09be\u09aa\u09be\u09a8\u09bf \u09ae\u09b9\u09bf\u09b2\u09be\u09b0\u09be \u09ac\u09a8\u09cd\u09a7\u09c1\u09a4\u09cd\u09ac\u09aa\u09c2\u09b0\u09cd\u09a3","\u0627\u0644\u0646\u0633\u0627\u0621 \u0627\u0644\u064a\u0627\u0628\u0627\u0646\u064a\u0627\u062a \u0648\u062f\u0651\u064a\u0627\u062a [anesaa' alyabaneyaat wedeyat]",R.raw.o20_japanese_women_are_friendly));

        // Created only after all twenty entries are added; custom_word_item is the layout used for
        // each row.
        adapter = new CustomAudioAdapter(this,R.layout.custom_word_item,arrayList);
        wordList14.setAdapter(adapter);

        AudienceNetworkAds.initialize(this);
        // The placement id comes from R.string.fb_banner, and BANNER_HEIGHT_50 fixes the banner
        // height.
        adView = new AdView(this, getResources().getString(R.string.fb_banner), AdSize.BANNER_HEIGHT_50);
        // Find the Ad Container
        LinearLayout adContainer = findViewById(R.id.fb_bannercont);
        // Add the ad view to your activity layout
        adContainer.addView(adView);
        // Request an ad
        adView.loadAd();
        interstitialAd = new com.facebook.ads.InterstitialAd(this, getString(R.string.fb_interstitial));
        InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
                Log.e(TAG, "Interstitial ad displayed.");
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // Interstitial dismissed callback
                Log.e(TAG, "Interstitial ad dismissed.");
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // A failed load is only logged and never retried, so this activity instance then
                // shows no interstitial.
                Log.e(TAG, "Interstitial ad failed to load: " + adError.getErrorMessage());
            }

            @Override
            public void onAdLoaded(Ad ad) {
                Log.d(TAG, "Interstitial ad is loaded and ready to be displayed!");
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

        // The interstitial is shown as soon as it has loaded
        interstitialAd.loadAd(
                interstitialAd.buildLoadAdConfig()
                        .withAdListener(interstitialAdListener)
                        .build());

        // The completion listener is empty, and the banner and rewarded loads below are requested
        // right away without waiting for it.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        bannerAdView = findViewById(R.id.banner_ad);
        // This one AdRequest is reused for the first banner load, every banner retry and the
        // rewarded ad load.
        final AdRequest adRequest = new AdRequest.Builder().build();
        bannerAdView.loadAd(adRequest);

        com.google.android.gms.ads.AdView extraBannerView = new com.google.android.gms.ads.AdView(this);
        extraBannerView.setAdSize(com.google.android.gms.ads.AdSize.BANNER);
        extraBannerView.setAdUnitId(getString(R.string.banner));
        // The listener is attached after loadAd was already called above, so it covers the outcome
        // of that first request as well as later ones.
        bannerAdView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
            }

            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                super.onAdFailedToLoad(adError);
                // Each failure immediately requests again with the same AdRequest, with no delay
                // or retry limit, so requests keep repeating for as long as loads fail.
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
        // The load is asynchronous: onCreate returns before either callback runs, and only
        // onAdLoaded makes the ad available to onBackPressed.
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
        // If the user goes back before the load callback has fired, or after a failed load, the
        // field is null and the back press proceeds with no ad.
        if (mRewardedAd != null) {
            mRewardedAd.show(this, new OnUserEarnedRewardListener() {
                @Override
                public void onUserEarnedReward(RewardItem rewardItem) {
                    // Handle the reward.
                    Log.d(TAG, "The user earned the reward.");
                }
            });
        } else {
            Log.d(TAG, "The rewarded ad wasn't ready yet.");
        }
        // Runs whether or not the ad was shown, so the first back press always continues with the
        // default back handling.
        super.onBackPressed();
    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // menu_layout supplies the share, rate and moreApp items handled below; returning true
        // lets the menu be shown.
        getMenuInflater().inflate(R.menu.menu_layout, menu);
        return true;
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // Sends the store link as plain text through a chooser, so the user picks the receiving
        // app.
        if (id == R.id.share) {
            Intent share  = new Intent();
            share.setAction(Intent.ACTION_SEND);
            String shareMessage = "https://play.google.com/store/apps/details?id=com.elvato.bangla_to_arabic_learning_app";
            share.putExtra(Intent.EXTRA_TEXT, shareMessage);
            share.setType("text/plain");
            startActivity(Intent.createChooser(share, "Share play store link via"));
            return true;
        }
        if (id == R.id.rate) {
            // If no installed app can open the first store URL, a second store URL is tried; that
            // fallback call is not itself caught.
            try {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.elvato.bangla_to_arabic_learning_app")));
            } catch (android.content.ActivityNotFoundException anfe) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/apps/details?id=" + "com.elvato.bangla_to_arabic_learning_app")));
            }
            return true;
        }
        if (id==android.R.id.home)
        {
            finish();
        }
        if (id == R.id.moreApp) {
            // The market scheme needs an installed store app; without one,
            // ActivityNotFoundException leads to the developer page on the web instead.
            try {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri
                        .parse("market://developer?id=Sample+Studio")));
            } catch (ActivityNotFoundException anfe) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri
                        .parse("https://play.google.com/store/apps/developer?id=Sample+Studio")));
            }
            return true;
        }
        // Items not matched above are passed to the superclass.
        return super.onOptionsItemSelected(item);
    }
    @Override
    protected void onDestroy() {
        // The Audience Network banner, the interstitial and the AdMob banner are destroyed here.
        // The checks guard against onCreate not having reached their creation.
        if (adView != null) {
            adView.destroy();
        }
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        if (bannerAdView != null) {
            bannerAdView.destroy();
        }
        super.onDestroy();
    }
}
