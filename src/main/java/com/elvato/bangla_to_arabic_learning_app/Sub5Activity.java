/*
 * Shows a scrolling list of Bangla phrases, each paired with Arabic text and a raw audio resource,
 * built once in onCreate and handed to CustomAudioAdapter. Alongside the list, onCreate starts
 * several ads: an Audience Network banner and interstitial, a Google Mobile Ads banner taken from
 * the layout, and a rewarded ad whose loaded instance is kept in a field. The interstitial shows
 * itself as soon as it finishes loading. The rewarded ad is shown only when back is pressed, and
 * only if loading succeeded by then. The options menu offers sharing, rating and a developer page,
 * and onDestroy releases the two Audience Network ads and the layout banner.
 */
package com.elvato.bangla_to_arabic_learning_app;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuInflater;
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

public class Sub5Activity extends AppCompatActivity {


    /**
     * List view from activity_sub5 that displays one row per entry of arrayList through the
     * adapter.
     */
    private ListView wordList5;
    private CustomAudioAdapter adapter;
    /**
     * Filled once in onCreate in display order; the adapter receives this same list instance.
     */
    private ArrayList<Audio> arrayList;




    /**
     * Google banner found in the layout, so its size and unit come from there; the fully qualified
     * type avoids a clash with the imported Audience Network AdView.
     */
    private  com.google.android.gms.ads.AdView bannerAdView;

// for interstial
    private InterstitialAd interstitialAd;


    //FB Banner
    private AdView adView;


    //TAG
    private final String TAG= "FB_ADS";


    /**
     * Null until the load callback succeeds, and set back to null on a failed load; onBackPressed
     * uses this to decide whether to show the ad.
     */
    private RewardedAd mRewardedAd;


    //=======================MENU ONCREATE, OPTIONS AND DESTROY=================================
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        //getting menu inflater object
        MenuInflater menuInflater = getMenuInflater();

        //making menu layout by inflating menu
        menuInflater.inflate(R.menu.menu_layout, menu);
        // Returning true makes the inflated menu visible.
        return true;
    }


    /**
     * Handles four item ids: share, rate and moreApp return true, while home finishes the activity
     * and then falls through to the default handling below.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int clickedItemId = item.getItemId();

        // Sends the store link as plain text, wrapped in a chooser so the user picks the target
        // app each time.
        if (clickedItemId == R.id.share)
        {
            Intent share = new Intent();
            share.setAction(Intent.ACTION_SEND);
            share.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.elvato.bangla_to_arabic_learning_app");
            share.setType("text/plain");
            startActivity(Intent.createChooser(share, "Share play store link via"));
            return true;
        }else if(clickedItemId == R.id.rate){
            // Opens the store page through ACTION_VIEW; if no activity can handle that intent, the
            // catch retries with the second web address.
            try {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.elvato.bangla_to_arabic_learning_app")));

            } catch (android.content.ActivityNotFoundException anfe) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/apps/details?id=com.elvato.bangla_to_arabic_learning_app")));
            }
            return true;
        }else if (clickedItemId == android.R.id.home) {
            // No return here, so after finish() control continues to the superclass call at the
            // end.
            finish();
        }else if (clickedItemId == R.id.moreApp) {
            // The market scheme needs an installed app that handles it; when none exists, the
            // https developer page is opened instead.
            try {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://developer?id=Sample+Studio")));
            } catch (ActivityNotFoundException anfe) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=Sample+Studio")));
            }
            return true;
        }

        // Any id not matched above gets the framework's default handling.
        return super.onOptionsItemSelected(item);
    }


    @Override
    protected void onDestroy() {
        // Each ad is checked for null because the fields are only set partway through onCreate.
        if (adView != null) {
            adView.destroy();
        }
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        if (bannerAdView != null) {
            bannerAdView.destroy();
        }
        // The ads are released before the default teardown runs.
        super.onDestroy();
    }

    //=======================END MENU ONCREATE, OPTIONS AND DESTROY=================================



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sub5);

        // The title is fixed Bangla text; the next two calls hide the up arrow but keep the home
        // icon shown.
        getSupportActionBar().setTitle("ক্রিয়া আরবি ভাষায়");
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        // setContentView must run first, or findViewById cannot find the list.
        wordList5 = findViewById(R.id.wordList5);

        // A new list is built on every onCreate, so a recreated activity rebuilds all rows.
        arrayList = new ArrayList<>();



        //creating objects of the audio class inside the constructor parameter
        arrayList.add(new Audio("দেখতে","يرى [yara]",R.raw.e10_to_see));
        // Each Audio takes the Bangla text, the Arabic text with a transliteration in brackets,
        // and a raw audio resource id. Rows appear in insertion order, not resource order: the
        // first two rows use e10 and then e05.
        arrayList.add(new Audio("জানতে","يعرف [ya'ref]",R.raw.e05_to_know));
        arrayList.add(new Audio("শিখতে","يتعلم [yata'alam]",R.raw.e06_to_learn));
        arrayList.add(new Audio("পড়তে","يقرأ [yaqra']",R.raw.e09_to_read));
        arrayList.add(new Audio("লিখতে","يكتب [yaktub]",R.raw.e16_to_write));
        arrayList.add(new Audio("খেলতে","يلعب [yal'ab]",R.raw.e08_to_play));
        arrayList.add(new Audio("চালাতে","يدفع [yadfa']",R.raw.e01_to_drive));
        arrayList.add(new Audio("হাসাতে","يتبسم [yatabassam]",R.raw.e11_to_smile));
        arrayList.add(new Audio("থাকতে","يملك [yamlek]",R.raw.e04_to_have));
        arrayList.add(new Audio("বলতে","يتكلم [yatakallam]",R.raw.e12_to_speak));
        arrayList.add(new Audio("দিতে","يعطي [yu'tee]",R.raw.e03_to_give));
        arrayList.add(new Audio("খুঁজতে","يجد [yajed]",R.raw.e02_to_find));
        arrayList.add(new Audio("ভাবতে","يفكر [yufaker]",R.raw.e13_to_think));
        arrayList.add(new Audio("বোঝতে","يفهم [yafham]",R.raw.e14_to_understand));
        arrayList.add(new Audio("কাজ করতে","يعمل [ya'mal]",R.raw.e15_to_work));
        arrayList.add(new Audio("ভালবাসতে","يحب [yuheb]",R.raw.e07_to_love));



        // After the 16 single verbs come 15 groups of three rows in present, past and future
        // order. In most groups the past resource is 15 above the present one and the future 30
        // above, e.g. e22, e37, e52; this first group uses e19, e20, e21.
        arrayList.add(new Audio("সে আমাকে বোঝে","هو يفهمني [huwa yafhamuni]",R.raw.e19_he_understands_me));
        arrayList.add(new Audio("তিনি আমাকে বুঝতে পেরেছিলেন","هو فهمني [huwa fahimani]",R.raw.e20_he_understood_me));
        arrayList.add(new Audio("সে আমাকে বুঝবে","هو سيفهمني [huwa sa-yafhamuni]",R.raw.e21_he_will_understand_me));


        arrayList.add(new Audio("আমি তোমাকে দেখি","أنا أراك [ana araak]",R.raw.e22_i_see_you));
        arrayList.add(new Audio("আমি তোমাকে দেখেছিলাম","أنا رأيتك [ana ra'aytuk]",R.raw.e37_i_saw_you));
        arrayList.add(new Audio("আমি তোমাকে দেখে নিবো","أنا سأراك [ana sa-araak]",R.raw.e52_i_will_see_you));

        arrayList.add(new Audio("আপনি আপেল পছন্দ করেন","أنت تحب التفاح [anta tuheb atufah]",R.raw.e24_you_love_apples));
        arrayList.add(new Audio("আপনি আপেল পছন্দ করেছেন","أنت كنت تحب التفاح [anta kunta tuhibu atufaah]",R.raw.e39_you_loved_apples));
        arrayList.add(new Audio("আপনি আপেল পছন্দ করবেন","أنت ستحب التفاح [anta sa-tuheb atufah]",R.raw.e54_you_will_love_apples));

        arrayList.add(new Audio("আমি কলম দিয়ে লিখি","أنا أكتب بالقلم [ana aktub belqalam]",R.raw.e23_i_write_with_a_pen));
        arrayList.add(new Audio("আমি একটি কলম দিয়ে লিখেছি","أنا كتبت بالقلم [ana katabtu belkalam]",R.raw.e38_i_wrote_with_a_pen));
        arrayList.add(new Audio("আমি কলম দিয়ে লিখব","أنا سأكتب بالقلم [ana sa-aktub belqalam]",R.raw.e53_i_will_write_with_a_pen));

        arrayList.add(new Audio("আপনি টাকা দিন","أنت تعطي المال [anta tu'ty almaal]",R.raw.e25_you_give_money));
        arrayList.add(new Audio("আপনি টাকা দিয়েছেন","أنت أعطيت المال [anta a'tayta almaal]",R.raw.e40_you_gave_money));
        arrayList.add(new Audio("আপনি টাকা দেবেন","أنت ستعطي المال [anta sa-tu'ty almaal]",R.raw.e55_you_will_give_money));

        arrayList.add(new Audio("তুমি টেনিস খেল","أنت تلعب كرة المضرب [anta tal'ab kurat almezrab]",R.raw.e26_you_play_tennis));
        arrayList.add(new Audio("আপনি টেনিস খেলেছেন","أنت لعبت التنس [anta la'ebta atenis]",R.raw.e41_you_played_tennis));
        arrayList.add(new Audio("আপনি টেনিস খেলবেন","أنت ستلعب التنس [anta sa-tal'ab kurat almezrab]",R.raw.e56_you_will_play_tennis));

        arrayList.add(new Audio("সে একটা বই পড়ে","هو يقرأ كتاب [huwa yaqra ketaab]",R.raw.e27_he_reads_a_book));


        arrayList.add(new Audio("তিনি (অতীত কাল) একটি বই পড়েছিলেন","هو قرأ كتاب [huwa qara'a ketaab]",R.raw.e42_he_read_past_tense_a_book));

        arrayList.add(new Audio("সে একটা বই পড়বেন","هو سيقرأ كتابا [huwa sa-yaqra ketaab]",R.raw.e57_he_will_read_a_book));

        arrayList.add(new Audio("তার একটি বিড়াল আছে","هي لديها قطة [hiya ladayha qetta]",R.raw.e29_she_has_a_cat));
        arrayList.add(new Audio("তার একটি বিড়াল ছিল","هي كان لديها قط [hiya kana ladayha qet]",R.raw.e44_she_had_a_cat));
        arrayList.add(new Audio("তার একটি বিড়াল হবে","هي سيكون لديها قطة [hiya sa-ladayha qetta]",R.raw.e59_she_will_have_a_cat));

        arrayList.add(new Audio("সে (she) আমার বন্ধুকে চেনে","هي تعرف صديقي [hiya ta'ref sadiqi]",R.raw.e30_she_knows_my_friend));
        arrayList.add(new Audio("সে (she) আমার বন্ধুকে জানত","هي كانت تعرف صديقي [hiya kanat ta'ref sadiqi]",R.raw.e45_she_knew_my_friend));
        arrayList.add(new Audio("সে (she) আপনাকে জানবে","هي ستعرفك [hiya sa-ta'refuk]",R.raw.e60_she_will_know_you));

        arrayList.add(new Audio("আমরা শিখতে চাই","نحن نريد أن نتعلم [nahnu nureed an nata'alam]",R.raw.e31_we_want_to_learn));
        arrayList.add(new Audio("আমরা শিখতে চেয়েছিলাম","نحن كنّا نريد أن نتعلم [nahnu kunna nureed an nata'alam]",R.raw.e46_we_wanted_to_learn));
        arrayList.add(new Audio("আমরা আপনাকে দেখতে চাইব","نحن سنريد أن نراك [nahnu sa-nureed an naraak]",R.raw.e61_we_will_want_to_see_you));
        arrayList.add(new Audio("আমরা স্প্যানিশ সহজ মনে করি","نحن نعتقد أن الإسبانية سهلة [nahnu na'taqed anna alespania sahla]",R.raw.e32_we_think_spanish_is_easy));
        arrayList.add(new Audio("আমরা ভেবেছিলাম স্প্যানিশ সহজ ","كنا نظن أن الإسبانية سهلة [kunna nazunu anna alispania sahla]",R.raw.e47_we_thought_spanish_is_easy));
        arrayList.add(new Audio("আমরা আপনার সম্পর্কে চিন্তা করব","نحن سنفكر فيك [nahnu sa-nufakker feek]",R.raw.e62_we_will_think_about_you));
        arrayList.add(new Audio("আপনারা এখানে কাজ করেন","أنتم تعملون هنا [antum ta'maloon huna]",R.raw.e33_you_plural_work_here));
        arrayList.add(new Audio("আপনারা (বহুবচন) এখানে কাজ করেছেন","أنتم كنتم تعملون هنا [antum kuntum ta'maloon huna]",R.raw.e48_you_plural_worked_here));
        arrayList.add(new Audio("আপনারা (বহুবচন) এখানে কাজ করবেন","أنتم ستعملون هنا [antum sa-ta'maloon huna]",R.raw.e63_you_plural_will_work_here));
        arrayList.add(new Audio("আপনারা ফরাসীতে কথা বলতে পারেন","أنتم تتكلمون الفرنسية [antum tatakalamoon alfaransia]",R.raw.e34_you_plural_speak_french));
        arrayList.add(new Audio("আপনারা (বহুবচন) ফরাসী ভাষায় কথা বলেছেন","أنتم كنتم تتكلمون الفرنسية [antum kuntum tatakalamoon alfaransia]",R.raw.e49_you_plural_spoke_french));
        arrayList.add(new Audio("আপনারা (বহুবচন) ফরাসী কথা বলতে পারবেন","أنتم ستتكلمون الفرنسية [antum sa-tatakalamoon alfaransia]",R.raw.e64_you_plural_will_speak_french));
        arrayList.add(new Audio("তারা গাড়ি চালায়","هم يسوقون سيارة [hum yasuqoon sayara]",R.raw.e35_they_drive_a_car));
        arrayList.add(new Audio("তারা একটি গাড়ি চালিয়েছিলো","هم كانوا يسوقون سيارة [hum kanoo yasuqoon sayara]",R.raw.e50_they_drove_a_car));
        arrayList.add(new Audio("তারা গাড়ি চালাবে","هم سيسوقون سيارة [hum sa-yasuqoon sayara]",R.raw.e65_they_will_drive_a_car));
        arrayList.add(new Audio("তারা হাসল","هم يتبسمون [hum yatabassamoon]",R.raw.e36_they_smile));
        arrayList.add(new Audio("তারা হাসেছিলো","هم كانوا يتبسمون [hum kanoo yatabassamoon]",R.raw.e51_they_smiled));
        arrayList.add(new Audio("তারা হাসবে","هم سيتبسمون [hum sa-yatabassamoon]",R.raw.e66_they_will_smile));

        // The adapter is created only after every row has been added, using custom_word_item as
        // the row layout.
        adapter = new CustomAudioAdapter(this,R.layout.custom_word_item,arrayList);
        wordList5.setAdapter(adapter);

        // Audience Network is initialized before its banner and interstitial are created below.
        AudienceNetworkAds.initialize(this);// for FB banner

        //FB banner start

        // Instantiate an AdView object.
        adView = new AdView(this, getResources().getString(R.string.fb_banner), AdSize.BANNER_HEIGHT_50);

        // Find the Ad Container
        LinearLayout adContainer = findViewById(R.id.fb_bannercont);

        // Add the ad view to your activity layout
        adContainer.addView(adView);

        // Request an ad
        adView.loadAd();

        //FB banner ends

        //FB interstitial start
        // Instantiate an InterstitialAd object.
        interstitialAd = new InterstitialAd(this,  getString(R.string.fb_interstitial));

        // Create listeners for the Interstitial Ad
        InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
            // The displayed and dismissed callbacks only log; nothing is reloaded after the
            // interstitial closes.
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

            // A failed load is only logged, with no retry, so no interstitial appears during this
            // visit.
            @Override
            public void onError(Ad ad, AdError adError) {

                // Ad error callback
                Log.e(TAG, "Interstitial ad failed to load: " + adError.getErrorMessage());
            }

            // Showing from inside the load callback means the interstitial appears whenever
            // loading finishes, on top of this screen. The field is already assigned, since the
            // listener is built after the InterstitialAd object.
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

        // The listener is attached through the load config, so every callback above comes from
        // this single load.
        interstitialAd.loadAd(
                interstitialAd.buildLoadAdConfig()
                        .withAdListener(interstitialAdListener)
                        .build());

        //FB ends



        // EMADS INITIALIZATION
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            // The completion callback is empty, and the banner load below does not wait for
            // initialization to finish.
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        // FIND AD VIEW
        bannerAdView = findViewById(R.id.banner_ad);

        // AD REQUEST
        AdRequest adRequest = new AdRequest.Builder().build();

        // LOAD THE BANNER
        bannerAdView.loadAd(adRequest);

        // ANOTATING AD VIEW TYPE & UAID
        com.google.android.gms.ads.AdView extraBannerView = new com.google.android.gms.ads.AdView(this);
        extraBannerView.setAdSize(com.google.android.gms.ads.AdSize.BANNER);
        extraBannerView.setAdUnitId(getString(R.string.banner));

        // The listener is attached after the first loadAd call. On each failure it loads again
        // with the same request, with no delay or count between attempts.
        bannerAdView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // Loaded, opened and clicked events only pass through to the base listener.
                super.onAdLoaded();

            }

            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                super.onAdFailedToLoad(adError);

                // retry loading the banner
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

            // Closing the banner's ad needs no handling here.
            @Override
            public void onAdClosed() {}
        });



        // EMADS REWARDED ADS START

        RewardedAd.load(this, getString(R.string.rewardedAd),
                adRequest, new RewardedAdLoadCallback() {
                    // Clearing the field on failure sends onBackPressed to its else branch.
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        // Handle the error.
                        Log.d(TAG, loadAdError.getMessage());
                        mRewardedAd = null;
                    }

                    @Override
                    public void onAdLoaded(RewardedAd rewardedAd) {
                        // The same adRequest used for the banner also loads this ad; storing it
                        // lets onBackPressed show it later.
                        mRewardedAd = rewardedAd;

                        Log.d(TAG, "Ad was loaded.");
                    }
                });

        // EMADS REWARDED ADS ENDS




    }


    // EMADS REWARD AD CODE
    @Override
    public void onBackPressed() {

        // The ad is shown only if loading has finished successfully; otherwise only a log line is
        // written.
        if (mRewardedAd != null) {
            // The reward listener only logs.
            mRewardedAd.show(Sub5Activity.this, new OnUserEarnedRewardListener() {
                @Override
                public void onUserEarnedReward(RewardItem rewardItem) {
                    // Earning the reward writes a log line and changes no app state.
                    Log.d(TAG, "The user earned the reward.");
                }



            });
        } else {
            // Back still proceeds below even when no ad was ready.
            Log.d(TAG, "The rewarded ad wasn't ready yet.");
        }

        // Runs in both branches right after show() returns, so the default back handling continues
        // while the rewarded ad is being presented.
        super.onBackPressed();
    }








}
