/*
 * Shows a list of direction phrases for learning Arabic from Bangla, each with audio, and places
 * several ads around it. onCreate builds the phrase list and binds it to the ListView through
 * CustomAudioAdapter. It then sets up an Audience Network banner and interstitial, a Mobile Ads
 * banner, and a rewarded ad. The interstitial shows itself as soon as it loads. The rewarded ad is
 * kept in a field that onBackPressed reads later. The options menu handles sharing, rating, home
 * and more-apps actions, and onDestroy releases the ad objects.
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

public class Sub18Activity extends AppCompatActivity {
    /**
     * Bound once in onCreate to the adapter built from arrayList, so rows appear in the order the
     * phrases are added.
     */
    private ListView wordList18;
    private ArrayList<Audio> arrayList;
    private CustomAudioAdapter adapter;

    /**
     * Tag used for every log line in this class, for both the Audience Network and the Mobile Ads
     * callbacks.
     */
    private final String TAG = "FB_ADS";
    private InterstitialAd interstitialAd;
    private AdView adView;
    /**
     * Null until the rewarded load callback succeeds, and reset to null on failure; onBackPressed
     * shows the ad only when this is non-null.
     */
    private RewardedAd mRewardedAd;
    /**
     * Mobile Ads banner taken from the layout, kept separate from the Audience Network adView
     * field so that each can be destroyed on its own.
     */
    private com.google.android.gms.ads.AdView bannerAdView;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sub18);
        //Custom ActionBar
        getSupportActionBar().setTitle("দিকনির্দেশ আরবি ভাষায়");
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        //word List
        wordList18 = findViewById(R.id.wordList18);
        // Insertion order is display order; for example, the first add becomes row 0 in
        // wordList18.
        arrayList = new ArrayList<>();
        // Each entry pairs a Bangla phrase with its Arabic form, followed by a Latin
        // transliteration in square brackets, and a raw audio resource id.
        arrayList.add(new Audio("আপনি কি আমাকে সাহায্য করবেন?", "هل يمكنك مساعدتي؟ [?hal yumkenuka musa'adati]", R.raw.t01_can_you_help_me));
        arrayList.add(new Audio("আপনি কি আমাকে দেখাতে পারেন?", "هل تستطيع أن تريني؟ [?hal tastatee' an turiyani]", R.raw.t02_can_you_show_me));
        arrayList.add(new Audio("আমার সঙ্গে আসুন!", "تعال معي [!ta'ala ma'i]", R.raw.t03_come_with_me));
        arrayList.add(new Audio("শহরের কেন্দ্রস্থল (city center)", "وسط المدينة [wasat almadina]", R.raw.t04_downtown_city_center));
        arrayList.add(new Audio("একটু শুনবেন!", "المعذرة [alma'zera]", R.raw.t05_excuse_me_to_ask_someone));
        arrayList.add(new Audio("সোজা যান", "إذهب على طول [ez-hab 'ala tool]", R.raw.t06_go_straight));
        arrayList.add(new Audio("আমি কি ভাবে জাদুঘরে/মিউসিয়ামে যেতে পার?",
                "كيف يمكنني الوصول إلى المتحف؟ [?kaifa yumkenuni alwusul ela almut-haf]",
                R.raw.t07_how_can_i_get_to_the_museum));
        arrayList.add(new Audio("ওখানে যেতে কত সময় লাগবে?",
                "كم هي مدة الوصول إلى هناك؟ [?kam heya mudat alwusul ela hunak]",
                R.raw.t08_how_long_does_it_take_to_get_there));
        arrayList.add(new Audio("আমি হারিয়ে গেছি", "أضعت طريقي [ada'tu tareki]", R.raw.t09_im_lost));
        arrayList.add(new Audio("আমি এখানে থাকি না", "أنا لست من هنا [ana lastu men huna]", R.raw.t10_im_not_from_here));
        arrayList.add(new Audio("এটা এখান থেকে দূরে",
                "إنها بعيدة من هنا [enaha ba'eda men huna]",
                R.raw.n78_its_far_from_here));
        arrayList.add(new Audio("এটা এখান থেকে কাছে",
                "إنها قريبة من هنا [enaha kareba men huna]",
                R.raw.t12_its_near_here));
        arrayList.add(new Audio("অনুগ্রহ করে একটু সময় দিন !",
                "لحظة من فضلك [!lahda men fadlek]",
                R.raw.n80_one_moment_please));
        arrayList.add(new Audio("বাঁ দিকে ঘুরুন", "انعطف يسارا [en'atef yasaran]", R.raw.t14_turn_left));
        arrayList.add(new Audio("ডান দিকে ঘুরুন", "انعطف يمينا [en'atef yameenan]", R.raw.t15_turn_right));
        arrayList.add(new Audio("দূরে", "بعيد [ba'eed]", R.raw.t16_far));
        arrayList.add(new Audio("এখানে", "هنا [huna]", R.raw.t17_here));
        arrayList.add(new Audio("বাঁ দিক", "يسار [yasar]", R.raw.t18_left));
        arrayList.add(new Audio("ডান দিক", "يمين [yameen]", R.raw.t19_right));
        arrayList.add(new Audio("নিকটে", "قريب [qareeb]", R.raw.t20_near));
        arrayList.add(new Audio("সোজা", "على طول [ala tool]", R.raw.t21_straight));
        arrayList.add(new Audio("সেখানে", "هناك [hunaak]", R.raw.t22_there));
        arrayList.add(new Audio("গাড়ি চালানো", "يسوق [yasook]", R.raw.t23_to_drive));
        arrayList.add(new Audio("ঘোরা", "يتعرج [yata'araj]", R.raw.t24_to_turn));
        arrayList.add(new Audio("হাঁটা", "يتمشى [yatamasha]", R.raw.t25_to_walk));
        arrayList.add(new Audio("ট্রাফিক বাতি", "إشارة مرور [esharat muroor]", R.raw.t26_traffic_light));
        arrayList.add(new Audio("যাতায়াত", "نقل [naql]", R.raw.t27_transportation));

        //adapter
        adapter = new CustomAudioAdapter(Sub18Activity.this, R.layout.custom_word_item, arrayList);
        // Set before any ad setup starts, so the list is filled even while the ads are still
        // loading.
        wordList18.setAdapter(adapter);

        //banner
        AudienceNetworkAds.initialize(this);
        // The banner is created in code with the placement id from the fb_banner string and a
        // 50-high size. It is added to the container before loadAd, so it has a place in the
        // layout when content arrives.
        adView = new AdView(this, getResources().getString(R.string.fb_banner), AdSize.BANNER_HEIGHT_50);
        // fb_bannercont must be a LinearLayout in activity_sub18. Otherwise a ClassCastException
        // is thrown here.
        LinearLayout adContainer = findViewById(R.id.fb_bannercont);
        adContainer.addView(adView);
        adView.loadAd();
        //interstitial
        interstitialAd = new InterstitialAd(this, getString(R.string.fb_interstitial));
        // Every callback here only logs, except onAdLoaded, which also shows the ad.
        InterstitialAdListener ad = new InterstitialAdListener() {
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

            // Calling show from the load callback means the interstitial appears as soon as the
            // network answers after the activity opens, with no user action needed.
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
        // Load a new interstitial ad
        interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(ad).build());

        //AdMob banner
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        // The layout's Mobile Ads banner is loaded with adRequest, the same request object that
        // the rewarded load reuses below.
        bannerAdView = findViewById(R.id.banner_ad);
        AdRequest adRequest = new AdRequest.Builder().build();
        bannerAdView.loadAd(adRequest);
        com.google.android.gms.ads.AdView extraBannerView = new com.google.android.gms.ads.AdView(this);
        extraBannerView.setAdSize(com.google.android.gms.ads.AdSize.BANNER);
        extraBannerView.setAdUnitId(getString(R.string.banner));

        // The listener is attached after loadAd has already been called; only the failure callback
        // does more than call super.
        bannerAdView.setAdListener(new com.google.android.gms.ads.AdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
            }

            @Override
            public void onAdFailedToLoad(LoadAdError i) {
                super.onAdFailedToLoad(i);
                // Each failed load at once issues another load for the same banner with the same
                // request.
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

        //Reward
        RewardedAd.load(this, getString(R.string.rewardedAd),
                adRequest, new RewardedAdLoadCallback() {
                    // On failure the field is cleared so that onBackPressed takes its not-ready
                    // branch.
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        Log.d(TAG, loadAdError.getMessage());
                        mRewardedAd = null;
                    }

                    // Runs asynchronously; until it fires, a back press finds mRewardedAd still
                    // null and no ad is shown.
                    @Override
                    public void onAdLoaded(RewardedAd rewardedAd) {
                        mRewardedAd = rewardedAd;
                        Log.d(TAG, "Ad was loaded.");
                    }
                });

    }


    /**
     * The rewarded ad loaded in onCreate is shown here, if it is ready, before the activity
     * handles the back press.
     */
    @Override
    public void onBackPressed() {
        //reward entered here as onBackPress()
        if (mRewardedAd != null) {
            // show is called and then super.onBackPressed runs straight after it, so the ad is
            // presented while this activity goes on with its normal back handling.
            mRewardedAd.show(Sub18Activity.this, new OnUserEarnedRewardListener() {
                @Override
                public void onUserEarnedReward(RewardItem rewardItem) {
                    // Handle the reward.
                    Log.d(TAG, "The user earned the reward.");
                }
            });
        } else {
            Log.d(TAG, "The rewarded ad wasn't ready yet.");
        }

        // Runs in both branches, so the back press is never held up by a rewarded ad that is not
        // ready.
        super.onBackPressed();
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning true makes the inflated menu_layout items visible in the action bar or
        // overflow.
        getMenuInflater().inflate(R.menu.menu_layout, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The checks below compare this id in order; share, rate and moreApp each return true once
        // they have handled the item.
        int id = item.getItemId();

        // Builds a plain-text ACTION_SEND carrying the store link and wraps it in a chooser, so
        // the user picks the app that receives it.
        if (id == R.id.share) {
            String urlShare = "https://play.google.com/store/apps/details?id=com.elvato.bangla_to_arabic_learning_app";
            Intent shareIntent = new Intent();
            shareIntent.setAction(Intent.ACTION_SEND);
            shareIntent.putExtra(Intent.EXTRA_TEXT, urlShare);
            shareIntent.setType("text/plain");
            startActivity(Intent.createChooser(shareIntent, "Share play store link via"));
            return true;
        }

        if (id == R.id.rate) {
            // The first attempt opens the store page by URL; if no activity can handle it, the
            // catch retries with a second web URL.
            try {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.elvato.bangla_to_arabic_learning_app")));
            } catch (ActivityNotFoundException anfe) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/apps/details?id=com.elvato.bangla_to_arabic_learning_app")));
            }
            return true;
        }

        // finish is called without returning, so control goes on to the moreApp check, which does
        // not match, and then to super.
        if (id == android.R.id.home) {
            finish();
        }

        if (id == R.id.moreApp) {

            try {
                // The market scheme is tried first so that a store app can open the developer
                // page. If no activity handles that scheme, ActivityNotFoundException leads to the
                // web URL instead.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://developer?id=Paramount+App")));
            } catch (ActivityNotFoundException anfe) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=Paramount+App")));
            }
            return true;
        }

        // Items not matched above, including home, are passed to the default handling.
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        // The null checks only matter if onCreate failed before the ads were created. Both
        // banners and the interstitial are destroyed here.
        if (adView != null) {
            // Releases the Audience Network banner; the interstitial and the Mobile Ads banner are
            // released below, before super.onDestroy.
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
