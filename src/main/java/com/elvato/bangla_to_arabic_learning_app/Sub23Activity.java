/*
 * Shows a fixed list of 68 entries, each with Bangla text, Arabic text and a raw audio resource,
 * in a ListView through CustomAudioAdapter. onCreate builds the list and then starts four kinds of
 * ads: an Audience Network banner, an Audience Network interstitial, a Google Mobile Ads banner
 * from the layout, and a rewarded ad. The rewarded ad is kept in a field once it loads.
 * onBackPressed reads that field to show the ad before leaving. The options menu handles sharing,
 * rating and a developer listing, and onDestroy releases the ad objects that onCreate created.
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

public class Sub23Activity extends AppCompatActivity {

    /**
     * Entries in display order; the adapter receives this list, so row N shows element N.
     */
    private ArrayList<Audio> arrayList;
    private ListView wordList23;
    private CustomAudioAdapter adapter;

    /**
     * Created in code rather than inflated, so it must be added to a container before it appears;
     * onDestroy releases it.
     */
    private AdView adView;
    /**
     * The interstitial listener calls show() on this field when loading finishes, so it must be
     * assigned before loadAd is called, as it is in onCreate.
     */
    private InterstitialAd interstitialAd;
    /**
     * One log tag covers messages from both ad libraries, including the Google rewarded ad
     * callbacks.
     */
    private final String TAG = "FB_ADS";

    /**
     * Fully qualified because the unqualified name AdView already refers to the Audience Network
     * class imported above.
     */
    private com.google.android.gms.ads.AdView bannerAdView;
    /**
     * Null until a rewarded ad finishes loading and set back to null on a load failure;
     * onBackPressed tests it before showing.
     */
    private RewardedAd mRewardedAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must contain wordList23, fb_bannercont and banner_ad, because each is looked
        // up by id below and used without a null check.
        setContentView(R.layout.activity_sub23);

        // The action bar is dereferenced directly, so the activity theme must provide one or these
        // calls throw.
        getSupportActionBar().setTitle("জাতীয়তা আরবি ভাষায়");
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        wordList23 = findViewById(R.id.wordList23);

        // Each Audio takes the Bangla text, the Arabic text with a Latin transliteration in
        // brackets, and a raw audio id. Entries y01 to y50 are language, nationality and country
        // words, mostly grouped three per country. Entries y51 to y68 are example sentences. The
        // numeric prefix of each resource matches its position, so y01 is index 0 and y68 is index
        // 67.
        arrayList = new ArrayList<>();
        arrayList.add(new Audio("আরবি ভাষা", "العربية [arabia]", R.raw.y01_arabic_language));
        arrayList.add(new Audio("মরক্কো দেশীয়", "مغربي [maghrebi]", R.raw.y02_moroccan_nationality));
        arrayList.add(new Audio("মরোক্কো", "المغرب [almaghreb]", R.raw.y03_morocco_country));
        arrayList.add(new Audio("ব্রাজিলীয়", "البرازيلية [brazilia]", R.raw.y04_brazilian_language));
        arrayList.add(new Audio("ব্রাজিলীয়", "برازيلي [brazili]", R.raw.y05_brazilian_nationality));
        arrayList.add(new Audio("ব্রাজিল", "البرازيل [albarazil]", R.raw.y06_brazil_country));
        arrayList.add(new Audio("চিনা ভাষা", "الصينية [assinia]", R.raw.y07_chinese_language));
        arrayList.add(new Audio("চীনা", "صيني [sini]", R.raw.y08_chinese_nationality));
        arrayList.add(new Audio("চিন", "الصين [seen]", R.raw.y09_china_country));
        arrayList.add(new Audio("ইংরেজি (language)", "الإنجليزية [alenjlizia]", R.raw.y10_english_language));
        arrayList.add(new Audio("ব্রিটিশ", "بريطاني [britani]", R.raw.y11_british_nationality));
        arrayList.add(new Audio("ব্রিটেন", "بريطانيا [britania]", R.raw.y12_britain_country));
        arrayList.add(new Audio("মার্কিনী/ আমেরিকান", "أمريكي [amriki]", R.raw.y13_american_nationality));
        arrayList.add(new Audio("আমেরিকা", "أمريكا [amrika]", R.raw.y14_america_country));
        arrayList.add(new Audio("ফরাসি ভাষা", "الفرنسية [alfaransia]", R.raw.y15_french_language));
        arrayList.add(new Audio("ফরাসী", "فرنسي [faransi]", R.raw.y16_french_nationality));
        arrayList.add(new Audio("ফ্রান্স", "فرنسا [faransa]", R.raw.y17_france_country));
        arrayList.add(new Audio("জার্মান ভাষা", "الألمانية [alalmania]", R.raw.y18_german_language));
        arrayList.add(new Audio("জার্মান", "ألماني [almani]", R.raw.y19_german_nationality));
        arrayList.add(new Audio("জার্মানি", "ألمانيا [almania]", R.raw.y20_germany_country));
        arrayList.add(new Audio("গ্রীক ভাষা", "اليونانية [alyunaania]", R.raw.y21_greek_language));
        arrayList.add(new Audio("গ্রিক", "يوناني [yunaani]", R.raw.y22_greek_nationality));
        arrayList.add(new Audio("গ্রীস", "اليونان [alyunaan]", R.raw.y23_greece_country));
        arrayList.add(new Audio("হিন্দী ভাষা", "الهندية [alhindia]", R.raw.y24_hindi_language));
        arrayList.add(new Audio("ভারতীয়", "هندي [hindi]", R.raw.y25_indian_nationality));
        arrayList.add(new Audio("ভারত", "الهند [alhind]", R.raw.y26_india_country));
        arrayList.add(new Audio("আইরিশ ভাষা", "الأيرلندية [alirlandia]", R.raw.y27_irish_language));
        arrayList.add(new Audio("আইরিশ", "إيرلندي [irlandi]", R.raw.y28_irish_nationality));
        arrayList.add(new Audio("আয়ারল্যান্ড", "إيرلندا [irlanda]", R.raw.y29_ireland_country));
        arrayList.add(new Audio("ইতালীয়", "الإطالية [alitalia]", R.raw.y30_italian_language));
        arrayList.add(new Audio("ইতালীয়", "إيطالي [itali]", R.raw.y31_italian_nationality));
        arrayList.add(new Audio("ইতালি", "إيطاليا [italia]", R.raw.y32_italy_country));
        arrayList.add(new Audio("জাপানি ভাষা", "اليابانية [alyabania]", R.raw.y33_japanese_language));
        arrayList.add(new Audio("জাপানি", "ياباني [yabani]", R.raw.y34_japanese_nationality));
        arrayList.add(new Audio("জাপান", "اليابان [alyaban]", R.raw.y35_japan_country));
        arrayList.add(new Audio("করিয়ার ভাষা", "الكورية [alkuria]", R.raw.y36_korean_language));
        arrayList.add(new Audio("কোরীয়", "كوري [kuri]", R.raw.y37_korean_nationality));
        arrayList.add(new Audio("কোরিয়া", "كوريا [kuria]", R.raw.y38_korea_country));
        arrayList.add(new Audio("পার্সি", "الفارسية [alfarisia]", R.raw.y39_persian_language));
        arrayList.add(new Audio("ইরানী", "إيراني [eerani]", R.raw.y40_iranian_nationality));
        arrayList.add(new Audio("ইরান", "إيران [eeran]", R.raw.y41_iran_country));
        arrayList.add(new Audio("পর্তুগিজ", "البرتغالية [alburtughalia]", R.raw.y42_portuguese_language));
        arrayList.add(new Audio("পর্তুগিজ", "برتغالي [burtughali]", R.raw.y43_portuguese_nationality));
        arrayList.add(new Audio("পর্তুগাল", "البرتغال [alburtughal]", R.raw.y44_portugal_country));
        arrayList.add(new Audio("রুশ ভাষা", "الروسية [arrusia]", R.raw.y45_russian_language));
        arrayList.add(new Audio("রুশি", "روسي [rusi]", R.raw.y46_russian_nationality));
        arrayList.add(new Audio("রাশিয়া", "روسيا [rusia]", R.raw.y47_russia_country));
        arrayList.add(new Audio("স্প্যানিশ ভাষা", "الأسبانية [alespania]", R.raw.y48_spanish_language));
        arrayList.add(new Audio("স্পেনীয়", "إسباني [espani]", R.raw.y49_spanish_nationality));
        arrayList.add(new Audio("স্পেন", "إسبانيا [espania]", R.raw.y50_spain_country));
        arrayList.add(new Audio("আমি কোরীয় ভাষায় কথা বলতে পারি না", "أنا لا أتكلم الكورية [ana la atakalam alkuria]", R.raw.y51_i_dont_speak_korean));
        arrayList.add(new Audio("আমি জাপানি ভাষা ভালবাসি", "أنا أحب اليابانية [ana uheb alyabania]", R.raw.y52_i_love_the_japanese_language));
        arrayList.add(new Audio("আমি ইতালীয় ভাষায় কথা বলি", "أنا أتكلم الإيطالية [ana atakalam alitalia]", R.raw.y53_i_speak_italian));
        arrayList.add(new Audio("আমি স্পেনীয় ভাষা শিখতে চাই", "أنا أريد تعلم الاسبانية [ana ureed ta'alum alespania]", R.raw.y54_i_want_to_learn_spanish));
        arrayList.add(new Audio("আমার মাতৃ ভাষা জার্মান", "لغتي الأم هي الألمانية [lughati al um hiya alalmania]", R.raw.y55_my_mother_tongue_is_german));
        arrayList.add(new Audio("স্প্যানিশ শিখতে সহজ", "الإسبانية هي سهلة التعلم [alespania hiya sahlat ata'alum]", R.raw.y56_spanish_is_easy_to_learn));
        arrayList.add(new Audio("ওনার কাছে একটা মরক্কো দেশীয় গালিচা আছে", "لديه سجادة مغربية [ladayhi sajada maghribia]", R.raw.y57_he_has_a_moroccan_rug));
        arrayList.add(new Audio("আমার একটা মার্কিনী গাড়ি আছে", "لدي سيارة أمريكية [ladaya sayara amrekia]", R.raw.y58_i_have_an_american_car));
        arrayList.add(new Audio("আমি ফরাসী পনির ভালবাসি", "أنا أحب الجبن الفرنسي [ana uheb aljubn alfaransi]", R.raw.y59_i_love_french_cheese));
        arrayList.add(new Audio("আমি ইতালীয়", "أنا ايطالي [ana itali]", R.raw.y60_im_italian));
        arrayList.add(new Audio("আমার বাবা গ্রীক", "والدي يوناني [walidi yunaany]", R.raw.y61_my_father_is_greek));
        arrayList.add(new Audio("আমার স্ত্রী কোরীয়", "زوجتي كورية [zawjati kuria]", R.raw.y62_my_wife_is_korean));
        arrayList.add(new Audio("আপনি কখনো ভারতে গেছেন?", "هل سبق لك زيارة الهند؟ [?hal sabaka lak zeyarat alhind]", R.raw.y63_have_you_ever_been_to_india));
        arrayList.add(new Audio("আমি স্পেন থেকে এসেছি", "جئت من إسبانيا [je'tu men espania]", R.raw.y64_i_came_from_spain));
        arrayList.add(new Audio("আমি আমেরিকায় থাকি", "أنا أعيش في أمريكا [ana a'eesh fe amrika]", R.raw.y65_i_live_in_america));
        arrayList.add(new Audio("আমি জার্মানিতে যেতে চাই", "أريد أن أذهب إلى ألمانيا [ureed an azhaba ila almania]", R.raw.y66_i_want_to_go_to_germany));
        arrayList.add(new Audio("আমার জন্ম ইতালিতে হয়েছিল", "لقد ولدت في إيطاليا [lakad wuledtu fe italia]", R.raw.y67_i_was_born_in_italy));
        arrayList.add(new Audio("জাপান একটা সুন্দর দেশ", "اليابان بلد جميل [alyabaan balad jameel]", R.raw.y68_japan_is_a_beautiful_country));

        // Rows are inflated from custom_word_item; what a row does with its audio id is decided
        // inside CustomAudioAdapter.
        adapter = new CustomAudioAdapter(this, R.layout.custom_word_item, arrayList);
        wordList23.setAdapter(adapter);


        // Initialize Facebook ads

        AudienceNetworkAds.initialize(this);

        // This Audience Network banner is one of the ads onDestroy releases, and it is added to
        // the fb_bannercont container before loading.
        adView = new AdView(this, getResources().getString(R.string.fb_banner), AdSize.BANNER_HEIGHT_50);
        // The banner is added to this container before loadAd, so the loaded ad renders in that
        // place on the screen.
        LinearLayout adContainer = findViewById(R.id.fb_bannercont);
        adContainer.addView(adView);
        adView.loadAd();

        // Every callback only logs except onAdLoaded, which shows the interstitial at once. The ad
        // therefore appears as soon as loading completes while this screen is open.
        final InterstitialAdListener listener = new InterstitialAdListener() {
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

            // Nothing retries here, so after a load error the interstitial simply never appears on
            // this visit.
            @Override
            public void onError(Ad ad, AdError adError) {
                // Interstitial ad failed to load
                Log.e(TAG, "Interstitial ad failed to load: " + adError.getErrorMessage());
            }

            // show() reads the interstitialAd field, which is already assigned by the time any
            // load can complete.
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

        // Assigned before loadAd below, which the onAdLoaded callback above depends on.
        interstitialAd = new InterstitialAd(this, getString(R.string.fb_interstitial));
        interstitialAd.loadAd(
                interstitialAd.buildLoadAdConfig()
                        .withAdListener(listener)
                        .build());

        // The completion callback is empty, and the loads below do not wait for initialization to
        // finish.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        bannerAdView = findViewById(R.id.banner_ad);
        // One request object serves the layout banner, its reloads after failure, and the rewarded
        // ad load.
        com.google.android.gms.ads.AdRequest adRequest = new com.google.android.gms.ads.AdRequest.Builder().build();
        bannerAdView.loadAd(adRequest);

        com.google.android.gms.ads.AdView extraBannerView = new com.google.android.gms.ads.AdView(this);
        extraBannerView.setAdSize(com.google.android.gms.ads.AdSize.BANNER);
        extraBannerView.setAdUnitId(getString(R.string.banner));

        // Only onAdFailedToLoad adds behaviour; the other overrides either call the base method or
        // do nothing.
        bannerAdView.setAdListener(new com.google.android.gms.ads.AdListener(){
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();

            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError adError) {
                // The reload reuses adRequest from onCreate, which the anonymous class can capture
                // because that local is never reassigned.
                super.onAdFailedToLoad(adError);
                // Retry loading the banner after a failure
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

        // The rewarded ad is requested once per onCreate; the result reaches mRewardedAd only
        // through the callbacks below.
        RewardedAd.load(this, getString(R.string.rewardedAd),
                adRequest, new RewardedAdLoadCallback() {
                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        // Handle the error.
                        Log.d(TAG, loadAdError.getMessage());
                        // Clearing the field tells onBackPressed that no rewarded ad is ready, so
                        // back navigation skips showing one.
                        mRewardedAd = null;
                    }

                    @Override
                    public void onAdLoaded(@NonNull RewardedAd rewardedAd) {
                        // From here on onBackPressed will show this ad; nothing in this activity
                        // loads a replacement after it is shown.
                        mRewardedAd = rewardedAd;
                        Log.d(TAG, "Ad was loaded.");

                    }
                });
    }

    @Override
    public void onBackPressed() {
        // Both branches fall through to super.onBackPressed. The default back handling therefore
        // runs right after show is requested, whether or not an ad was ready.
        if (mRewardedAd != null) {
            mRewardedAd.show(Sub23Activity.this, new OnUserEarnedRewardListener() {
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
        // menu_layout supplies the share, rate and moreApp items handled below; returning true
        // makes the menu display.
        getMenuInflater().inflate(R.menu.menu_layout, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        int id = item.getItemId();
        // The share item sends the store link as plain text; wrapping it in a chooser lets the
        // user pick the receiving app each time.
        if(id == R.id.share){
            //share your app
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.elvato.bangla_to_arabic_learning_app");
            sendIntent.setType("text/plain");

            Intent shareIntent = Intent.createChooser(sendIntent, "Share play store link via");
            startActivity(shareIntent);
            return true;
        }else if(id == R.id.rate){
            // If no installed app can open the first store address, startActivity throws
            // ActivityNotFoundException and the second address is tried instead.
            try {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.elvato.bangla_to_arabic_learning_app")));
            }catch (ActivityNotFoundException e){
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/apps/details?id=com.elvato.bangla_to_arabic_learning_app")));
            }
            return true;
        }else if (id == android.R.id.home){
            // This branch has no return, so after finish() control reaches
            // super.onOptionsItemSelected at the end of the method.
            finish();
        }else if (id == R.id.moreApp){
            // The market scheme only resolves when a store app is installed; otherwise the catch
            // opens the equivalent web address.
            try {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://developer?id=Paramount+App")));
            }catch (ActivityNotFoundException e){
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=Paramount+App")));
            }
            return true;
        }
        // Items not matched above get the default handling of AppCompatActivity.
        return super.onOptionsItemSelected(item);
    }

    /**
     * The Audience Network banner, the interstitial and the layout banner are destroyed here.
     */
    protected void onDestroy() {
        // Each ad field is checked for null, so onDestroy still completes if onCreate stopped
        // before assigning it. The ads are destroyed before super.onDestroy runs.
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
