/*
 * Shows a scrollable list of clothing words and short phrases, each pairing Bangla text with
 * Arabic text, a bracketed Latin spelling and a raw audio resource, handed to CustomAudioAdapter
 * for display. onCreate builds the list, then starts ad loads in order: an Audience Network banner
 * and interstitial, a layout AdMob banner with a retrying listener, and an AdMob rewarded ad. The
 * rewarded ad is stored in a field by its load callback and read in onBackPressed, which shows it
 * if present and then leaves. The toolbar menu offers sharing, rating and a developer page, all
 * through implicit intents.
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

public class Sub16Activity extends AppCompatActivity {

    /**
     * Bound to the layout's list view; the adapter built in onCreate supplies its rows.
     */
    private ListView wordList16;
    /**
     * Row order on screen follows the order of insertion in onCreate.
     */
    private ArrayList<Audio> arrayList;
    private CustomAudioAdapter adapter;

    /**
     * One tag serves the Audience Network and AdMob log lines alike.
     */
    private final String TAG = "FB_ADS";
    private AdView adView;
    /**
     * Loaded once in onCreate; its listener shows it as soon as a load succeeds.
     */
    private InterstitialAd interstitialAd;
    private com.google.android.gms.ads.AdView bannerAdView;

    /**
     * Stays null until the rewarded load callback succeeds, and is set back to null on failure;
     * onBackPressed reads it to decide whether to show an ad.
     */
    private RewardedAd mRewardedAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sub16);

        // find the list by its id
        wordList16 = findViewById(R.id.wordList16);

        //toolbar setup
        getSupportActionBar().setTitle("বস্ত্র আরবি ভাষায়");
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        getSupportActionBar().setDisplayShowHomeEnabled(true);


        //audioList start

        //adding objects into arraylist
        arrayList = new ArrayList<>();
        // Each entry passes three values: the Bangla text, the Arabic text followed by its Latin
        // spelling in brackets, and the id of the matching raw audio clip. Items 1 to 20 each name
        // a single item.
        arrayList.add(new Audio("বেল্ট","حزام [hezaam]", R.raw.r01_belt));
        arrayList.add(new Audio("পোশাক","ملابس [malabess]", R.raw.r02_clothes));
        arrayList.add(new Audio("কোট","معطف [me'taf]", R.raw.r03_coat));
        arrayList.add(new Audio("জামা","فستان [fustaan]", R.raw.r04_dress));
        arrayList.add(new Audio("চশমা","نظارات [nadaraat]", R.raw.r05_glasses));
        arrayList.add(new Audio("দস্তানা","قفازات [kufazaat]", R.raw.r06_gloves));
        arrayList.add(new Audio("টুপি","قبعة [kubba'a]", R.raw.r07_hat));
        arrayList.add(new Audio("জ্যাকেট","معطف [me'taf]", R.raw.r08_jacket));
        arrayList.add(new Audio("প্যান্ট","سروال [serwaal]", R.raw.r09_pants_trousers));
        arrayList.add(new Audio("আংটি","خاتم [khatam]", R.raw.r10_ring));
        arrayList.add(new Audio("শার্ট","قميص [qamees]", R.raw.r11_shirt));
        arrayList.add(new Audio("জুতো","أحذية [ahzya]", R.raw.r12_shoes));
        arrayList.add(new Audio("মোজা","جوارب [jawareb]", R.raw.r13_socks));
        arrayList.add(new Audio("স্যুট","بذلة [bazla]", R.raw.r14_suit));
        arrayList.add(new Audio("সোয়েটার","سترة [satra]", R.raw.r15_sweater));
        arrayList.add(new Audio("টাই","ربطة عنق [rabtat 'unuk]", R.raw.r16_tie));
        arrayList.add(new Audio("ছাতা","مظلة [mezalla]", R.raw.r17_umbrella));
        arrayList.add(new Audio("অন্তর্বাস","ملابس داخلية [malabess dakhelya]", R.raw.r18_underwear));
        arrayList.add(new Audio("মানিব্যাগ","محفظة [mahfaza]", R.raw.r19_wallet));
        arrayList.add(new Audio("ঘড়ি","ساعة [sa'a]", R.raw.r20_watch));
        // From here on the entries are whole sentences; where a Bangla string holds a slash, it
        // gives two phrasings of the same Arabic line.
        arrayList.add(new Audio("আপনার কি আমার জামাটা পছন্দ?/আপনার কি আমার পোশাকটা পছন্দ হয়েছে?","هل يعجبك لباسي؟ [?hal yu'jebuk lebassi]", R.raw.r21_do_you_like_my_dress));
        arrayList.add(new Audio("আমি মোজা হারিয়ে ফেলেছি","لقد أضعت جواربي [laqad ada'tu jawarebi]", R.raw.r22_i_lost_my_socks));
        arrayList.add(new Audio("তোমাকে এটাতে সুন্দর দেখাচ্ছে","إنها تبدو جميلة عليك [ennaha tabdoo jameela 'alayk]", R.raw.r23_it_looks_good_on_you));
        arrayList.add(new Audio("তার কাছে একটা সুন্দর আংটি আছে/তার আংটিটা খুভ সুন্দর","لديها خاتم جميل [ladayha khatam jameel]", R.raw.r24_she_has_a_beautiful_ring));
        arrayList.add(new Audio("এই প্যান্টটা লম্বা","هذا السروال طويل [haza asserwaal taweel]", R.raw.r25_these_pants_trousers_are_long));
        arrayList.add(new Audio("এই জুতোটা ছোট/এই জুতোগুলি ছোট","هذه الأحذية صغيرة [hazeh alahzya sagheera]", R.raw.r26_these_shoes_are_small));

        //creating object of the adapter
        adapter = new CustomAudioAdapter(this, R.layout.custom_word_item, arrayList);

        //connecting adapter with listview
        wordList16.setAdapter(adapter);

        //audioList finish

        //Facebook banner add start
        AudienceNetworkAds.initialize(this);
        // The SDK is initialized on the line above before any Audience Network view is created;
        // the placement id comes from a string resource and the banner is 50 dp tall.
        adView = new AdView(this, getResources().getString(R.string.fb_banner), AdSize.BANNER_HEIGHT_50);
        LinearLayout adContainer = findViewById(R.id.fb_bannercont);
        // The container must exist in activity_sub16, or the lookup result is null and this call
        // throws.
        adContainer.addView(adView);
        // No listener is attached, so a failed banner load is not logged.
        adView.loadAd();
        //Facebook banner add finish

        //facebook interstitial ad start
        interstitialAd = new InterstitialAd(this, getString(R.string.fb_interstitial));

        // Set listeners for the Interstitial Ad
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

        // Loading is asynchronous; the listener set through the config builder receives the load
        // result and the later display events.
        interstitialAd.loadAd(
                interstitialAd.buildLoadAdConfig()
                        .withAdListener(interstitialAdListener)
                        .build());
        //facebook interstitial ad finish

        //Admob Banner Ads Setup
        // Initialize the Mobile Ads SDK.
        MobileAds.initialize(Sub16Activity.this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        bannerAdView = findViewById(R.id.banner_ad);
        // Declared final because the listener below and the rewarded load reuse this same request
        // object.
        final AdRequest adRequest = new AdRequest.Builder().build();
        bannerAdView.loadAd(adRequest);

        //Admob Banner Ads Setup
        com.google.android.gms.ads.AdView extraBannerView = new com.google.android.gms.ads.AdView(this);
        extraBannerView.setAdSize(com.google.android.gms.ads.AdSize.BANNER);
        extraBannerView.setAdUnitId(getString(R.string.banner));

        // Attached to the layout banner, not to the view created just above.
        AdListener adListener = new AdListener() {

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();

            }

            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                super.onAdFailedToLoad(adError);
                //the following it to ReLoad Ad again..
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
        };
        bannerAdView.setAdListener(adListener);

        //Admob Reawarded ads

        RewardedAd.load(this, getString(R.string.rewardedAd),
                adRequest, new RewardedAdLoadCallback() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        // Handle the error.
                        Log.d(TAG, loadAdError.getMessage());
                        // Clearing the field makes onBackPressed log instead of trying to show.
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
        // If back is pressed before the rewarded load finishes, the field is still null, the else
        // branch logs, and the screen closes with no ad.
        if (mRewardedAd != null) {
            mRewardedAd.show(Sub16Activity.this, new OnUserEarnedRewardListener() {
                @Override
                public void onUserEarnedReward(RewardItem rewardItem) {
                    Log.d(TAG, "The user earned the reward.");
                }
            });
        } else {
            Log.d(TAG, "The rewarded ad wasn't ready yet.");
        }
        // Runs in both branches, so the activity finishes right after show is requested.
        super.onBackPressed();

    }

    //toolbar menu Selected  Item Listeners
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_layout, menu);
        // Returning true makes the inflated menu visible.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();

        //toolbar menu Selected  Item Listeners
        //share button conditional statement
        if (id == R.id.share) {
            // The link goes out as plain text through a chooser, so the user picks the receiving
            // app.
            Intent share = new Intent();
            share.setAction(Intent.ACTION_SEND);
            share.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.elvato.bangla_to_arabic_learning_app");
            share.setType("text/plain");
            startActivity(Intent.createChooser(share, "Share play store link via"));
            return true;

            //rate button conditional statement
        } else if (id == R.id.rate) {

            // If no app handles the first web link, the catch retries with a second web address.
            try {
                Intent rate = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.elvato.bangla_to_arabic_learning_app"));
                startActivity(rate);
            } catch (ActivityNotFoundException exception) {
                Intent rte = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/apps/details?id=com.elvato.bangla_to_arabic_learning_app"));
                startActivity(rte);

            }
            return true;

    } else if (id == android.R.id.home){
            // No return follows, so control goes on to the moreApp check, which fails for this id,
            // and then to the superclass handler.
            finish();
        }
        if (id == R.id.moreApp) {

            try {
                // The market scheme is tried first; the catch falls back to the web page when
                // nothing is registered for it.
                Intent morApp = new Intent(Intent.ACTION_VIEW, Uri.parse("market://developer?id=Paramount+App"));
                startActivity(morApp);

            } catch (ActivityNotFoundException exception) {
                Intent morApp = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=Paramount+App"));
                startActivity(morApp);
            }
            return true;
        }
        // Ids not matched above go to the superclass handler.
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        // The Audience Network banner, the interstitial and the layout's AdMob banner are
        // destroyed here; the AdMob view created in onCreate is never loaded.
        if (adView != null) {
            adView.destroy();
        }
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        if (bannerAdView != null) {
            bannerAdView.destroy();
        }
        // The superclass call runs last, after the ad objects are released.
        super.onDestroy();
    }


}
