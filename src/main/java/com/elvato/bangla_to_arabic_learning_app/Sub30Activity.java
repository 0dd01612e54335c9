/*
 * Shows a fixed list of travel words and phrases in a ListView backed by CustomAudioAdapter, where
 * each entry pairs Bangla text with Arabic text and a raw audio resource, and surrounds the list
 * with ads from two networks. onCreate builds the list first. It then starts a Facebook Audience
 * Network banner and an interstitial that shows itself as soon as it loads, followed by an AdMob
 * banner and a rewarded ad. The rewarded ad is stored in mRewardedAd, which onBackPressed reads,
 * so it can only be shown after its load callback has run. The options menu offers sharing, rating
 * and a store listing, and onDestroy destroys the ad objects.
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

public class Sub30Activity extends AppCompatActivity {

    private ListView wordList30;
    /**
     * Holds the entries in display order; the adapter is given this same list, so its order is the
     * row order.
     */
    private ArrayList<Audio>arrayList;
    private CustomAudioAdapter adapter;
    /**
     * Log tag used by every ad callback in this activity, the AdMob ones included.
     */
    private final String TAG="FB_ADS";
    //Declare Fb Ad
    private AdView adView;
    /**
     * Created and loaded in onCreate; its listener shows it from onAdLoaded, and onDestroy
     * destroys it.
     */
    private InterstitialAd interstitialAd;

    /**
     * AdMob banner taken from the layout, unlike the Facebook AdView field above, which is built
     * in code and added to a container.
     */
    private com.google.android.gms.ads.AdView bannerAdView;
    /**
     * Null until the rewarded load callback succeeds, and set back to null on failure;
     * onBackPressed shows it only when it is non-null.
     */
    private RewardedAd mRewardedAd;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sub30);
        // getSupportActionBar is used without a null check, so the activity theme must supply an
        // action bar or this line throws.
        getSupportActionBar().setTitle("ভ্রমণ আরবি ভাষায়");
        // The up arrow is hidden, yet onOptionsItemSelected still handles android.R.id.home by
        // finishing.
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        wordList30 = findViewById(R.id.wordList30);
        arrayList = new ArrayList<>();
        // Each Audio takes the Bangla text, the Arabic text with a bracketed transliteration, and
        // a raw audio resource id.
        arrayList.add(new Audio("বিমান", "طائرة [ta'era]", R.raw.zf01_airplane));
        arrayList.add(new Audio("বিমানবন্দর", "مطار [mataar]", R.raw.zf02_airport));
        arrayList.add(new Audio("বাস", "حافلة [hafela]", R.raw.zf03_bus));
        arrayList.add(new Audio("বাস স্টেশন", "محطة الحافلات [mahattat alhafelaat]", R.raw.zf04_bus_station));
        arrayList.add(new Audio("গাড়ী", "سيارة [sayara]", R.raw.zf05_car));
        arrayList.add(new Audio("ফ্লাইট", "رحلة طياران [rehlat tayaraan]", R.raw.zf06_flight));
        arrayList.add(new Audio("কাজের জন্য", "للعمل [lel'amal]", R.raw.zf07_for_business));
        arrayList.add(new Audio("বেড়াতে", "للمتعة [lelmut'a]", R.raw.zf08_for_pleasure));
        arrayList.add(new Audio("সহায়তা বিভাগ", "مكتب الإستعلامات [maktab alisti'lamaat]", R.raw.zf09_help_desk));
        arrayList.add(new Audio("হোটেল", "فندق [funduq]", R.raw.zf10_hotel));
        arrayList.add(new Audio("মালপত্র", "أمتعة [amte'a]", R.raw.zf11_luggage));
        arrayList.add(new Audio("পার্কিং", "موقف السيارات [mawqef asayaraat]", R.raw.zf12_parking));
        arrayList.add(new Audio("পাসপোর্ট", "جواز سفر [jawaz safar]", R.raw.zf13_passport));
        arrayList.add(new Audio("সংরক্ষণ", "حجز [hajz]", R.raw.zf14_reservation));
        arrayList.add(new Audio("ট্যাক্সি", "سيارة أجرة [sayarat ujra]", R.raw.zf15_taxi));
        arrayList.add(new Audio("টিকিট", "تذكرة [tazkara]", R.raw.zf16_ticket));
        arrayList.add(new Audio("সফর করা", "يسافر [yusafer]", R.raw.zf17_to_travel));
        arrayList.add(new Audio("পর্যটন", "السياحة [seyaha]", R.raw.zf18_tourism));
        arrayList.add(new Audio("রেলগাড়ি", "قطار [qetar]", R.raw.zf19_train_noun));
        arrayList.add(new Audio("রেল স্টেশন", "محطة القطار [mahatat alqetar]", R.raw.zf20_train_station));
        arrayList.add(new Audio("ট্রেনে", "بالقطار [belqetar]", R.raw.zf21_by_train));
        arrayList.add(new Audio("গাড়িতে", "بالسيارة [besayara]", R.raw.zf22_by_car));
        arrayList.add(new Audio("বাসে", "بالباص [belbas]", R.raw.zf23_by_bus));
        arrayList.add(new Audio("ট্যাক্সিতে", "بسيارة أجرة [besayarat ujra]", R.raw.zf24_by_taxi));
        arrayList.add(new Audio("বিমানে", "بالطائرة [beta'era]", R.raw.zf25_by_airplane));
        arrayList.add(new Audio("আপনারা কি ক্রেডিট কার্ড নেন?", "هل تقبل بطاقات الائتمان؟ [?hal taqbal betaqat aleteman]", R.raw.ze14_do_you_accept_credit_cards));
        arrayList.add(new Audio("এটার জন্য কত টাকা লাগবে?", "كم سيكلف هذا؟ [?kam sayukalef haza]", R.raw.zf27_how_much_will_it_cost));
        arrayList.add(new Audio("আমার একটা রিজার্ভেশন আছে", "لدي حجز [ladaya hajz]", R.raw.zf28_i_have_a_reservation));
        arrayList.add(new Audio("আমি একটা গাড়ি ভাড়া করতে চাই", "أرغب في استئجار سيارة [arghab fe estejaar sayara]", R.raw.zf29_id_like_to_rent_a_car));
        arrayList.add(new Audio("আমি এখানে কাজে/ছুটি কাটাতে এসেছি।", "أنا هنا للعمل / في إجازة [ana huna lel'amal /fe ejaza]", R.raw.zf30_im_here_on_business_on_vacation));
        arrayList.add(new Audio("এই সিটটায় কি কেউ আছে?", "هل هذا المقعد غير شاغر؟ [?hal haza almaq'ad ghayru shaagher]", R.raw.zf31_is_this_seat_taken));
        arrayList.add(new Audio("আপনার সঙ্গে আলাপ হয়ে ভালো লাগলো", "متشرف بمعرفتكم [mutasharefun bema'refatek]", R.raw.zf32_it_was_nice_meeting_you));
        arrayList.add(new Audio("এটা নিন!", "خد هذا [!khud haza]", R.raw.zf33_take_this_when_giving_something));
        arrayList.add(new Audio("আপনার কি এটা পছন্দ?", "هل أعجبك؟ [?hal a'jabak]", R.raw.zf34_do_you_like_it));
        arrayList.add(new Audio("আমার এটা সত্যিই পছন্দ!", "أعجبني كثيرا [!a'jabani katheeran]", R.raw.zf35_i_really_like_it));
        arrayList.add(new Audio("আমি শুধু মজা করছি", "أنا أمزح فقط [ana amzah faqat]", R.raw.zf36_im_just_kidding));
        arrayList.add(new Audio("আমি ক্ষুধার্ত", "أنا جائع [ana jaa'e']", R.raw.zf37_im_hungry));
        arrayList.add(new Audio("আমি তৃষ্ণার্ত", "أنا عطشان [ana 'atshaan]", R.raw.zf38_im_thirsty));

        // The adapter inflates custom_word_item for each row from the entries in arrayList.
        adapter = new CustomAudioAdapter(this, R.layout.custom_word_item, arrayList);
        wordList30.setAdapter(adapter);

        //Show FB Banner Ad
        AudienceNetworkAds.initialize(this);
        // The SDK is initialized on the line before, so the banner is created after initialize;
        // the placement id comes from the fb_banner string resource and the height is fixed at
        // 50dp.
        adView = new AdView(this, getResources().getString(R.string.fb_banner), AdSize.BANNER_HEIGHT_50);
        // Find the Ad Container
        LinearLayout adContainer = findViewById(R.id.fb_bannercont);
        // Add the ad view to your activity layout
        adContainer.addView(adView);
        // Request an ad
        adView.loadAd();

        //Implement FB Interstitial Ad
        interstitialAd = new InterstitialAd(this, getString(R.string.fb_interstitial));
        // Create listeners for the Interstitial Ad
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

            // Errors are only logged and no new load is requested, so after a failure this
            // activity instance never shows the interstitial.
            @Override
            public void onError(Ad ad, AdError adError) {
                // Ad error callback
                Log.e(TAG, "Interstitial ad failed to load: " + adError.getErrorMessage());

            }

            // Because show is called inside the load callback, the interstitial appears as soon as
            // loading completes, with no user action.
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

        // The listener is attached through the load config, so all the callbacks above belong to
        // this single load request.
        interstitialAd.loadAd(
                interstitialAd.buildLoadAdConfig()
                        .withAdListener(interstitialAdListener)
                        .build());

        //Initialize Admob
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            // The initialization callback is empty, and the banner and rewarded requests below are
            // issued without waiting for it.
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        //Admob Adview
        bannerAdView = findViewById(R.id.banner_ad);
        // One AdRequest serves the first banner load, every banner retry and the rewarded load; it
        // is final so the anonymous listeners can capture it.
        final AdRequest adRequest = new AdRequest.Builder()
                .build();
        bannerAdView.loadAd(adRequest);
        com.google.android.gms.ads.AdView extraBannerView = new com.google.android.gms.ads.AdView(Sub30Activity.this);
        extraBannerView.setAdSize(com.google.android.gms.ads.AdSize.BANNER);
        extraBannerView.setAdUnitId(Sub30Activity.this.getString(R.string.banner));

        bannerAdView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {

                super.onAdLoaded();
            }

            @Override
            public void onAdFailedToLoad(LoadAdError errorCode) {
                super.onAdFailedToLoad(errorCode);
                // On failure the same request is loaded again at once, with no delay and no
                // attempt limit, so the banner keeps retrying for as long as loads fail.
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

            // onAdClosed has an empty body and, unlike the other overrides, does not call the
            // superclass.
            @Override
            public void onAdClosed() {

            }
        });
        //Admob Rewarded Ad
        RewardedAd.load(this, getString(R.string.rewardedAd),
                adRequest, new RewardedAdLoadCallback() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        // Handle the error.
                        Log.d(TAG, loadAdError.getMessage());
                        // Clearing the field keeps onBackPressed from using an old ad; no new load
                        // is requested here, so later back presses only log.
                        mRewardedAd = null;
                    }

                    @Override
                    public void onAdLoaded(RewardedAd rewardedAd) {
                        // Storing the ad here is what lets onBackPressed show it; until this runs,
                        // the field stays null.
                        mRewardedAd = rewardedAd;
                        Log.d(TAG, "Ad was loaded.");
                    }
                });
    }
    @Override
    public void onBackPressed() {

        // The ad is shown only if the load in onCreate has already succeeded; a back press before
        // that only logs.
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

        // super.onBackPressed runs in both branches, directly after show is called, so showing the
        // ad does not replace the normal back handling; mRewardedAd is not cleared after it is
        // shown.
        super.onBackPressed();
    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflates menu_layout, whose share, rate and moreApp items are handled in
        // onOptionsItemSelected; returning true makes the menu display.
        getMenuInflater().inflate(R.menu.menu_layout, menu);

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Sharing sends the store listing URL as plain text through a chooser, so any app that
        // accepts ACTION_SEND with text/plain can receive it.
        if (id == R.id.share) {
            String shareBody = "https://play.google.com/store/apps/details?id=com.elvato.bangla_to_arabic_learning_app";
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
            sendIntent.setType("text/plain");
            startActivity(Intent.createChooser(sendIntent, "Share play store link via"));
            return true;
        }
        if (id == R.id.rate) {
            // If no activity handles the first VIEW intent, the catch block tries a second web
            // URL; if that one also has no handler, its exception leaves this method.
            try {
                startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=com.elvato.bangla_to_arabic_learning_app")));
            } catch (ActivityNotFoundException e) {
                startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/apps/details?id=com.elvato.bangla_to_arabic_learning_app")));
            }
            return true;
        }
        // This branch does not return, so control falls through to the moreApp check and then to
        // the superclass result.
        if (id == android.R.id.home) {
            finish();
        }
        if (id == R.id.moreApp){
            // The market scheme targets the store app directly; when no app handles it, the
            // ActivityNotFoundException switches to the https developer page.
            try {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://developer?id=Paramount+App")));
            }
            catch (ActivityNotFoundException e) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=Paramount+App")));
            }
            return true;
        }
        // Any other item, including home after finish has been called, gets the default handling.
        return super.onOptionsItemSelected(item);
    }
    //-------FB banner Ad cleanup-----
    @Override
    protected void onDestroy() {
        // The Facebook banner, the interstitial and the AdMob banner are destroyed here.
        if (adView != null) {
            // Each ad object is destroyed before the activity goes away, and the null checks skip
            // any field that was never assigned.
            adView.destroy();
        }
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        if (bannerAdView != null) {
            bannerAdView.destroy();
        }
        // super.onDestroy is called last, after all three ad objects have been torn down.
        super.onDestroy();
    }
}
