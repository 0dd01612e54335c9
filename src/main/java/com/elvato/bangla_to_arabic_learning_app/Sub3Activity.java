/*
 * Shows a fixed list of Bangla words and phrases, each paired with Arabic text and a raw audio
 * clip, bound to a list view through CustomAudioAdapter. It also places ads from two networks
 * around the list. onCreate builds the list, starts Audience Network and AdMob, attaches and loads
 * the banners, loads an interstitial that shows itself as soon as it arrives, and loads a rewarded
 * ad into a field. onBackPressed reads that field, so the rewarded ad appears only if its load
 * callback has already run. The options menu shares or rates the app and opens the developer's
 * store page, and onDestroy releases the ad views.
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

/**
 * The ad objects are kept as fields so that the back handler and onDestroy, which run after
 * onCreate, can still reach them.
 */
public class Sub3Activity extends AppCompatActivity {

    private ListView wordList3;

    private CustomAudioAdapter adapter;
    /**
     * Filled once in onCreate and handed straight to the adapter, so the order of the add calls is
     * the order of the rows on screen.
     */
    private ArrayList<Audio> arrayList;


    //Facebook Ads Code
    private com.facebook.ads.AdView adView;
    /**
     * Used as the log tag for both the Audience Network callbacks and the AdMob rewarded ad
     * messages, so logs from both networks appear under one tag.
     */
    private final String TAG = "FB_ADS";

    private InterstitialAd interstitialAd;
    //Admob Code
    private com.google.android.gms.ads.AdView bannerAdView;
    /**
     * Stays null until the rewarded load callback succeeds, and is set to null again if loading
     * fails; onBackPressed treats null as not ready.
     */
    private RewardedAd mRewardedAd;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sub3);

        getSupportActionBar().setTitle("\u09ac\u09bf\u09b6\u09c7\u09b7\u09cd\u09af \u0986\u09b0\u09ac\u09bf \u09ad\u09be\u09b7\u09be\u09df");
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        wordList3 = findViewById(R.id.wordList3);
        arrayList = new ArrayList<>();

        // Each entry holds the Bangla text, the Arabic text followed by a Latin transliteration in
        // brackets, and the raw resource id of the matching recording.
        arrayList.add(new Audio("\u09ac\u09bf\u09a1\u09bc\u09be\u09b2","\u0642\u0637 [qet]", R.raw.c01_cat));
        arrayList.add(new Audio("\u0995\u09c1\u0995\u09c1\u09b0","\u0643\u0644\u0628 [kalb]", R.raw.c02_dog));
        arrayList.add(new Audio("\u09ae\u09b9\u09bf\u09b2\u09be/ \u09a8\u09be\u09b0\u09c0","\u0627\u0645\u0631\u0623\u0629 [emra'a]", R.raw.c03_woman));
        arrayList.add(new Audio("\u09ae\u09b9\u09bf\u09b2\u09be\u09a6\u09c7\u09b0","\u0646\u0633\u0627\u0621 [nesaa']", R.raw.c04_women));
        arrayList.add(new Audio("\u09ae\u09be","\u0623\u0645 [um]", R.raw.c05_mother));
        arrayList.add(new Audio("\u09ac\u09c7\u09be\u09a8","\u0623\u062e\u062a [ukht]", R.raw.c06_sister));
        arrayList.add(new Audio("\u099c\u09c1\u09a4\u09cb","\u0623\u062d\u0630\u064a\u0629 [ahzia]", R.raw.c07_shoes));
        arrayList.add(new Audio("\u09ae\u09cb\u099c\u09be","\u062c\u0648\u0627\u0631\u0628 [jawareb]", R.raw.c08_socks));
        arrayList.add(new Audio("\u09ac\u0987","\u0643\u062a\u0627\u0628 [ketaab]", R.raw.c09_book));
        arrayList.add(new Audio("\u09ac\u0987\u0997\u09c1\u09b2\u09cb","\u0643\u062a\u0628 [kutub]", R.raw.c10_books));
        arrayList.add(new Audio("\u09a4\u09be\u09b0\u0995\u09be","\u0646\u062c\u0648\u0645 [nujoom]", R.raw.c11_stars));
        arrayList.add(new Audio("\u09b8\u09c2\u09b0\u09cd\u09af","\u0634\u0645\u0633 [shams]", R.raw.c12_sun));
        arrayList.add(new Audio("\u0986\u09ae\u09be\u09b0 \u098f\u0995\u099f\u09be \u0995\u09c1\u0995\u09c1\u09b0 \u0986\u099b\u09c7","\u0639\u0646\u062f\u064a \u0643\u0644\u0628 [endi kalb]", R.raw.c13_i_have_a_dog));
        arrayList.add(new Audio("\u0986\u09ae\u09bf \u0987\u09a4\u09be\u09b2\u09c0\u09df \u09ad\u09be\u09b7\u09be\u09df \u0995\u09a5\u09be \u09ac\u09b2\u09bf","\u0623\u0646\u0627 \u0623\u062a\u0643\u0644\u0645 \u0627\u0644\u0625\u064a\u0637\u0627\u0644\u064a\u0629 [ana atakallam alitalia]", R.raw.c14_i_speak_italian));
        arrayList.add(new Audio("\u0986\u09ae\u09bf \u0986\u09ae\u09c7\u09b0\u09bf\u0995\u09be\u09df \u09a5\u09be\u0995\u09bf","\u0623\u0646\u0627 \u0623\u0639\u064a\u0634 \u0641\u064a \u0623\u0645\u0631\u064a\u0643\u0627 [ana a'eesh fe amrika]", R.raw.c15_i_live_in_america));
        arrayList.add(new Audio("\u0987\u09a8\u09bf \u0986\u09ae\u09be\u09b0 \u09b8\u09cd\u09a4\u09cd\u09b0\u09c0","\u0647\u0630\u0647 \u0632\u0648\u062c\u062a\u064a [hazeh zawjati]", R.raw.c16_this_is_my_wife));
        arrayList.add(new Audio("\u0987\u09a8\u09bf \u0986\u09ae\u09be\u09b0 \u09b8\u09cd\u09ac\u09be\u09ae\u09c0","\u0647\u0630\u0627 \u0632\u0648\u062c\u064a [haza zawji]", R.raw.c17_this_is_my_husband));
        arrayList.add(new Audio("\u0986\u09aa\u09a8\u09bf \u0995\u09bf \u09a6\u09b0\u099c\u09be\u099f\u09be \u09ac\u09a8\u09cd\u09a7 \u0995\u09b0\u09a4\u09c7 \u09aa\u09be\u09b0\u09c7\u09a8?","\u0647\u0644 \u064a\u0645\u0643\u0646\u0643 \u0625\u063a\u0644\u0627\u0642 \u0627\u0644\u0628\u0627\u0628\u061f [?hal yumkenuka eghlaaq albab]", R.raw.c18_can_you_close_the_door));

        // The adapter receives this same list instance, and custom_word_item is the layout used
        // for each row.
        adapter = new CustomAudioAdapter(this,R.layout.custom_word_item, arrayList);
        wordList3.setAdapter(adapter);

//----------------------------------------------------------------------------------------------
        //Facebook Ads code
        AudienceNetworkAds.initialize( /* context = */ this);

        // The placement id comes from the fb_banner string resource; the view appears only after
        // it is added to the fb_bannercont container below, and loadAd starts the request.
        adView = new com.facebook.ads.AdView(this, getResources().getString(R.string.fb_banner), AdSize.BANNER_HEIGHT_50);

        // Add the ad view to your activity layout
        LinearLayout fb_banner = findViewById(R.id.fb_bannercont);
        fb_banner.addView(adView);
        adView.loadAd();


        //Interstitial ad
        interstitialAd = new InterstitialAd(this, getString(R.string.fb_interstitial));
        // Every callback only logs except onAdLoaded, which calls show at once, so the
        // interstitial appears whenever its load finishes, with no user action needed.
        InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
                // Interstitial ad displayed callback
                Log.e(TAG, "Interstitial ad displayed.");
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // Interstitial dismissed callback
                Log.e(TAG, "Interstitial ad dismissed.");
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // Ad error callback
                Log.e(TAG, "Interstitial ad failed to load: " + adError.getErrorMessage());
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Interstitial ad is loaded and ready to be displayed
                Log.d(TAG, "Interstitial ad is loaded and ready to be displayed!");
                // Show the ad
                interstitialAd.show();
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Ad clicked callback
                Log.d(TAG, "Interstitial ad clicked!");
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Ad impression logged callback
                Log.d(TAG, "Interstitial ad impression logged!");
            }
        };

        // The listener is attached through the load config before the request starts, because that
        // config is where the load result is delivered.
        interstitialAd.loadAd(
                interstitialAd.buildLoadAdConfig()
                        .withAdListener(interstitialAdListener)
                        .build());

//----------------------------------------------------------------------------------------------
        //Admob ads Code

        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        // This AdMob banner comes from the layout, so its size and unit id are set there; the
        // adRequest built next is reused by the failure retry and by the rewarded load.
        bannerAdView = findViewById(R.id.banner_ad);//for banner ad
        AdRequest adRequest = new AdRequest.Builder().build();
        bannerAdView.loadAd(adRequest);

        // extra banner view, configured but never attached or loaded
        com.google.android.gms.ads.AdView extraBannerView = new com.google.android.gms.ads.AdView(this);
        extraBannerView.setAdSize(com.google.android.gms.ads.AdSize.BANNER);
        extraBannerView.setAdUnitId(getString(R.string.banner));


        //banner Ad
        bannerAdView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                super.onAdFailedToLoad(loadAdError);
                // On failure the banner requests again with the same adRequest, so each failed
                // load starts another attempt.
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


        //RewardedAd Ad
        RewardedAd.load(this, getString(R.string.rewardedAd),
                adRequest, new RewardedAdLoadCallback() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        Log.d(TAG, loadAdError.getMessage());
                        mRewardedAd = null;
                    }

                    @Override
                    public void onAdLoaded(RewardedAd rewardedAd) {
                        // Storing the loaded ad in the field is what lets onBackPressed show it
                        // later; nothing is displayed at this point.
                        mRewardedAd = rewardedAd;
                        Log.d(TAG, "Ad was loaded.");
                    }
                });




    }

    //handle back button
    @Override
    public void onBackPressed() {
        // Shows the rewarded ad only if its load has finished, and the reward callback only logs.
        // In either case super.onBackPressed runs next, which by default finishes the activity.
        if (mRewardedAd != null) {
            mRewardedAd.show(Sub3Activity.this, new OnUserEarnedRewardListener() {
                @Override
                public void onUserEarnedReward(@NonNull RewardItem rewardItem) {
                    // Handle the reward.
                    Log.d(TAG, "The user earned the reward.");
                }
            });

        } else {
            Log.d(TAG, "The rewarded ad wasn't ready yet.");
        }
        super.onBackPressed();
    }

    //Options menu
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflating menu_layout supplies the share, rate and moreApp items checked in
        // onOptionsItemSelected; returning true lets the menu be displayed.
        getMenuInflater().inflate(R.menu.menu_layout,menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        int id = item.getItemId();

        // Sends the store link as plain text through a chooser, so the user picks the app that
        // receives it.
        if (id == R.id.share){
            String link = "https://play.google.com/store/apps/details?id=com.elvato.bangla_to_arabic_learning_app";
            //share text on all app
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_SEND);
            intent.putExtra(Intent.EXTRA_TEXT, link);
            intent.setType("text/plain");
            startActivity(Intent.createChooser(intent, "Share play store link via"));
            return true;
        }
        if (id == R.id.rate){
            //on Rate Button Click
            String link = "https://play.google.com/store/apps/details?id=com.elvato.bangla_to_arabic_learning_app";
            // If no app can open the first link, the ActivityNotFoundException is caught and a
            // second web link is tried; a failure on that second call is not caught.
            try {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
            } catch (ActivityNotFoundException anfe) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/apps/details?id=com.elvato.bangla_to_arabic_learning_app")));
            }
            return true;
        }

        if (id == android.R.id.home){
            finish();
        }
        //More apps
        if (id == R.id.moreApp){
            try {
                // The market scheme targets the store app; when no app handles it, the https page
                // for the same developer id is opened instead.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://developer?id=Example+Developer")));
            } catch (ActivityNotFoundException e) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=Example+Developer")));
            }
            return true;
        }
        // Any id not handled by an earlier return ends up here, including home after finish() has
        // been called.
        return super.onOptionsItemSelected(item);
    }

    //Facebook ad
    @Override
    protected void onDestroy() {
        // The Audience Network banner, the interstitial and the AdMob banner are destroyed here;
        // each field is checked because destroy is skipped if it was never created.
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
