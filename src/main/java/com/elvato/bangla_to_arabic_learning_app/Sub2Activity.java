/*
 * Shows a scrolling list of Bangla number words, ordinals and short number phrases, each paired
 * with its Arabic form and a raw audio clip, and surrounds that list with ads from two networks.
 * onCreate builds the 52 entries in display order and hands them to CustomAudioAdapter for the
 * ListView. It then starts an Audience Network banner and interstitial, an AdMob banner and an
 * AdMob rewarded ad. The rewarded ad arrives asynchronously into mRewardedAd, which onBackPressed
 * reads. The options menu offers share, rate and more-apps links, and onDestroy releases the ad
 * objects that onCreate created.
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

/**
 * Screen for the numbers lesson; its state is the word list, its adapter and the ad objects, all
 * created in onCreate and, for the ads, released in onDestroy.
 */
public class Sub2Activity extends AppCompatActivity {

    /**
     * The ListView from activity_sub2 that displays every Audio entry through the adapter.
     */
    private ListView wordList2 ;
    /**
     * Entries in the exact order they appear on screen; list position equals insertion order in
     * onCreate, so inserting a new entry shifts every later row down by one.
     */
    private ArrayList<Audio> arrayList  ;
    private CustomAudioAdapter adapter;

    /**
     * Audience Network banner, built in code and added to the fb_bannercont container rather than
     * declared in the layout.
     */
    private AdView adView;
    /**
     * Loaded once in onCreate and shown by its own listener as soon as loading finishes; onDestroy
     * destroys it if it was created.
     */
    private InterstitialAd interstitialAd;
    /**
     * Shared log tag used by both the Audience Network callbacks and the AdMob rewarded-ad
     * callbacks, so filtering on it shows both networks.
     */
    private final String TAG = "FB_ADS";

    /**
     * AdMob banner taken from the layout by id banner_ad; the fully qualified type keeps it apart
     * from the Audience Network AdView imported above.
     */
    private com.google.android.gms.ads.AdView bannerAdView;
    /**
     * Null until the rewarded-ad load callback succeeds, and set back to null if loading fails;
     * onBackPressed shows the ad only when this is non-null.
     */
    private RewardedAd mRewardedAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById call below, or those lookups return null.
        setContentView(R.layout.activity_sub2);

        // Action bar title for this lesson screen; getSupportActionBar is used three times, so the
        // activity theme has to supply an action bar.
        getSupportActionBar().setTitle("সংখ্যা আরবি ভাষায়");
        // The up arrow is turned off here while the home icon is still shown, which matters for
        // the android.R.id.home branch in onOptionsItemSelected.
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        // ListView that the adapter is attached to at the end of list building.
        wordList2 = findViewById(R.id.wordList2);

        // A fresh list on every onCreate, so recreating the activity rebuilds all entries rather
        // than appending duplicates.
        arrayList =  new ArrayList<>();

        //Bangla word, Arabic translation and its audio for each entry
        arrayList.add(new Audio (
                "এক",
                "واحد [wahed]",
                R.raw.b01_one));

        // Cardinals and ordinals alternate, one then first, two then second, up to twenty then
        // twentieth; the raw resource prefix b01 to b40 follows the same order.
        arrayList.add(new Audio (
                "প্রথম",
                "أول [awal]",
                R.raw.b02_first));

        arrayList.add(new Audio (
                "দুই",
                "اثنان [ethnan]",
                R.raw.b03_two ));

        arrayList.add(new Audio (
                "দ্বিতীয়",
                "ثاني [thani]",
                R.raw.b04_second  ));

        arrayList.add(new Audio (
                "তিন",
                "ثلاثة [thalatha]",
                R.raw.b05_three  ));

        arrayList.add(new Audio (
                "তৃতীয়",
                "ثالث [thaleth]",
                R.raw.b06_third  ));

        arrayList.add(new Audio (
                "চার",
                "أربعة [arba'a]",
                R.raw.b07_four   ));

        arrayList.add(new Audio (
                "চতুর্থ",
                "رابع [rabe']",
                R.raw.b08_fourth   ));

        arrayList.add(new Audio (
                "পাঁচ",
                "خمسة [khamsa]",
                R.raw.b09_five   ));

        arrayList.add(new Audio (
                "পঞ্চম",
                "خامس [khames]",
                R.raw.b10_fifth   ));

        arrayList.add(new Audio (
                "ছয়",
                "ستة [setta]",
                R.raw.b11_six   ));

        arrayList.add(new Audio (
                "ষষ্ঠ",
                "سادس [sades]",
                R.raw.b12_sixth   ));

        arrayList.add(new Audio (
                "সাত",
                "سبعة [sab'a]",
                R.raw.b13_seven   ));

        arrayList.add(new Audio (
                "সপ্তম",
                "سابع [sabe']",
                R.raw.b14_seventh   ));

        arrayList.add(new Audio (
                "আট্",
                "ثمانية [thamania]",
                R.raw.b15_eight  ));

        arrayList.add(new Audio (
                "অষ্টম",
                "ثامن [thamen]",
                R.raw.b16_eighth   ));

        arrayList.add(new Audio (
                "নয়",
                "تسعة [tes'a]",
                R.raw.b17_nine   ));

        arrayList.add(new Audio (
                "নবম",
                "تاسع [tase']",
                R.raw.b18_ninth   ));

        arrayList.add(new Audio (
                "দশ",
                "عشرة [ashara]",
                R.raw.b19_ten    ));

        arrayList.add(new Audio (
                "দশম",
                "عاشر [asher]",
                R.raw.b20_tenth    ));

        arrayList.add(new Audio (
                "এগারো",
                "أحد عشر [ehda 'ashar]",
                R.raw.b21_eleven    ));

        arrayList.add(new Audio (
                "একাদশতম",
                "حادي عشر [hady 'ashar]",
                R.raw.b22_eleventh    ));

        arrayList.add(new Audio (
                "বারো",
                "اثنا عشر [ethna 'ashar]",
                R.raw.b23_twelve    ));

        arrayList.add(new Audio (
                "দ্বাদশ",
                "ثاني عشر [thany 'ashar]",
                R.raw.b24_twelfth  ));

        arrayList.add(new Audio (
                "তেরো",
                "ثلاثة عشر [thalatha-ta 'ashar]",
                R.raw.b25_thirteen    ));

        arrayList.add(new Audio (
                "ত্রয়োদশতম",
                "ثالث عشر [thaleth 'ashar]",
                R.raw.b26_thirteenth    ));

        arrayList.add(new Audio (
                "চোদ্দো",
                "أربعة عشرة [arba'a-ta 'ashar]",
                R.raw.b27_fourteen    ));

        arrayList.add(new Audio (
                "চতুর্দশতম",
                "رابع عشر [rabe' 'ashar]",
                R.raw.b28_fourteenth    ));

        arrayList.add(new Audio (
                "পনেরো",
                "خمسة عشر [khamsa-ta 'ashar]",
                R.raw.b29_fifteen    ));

        arrayList.add(new Audio (
                "পঞ্চদশতম",
                "خامس عشر [khames 'ashar]",
                R.raw.b30_fifteenth    ));

        arrayList.add(new Audio (
                "ষোল",
                "ستت عشرة [setta-ta 'ashar]",
                R.raw.b31_sixteen    ));

        arrayList.add(new Audio (
                "ষষ্ঠদশতম",
                "سادس عشر [sades 'ashar]",
                R.raw.b32_sixteenth    ));

        arrayList.add(new Audio (
                "সতেরো",
                "سبعة عشر [sab'a-ta 'ashar]",
                R.raw.b33_seventeen    ));

        arrayList.add(new Audio (
                "সপ্তদশতম",
                "سابع عشر [sabe' 'shar]",
                R.raw.b34_seventeenth    ));

        arrayList.add(new Audio (
                "আঠারো",
                "ثمانية عشر [thamania-ta 'ashar]",
                R.raw.b35_eighteen    ));

        arrayList.add(new Audio (
                "অষ্টাদশতম",
                "ثامن عشر [thamen 'ashar]",
                R.raw.b36_eighteenth    ));

        arrayList.add(new Audio (
                "ঊনিশ",
                "تسعة عشر [tes'a-ta 'ashar]",
                R.raw.b37_nineteen    ));

        arrayList.add(new Audio (
                "উনবিংশতম",
                "تاسع عشر [tase' 'ashar]",
                R.raw.b38_nineteenth    ));

        arrayList.add(new Audio (
                "বিশ/কুড়ি",
                "عشرون [eshroon]",
                R.raw.b39_twenty   ));

        arrayList.add(new Audio (
                "বিংশতম",
                "العشرون [al'eshroon]",
                R.raw.b40_twentieth  ));

        // From here the entries leave the cardinal and ordinal pairs and give single larger
        // numbers, each commented with its numeric value where one is given.
        arrayList.add(new Audio (
                "তেত্রিশ",
                "ثلاثة وثلاثين [thalatha wa talateen]",
                R.raw.b41_thirty_three_31));

        arrayList.add(new Audio (
                "একশ",
                "مائة [me'a]",    //100
                R.raw.b42_one_hundred_100));

        arrayList.add(new Audio (
                "তিনশ ষাট",
                "ثلاث مئة وستون [thalathu me'a wa settoon]",   //360
                R.raw.b43_three_hundred_and_sixty_360));

        arrayList.add(new Audio (
                "এক হাজার",
                "ألف [alf]",   //1000
                R.raw.b44_one_thousand_1000));

        arrayList.add(new Audio (
                "দুই হাজার চৌদ্দ (2014)",
                "ألفين وأربعة عشر [alfyn wa arba'ata 'ashar]",  //2014
                R.raw.b45_two_thousand_and_fourteen_2014));

        arrayList.add(new Audio (
                "দশ লক্ষ",
                "مليون [melyoon]",  //1,000,000
                R.raw.b46_one_million));

        // The last six entries are frequency words and whole sentences that use numbers, still
        // ending with the matching raw clip b47 to b52.
        arrayList.add(new Audio (
                "একবার",
                "مرة [marra]",
                R.raw.b47_once    ));

        arrayList.add(new Audio (
                "দুবার",
                "مرتين [marratyn]",
                R.raw.b48_twice    ));

        arrayList.add(new Audio (
                "আমার বয়স তিরিশ বছর",
                "أبلغ من العمر ثلاثين عاما [ablughu mena al 'umr thalatheen 'aman]",
                R.raw.b49_im_30_years_old    ));

        arrayList.add(new Audio (
                "আমার দুই বোন আর এক ভাই আছে",
                "لدي أختان وأخ واحد [laday ukhtaan wa akh wahed]",
                R.raw.b50_i_have_2_sisters_and_1_brother    ));

        arrayList.add(new Audio (
                "ইংরাজি আমার প্রথম ভাষা",
                "الإنجليزية هي لغتي الأولى [alenjlizia hiya lughati alawla]",
                R.raw.b51_english_is_my_first_language    ));

        arrayList.add(new Audio (
                "ওনার দ্বিতীয় ভাষা স্পেনীয়",
                "لغتها الثانية هي الاسبانية [lughatuha athania hiya alespania]",
                R.raw.b52_her_second_language_is_spanish   ));

        // Built only after all 52 entries are added, with custom_word_item as the row layout for
        // each Audio item.
        adapter = new CustomAudioAdapter(this,R.layout.custom_word_item,arrayList);
        // Attaching the adapter is what makes the rows appear; ads below are started afterwards
        // and do not delay the list.
        wordList2.setAdapter(adapter);


        //Facebook banner start here........
        AudienceNetworkAds.initialize(Sub2Activity.this);
        // Needs the Audience Network SDK initialised just above; the placement id comes from the
        // fb_banner string resource and the banner height is fixed at 50.
        adView = new AdView(Sub2Activity.this, getResources().getString(R.string.fb_banner), AdSize.BANNER_HEIGHT_50);
        // Find the Ad Container
        LinearLayout adContainer = findViewById(R.id.fb_bannercont);
        // Add the ad View to your activity layout
        adContainer.addView(adView);
        // Request an ad
        adView.loadAd();


        // full screen ad by facebook interstitial...........
        this.interstitialAd = new InterstitialAd(this, getString(R.string.fb_interstitial));

        // All callbacks only log, except onAdLoaded, which shows the ad at once, so the
        // interstitial appears whenever loading finishes rather than at a chosen moment.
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

            // Called for load failures; no retry is made, so this interstitial is simply not shown
            // for this activity instance.
            @Override
            public void onError(Ad ad, AdError adError) {
                // Ad error callback
                Log.e(TAG, "Interstitial ad failed to load: " + adError.getErrorMessage());
            }

            // interstitialAd is the activity field, read at callback time, so it refers to the
            // same object that loadAd was called on.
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
        // Request an ad
        interstitialAd.loadAd(
                interstitialAd.buildLoadAdConfig()
                        .withAdListener(interstitialAdListener)
                        .build());


        // The completion callback is empty, and the banner and rewarded loads below are issued
        // straight away without waiting for it.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });



        // The banner view comes from the layout, unlike the Audience Network banner, so it already
        // has a place in the view tree.
        bannerAdView = findViewById(R.id.banner_ad);
        // One request object is reused for the first banner load, the banner retry in
        // onAdFailedToLoad and the rewarded load; it is captured by the anonymous classes, so it
        // must stay effectively final.
        AdRequest adRequest = new AdRequest.Builder().build();

        // Loading starts here, before the listener is attached a few lines further down.
        bannerAdView.loadAd(adRequest);
        // Configured with the standard banner size and the banner unit id from resources.
        com.google.android.gms.ads.AdView extraBannerView = new com.google.android.gms.ads.AdView(this);
        extraBannerView.setAdSize(com.google.android.gms.ads.AdSize.BANNER);
        extraBannerView.setAdUnitId(getString(R.string.banner));

        bannerAdView.setAdListener(new AdListener()
        {
            @Override
            public void onAdLoaded() {
                // Code to be executed when an ad finishes loading.
                super.onAdLoaded();
            }

            // Each failure starts a new load with the same request from inside the callback, so
            // repeated failures keep triggering further loads while the view is alive.
            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                // Retry with the same request when loading fails.
                super.onAdFailedToLoad(adError);
                bannerAdView.loadAd(adRequest);

            }

            @Override
            public void onAdOpened() {
                // Code to be executed when an ad opens an overlay that
                // covers the screen.
                super.onAdOpened();
            }

            @Override
            public void onAdClicked() {
                // Code to be executed when the user clicks on an ad.
                super.onAdClicked();
            }

            // Unlike the other overrides, this one does not call the superclass method.
            @Override
            public void onAdClosed() {
                // Code to be executed when the user navigates away from an
                // app after clicking on an ad.
            }
        });


        // Asynchronous load of a rewarded ad with the rewardedAd unit id; the result is only
        // stored here, and showing it is left to onBackPressed.
        RewardedAd.load(this, getString(R.string.rewardedAd),
                adRequest, new RewardedAdLoadCallback(){
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        // Handle the error.
                        Log.d(TAG, loadAdError.getMessage());
                        // Clearing the field on failure makes onBackPressed fall to its log-only
                        // branch.
                        mRewardedAd = null;
                    }

                    @Override
                    public void onAdLoaded(@NonNull RewardedAd rewardedAd) {
                        // Stores the ready ad; nothing here shows it or clears it after it has
                        // been used.
                        mRewardedAd = rewardedAd;
                        Log.d(TAG, "Ad was loaded.");
                    }
                });

    }

    @Override
    public void onBackPressed() {
        // If the load has not finished yet or has failed, this is null and the back press only
        // logs before leaving.
        if (mRewardedAd != null) {
            // The reward listener only logs; no reward is granted or stored anywhere in this
            // activity.
            mRewardedAd.show(Sub2Activity.this, new OnUserEarnedRewardListener() {
                @Override

                public void onUserEarnedReward(@NonNull RewardItem rewardItem) {
                    // Handle the reward.
                    Log.d(TAG, "The user earned the reward.");
                }
            });
        } else {
            Log.d(TAG, "The rewarded ad wasn't ready yet.");
        }


        // Runs in both branches, so the activity finishes on the same back press that shows the
        // rewarded ad.
        super.onBackPressed();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The same menu_layout resource supplies the share, rate and more-apps items that
        // onOptionsItemSelected handles.
        getMenuInflater().inflate(R.menu.menu_layout,menu);
        // Returning true is what makes the inflated menu visible.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The id is compared against each known item in turn; the first matching branch that
        // returns true ends the handling.
        int id = item.getItemId();

        //Share
        if(id==R.id.share){
            // Implicit send intent that carries the app's store page link as plain text.
            Intent sharIntent = new Intent();
            sharIntent.setAction(Intent.ACTION_SEND);
            sharIntent.putExtra(Intent.EXTRA_TEXT,
                    "https://play.google.com/store/apps/details?id=com.elvato.bangla_to_arabic_learning_app");
            sharIntent.setType("text/plain");
            // The chooser lets the user pick any app that accepts text/plain, instead of a default
            // handler being used silently.
            startActivity(Intent.createChooser(sharIntent,"Share play store link via"));
            return true;
        }

        //Rate
        if(id==R.id.rate){
            // If no installed app can open the first link, the second VIEW intent in the catch
            // block is tried; if that one also finds no handler, its exception is not caught here.
            try {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.elvato.bangla_to_arabic_learning_app")));
            } catch (ActivityNotFoundException anfe) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/apps/details?id=com.elvato.bangla_to_arabic_learning_app")));
            }
            return true;
        }
        // This branch calls finish() but does not return, so control falls through to the
        // remaining checks and finally to super.onOptionsItemSelected.
        if(id==android.R.id.home){
            finish();
        }

        //More apps by the developer
        if(id==R.id.moreApp){
            // A market scheme link is tried first; when no app handles that scheme, the catch
            // opens the equivalent web address instead.
            try {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://developer?id=Paramount+App")));
            } catch (ActivityNotFoundException anfe) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=Paramount+App")));
            }
            return true;
        }

        // Ids not matched above, including home after finish(), are passed to the superclass,
        // which returns its own result.
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        // The Audience Network banner, the interstitial and the AdMob banner are released here.
        // The checks guard the case where onCreate did not get far enough to create them.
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
