/*
 * Shows a scrollable list of Bangla words and phrases, each paired with Arabic text, a bracketed
 * transliteration and a raw audio resource, and displays them through CustomAudioAdapter. onCreate
 * builds that list in a fixed order and then starts loading ads from two SDKs: a Facebook banner
 * and interstitial, and a Google banner and rewarded ad. The rewarded ad arrives asynchronously
 * into a field, and onBackPressed reads that field to decide whether to show it before the screen
 * closes. The options menu shares or opens Google Play links built from the package name, and
 * onDestroy releases the ad views that onCreate created.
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

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSize;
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

public class Sub4Activity extends AppCompatActivity {
    /**
     * The same tag is used for logging by both the Facebook and the Google ad callbacks, so
     * filtering on it shows the whole ad flow of this screen.
     */
    private final String TAG="FB_ADS";

    private InterstitialAd interstitialAd;
    private com.facebook.ads.AdView adView;
    private com.google.android.gms.ads.AdView bannerAdView;
    /**
     * Only the RewardedAd load callback writes this field: it is set on success and reset to null
     * on failure. It stays null until a load finishes, so onBackPressed has to null-check it
     * before use.
     */
    private RewardedAd mRewardedAd;

    private ListView wordList4;
    private CustomAudioAdapter adapter;
    /**
     * Insertion order is row order in the list view; each Audio holds the Bangla text, the Arabic
     * text with its transliteration in brackets, and a raw audio resource id.
     */
    private ArrayList<Audio> arrayList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sub4);
        getSupportActionBar().setTitle("\u09b8\u09b0\u09cd\u09ac\u09a8\u09be\u09ae \u0986\u09b0\u09ac\u09bf \u09ad\u09be\u09b7\u09be\u09df");
        // The up arrow is hidden while the home icon stays visible; onOptionsItemSelected still
        // handles android.R.id.home by finishing the activity.
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        wordList4 = findViewById(R.id.wordList4);
        // A new list is built on every onCreate, so a recreated activity repopulates the list from
        // scratch rather than keeping earlier state.
        arrayList = new ArrayList<>();

        //Pronouns
        arrayList.add(new Audio("আমি", "أنا [ana]", R.raw.d01_i));
        arrayList.add(new Audio("তুমি", "أنت [anta]", R.raw.d02_you));
        arrayList.add(new Audio("সে (He)", "هو [huwa]", R.raw.d03_he));
        arrayList.add(new Audio("সে (she)", "هي [hiya]", R.raw.d04_she));
        arrayList.add(new Audio("আমরা", "نحن [nahnu]", R.raw.d05_we));
        arrayList.add(new Audio("তোমরা (plural)", "أنتم [antum]", R.raw.d06_you_plural));
        arrayList.add(new Audio("তারা", "هم [hum]", R.raw.d07_they));

        //Sentence Structures
        arrayList.add(new Audio("\u0986\u09ae\u09bf \u09a4\u09cb\u09ae\u09be\u09af\u09bc \u09ad\u09be\u09b2\u09cb\u09ac\u09be\u09b8\u09bf", "أنا أحبك [ana uhebuk]", R.raw.d08_i_love_you));
        arrayList.add(new Audio("সে (She)সুন্দরী", "هي جميلة [hiya jameela]", R.raw.d09_she_is_beautiful));
        arrayList.add(new Audio("তারা নাচছে", "هم يرقصون [hum yarqusoon]", R.raw.d10_they_are_dancing));
        arrayList.add(new Audio("আমরা খুশি", "نحن سعداء [nahnu su'adaa]", R.raw.d11_we_are_happy));
        // For these suffix rows the Arabic column holds only the attached pronoun ending, so
        // identical Arabic text can appear in several rows, for example ك [k] for both the object
        // and the possessive form of you.
        arrayList.add(new Audio("আমাকে", "ني [ny]", R.raw.d12_me));
        arrayList.add(new Audio("তুমি (you)", "ك [k]", R.raw.d13_you));
        arrayList.add(new Audio("তার (him)", "ه [h]", R.raw.d14_him));
        arrayList.add(new Audio("তার (her)", "ها [ha]", R.raw.d15_her));
        arrayList.add(new Audio("আমাদের", "نا [na]", R.raw.d16_us));
        arrayList.add(new Audio("তোমরা (plural)", "كم [kum]", R.raw.d17_you_plural));
        arrayList.add(new Audio("তাহাদিগকে", "هم [hum]", R.raw.d18_them));

        arrayList.add(new Audio("আপনি আমাদের ডাকতে পারেন?", "هل يمكنك الاتصال بنا؟ [?hal yumkenuk al ettisal bena]", R.raw.d19_can_you_call_us));
        arrayList.add(new Audio("আমাকে তোমার ফোন নাম্বার দাও", "أعطني رقم هاتفك [a'teny raqm hatefek]", R.raw.d20_give_me_your_phone_number));
        arrayList.add(new Audio("আমি আপনাকে আমার ইমেল দিতে পারি", "أستطيع أن أعطيك بريدي الإلكتروني [astatee' an u'teek baridy alelectroni]", R.raw.d21_i_can_give_you_my_email));
        arrayList.add(new Audio("আমাকে ফোন করতে বলুন", "قل له أن يتصل بي [qul lah an yattasel by]", R.raw.d22_tell_him_to_call_me));
        arrayList.add(new Audio("আমার", "ي [y]", R.raw.d23_my));
        arrayList.add(new Audio("তোমার", "ك [k]", R.raw.d24_your));
        arrayList.add(new Audio("তার  (his)", "ه [h]", R.raw.d25_his));
        arrayList.add(new Audio("তার (her)", "ها [ha]", R.raw.d26_her));
        arrayList.add(new Audio("আমাদের", "نا [na]", R.raw.d27_our));
        arrayList.add(new Audio("তাদের", "هم [hum]", R.raw.d29_their));

        arrayList.add(new Audio("তার ইমেলটি হ'ল ...", "بريده الإلكتروني هو ... [bareeduh alelectroni huwa...]", R.raw.d30_his_email_is));
        arrayList.add(new Audio("আমার ফোন নম্বর হ'ল ...", "رقم هاتفي هو ... [rakm hatefy huwa...]", R.raw.d31_my_phone_number_is));
        arrayList.add(new Audio("আমাদের স্বপ্ন স্পেন ভ্রমণ", "حلمنا هو زيارة اسبانيا [hulmuna huwa zeyarat espania]", R.raw.d32_our_dream_is_to_visit_spain));
        arrayList.add(new Audio("তাদের দেশটি সুন্দর", "دولتهم جميلة [dawlatuhum jameela]", R.raw.d33_their_country_is_beautiful));
        //Possessive pronouns
        arrayList.add(new Audio("আমারই", "لي [li]", R.raw.d34_mine));
        arrayList.add(new Audio("\u09a4\u09c7\u09be\u09ae\u09be\u09b0\u099f\u09bf", "لك [lak]", R.raw.d35_yours));
        arrayList.add(new Audio("তার", "له [lah]", R.raw.d36_his));
        arrayList.add(new Audio("তারটাই", "لها [laha]", R.raw.d37_hers));
        arrayList.add(new Audio("আমাদিগের (ours)", "لنا [lana]", R.raw.d38_ours));
        arrayList.add(new Audio("তোমাদের (plural)", "لكم [lakum]", R.raw.d39_yours_plural));
        arrayList.add(new Audio("\u09a4\u09be\u09b9\u09be\u09a6\u09c7\u09b0\u0987", "لهم [lahum]", R.raw.d40_theirs));

        //Possessive pronouns in sentences
        arrayList.add(new Audio("এই কলমটি কি আপনার?", "هل هذا القلم لك؟ [?hal haza alqalam lak]", R.raw.d41_is_this_pen_yours));
        arrayList.add(new Audio("বইটি আমারই", "الكتاب هو لي [alketaab huwa li]", R.raw.d42_the_book_is_mine));
        arrayList.add(new Audio("জুতোটি তারই", "الأحذية هي لها [alahzia hiya laha]", R.raw.d43_the_shoes_are_hers));
        arrayList.add(new Audio("\u09ac\u09bf\u099c\u09af\u09bc \u0986\u09ae\u09be\u09a6\u09c7\u09b0\u0987", "النصر لنا [annasru lana]", R.raw.d44_victory_is_ours));

        // The list is fully filled before it is passed in, so the rows are already present the
        // first time the adapter is attached to the view.
        adapter=new CustomAudioAdapter(this,R.layout.custom_word_item,arrayList);
        wordList4.setAdapter(adapter);

        // Audience Network is initialized before any Facebook ad object below is created or
        // loaded.
        AudienceNetworkAds.initialize(this);

        // Instantiate an AdView view
        adView = new com.facebook.ads.AdView(this, getResources().getString(R.string.fb_banner), AdSize.BANNER_HEIGHT_50);
        // Find the Ad Container
        LinearLayout adContainer = findViewById(R.id.fb_bannercont);

        // Add the ad view to your activity layout
        adContainer.addView(adView);

        // Request an ad
        adView.loadAd();


        // Instantiate an InterstitialAd view
        interstitialAd = new InterstitialAd(this, getString(R.string.fb_interstitial));

        // Apart from onAdLoaded, every callback only logs. onAdLoaded shows the interstitial as
        // soon as it is ready, so it appears over the word list without any user action once the
        // load completes.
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

        // The listener reaches the ad only through this load config, so it must be built before
        // this call; loading then runs in the background and reports back through it.
        interstitialAd.loadAd(
                interstitialAd.buildLoadAdConfig()
                        .withAdListener(interstitialAdListener)
                        .build());

        // Initialize the Google Mobile Ads SDK.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {}
        });

        // This banner comes from the layout, so its size and unit id are set in XML, whereas
        // extraBannerView below sets them in code.
        bannerAdView = findViewById(R.id.banner_ad);
        // Create an ad request.
        AdRequest adRequest = new AdRequest.Builder().build();
        // Start loading the ad.
        bannerAdView.loadAd(adRequest);

        // This instance is configured but not added to any layout or loaded here.
        com.google.android.gms.ads.AdView extraBannerView = new com.google.android.gms.ads.AdView(this);
        extraBannerView.setAdSize(com.google.android.gms.ads.AdSize.BANNER);
        extraBannerView.setAdUnitId(getString(R.string.banner));

        // Only onAdFailedToLoad changes behaviour: each failure starts a new load with the same
        // adRequest, and this repeats until a load succeeds. The other overrides just defer to the
        // base class or do nothing.
        bannerAdView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
            }

            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                super.onAdFailedToLoad(adError);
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
        // The rewarded ad reuses the banner's adRequest. Its result is not returned here but
        // delivered later to the callback, which is the only place mRewardedAd is assigned.
        RewardedAd.load(this, getString(R.string.rewardedAd),
                adRequest,
                new RewardedAdLoadCallback() {
                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        // Handle the error.
                        Log.d(TAG, loadAdError.getMessage());
                        mRewardedAd = null;
                    }

                    @Override
                    public void onAdLoaded(@NonNull RewardedAd rewardedAd) {
                        mRewardedAd = rewardedAd;
                        Log.d(TAG, "Ad was loaded.");
                    }
                });
    }

    @Override
    public void onBackPressed() {
        // If a rewarded ad has loaded, it is shown; otherwise only a log line is written. In both
        // cases super.onBackPressed runs right afterwards, so the activity starts finishing
        // whether or not the ad was shown.
        if (mRewardedAd != null) {
            mRewardedAd.show(this, new OnUserEarnedRewardListener() {
                @Override
                public void onUserEarnedReward(@NonNull RewardItem rewardItem) {
                    // Handle the reward.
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
        // menu_layout supplies the share, rate and moreApp items that onOptionsItemSelected checks
        // by id.
        menuInflater.inflate(R.menu.menu_layout,menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.share) {
            // The link is built from the runtime package name, so it always points to this build's
            // own store listing.
            String shareText = "https://play.google.com/store/apps/details?id="+getPackageName();
            Intent shareIntent = new Intent();
            shareIntent.setAction(Intent.ACTION_SEND);
            shareIntent.putExtra(Intent.EXTRA_TEXT,shareText);
            shareIntent.setType("text/plain");
            // The chooser lets the user pick any app that accepts plain text; the title string is
            // the heading shown on the chooser.
            startActivity(Intent.createChooser(shareIntent,"Share play store link via"));

            return true;
        } else if (id == R.id.rate) {
            Uri uri = Uri.parse("https://play.google.com/store/apps/details?id="+getPackageName());
            Intent intent = new Intent(Intent.ACTION_VIEW,uri);
            try{

                // If no installed app can open the first URL, ActivityNotFoundException is caught
                // and a second URL is tried. A failure of that second attempt is not caught and
                // propagates.
                startActivity(intent);

            }catch (ActivityNotFoundException e){

                Uri uri1 = Uri.parse("https://play.google.com/apps/details?id="+getPackageName());
                Intent intent1 = new Intent(Intent.ACTION_VIEW,uri1);
                startActivity(intent1);

            }
            return true;
        }else if (id == android.R.id.home){
            // This branch does not return, so execution falls through to the moreApp check and
            // then to super.onOptionsItemSelected, whose result is returned.
            finish();
        }
        if (id == R.id.moreApp){
            try{
                // The market scheme needs a store app to handle it; without one the catch opens
                // the equivalent https developer page instead.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://developer?id=Paramount+App")));
            }catch (android.content.ActivityNotFoundException anfe){
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=Paramount+App")));
            }
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
    @Override
    protected void onDestroy() {
        // The null check covers onDestroy running when onCreate did not get that far.
        if (adView != null) {
            adView.destroy();
        }
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        if (bannerAdView != null) {
            bannerAdView.destroy();
        }
        // The ad views are released before the base class tears down the activity; mRewardedAd is
        // not a view and is not touched here.
        super.onDestroy();
    }
}
