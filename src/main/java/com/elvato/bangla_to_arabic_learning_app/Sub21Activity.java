/*
 * Builds a fixed list of 30 Bangla-to-Arabic vocabulary entries and hands it to CustomAudioAdapter
 * for the ListView. Each entry pairs a Bangla phrase, an Arabic phrase with a bracketed Latin
 * transliteration, and a raw audio resource. onCreate also starts ad loading from two networks: an
 * Audience Network banner and interstitial, and an AdMob banner and rewarded ad. The interstitial
 * is shown as soon as it loads, while the rewarded ad is kept in a field and shown only later,
 * from onBackPressed. The options menu shares the store link, opens the rating page or lists the
 * developer's other apps, and onDestroy releases the ad views.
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

/**
 * Keeps the list data, the adapter and the ad objects as fields so that callbacks and lifecycle
 * methods outside onCreate can reach them.
 */
public class Sub21Activity extends AppCompatActivity {

    private ListView wordList21;
    private CustomAudioAdapter adapter;
    /**
     * Entry order here is the order rows appear in the list; it is filled once in onCreate and not
     * changed anywhere else in this class.
     */
    private ArrayList<Audio> arrayList;

    //fb ad
    private AdView adView;
    /**
     * One log tag is shared by the Audience Network and AdMob callbacks, so both networks'
     * messages appear under it.
     */
    private final String TAG = "FB_ADS";
    /**
     * Kept as a field so its own load listener can call show on it and onDestroy can release it.
     */
    private InterstitialAd interstitialAd;
    //Admob ad
    private RewardedAd mRewardedAd;
    /**
     * Fully qualified because the Audience Network AdView import already takes the short name;
     * this one is bound to a layout view rather than created in code.
     */
    private com.google.android.gms.ads.AdView bannerAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById call below, or those lookups return null.
        setContentView(R.layout.activity_sub21);
        this.getSupportActionBar().setTitle("\u09aa\u09b6\u09c1-\u09aa\u09be\u0996\u09bf \u0986\u09b0\u09ac\u09bf \u09ad\u09be\u09b7\u09be\u09df");
        // The up arrow is hidden but the home icon is shown; a tap that reports android.R.id.home
        // is handled in onOptionsItemSelected by finishing.
        this.getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        this.getSupportActionBar().setDisplayShowHomeEnabled(true);

        wordList21 = findViewById(R.id.wordList21);
        arrayList = new ArrayList<>();
        // Each entry takes the Bangla text, the Arabic text followed by its transliteration in
        // brackets, and the raw resource id of its recording; some Bangla strings are written as
        // Unicode escapes, which Java turns into the same characters at compile time.
        arrayList.add(new Audio("পশু", "حيوان [hayawan]", R.raw.w01_animal));
        arrayList.add(new Audio("\u09ad\u09b2\u09cd\u09b2\u09c1\u0995", "دب [dub]", R.raw.w02_bear));
        arrayList.add(new Audio("পাখি", "عصفور [usfoor]", R.raw.w03_bird));
        arrayList.add(new Audio("প্রজাপতি", "فراشة [farasha]", R.raw.w04_butterfly));
        arrayList.add(new Audio("\u09ac\u09bf\u09a1\u09bc\u09be\u09b2", "قط [qet]", R.raw.w05_cat));
        arrayList.add(new Audio("গরু", "بقرة [baqara]", R.raw.w06_cow));
        arrayList.add(new Audio("কুকুর", "كلب [kalb]", R.raw.w07_dog));
        arrayList.add(new Audio("গাধা", "حمار [hemaar]", R.raw.w08_donkey));
        arrayList.add(new Audio("ঈগল পক্ষী", "نسر [nasr]", R.raw.w09_eagle));
        arrayList.add(new Audio("হাতি", "فيل [feel]", R.raw.w10_elephant));
        arrayList.add(new Audio("খামার", "مزرعة [mazra'a]", R.raw.w11_farm));
        arrayList.add(new Audio("বন। জংগল", "غابة [ghaba]", R.raw.w12_forest));
        arrayList.add(new Audio("ছাগল", "معزة [ma'eza]", R.raw.w13_goat));
        arrayList.add(new Audio("\u0998\u09cb\u09a1\u09bc\u09be", "حصان [hesaan]", R.raw.w14_horse));
        arrayList.add(new Audio("\u09aa\u09cb\u0995\u09be\u09ae\u09be\u0995\u09dc", "حشرة [hashara]", R.raw.w15_insect));
        arrayList.add(new Audio("সিংহ", "أسد [asad]", R.raw.w16_lion));
        arrayList.add(new Audio("বানর", "قرد [qerd]", R.raw.w17_monkey));
        arrayList.add(new Audio("মশা", "بعوضة [ba'oza]", R.raw.w18_mosquito));
        arrayList.add(new Audio("ইঁদুর", "فأر [fa'ar]", R.raw.w19_mouse));
        arrayList.add(new Audio("খরগোশ", "أرنب [arnab]", R.raw.w20_rabbit));
        arrayList.add(new Audio("\u09ad\u09c7\u09dc\u09be", "غنم [ghanam]", R.raw.w21_sheep_plural));
        arrayList.add(new Audio("সাপ", "ثعبان [thu'baan]", R.raw.w22_snake));
        arrayList.add(new Audio("\u09ae\u09be\u0995\u09dc\u09b8\u09be", "عنكبوت [ankaboot]", R.raw.w23_spider));
        arrayList.add(new Audio("বাঘ", "نمر [namer]", R.raw.w24_tiger));

        // The first 24 entries are single words and these last 6 are whole sentences; the raw
        // resource numbering carries on from w25 to w30 to match.
        arrayList.add(new Audio("আপনার কাছে কি কোন পশু আছে?", "هل لديك حيوأنات؟ [?hal ladaik hayawanaat]", R.raw.w25_do_you_have_any_animals));
        arrayList.add(new Audio("আপনি কি কুকুরের খাবার বিক্রি করেন?", "هل تبيع طعام الكلب؟ [?hal tabee' ta'am alkalb]", R.raw.w26_do_you_sell_dog_food));
        arrayList.add(new Audio("আমার একটা কুকুর আছে", "عندي كلب [endy kalb]", R.raw.w27_i_have_a_dog));
        arrayList.add(new Audio("বাঁদররা মজাদার", "القرود مضحكون [alkurood mudhekoon]", R.raw.w28_monkeys_are_funny));
        arrayList.add(new Audio("\u0993\u09a8\u09be\u09b0 \u09ac\u09bf\u09dc\u09be\u09b2 \u09aa\u099b\u09a8\u09cd\u09a6", "هي تحب القطط [heya tuheb alketat]", R.raw.w29_she_likes_cats));
        arrayList.add(new Audio("বাঘেরা দ্রুতগামী", "النمور سريعة [anumoor sare'a]", R.raw.w30_tigers_are_fast));

        // The list is fully built before the adapter is created, and the adapter is given the
        // custom_word_item row layout for every entry.
        adapter = new CustomAudioAdapter(this, R.layout.custom_word_item, arrayList);
        wordList21.setAdapter(adapter);


        //FB ADS////////////////////////////////////////////////////////////////////////////////////////////////////
        // Initialize the Audience Network SDK
        AudienceNetworkAds.initialize(this);

        //banner
        adView = new AdView(this, getResources().getString(R.string.fb_banner), AdSize.BANNER_HEIGHT_50);
        // The Audience Network banner is built in code with the fb_banner placement id and a
        // 50dp-high size, then placed inside this container from the layout before loading starts.
        LinearLayout adContainer = findViewById(R.id.fb_bannercont);
        adContainer.addView(adView);
        adView.loadAd();


        //Load Interstitial
        interstitialAd = new InterstitialAd(this, getString(R.string.fb_interstitial));
        // The interstitial is shown from onAdLoaded rather than on a user action, so it appears as
        // soon as loading finishes while this screen is open; a load failure is only logged and no
        // retry is made.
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

        // The listener travels inside the load config built here; loading runs in the background
        // and each callback above fires later.
        interstitialAd.loadAd(
                interstitialAd.buildLoadAdConfig()
                        .withAdListener(interstitialAdListener)
                        .build());
        //END OF FB ADS//////////////////////////////////////////////////////////////////////////////////


        //---------AD MOB---------------------------------------------------------------------
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        // Unlike the Audience Network banner, the AdMob banner is declared in the layout under
        // banner_ad and only needs a request.
        bannerAdView = findViewById(R.id.banner_ad);
        // This one request is reused for the first banner load, for each reload after a failure
        // and for the rewarded ad; it is effectively final, which lets the anonymous listeners
        // capture it.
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
            public void onAdFailedToLoad(LoadAdError adError) {
                super.onAdFailedToLoad(adError);
                // Each reported failure at once asks for another load with the same request, so
                // the banner keeps retrying after every failed attempt.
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

        //----REWARDED VIDEO AD ---- SHOW AFTER BACK PRESSED EVENT ------------------------
        RewardedAd.load(this, getString(R.string.rewardedAd),
                adRequest, new RewardedAdLoadCallback() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        // Handle the error.
                        Log.d(TAG, loadAdError.getMessage());
                        // Setting the field to null on failure keeps onBackPressed on its
                        // not-ready branch, since that method only tests for null.
                        mRewardedAd = null;
                    }

                    @Override
                    public void onAdLoaded(RewardedAd rewardedAd) {
                        // Storing the loaded ad is the only step that makes it available; nothing
                        // shows it until the user presses back.
                        mRewardedAd = rewardedAd;
                        Log.d(TAG, "Ad was loaded.");
                    }
                });
        //----ADMOB SECTION END ------------------------------------------------------
    }

    /**
     * Back first shows the rewarded ad if one has finished loading, then runs the default back
     * handling; an earned reward is only logged and grants nothing in the app.
     */
    @Override
    public void onBackPressed() {
        //admob ad at back pressed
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

        // Called on both branches, so back navigation does not wait for the ad to close or for the
        // reward callback.
        super.onBackPressed();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflates menu_layout, whose share, rate and moreApp items are handled below; returning
        // true lets the menu be displayed.
        MenuInflater menuInflater = getMenuInflater();
        menuInflater.inflate(R.menu.menu_layout, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Share sends the store link as plain text through a chooser, so the user picks the target
        // app each time.
        if (id == R.id.share) {
            String rateAppLink = "https://play.google.com/store/apps/details?id=com.elvato.bangla_to_arabic_learning_app";

            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.putExtra(Intent.EXTRA_TEXT, rateAppLink);
            sendIntent.setType("text/plain");
            Intent shareIntent = Intent.createChooser(sendIntent, "Share play store link via");
            startActivity(shareIntent);
            return true;

        } else if (id == R.id.rate) {
            // If no activity can handle the first store URL, startActivity throws
            // ActivityNotFoundException and the second URL is tried; a failure on that second try
            // is not caught.
            try {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.elvato.bangla_to_arabic_learning_app")));
            } catch (ActivityNotFoundException anfe) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/apps/details?id=com.elvato.bangla_to_arabic_learning_app")));
            }
            return true;
        }
        // This branch has no return, so after finish the method goes on to the moreApp test and
        // then returns the superclass result.
        if (id == android.R.id.home) {
            finish();
        }
        if (id == R.id.moreApp) {
            // Try the market app first, fall back to the web store
            try {
                // The market scheme opens the store app directly when one can handle it; otherwise
                // ActivityNotFoundException sends the request to the web URL for the same
                // developer page.
                startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("market://developer?id=Paramount+App")));
            } catch (ActivityNotFoundException anfe) {
                startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/developer?id=Paramount+App")));
            }
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        // adView is null only if onCreate stopped before the banner was created. Both banners and
        // the interstitial are destroyed here.
        if (adView != null) {
            adView.destroy();
        }
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        if (bannerAdView != null) {
            bannerAdView.destroy();
        }
        // super.onDestroy runs last, after the ad objects that were created with this activity as
        // their context have been released.
        super.onDestroy();
    }
}
