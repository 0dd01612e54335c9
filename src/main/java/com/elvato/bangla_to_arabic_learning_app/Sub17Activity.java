/*
 * Shows a fixed list of 40 Bengali words and phrases with their Arabic forms and raw audio clips,
 * bound to a ListView through CustomAudioAdapter, and surrounds it with ads from two SDKs.
 * onCreate builds the list, then starts an Audience Network banner and an interstitial, plus a
 * Google Mobile Ads banner and a rewarded ad, all asynchronously. The loaded rewarded ad is kept
 * in a field that onBackPressed reads later. The options menu opens share, rate and more-apps
 * links, and onDestroy releases the ad views that onCreate created.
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

public class Sub17Activity extends AppCompatActivity {
    private CustomAudioAdapter adapter;
    /**
     * Entries are shown in the order they are added. The adapter is handed this same list.
     */
    private ArrayList<Audio> arrayList;
    private ListView wordList17;
    private AdView adView;
    private InterstitialAd interstitialAd;
    /**
     * One log tag is shared by the callbacks of both ad SDKs.
     */
    private final String TAG = "FB_ADS";
    private com.google.android.gms.ads.AdView bannerAdView;
    /**
     * Stays null until the rewarded load callback succeeds, and is set back to null when the load
     * fails. onBackPressed only shows the ad when this is non-null.
     */
    private RewardedAd mRewardedAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sub17);

        // Requires the activity theme to supply an action bar, since getSupportActionBar() is
        // dereferenced directly.
        getSupportActionBar().setTitle("স্থান আরবি ভাষায়");
        // The up arrow is off, but onOptionsItemSelected still finishes the activity if
        // android.R.id.home is ever delivered.
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        wordList17 = findViewById(R.id.wordList17);


        // Each Audio holds the Bengali text, the Arabic text with a Latin transliteration in
        // brackets, and a raw audio resource id.
        arrayList = new ArrayList<>();
        arrayList.add(new Audio("ব্যাংক", "بنك [bank]", R.raw.s01_bank));
        arrayList.add(new Audio("সৈকত", "شاطئ [shate']", R.raw.s02_beach));
        arrayList.add(new Audio("মরুভূমি", "صحراء [sahra']", R.raw.s03_desert));
        arrayList.add(new Audio("পৃথিবী", "أرض [ard]", R.raw.s04_earth));
        arrayList.add(new Audio("বন। জংগল", "غابة [ghaba]", R.raw.s05_forest));
        arrayList.add(new Audio("বাগান", "حديقة [hadeeka]", R.raw.s06_garden));
        arrayList.add(new Audio("হাসপাতাল", "مستشفى [mustashfa]", R.raw.s07_hospital));
        arrayList.add(new Audio("দ্বীপ", "جزيرة [jazeera]", R.raw.s08_island));
        arrayList.add(new Audio("হ্রদ", "بحيرة [buhaira]", R.raw.s09_lake));
        arrayList.add(new Audio("চন্দ্র", "قمر [qamar]", R.raw.s10_moon));
        arrayList.add(new Audio("পর্বত", "جبل [jabal]", R.raw.s11_mountain));
        arrayList.add(new Audio("নদী", "نهر [nahr]", R.raw.s12_river));
        arrayList.add(new Audio("সমুদ্র", "بحر [bahr]", R.raw.s13_sea));
        arrayList.add(new Audio("আকাশ", "سماء [sama']", R.raw.s14_sky));
        arrayList.add(new Audio("তারকা", "نجوم [nujuum]", R.raw.s15_stars));
        arrayList.add(new Audio("সূর্য", "شمس [shams]", R.raw.s16_sun));
        arrayList.add(new Audio("আমি তারাগুলো দেখতে পাচ্ছি", "أنا أستطيع أن أرى النجوم [ana astate' an ara anujum]", R.raw.s17_i_can_see_the_stars));
        arrayList.add(new Audio("আমি সমুদ্রতীরে যেতে চাই", "أريد أن أذهب إلى الشاطئ [ureedu an az-haba ela shate']", R.raw.s18_i_want_to_go_to_the_beach));
        arrayList.add(new Audio("আজ পূর্ণিমা", "القمرالليلة كامل [alqamar alayla kaamel]", R.raw.s19_the_moon_is_full_tonight));
        arrayList.add(new Audio("এই বাগানটা সুন্দর", "هذه حديقة جميلة [hazeh alhadeeka jameela]", R.raw.s20_this_is_a_beautiful_garden));
        arrayList.add(new Audio("বিছানা", "سرير [sareer]", R.raw.s21_bed));
        arrayList.add(new Audio("শোওয়ার ঘর", "غرفة النوم [ghurfat nawm]", R.raw.s22_bedroom));
        arrayList.add(new Audio("গালিচা", "سجادة [sajada]", R.raw.s23_carpet));
        arrayList.add(new Audio("ছাদ", "سقف [saqf]", R.raw.s24_ceiling));
        arrayList.add(new Audio("চেয়ার", "كرسي [kursi]", R.raw.s25_chair));
        arrayList.add(new Audio("কম্পিউটার", "كمبيوتر [kumpyooter]", R.raw.s26_computer));
        arrayList.add(new Audio("ডেস্ক", "مكتب [maktab]", R.raw.s27_desk));
        arrayList.add(new Audio("দরজা", "باب [baab]", R.raw.s28_door));
        arrayList.add(new Audio("আসবাবপত্র", "أثاث [athath]", R.raw.s29_furniture));
        arrayList.add(new Audio("বাড়ি", "منزل [manzel]", R.raw.s30_house));
        arrayList.add(new Audio("রান্না ঘর", "مطبخ [matbakh]", R.raw.s31_kitchen));
        arrayList.add(new Audio("ফ্রিজ", "ثلاجة [thalaja]", R.raw.s32_refrigerator));
        arrayList.add(new Audio("ছাদ", "سقف [saqf]", R.raw.s33_roof));
        arrayList.add(new Audio("ঘর", "غرفة [ghurfa]", R.raw.s34_room));
        arrayList.add(new Audio("উনুন", "موقد [mawqed]", R.raw.s35_stove));
        arrayList.add(new Audio("টেবিল", "طاولة [tawela]", R.raw.s36_table));
        arrayList.add(new Audio("টেলিভিশন", "تلفزيون [telefezyoon]", R.raw.s37_television));
        arrayList.add(new Audio("শৌচাগার", "مرحاض [mer-haad]", R.raw.s38_toilet));
        arrayList.add(new Audio("দেওয়াল", "جدار [jedaar]", R.raw.s39_wall));
        arrayList.add(new Audio("জানলা", "نافذة [naafeda]", R.raw.s40_window));

        // Every row is inflated from custom_word_item. Playing each entry's raw resource is left
        // to the adapter.
        adapter = new CustomAudioAdapter(this, R.layout.custom_word_item, arrayList);
        wordList17.setAdapter(adapter);

        // Audience Network is initialized before any of its ad objects are created below.
        AudienceNetworkAds.initialize(this);

        // The banner is created in code rather than in XML, so it must be added to the
        // fb_bannercont container before it can appear.
        adView = new AdView(this, getResources().getString(R.string.fb_banner), AdSize.BANNER_HEIGHT_50);

        LinearLayout bannerCont = findViewById(R.id.fb_bannercont);
        bannerCont.addView(adView);

        adView.loadAd();

        // Instantiate an InterstitialAd object.
        interstitialAd = new InterstitialAd(this, getString(R.string.fb_interstitial));

        // Because onAdLoaded calls show(), the full-screen ad appears as soon as loading finishes,
        // with no user action. Display, dismissal and load errors are only logged.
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
                // interstitialAd is assigned before loadAd is called, so this callback always sees
                // a non-null field.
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

        // The listener is attached through the load config, so every callback above comes from
        // this one load request.
        interstitialAd.loadAd(
                interstitialAd.buildLoadAdConfig()
                        .withAdListener(interstitialAdListener)
                        .build());

        // The completion callback is empty, so the banner and rewarded loads below go ahead
        // without waiting for initialization to finish.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(final InitializationStatus initializationStatus) {

            }
        });

        // This banner comes from the layout, so its size and unit id are set in XML.
        bannerAdView = findViewById(R.id.banner_ad);

        // One request object is reused for the first banner load, every banner retry and the
        // rewarded load. It is final so the anonymous classes can capture it.
        final AdRequest adRequest = new AdRequest.Builder().build();
        bannerAdView.loadAd(adRequest);
        // This extra banner is given a size and unit id but is never added to a layout or loaded;
        // only bannerAdView shows a banner.
        com.google.android.gms.ads.AdView extraBannerView = new com.google.android.gms.ads.AdView(this);
        extraBannerView.setAdSize(com.google.android.gms.ads.AdSize.BANNER);
        extraBannerView.setAdUnitId(getString(R.string.banner));

        // The listener is attached after the first loadAd call, so it only sees callbacks that
        // arrive after this point.
        bannerAdView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // Code to be executed when an ad finishes loading.
                super.onAdLoaded();
            }

            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                // Retry loading the banner when a request fails.
                super.onAdFailedToLoad(adError);
                // Reissues the same request on each failure, with no delay and no limit on the
                // number of attempts.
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

            @Override
            public void onAdClosed() {
            }
        });

        // Loading runs asynchronously, and the result is only stored in mRewardedAd for
        // onBackPressed to use later.
        RewardedAd.load(this, getString(R.string.rewardedAd),
                adRequest, new RewardedAdLoadCallback() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        Log.d(TAG, loadAdError.getMessage());
                        // Clearing the field makes onBackPressed take its "not ready" branch.
                        mRewardedAd = null;
                    }

                    @Override
                    public void onAdLoaded(RewardedAd rewardedAd) {
                        mRewardedAd = rewardedAd;
                        Log.d(TAG, "Ad was loaded.");
                    }
                });


    }

    /**
     * If a rewarded ad has loaded, it is shown, and the reward callback only logs.
     * super.onBackPressed() runs on both branches, so back always closes the activity.
     */
    @Override
    public void onBackPressed() {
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
        super.onBackPressed();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_layout, menu);
        // Returning true makes the inflated menu visible.
        return true;
    }

    /**
     * Share, rate and more-apps each return true. The home case finishes the activity without
     * returning, so it falls through to the moreApp check and then to super.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here.
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.share) {
            // The shared text is the store page of whichever package is running this code.
            final String appPackageName = getPackageName();
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            // The shared link is built from appPackageName, this app's own store listing.
            sendIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + appPackageName);
            sendIntent.setType("text/plain");
            // The chooser lets the user pick any app that accepts plain text.
            startActivity(Intent.createChooser(sendIntent, "Share play store link via"));
            return true;
        } else if (id == R.id.rate) {
            final String appPackageName = getPackageName(); // getPackageName() from Context or Activity object
            try {
                // Opens the store page through any app that handles ACTION_VIEW for this https
                // URL.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
            } catch (ActivityNotFoundException anfe) {
                // This web URL is only tried when no activity can handle the first one.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/apps/details?id=" + appPackageName)));
            }
            return true;
        } else if (id == android.R.id.home) {
            // There is no return here, so control continues to the checks below.
            finish();
        }
        if (id == R.id.moreApp) {
            // The market scheme targets an installed store app. If none can handle it, the catch
            // block opens the https developer page instead.
            try {
                startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("market://developer?id=Sample+Studio")));
            } catch (android.content.ActivityNotFoundException anfe) {
                startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/developer?id=Sample+Studio")));
            }
            return true;
        }
        // Any other item, and the home item after finish(), is passed to the default handling.
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        // The Audience Network banner, the interstitial and the AdMob banner are destroyed here.
        if (adView != null) {
            adView.destroy();
        }
        if (interstitialAd != null) {
            // The interstitial is destroyed whether or not it ever loaded or was shown.
            interstitialAd.destroy();
        }
        if (bannerAdView != null) {
            bannerAdView.destroy();
        }
        // super.onDestroy() runs last, after the ad views have been released.
        super.onDestroy();
    }
}
