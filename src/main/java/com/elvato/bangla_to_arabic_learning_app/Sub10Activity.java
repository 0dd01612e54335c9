/*
 * Shows a fixed list of twenty phrase pairs, each with a recorded sound, in a ListView backed by
 * CustomAudioAdapter, and surrounds it with ads from two networks. onCreate builds the list first,
 * then starts an Audience Network banner and interstitial, initialises Google Mobile Ads, loads
 * the layout's AdMob banner and preloads a rewarded ad. onBackPressed shows the rewarded ad if one
 * has loaded before leaving. The options menu shares or opens store pages, and onDestroy releases
 * the ad views that are kept in fields.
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

public class Sub10Activity extends AppCompatActivity {

    private ListView wordList10;
    private ArrayList<Audio> arrayList;

    private CustomAudioAdapter adapter;

    private AdView adView;
    private InterstitialAd interstitialAd;
    /**
     * Null until the rewarded load succeeds and set back to null when it fails; onBackPressed
     * shows it only when it is non-null.
     */
    private RewardedAd mRewardedAd;
    private com.google.android.gms.ads.AdView bannerAdView;
    /**
     * One log tag serves every message in this activity, from both ad networks.
     */
    private final String TAG = "FB_ADS";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // activity_sub10 must contain wordList10 and fb_bannercont, since both are looked up and
        // used without null checks.
        setContentView(R.layout.activity_sub10);
        // The action bar is used without a null check, so the activity's theme has to supply one;
        // the title is a fixed escaped string.
        getSupportActionBar().setTitle("\u0985\u09b8\u09cd\u09ac\u09c0\u0995\u09c3\u09a4\u09bf \u0986\u09b0\u09ac\u09bf \u09ad\u09be\u09b7\u09be\u09df");
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        wordList10 = findViewById(R.id.wordList10);

        // Entries appear in the list in the order they are added here, and the third argument of
        // each is the raw resource its row's button plays.
        arrayList = new ArrayList<>();

        arrayList.add(new Audio("\u09a8\u09be", "\u0644\u0627 [la]", R.raw.m01_no));
        arrayList.add(new Audio("\u0995\u09bf\u099b\u09c1 \u09a8\u09be", "\u0644\u0627 \u0634\u064a\u0621 [la shay']", R.raw.m02_nothing));
        arrayList.add(new Audio("\u098f\u0996\u09a8\u09cb \u09aa\u09b0\u09cd\u09af\u09a8\u09cd\u09a4 \u09a8\u09be", "\u0644\u064a\u0633 \u0628\u0639\u062f [laysa ba'd]", R.raw.m03_not_yet));
        arrayList.add(new Audio("\u0995\u09c7\u0989 \u09a8\u09be", "\u0644\u0627 \u0623\u062d\u062f [la ahad]", R.raw.m04_no_one));
        arrayList.add(new Audio("\u0986\u09b0 \u09a8\u09b9\u09c7", "\u0644\u0645 \u064a\u0639\u062f [la ya'ud]", R.raw.m05_no_longer));
        arrayList.add(new Audio("\u0995\u0996\u09a8\u09a4\u09cd\u09a4 \u09a8\u09b9\u09c7", "\u0623\u0628\u062f\u0627 [abadan]", R.raw.m06_never));
        arrayList.add(new Audio("\u09a8\u09be \u09aa\u09be\u09b0\u09c7\u09a8", "\u0644\u0627 \u064a\u0645\u0643\u0646 [la yumken]", R.raw.m07_cannot));
        arrayList.add(new Audio("\u09a8\u09be \u0995\u09b0\u09be \u0989\u099a\u09bf\u09a4", "\u0644\u0627 \u064a\u062c\u0628 [la yajeb]", R.raw.m08_should_not));
        arrayList.add(new Audio("\u099a\u09bf\u09a8\u09cd\u09a4\u09be \u0995\u09b0\u09ac\u09c7\u09a8 \u09a8\u09be!", "\u0644\u0627 \u062a\u0642\u0644\u0642 [la taqlaq]", R.raw.m09_dont_worry));
        arrayList.add(new Audio("\u0995\u09a5\u09be\u099f\u09bf \u09ae\u09a8\u09c7 \u0995\u09b0\u09a4\u09c7 \u09aa\u09be\u09b0\u099b\u09bf \u09a8\u09be", "\u0644\u0627 \u0623\u0633\u062a\u0637\u064a\u0639 \u0623\u0646 \u0623\u062a\u0630\u0643\u0631 \u0627\u0644\u0643\u0644\u0645\u0629 [la astatee' an atazakar alkalema]", R.raw.m10_i_cannot_remember_the_word));
        arrayList.add(new Audio("\u0986\u09ae\u09bf \u099c\u09be\u09aa\u09be\u09a8\u09bf \u09ac\u09b2\u09a4\u09c7 \u09aa\u09be\u09b0\u09bf \u09a8\u09be", "\u0623\u0646\u0627 \u0644\u0627 \u0623\u062a\u0643\u0644\u0645 \u0627\u0644\u064a\u0627\u0628\u0627\u0646\u064a\u0629 [ana la atakalam alyabania]", R.raw.m11_i_do_not_speak_japanese));
        arrayList.add(new Audio("\u0986\u09ae\u09bf \u099c\u09be\u09a8\u09bf \u09a8\u09be!", "\u0644\u0627 \u0623\u0639\u0631\u0641 [!la a'ref]", R.raw.m12_i_dont_know));
        arrayList.add(new Audio("\u0986\u09ae\u09bf \u098f\u0996\u09a8\u0993 \u0987\u09a4\u09be\u09b2\u09c0\u09af\u09bc \u09ad\u09be\u09b7\u09be\u09af\u09bc \u09b8\u09be\u09ac\u09b2\u09c0\u09b2 \u09a8\u0987", "\u0623\u0646\u0627 \u0644\u0627 \u0623\u062a\u0643\u0644\u0645 \u0627\u0644\u0625\u064a\u0637\u0627\u0644\u064a\u0629 \u0628\u0637\u0644\u0627\u0642\u0629 \u0628\u0639\u062f [la atakallam alitalia betalaqa ba'd]", R.raw.m13_im_not_fluent_in_italian_yet));
        arrayList.add(new Audio("\u0986\u09ae\u09bf \u0986\u0997\u09cd\u09b0\u09b9\u09c0 \u09a8\u09be!", "\u0623\u0646\u0627 \u0644\u0633\u062a \u0645\u0647\u062a\u0645 [!lastu muhtaman]", R.raw.m14_im_not_interested));
        arrayList.add(new Audio("\u098f\u0996\u09be\u09a8\u09c7 \u0995\u09c7\u0989 \u0997\u09cd\u09b0\u09c0\u0995 \u09ad\u09be\u09b7\u09be\u09af\u09bc \u0995\u09a5\u09be \u09ac\u09b2\u09a4\u09c7 \u09aa\u09be\u09b0\u09c7 \u09a8\u09be", "\u0644\u0627 \u0623\u062d\u062f \u0647\u0646\u0627 \u064a\u062a\u062d\u062f\u062b \u0627\u0644\u064a\u0648\u0646\u0627\u0646\u064a\u0629 [la ahad huna yatahaddathu alyunania]", R.raw.m15_no_one_here_speaks_greek));
        arrayList.add(new Audio("\u0995\u09cb\u09a8\u0993 \u09ac\u09cd\u09af\u09be\u09aa\u09be\u09b0 \u09a8\u09be!", "\u0644\u064a\u0633 \u0647\u0646\u0627\u0643 \u0623\u0649 \u0645\u0634\u0643\u0644 [!laysa hunaak ay mushkel]", R.raw.m16_no_problem));
        arrayList.add(new Audio("\u098f\u099f\u09bf \u09b8\u09a0\u09bf\u0995 \u09a8\u09af\u09bc", "\u0647\u0630\u0627 \u0644\u064a\u0633 \u0635\u062d\u064a\u062d\u0627 [haza laysa saheehan]", R.raw.m17_this_is_not_correct));
        arrayList.add(new Audio("\u098f\u099f\u09be \u09ad\u09c1\u09b2", "\u0647\u0630\u0627 \u0627\u0644\u062e\u0637\u0623 [haza khata']", R.raw.m18_this_is_wrong));
        arrayList.add(new Audio("\u0986\u09ae\u09b0\u09be \u09ac\u09c1\u099d\u09a4\u09c7 \u09aa\u09be\u09b0\u09bf \u09a8\u09be", "\u0646\u062d\u0646 \u0644\u0627 \u0646\u0641\u0647\u0645 [nahnu la nafham]", R.raw.m19_we_dont_understand));
        arrayList.add(new Audio("\u0986\u09aa\u09a8\u09be\u09b0 \u098f\u0987 \u09b6\u09ac\u09cd\u09a6\u099f\u09bf \u09ad\u09c1\u09b2\u09c7 \u09af\u09be\u0993\u09af\u09bc\u09be \u0989\u099a\u09bf\u09a4 \u09a8\u09af\u09bc", "\u064a\u062c\u0628 \u0623\u0646 \u0644\u0627 \u062a\u0646\u0633\u0649 \u0647\u0630\u0647 \u0627\u0644\u0643\u0644\u0645\u0629 [yajeb an la tansa hazeh alkalema]", R.raw.m20_you_should_not_forget_this_word));

        // The adapter keeps a reference to this same list rather than a copy, so later changes to
        // arrayList appear only after the adapter is told the data changed.
        adapter = new CustomAudioAdapter(this, R.layout.custom_word_item, arrayList);
        wordList10.setAdapter(adapter);

        // Audience Network is initialised here, before its banner and interstitial are built; the
        // banner is 50 dp high and is added to the fb_bannercont container before it loads.
        AudienceNetworkAds.initialize(this);
        adView = new AdView(this, getResources().getString(R.string.fb_banner), AdSize.BANNER_HEIGHT_50);

        // Find the Ad Container
        LinearLayout adContainer = findViewById(R.id.fb_bannercont);

        // Add the ad view to your activity layout
        adContainer.addView(adView);

        // Request an ad
        adView.loadAd();

        // The interstitial takes its placement id from string resources; every callback in the
        // listener below only logs, except onAdLoaded.
        this.interstitialAd = new InterstitialAd(this , getString(R.string.fb_interstitial));
        InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
                // Interstitial displayed callback
                Log.e(TAG, "Interstitial ad displayed.");
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // Interstitial dismissed callback
                Log.e(TAG, "Interstitial ad dismissed.");
            }

            // A failed load is only logged and not retried, so no interstitial appears for this
            // visit.
            @Override
            public void onError(Ad ad, AdError adError) {
                // Ad error callback
                Log.e(TAG, "Interstitial ad failed to load: " + adError.getErrorMessage());
            }

            // Calling show from the load callback puts the interstitial over this screen as soon
            // as loading ends, with no user action involved.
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

        // buildLoadAdConfig binds the listener to this single load request.
        interstitialAd.loadAd(
                interstitialAd.buildLoadAdConfig()
                        .withAdListener(interstitialAdListener)
                        .build());

        // The completion callback is empty, and the banner and rewarded loads below are started
        // without waiting for it.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        // banner_ad must exist in activity_sub10 as a Google AdView. This lookup and the loadAd
        // call depend on it.
        bannerAdView = findViewById(R.id.banner_ad);
        // This one AdRequest is used for the banner, for its reload on failure and for the
        // rewarded load.
        AdRequest adRequest = new AdRequest.Builder().build();
        bannerAdView.loadAd(adRequest);

        com.google.android.gms.ads.AdView extraBannerView = new com.google.android.gms.ads.AdView(this);
        extraBannerView.setAdSize(com.google.android.gms.ads.AdSize.BANNER);
        extraBannerView.setAdUnitId(getString(R.string.banner));

        // The listener is set after loadAd has already been called; apart from the reload on
        // failure, each callback only passes to the superclass or does nothing.
        bannerAdView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                super.onAdFailedToLoad(loadAdError);
                // Each failure at once requests the banner again with the same AdRequest, so loads
                // repeat for as long as they keep failing.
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

        // Preloading here gives the rewarded ad time to arrive before back is pressed; the
        // callback either stores the ad or clears mRewardedAd.
        RewardedAd.load(this, getString(R.string.rewardedAd),
                adRequest, new RewardedAdLoadCallback() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        Log.d(TAG, loadAdError.getMessage());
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
        // show is called and super.onBackPressed runs right after it, so the activity starts
        // leaving while the ad opens; the reward callback only logs.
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
        MenuInflater menuInflater = getMenuInflater();
        // Inflates menu_layout into the options menu, and returning true lets it be displayed.
        menuInflater.inflate(R.menu.menu_layout, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // Share sends the store listing address, built from APPLICATION_ID, as plain text through
        // a chooser.
        if (id == R.id.share) {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_SEND);
            intent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + BuildConfig.APPLICATION_ID);
            intent.setType("text/plain");
            startActivity(Intent.createChooser(intent, "Share play store link via"));
            return true;
        }

        // Rate opens the store listing; if no activity can handle the first address, the catch
        // tries a second web address built from the same APPLICATION_ID.
        if (id == R.id.rate) {
            try {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + BuildConfig.APPLICATION_ID)));
            } catch (ActivityNotFoundException anfe) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/apps/details?id=" + BuildConfig.APPLICATION_ID)));
            }
            return true;
        }

        // This branch has no return, so after finish control goes on to the moreApp check and then
        // to the superclass call.
        if (id == android.R.id.home)
            finish();

        // More apps first tries the market scheme for the developer page, which needs an app that
        // handles that scheme; without one it falls back to the web page.
        if (id == R.id.moreApp) {

            try {
                startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("market://developer?id=Sample+Developer")));
            } catch (ActivityNotFoundException anfe) {
                startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/developer?id=Sample+Developer")));
            }

            return true;
        }


        return super.onOptionsItemSelected(item);
    }


    /**
     * The Audience Network banner, the interstitial and the layout's AdMob banner are destroyed
     * here.
     */
    @Override
    protected void onDestroy() {
        if (adView != null) {
            adView.destroy();
        }
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        if (bannerAdView != null) {
            bannerAdView.destroy();
        }
        // The superclass call comes last, after the ad views have been destroyed.
        super.onDestroy();
    }

}
