/*
 * Shows a fixed list of Bengali phrases, each with Arabic text, a bracketed transliteration and an
 * audio clip, and surrounds that list with ads from Facebook Audience Network and AdMob. onCreate
 * builds the Audio items and hands them to CustomAudioAdapter, then creates and starts loading a
 * Facebook banner, a Facebook interstitial, an AdMob banner and an AdMob rewarded ad. Ad objects
 * are kept in fields so the asynchronous callbacks, onBackPressed and onDestroy can reach them
 * later. The rewarded ad is only shown on back press if its load finished first, and the options
 * menu launches share, rate and more-apps intents.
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

public class Sub26Activity extends AppCompatActivity {
    private AdView adView;
    /**
     * Tag shared by every Log call here, for both ad networks.
     */
    private final String TAG = "FB_ADS";
    private ListView wordList26;
    private CustomAudioAdapter adapter;
    /**
     * The order of the add calls in onCreate is the order of rows on screen.
     */
    private ArrayList<Audio> arrayList;
    private InterstitialAd interstitialAd;
    private com.google.android.gms.ads.AdView bannerAdView;
    /**
     * Stays null until the rewarded load callback succeeds, and is set back to null on failure;
     * onBackPressed tests it before showing.
     */
    private RewardedAd mRewardedAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sub26);
        // getSupportActionBar is dereferenced without a check, so the activity theme must supply
        // an action bar or these three calls throw.
        getSupportActionBar().setTitle("ভুল বুঝা আরবি ভাষায়");
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        // The up arrow is hidden, yet onOptionsItemSelected still handles android.R.id.home.
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        wordList26 = findViewById(R.id.wordList26);

        // Each Audio takes the Bengali prompt, the Arabic text with its transliteration in
        // brackets, and a raw audio resource id.
        arrayList = new ArrayList<>();
        arrayList.add(new Audio("আরেকবার বলবেন?", "هل يمكنك تكرير ما قلته؟ [?hal yumkenuka takreer maqultah]", R.raw.zb01_can_you_repeat));
        arrayList.add(new Audio("আপনি কি একটু ধীরে বলবেন?", "هل يمكنك التحدث ببطء؟ [?hal yumkenuka attahaduth bebut']", R.raw.zb02_can_you_speak_slowly));
        arrayList.add(new Audio("আমি যেটা বললাম সেটা কি আপনি বুঝতে পেরেছেন?", "هل فهمت ما قلته؟ [?hal fahemta maqultuh]", R.raw.zb03_did_you_understand_what_i_said));
        arrayList.add(new Audio("চিন্তা করবেন না!", "لا تقلق [!la taqlaq]", R.raw.zb04_dont_worry));
        arrayList.add(new Audio("আরেকবার বলবেন?", "المعذرة؟ [?alma'zera]", R.raw.zb05_excuse_me_ie_i_beg_your_pardon));
        arrayList.add(new Audio("আপনি ফরাসীতে 'ঠিক আছে' কিভাবে বলবেন?", "كيف يمكنك أن تقول 'اوكي' بالفرنسية؟ [?kaifa yumkenuk an taqool 'okay' belfaransia]", R.raw.zb06_how_do_you_say_ok_in_french));
        arrayList.add(new Audio("আমি জানি না!", "لا أعرف [!la a'ref]", R.raw.zb07_i_dont_know));
        arrayList.add(new Audio("আমি বুঝতে পারলাম না!", "لا أفهم [!la afham]", R.raw.zb08_i_dont_understand));
        arrayList.add(new Audio("আমার ফরাসী অনুশীলন করা দরকার", "أنا بحاجة لممارسة الفرنسية [ana behaja lemumarasat alfaransia]", R.raw.zb09_i_need_to_practice_my_french));
        arrayList.add(new Audio("এটা কি ঠিক?", "هل هذا صحيح؟ [?hal haza saheeh]", R.raw.zb10_is_that_right));
        arrayList.add(new Audio("এটা কি ভুল?", "هل هذا خطأ؟ [?hal haza khata']", R.raw.zb11_is_that_wrong));
        arrayList.add(new Audio("ভুল", "خطأ [khata']", R.raw.zb12_mistake));
        arrayList.add(new Audio("আমি ভালো ফরাসী বলতে পারি না", "لغتي الفرنسية ليست جيدة [lughatee alfaransia laysat jayeda]", R.raw.zb13_my_french_is_bad));
        arrayList.add(new Audio("কোনও ব্যাপার না!", "ليس هناك أي مشكل [laysa hunaak ay mushkel]", R.raw.zb14_no_problem));
        arrayList.add(new Audio("তাড়াতাড়ি", "بسرعة [besur'a]", R.raw.zb15_quickly));
        arrayList.add(new Audio("ধীরে ধীরে", "ببطء [bebut']", R.raw.zb16_slowly));
        arrayList.add(new Audio("দুঃখিত", "آسف [asef]", R.raw.zb17_sorry_to_apologize));
        arrayList.add(new Audio("বলা", "يتحدث [yatahadath]", R.raw.e12_to_speak));
        arrayList.add(new Audio("ঐ শব্দটার ইংরাজিতে অর্থ কি?", "ماذا تعني هذه الكلمة بالإنجليزية؟ [?maza ta'ni hazeh alkalema belinjlizia]", R.raw.zb19_what_does_that_word_mean_in_english));
        arrayList.add(new Audio("এটা কি?", "ما هذا؟ [ma haza?]", R.raw.zb20_what_is_this));
        arrayList.add(new Audio("আমার কি বলা উচিৎ?", "ماذا يجب أن أقول؟ [?maza yajeb an aqul]", R.raw.zb21_what_should_i_say));
        arrayList.add(new Audio("কি?", "ماذا؟ [?maza]", R.raw.zb22_what));
        arrayList.add(new Audio("ওটাকে ফরাসীতে কি বলে?", "ماذا يسمى هذا بالفرنسية؟ [?maza yusamma haza belfaransia]", R.raw.zb23_whats_that_called_in_french));
        arrayList.add(new Audio("অনুগ্রহ করে এটা লিখে নিন!", "أكتبها من فضلك [!uktubha men fazlek]", R.raw.zb24_write_it_down_please));


        // The list is fully filled before setAdapter, so the adapter needs no notifyDataSetChanged
        // call.
        adapter = new CustomAudioAdapter(this, R.layout.custom_word_item, arrayList);
        wordList26.setAdapter(adapter);
        // facebook ads
        AudienceNetworkAds.initialize(this);
        // The placement id comes from the fb_banner string resource, and the size is the fixed
        // 50dp-high banner.
        adView = new AdView(this, getResources().getString(R.string.fb_banner), AdSize.BANNER_HEIGHT_50);
        // The layout must contain fb_bannercont as a LinearLayout, or this line or addView fails.
        LinearLayout adContainer = findViewById(R.id.fb_bannercont);
        adContainer.addView(adView);
        // Loading starts only after the view is in its container, and the result arrives
        // asynchronously.
        adView.loadAd();
        //  FB Interstitial Ad
        interstitialAd = new InterstitialAd(this, getString(R.string.fb_interstitial));
        // Every callback only logs, except onAdLoaded, which shows the ad.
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
                Log.e(TAG, "Interstitial ad failed to load: " + adError.getErrorMessage());
            }

            @Override
            public void onAdLoaded(Ad ad) {
                Log.d(TAG, "Interstitial ad is loaded and ready to be displayed!");
                // The interstitial is shown the moment its load completes, with no user action, so
                // it appears over the phrase list shortly after the screen opens.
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

        // The listener is attached through the load config builder rather than set on the ad, and
        // this call begins the asynchronous load.
        interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(interstitialAdListener).build());
        //  End of FB Interstitial Ad
        /* ADMOB ADS IMPLEMENTATION */

        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            // The completion callback is empty, and the loads below do not wait for initialization
            // to finish.
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        // bannerAdView comes from the layout and no size or unit id is set in code, so banner_ad
        // must declare both in XML.
        bannerAdView = findViewById(R.id.banner_ad);
        // This one request object is reused for the first banner load, every banner retry and the
        // rewarded ad load.
        AdRequest adRequest = new AdRequest.Builder().build();
        bannerAdView.loadAd(adRequest);
        com.google.android.gms.ads.AdView extraBannerView = new com.google.android.gms.ads.AdView(Sub26Activity.this);
        extraBannerView.setAdSize(com.google.android.gms.ads.AdSize.BANNER);
        extraBannerView.setAdUnitId(getString(R.string.banner));
        bannerAdView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
            }

            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                super.onAdFailedToLoad(adError);
                // Each failure triggers an immediate reload with the same request, with no delay
                // and no count limit, so a banner that keeps failing keeps reloading.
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

        // reward video ads
        RewardedAd.load(this, getString(R.string.rewardedAd),adRequest, new RewardedAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                Log.d(TAG, loadAdError.getMessage());
                // Clearing the field makes onBackPressed log and skip the ad instead of showing a
                // stale one.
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
        // If the user presses back before the load callback has run, the field is still null and
        // no ad is shown.
        if (mRewardedAd != null) {
            mRewardedAd.show(this, new OnUserEarnedRewardListener() {
                @Override
                public void onUserEarnedReward(RewardItem rewardItem) {
                    Log.d(TAG, "The user earned the reward.");
                }
            });
        } else {
            Log.d(TAG, "The rewarded ad wasn't ready yet.");
        }
        // This runs in both branches, right after show starts, so the default back handling
        // finishes the activity while the rewarded ad is still on screen.
        super.onBackPressed();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // menu_layout must provide the share, rate and moreApp ids that onOptionsItemSelected
        // checks.
        getMenuInflater().inflate(R.menu.menu_layout, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        final int item_id = item.getItemId();
        // For example, tapping share builds an ACTION_SEND text intent and wraps it in a chooser,
        // so the user picks the target app.
        if (item_id == R.id.share) {
            Intent shareIntent = new Intent();
            shareIntent.setAction(Intent.ACTION_SEND);
            // The shared text is a fixed Play Store link.
            shareIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.elvato.bangla_to_arabic_learning_app");
            shareIntent.setType("text/plain");
            startActivity(Intent.createChooser(shareIntent, "Share play store link via"));
            return true;
        }
        if (item_id == R.id.rate) {
            // If no installed app can view the first address, ActivityNotFoundException is caught
            // and a second address is opened; that second call is not guarded.
            try {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.elvato.bangla_to_arabic_learning_app")));
            } catch (ActivityNotFoundException e) {
                startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/apps/details?id=com.elvato.bangla_to_arabic_learning_app")));
            }
            return true;
        }
        if (item_id == android.R.id.home) {
            // There is no return after finish, so control falls through to the moreApp check and
            // then to the superclass, whose result is returned.
            finish();
        }
        if (item_id == R.id.moreApp) {
            try {
                // The market scheme needs the store app; without it the call throws
                // ActivityNotFoundException and the web page for the same developer id is opened
                // instead.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://developer?id=Paramount+App")));
            } catch (ActivityNotFoundException e) {
                startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/developer?id=Paramount+App")));
            }
            return true;
        }
        // Items not matched above, and home after finish, are passed to the superclass.
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        // The Facebook banner, the interstitial and the AdMob banner are destroyed here.
        // Null-check them, because onCreate may not have reached their creation.
        if (adView != null) {
            adView.destroy();
        }
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        if (bannerAdView != null) {
            bannerAdView.destroy();
        }
        // The superclass runs last, after the ads have been released.
        super.onDestroy();
    }
}
