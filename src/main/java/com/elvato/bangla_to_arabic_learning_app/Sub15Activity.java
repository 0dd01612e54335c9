/*
 * Shows a scrollable list of 62 Bengali-to-Arabic food words and phrases, each tied to a raw sound
 * resource, and places ads from two networks around it. onCreate builds the list in a fixed order
 * and hands it to CustomAudioAdapter. It then starts an Audience Network banner and interstitial,
 * an AdMob banner from the layout, and a rewarded ad load. The rewarded ad is passed through the
 * mRewardedAd field: the load callback fills it, and onBackPressed shows it if it is set before
 * leaving. The options menu offers sharing, rating and a store listing, and onDestroy releases the
 * ad views kept in fields.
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

/**
 * One vocabulary screen; its ad objects are held in fields so that onDestroy can reach them.
 */
public class Sub15Activity extends AppCompatActivity {


    private ListView wordList15;

    /**
     * Entries are kept in display order, and the adapter receives this same list, so the position
     * of each add call is the row position.
     */
    private ArrayList<Audio> arrayList;


    private CustomAudioAdapter adapter;

    /**
     * Audience Network interstitial; its listener shows it the moment loading finishes, so it
     * appears without any user action once onCreate has run.
     */
    private InterstitialAd interstitialAd;
    /**
     * AdMob banner looked up from the layout by R.id.banner_ad, separate from the Audience Network
     * adView despite the similar name.
     */
    private com.google.android.gms.ads.AdView bannerAdView;

    /**
     * Null until the load callback in onCreate succeeds, and set to null when loading fails;
     * onBackPressed reads it to decide whether to show anything.
     */
    private RewardedAd mRewardedAd;
    private AdView adView;
    /**
     * Log tag shared by the messages of both ad networks.
     */
    private final String TAG = "FB_ADS";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sub15);

        // The title comes from an escaped string literal; the up arrow is hidden while the home
        // icon is still shown.
        getSupportActionBar().setTitle("\u0996\u09be\u09a6\u09cd\u09af \u0986\u09b0\u09ac\u09bf \u09ad\u09be\u09b7\u09be\u09df");
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        // ListView that displays the adapter rows.
        wordList15 = findViewById(R.id.wordList15);

        //arraylist called arrayList, of Audio object type
        arrayList = new ArrayList<>();

        //pass values as parameter to construct an object of the new class(Audio)

        arrayList.add(new Audio("খাবার","طعام [ta'am]",R.raw.q01_food));
        // Each entry takes the Bengali text, the Arabic text with a bracketed Latin
        // transliteration, and the raw audio resource; the q-number in each resource name follows
        // the list order.
        arrayList.add(new Audio("প্রাতরাশ","فطور [futoor]",R.raw.q02_breakfast));
        arrayList.add(new Audio("দুপুরের খাবার","غداء [ghada']",R.raw.q03_lunch));
        arrayList.add(new Audio("রাতের খাবার","عشاء [asha']",R.raw.q04_dinner));
        // Same Bengali word as the first entry, so only the Arabic side and the recording tell
        // these two rows apart.
        arrayList.add(new Audio("খাবার","وجبة [wajba]",R.raw.q05_meal));
        arrayList.add(new Audio("আপেল","تفاح [tufah]",R.raw.q06_apples));
        arrayList.add(new Audio("আভোকাদো","أفوكادو [avocado]",R.raw.q07_avocados));
        arrayList.add(new Audio("কলা","موز [mooz]",R.raw.q08_bananas));
        arrayList.add(new Audio("বরবটি","فاصوليا [fasulya]",R.raw.q09_beans));
        arrayList.add(new Audio("রুটি","خبز [khuhbz]",R.raw.q10_bread));
        arrayList.add(new Audio("মাখন","زبدة [zubda]",R.raw.q11_butter));
        arrayList.add(new Audio("গাজর","جزر [jazar]",R.raw.q12_carrots));
        arrayList.add(new Audio("পনির","جبن [jubn]",R.raw.q13_cheese));
        arrayList.add(new Audio("মুরগি","دجاج [dajaj]",R.raw.q14_chicken));
        arrayList.add(new Audio("কফি","قهوة [qahwa]",R.raw.q15_coffee));
        arrayList.add(new Audio("ভুট্টা","ذرة [zura]",R.raw.q16_corn));
        arrayList.add(new Audio("শসা","خيار [khyar]",R.raw.q17_cucumbers));
        arrayList.add(new Audio("ডিম","بيض [bayd]",R.raw.q18_eggs));
        arrayList.add(new Audio("ডুমুর/ফিগ","تين [teen]",R.raw.q19_figs));
        arrayList.add(new Audio("মাছ","سمك [samak]",R.raw.q20_fish));
        arrayList.add(new Audio("ফল","فاكهة [fakeha]",R.raw.q21_fruit));
        arrayList.add(new Audio("রসুন","ثوم [thawm]",R.raw.q22_garlic));
        arrayList.add(new Audio("আঙুর","عنب [enab]",R.raw.q23_grapes));
        arrayList.add(new Audio("আইসক্রিম","بوظة [booza]",R.raw.q24_ice_cream));
        arrayList.add(new Audio("লেবু","ليمون [laymoon]",R.raw.q25_lemons));
        arrayList.add(new Audio("লেটুস","خس [khass]",R.raw.q26_lettuce));
        arrayList.add(new Audio("মাংস","لحم [lahm]",R.raw.q27_meat));
        arrayList.add(new Audio("দুধ","حليب [haleeb]",R.raw.q28_milk));
        arrayList.add(new Audio("জলপাই","زيتون [zaytoon]",R.raw.q29_olives));
        arrayList.add(new Audio("\u09aa\u09c7\u0981\u09df\u09be\u099c","بصل [basal]",R.raw.q30_onions));
        arrayList.add(new Audio("কমলালেবুর রস","عصير البرتقال [aseer burtuqal]",R.raw.q31_orange_juice));
        arrayList.add(new Audio("কমলালেবু","برتقال [burtuqal]",R.raw.q32_oranges));
        arrayList.add(new Audio("পীচ","خوخ [khookh]",R.raw.q33_peaches));
        arrayList.add(new Audio("নাশপাতি","كمثرى [kumathra]",R.raw.q34_pears));
        arrayList.add(new Audio("গোলমরিচ","فلفل [fulful]",R.raw.q35_peppers));
        arrayList.add(new Audio("আনারস","أناناس [ananas]",R.raw.q36_pineapples));
        arrayList.add(new Audio("পিজা","بيتزا [pizza]",R.raw.q37_pizza));
        arrayList.add(new Audio("আলু","بطاطا [batata]",R.raw.q38_potatoes));
        arrayList.add(new Audio("\u0995\u09c1\u09ae\u09dc\u09cb","يقطين [yakteen]",R.raw.q39_pumpkin));
        arrayList.add(new Audio("স্যালাড","سلطة [salata]",R.raw.q40_salad));
        arrayList.add(new Audio("লবণ","ملح [melh]",R.raw.q41_salt));
        arrayList.add(new Audio("স্যান্ডুইচ","شطيرة [shatira]",R.raw.q42_sandwich));
        arrayList.add(new Audio("সোডা","صودا [soda]",R.raw.q43_soda_like_coke));
        arrayList.add(new Audio("স্ট্রবেরি","فراولة [farawla]",R.raw.q44_strawberries));
        arrayList.add(new Audio("চিনি","سكر [sucar]",R.raw.q45_sugar));
        arrayList.add(new Audio("চা","شاي [shay]",R.raw.q46_tea));
        arrayList.add(new Audio("টমেটো","طماطم [tamatem]",R.raw.q47_tomatoes));
        arrayList.add(new Audio("তরিতরকারি","خضروات [khadrawaat]",R.raw.q48_vegetables));
        arrayList.add(new Audio("জল/পানি","ماء [ma']",R.raw.q49_water));
        arrayList.add(new Audio("তরমুজ","بطيخ [bateekh]",R.raw.q50_watermelon));
        // From here on the Arabic side holds full sentences rather than single words, and
        // questions carry a leading question mark inside the brackets.
        arrayList.add(new Audio("\u0986\u09aa\u09a8\u09be\u09b0 \u0995\u09bf \u09a4\u09c7\u09b7\u09cd\u099f\u09be \u09aa\u09c7\u09df\u09c7\u099b\u09c7?","هل انت عطشان؟ [?hal anta atshaan]",R.raw.q51_are_you_thirsty));
        arrayList.add(new Audio("আমি ক্ষুধার্ত","أنا جائع [ana ja'e']",R.raw.q52_im_hungry));
        arrayList.add(new Audio("আপনার কাছে কি এক বোতল জল আছে?","هل لديك قنينة من الماء؟ [?hal ladaik keneenat ma']",R.raw.q53_do_you_have_a_bottle_of_water));
        arrayList.add(new Audio("প্রাতরাশ প্রস্তুত","الإفطار جاهز [aleftar jahez]", R.raw.q54_breakfast_is_ready));
        arrayList.add(new Audio("আপনার কি ধরণের খাবার পছন্দ?","أي نوع من الطعام تحب؟ [?ay naw' men ataam tuheb]",R.raw.q55_what_kind_of_food_do_you_like));
        arrayList.add(new Audio("আমি পনির ভালবাসি","أنا أحب الجبن [ana uheb aljubn]",R.raw.q56_i_like_cheese));
        arrayList.add(new Audio("কলার স্বাদ মিষ্টি","الموز طعمه حلو [almawz ta'muh hulw]",R.raw.q57_bananas_taste_sweet));
        arrayList.add(new Audio("আমি শসা পছন্দ করি না","أنا لا أحب الخيار [ana la uheb alkhyar]",R.raw.q58_i_dont_like_cucumber));
        arrayList.add(new Audio("আমি কলা পছন্দ করি","أنا أحب الموز [ana uheb almawz]",R.raw.q59_i_like_bananas));
        arrayList.add(new Audio("লেবুর স্বাদ টক","الليمون طعمه حامض [alaymoon ta'muh haamed]",R.raw.q60_lemons_taste_sour));
        arrayList.add(new Audio("এই ফলটা সুস্বাদু","هذه الفاكهة لذيذة [hazeh alfakeha lazeeza]",R.raw.q61_this_fruit_is_delicious));
        arrayList.add(new Audio("তরিতরকারি স্বাস্থ্যকর","الخضروات هي صحية [alkhadrawat hya sehya]",R.raw.q62_vegetables_are_healthy));



        //create an adapter and attach it to the list
        adapter = new CustomAudioAdapter(this, R.layout.custom_word_item, arrayList);
        // The adapter is attached before any ad code runs, so the rows are in place regardless of
        // how the asynchronous ad loads turn out.
        wordList15.setAdapter(adapter);

        // The Audience Network SDK is initialised before its banner and interstitial are built
        // below.
        AudienceNetworkAds.initialize(this);

        // The banner unit id comes from a string resource; the 50dp-high size is fixed here, and
        // the view is added to the fb_bannercont container before loading.
        adView = new AdView(this, getResources().getString(R.string.fb_banner), AdSize.BANNER_HEIGHT_50);
        LinearLayout adContainer =  findViewById(R.id.fb_bannercont);
        adContainer.addView(adView);
        adView.loadAd();



        //interstitial
        interstitialAd = new InterstitialAd(this, getString(R.string.fb_interstitial));
        // Only onAdLoaded acts; the other callbacks just log. Load errors are logged without a
        // retry, so a failed interstitial is never shown on this screen.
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
                // Showing directly from the load callback means the interstitial appears as soon
                // as it arrives, whatever the user is doing at that moment.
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

        // The listener is attached through the load config; without it, nothing would call show
        // when loading completes.
        interstitialAd.loadAd(
                interstitialAd.buildLoadAdConfig()
                        .withAdListener(interstitialAdListener)
                        .build());


        //banner
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            // The completion result is ignored, and the banner request below is issued right away
            // without waiting for it.
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        bannerAdView = findViewById(R.id.banner_ad);
        // One request object is reused for the layout banner, its reload attempts and the rewarded
        // ad load.
        AdRequest adRequest = new AdRequest.Builder().build();
        bannerAdView.loadAd(adRequest);

        com.google.android.gms.ads.AdView extraBannerView = new com.google.android.gms.ads.AdView(this);
        extraBannerView.setAdSize(com.google.android.gms.ads.AdSize.BANNER);
        extraBannerView.setAdUnitId(getString(R.string.banner));

        bannerAdView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();

            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                super.onAdFailedToLoad(loadAdError);
                // Each failed load is followed immediately by another attempt with the same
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

            // Left empty, so returning from an opened ad triggers nothing on this screen.
            @Override
            public void onAdClosed() {
                // Code to be executed when the user is about to return
                // to the app after tapping on an ad.
            }
        });
        //end banner

        RewardedAd.load(Sub15Activity.this,
                getString(R.string.rewardedAd),
                adRequest, new RewardedAdLoadCallback() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        Log.d(TAG, loadAdError.getMessage());
                        // Keeps the field null so that onBackPressed takes its not-ready branch.
                        mRewardedAd = null;
                    }

                    @Override
                    public void onAdLoaded(RewardedAd rewardedAd) {
                        // From this point a back press will show this ad.
                        mRewardedAd = rewardedAd;
                        Log.d(TAG, "Ad was loaded.");
                    }
                });
    }

    /**
     * The ad is started but not waited for, so super.onBackPressed runs straight after, and the
     * activity finishes whether or not the ad appeared or a reward was earned.
     */
    @Override
    public void onBackPressed() {
        if (mRewardedAd != null) {
            mRewardedAd.show(Sub15Activity.this , new OnUserEarnedRewardListener() {
                @Override
                public void onUserEarnedReward(RewardItem rewardItem) {
                    // The reward is only logged; nothing is granted.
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
        getMenuInflater().inflate(R.menu.menu_layout, menu);
        // Returning true makes the inflated menu visible.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Share sends the store listing link for this app's own package as plain text through a
        // chooser.
        if (id == R.id.share) {
            final String appPackageName = getPackageName();
            final String PlayStoreBaseUrl = "https://play.google.com/store/apps/details?id=";
            final String PlayStoreLinkToApp = PlayStoreBaseUrl + appPackageName;
            Intent share = new Intent();
            share.setAction(Intent.ACTION_SEND);
            share.putExtra(Intent.EXTRA_TEXT, PlayStoreLinkToApp);
            share.setType("text/plain");
            startActivity(Intent.createChooser(share, "Share play store link via"));
            return true;
        }
        if (id == R.id.rate) {
            final String appPackageName = getPackageName();
            // If no app can open the store URL, a second web URL with the same package id is
            // tried; a failure of that second attempt is not caught.
            try {
                startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id="
                                + appPackageName)));
            } catch (ActivityNotFoundException e) {
                startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/apps/details?id="
                                + appPackageName)));
            }
            return true;
        }
        if (id == android.R.id.home) {
            // Closes the screen; this branch does not return, so control falls through to the
            // remaining checks and the super call.
            finish();
        }
        if (id == R.id.moreApp) {
            // The market scheme needs a store app to handle it, so the web developer page is the
            // fallback when none is found.
            try {
                startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("market://developer?id=Sample+Studio")));
            } catch (ActivityNotFoundException e) {
                startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/developer?id=Sample+Studio")));
            }
            return true;
        }
        // Items not matched above go to the default handling.
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        // This releases the Audience Network banner held in the field, the interstitial and the
        // layout's AdMob banner. The extra AdMob view declared locally in onCreate is not covered
        // here.
        if (adView != null) {
            adView.destroy();
        }
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        if (bannerAdView != null) {
            bannerAdView.destroy();
        }
        // The ad views are destroyed before the superclass teardown runs.
        super.onDestroy();
    }
}
