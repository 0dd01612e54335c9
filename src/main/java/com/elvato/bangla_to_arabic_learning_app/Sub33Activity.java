/*
 * Shows a scrolling list of 81 Bangla phrases paired with Arabic translations and audio clips, and
 * surrounds it with Audience Network and AdMob ads. onCreate fills the list, binds it to a
 * CustomAudioAdapter, then starts every ad load: a banner and a self-showing interstitial from
 * Audience Network, plus an AdMob banner that reloads after each failure and a rewarded ad. The
 * rewarded ad lands in a field that onBackPressed reads, so it can appear only once its
 * asynchronous load has finished before the user presses back. The options menu offers sharing,
 * rating and store links, and onDestroy tears down the ad views that onCreate created.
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
 * Screen for one phrase category; all its state lives in the fields below and is set up in
 * onCreate.
 */
public class Sub33Activity extends AppCompatActivity {

    /**
     * ListView from activity_sub33 that displays the phrase rows.
     */
    private ListView wordList33;
    /**
     * Backing data for the adapter; its insertion order in onCreate is the order handed to the
     * adapter.
     */
    private ArrayList<Audio> arrayList;
    /**
     * Adapter that turns each Audio entry into a row using the custom_word_item layout.
     */
    private CustomAudioAdapter adapter;

    //facebook ads
    private final String TAG="FB_ADS";
    /**
     * Kept as a field so the listener created in onCreate can call show on it and onDestroy can
     * release it.
     */
    private InterstitialAd interstitialAd;
    /**
     * Audience Network banner built in code and added to the fb_bannercont container rather than
     * declared in the layout.
     */
    private AdView adView;
    //others ads
    private RewardedAd mRewardedAd;
    /**
     * AdMob banner taken from the layout; a field so the failure callback can reload it and
     * onDestroy can destroy it.
     */
    private com.google.android.gms.ads.AdView bannerAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById call below, or those lookups return null.
        setContentView(R.layout.activity_sub33);

        //action bar title
        getSupportActionBar().setTitle("বিভিন্ন বাক্যাংশ আরবি ভাষায়");
        // getSupportActionBar returns null when the theme has no action bar, so these calls rely
        // on the theme supplying one.
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        // The three-argument Audio entries that follow hold the Bangla phrase, the Arabic phrase
        // with a bracketed transliteration, and a raw audio resource.
        wordList33 = findViewById(R.id.wordList33);
        arrayList = new ArrayList<Audio>();
        arrayList.add(new Audio("কেমন আছেন? (informal)", "كيف حالك؟ [?kayf haluk]", R.raw.n01_how_are_you_informal));
        arrayList.add(new Audio("আপনি কেমন আছেন? (formal)", "كيف حالكم؟ [?kayf halukum]", R.raw.n02_how_are_you_formal));
        arrayList.add(new Audio("কি খবর? (colloquial)", "ما الجديد؟ [?maljadeed]", R.raw.n03_whats_up_colloquial));
        arrayList.add(new Audio("ধন্যবাদ, আমি ভালো আছি!", "أنا بخير ,شكرا لك [!ana bekhyr, shukran lak]",R.raw.n04_im_fine_thank_you));
        arrayList.add(new Audio("ওহে!", "مرحبا [!marhaba]",R.raw.n05_hi));
        arrayList.add(new Audio("সুপ্রভাত!", "صباح الخير [!sabah alkhyr]",R.raw.n06_good_morning));
        arrayList.add(new Audio("শুভ অপরাহ্ন!", "مساء الخير [!masaa alkhyr]",R.raw.n07_good_afternoon));
        arrayList.add(new Audio("শুভ সন্ধ্যা!", "مساء الخير [!masaa alkhyr]",R.raw.n08_good_evening));
        arrayList.add(new Audio("তুমি? (informal)", "و أنت؟ [?wa ant]",R.raw.n09_and_you_informal));
        arrayList.add(new Audio("এবং তুমি? (formal)", "و أنتم؟ [?wa antum]",R.raw.n10_and_you_formal));
        arrayList.add(new Audio("ভাল", "بخير [bekhyr]",R.raw.h17_good));
        arrayList.add(new Audio("আমরা দুটি ভাষায় কথা বলি", "نحن نتكلم لغتين [nahnu natakalam lughatayn]",R.raw.k15_we_speak_two_languages));
        arrayList.add(new Audio("তারা চারটি ভাষায় কথা বলে", "هم يتكلمون أربع لغات [hum yatakalamoon arba' lughaat]",R.raw.k16_they_speak_four_languages));
        arrayList.add(new Audio("আমি একটি দেশ ঘুরেছি", "أنا زرت دولة واحدة [ana zurt dawla waheda]",R.raw.k17_i_visited_one_country));
        arrayList.add(new Audio("তিনি তিনটি দেশ ভ্রমণ করেছেন", "هي زارت ثلاث دول [hiya zarat thalath duwal]",R.raw.k18_she_visited_three_countries));
        arrayList.add(new Audio("তার (she) এক বোন আছে", "هي لديها أخت واحدة [hiya ladaiha ukht waheda]",R.raw.k19_she_has_one_sister));
        arrayList.add(new Audio("তাঁর (he) দুই বোন রয়েছে", "هو لديه أختان [huwa ladayh ukhtaan]",R.raw.k20_he_has_two_sisters));
        arrayList.add(new Audio("স্বাগত!", "أهلا وسهلا [ahla wa sahla]",R.raw.n18_welcome));
        arrayList.add(new Audio("আপনার কি এখানে থাকতে ভাল লাগে?", "هل أن مستمتع بوقتك هنا؟ [?hal anta mustamte' bewaqtek huna]",R.raw.f31_do_you_like_it_here));
        arrayList.add(new Audio("পরে দেখা হবে!", "أراك لاحقا [!araka laheqan]",R.raw.f32_see_you_later));
        arrayList.add(new Audio("আপনাকে অনেক ধন্যবাদ!", "شكرا جزيلا [!shukran jazeelan]",R.raw.f33_thank_you_very_much));
        arrayList.add(new Audio("আমার এটা সত্যিই পছন্দ!", "أنا أحب ذلك جدا [!ana uheb zalek jedan]",R.raw.f34_i_really_like_it));
        arrayList.add(new Audio("সুখী", "سعيد [sa'eed]",R.raw.n23_happy));
        arrayList.add(new Audio("দু: খিত", "حزين [hazeen]",R.raw.n24_sad));
        arrayList.add(new Audio("ধন্যবাদ!", "شكرا [shukran!]",R.raw.n25_thank_you));
        arrayList.add(new Audio("আপনাকে স্বাগতম! (in response to -thank you)", "على الرحب و السعة [!ala aruhb wa sa'a]",R.raw.n26_youre_welcome_in_response_to_thank_you));
        arrayList.add(new Audio("আপনার দিনটি শুভ হোক!", "نهارك سعيد [naharuk sa'eed]",R.raw.n27_have_a_nice_day));
        arrayList.add(new Audio("শুভ রাত্রি!", "تصبح على خير [!tusbeh ala khayr]",R.raw.n28_good_night));
        arrayList.add(new Audio("যাত্রা শুভ হোক!", "رحلة موفقة [!rehla muwafaka]",R.raw.n29_have_a_good_trip));
        arrayList.add(new Audio("তোমার সাথে কথা বলে ভালো লেগেছে!", "سعيد بالتحدث إليك [sa'eed betahaduth elayk]",R.raw.n30_it_was_nice_talking_to_you));
        arrayList.add(new Audio("আমি ঠিক নাকি ভুল?", "هل أنا محق أم مخطئ؟ [?hal ana muhiq am mukhte']",R.raw.n31_am_i_right_or_wrong));
        arrayList.add(new Audio("সে কি তোমার চেয়ে তরুণ অথবা বৃদ্ধ বয়সী?", "هل هو أصغر أم أكبر منك سنا؟ [?hal huwa asghar am akbar menka sinnan]",R.raw.n32_is_he_younger_or_older_than_you));
        arrayList.add(new Audio("পরীক্ষা সহজ নাকি কঠিন?", "هل الإختبار سهل أم صعب؟ [?hal alekhtebar sahl am sa'b]",R.raw.n33_is_the_test_easy_or_difficult));
        arrayList.add(new Audio("এই বইটি নতুন নাকি পুরাতন?", "هل هذا الكتاب جديد أم قديم؟ [?hal haza alketaab jadeed am kadeem]",R.raw.h24_is_this_book_new_or_old));
        arrayList.add(new Audio("এটি এত ব্যয়বহুল", "هذا مكلف جدا [haza mukalef jidan]",R.raw.n35_this_is_so_expensive));
        arrayList.add(new Audio("আমি কোরীয় ভাষায় কথা বলতে পারি না", "أنا لا أتكلم الكورية [ana la atakalam alkuria]",R.raw.y51_i_dont_speak_korean));
        arrayList.add(new Audio("আমি জাপানি ভাষা ভালবাসি", "أنا أحب اليابانية [ana uheb alyabania]",R.raw.y52_i_love_the_japanese_language));
        arrayList.add(new Audio("আমি ইতালীয় ভাষায় কথা বলি", "أنا أتكلم الإيطالية [ana atakalam alitalia]",R.raw.c14_i_speak_italian));
        arrayList.add(new Audio("আমি স্পেনীয় ভাষা শিখতে চাই", "أنا أريد تعلم الاسبانية [ana ureed ta'alum alespania]",R.raw.y54_i_want_to_learn_spanish));
        arrayList.add(new Audio("আমার মাতৃ ভাষা জার্মান", "لغتي الأم هي الألمانية [lughati al um hiya alalmania]",R.raw.y55_my_mother_tongue_is_german));
        arrayList.add(new Audio("স্প্যানিশ শিখতে সহজ", "الإسبانية هي سهلة التعلم [alespania hiya sahlat ata'alum]",R.raw.y56_spanish_is_easy_to_learn));
        arrayList.add(new Audio("ওনার কাছে একটা মরক্কো দেশীয় গালিচা আছে", "لديه سجادة مغربية [ladayhi sajada maghribia]",R.raw.y57_he_has_a_moroccan_rug));
        arrayList.add(new Audio("আমার একটা মার্কিনী গাড়ি আছে", "لدي سيارة أمريكية [ladaya sayara amrekia]",R.raw.y58_i_have_an_american_car));
        arrayList.add(new Audio("আমি ফরাসী পনির ভালবাসি", "أنا أحب الجبن الفرنسي [ana uheb aljubn alfaransi]",R.raw.y59_i_love_french_cheese));
        arrayList.add(new Audio("আমি ইতালীয়", "أنا ايطالي [ana itali]",R.raw.y60_im_italian));
        arrayList.add(new Audio("আমার বাবা গ্রীক", "والدي يوناني [walidi yunaany]",R.raw.y61_my_father_is_greek));
        arrayList.add(new Audio("আমার স্ত্রী কোরীয়", "زوجتي كورية [zawjati kuria]",R.raw.y62_my_wife_is_korean));
        arrayList.add(new Audio("আপনি কখনো ভারতে গেছেন?", "هل سبق لك زيارة الهند؟ [?hal sabaka lak zeyarat alhind]",R.raw.y63_have_you_ever_been_to_india));
        arrayList.add(new Audio("আমি স্পেন থেকে এসেছি", "جئت من إسبانيا [je'tu men espania]",R.raw.y64_i_came_from_spain));
        arrayList.add(new Audio("আমি আমেরিকায় থাকি", "أنا أعيش في أمريكا [ana a'eesh fe amrika]",R.raw.c15_i_live_in_america));
        arrayList.add(new Audio("আমি জার্মানিতে যেতে চাই", "أريد أن أذهب إلى ألمانيا [ureed an azhaba ila almania]",R.raw.y66_i_want_to_go_to_germany));
        arrayList.add(new Audio("আমার জন্ম ইতালিতে হয়েছিল", "لقد ولدت في إيطاليا [lakad wuledtu fe italia]",R.raw.y67_i_was_born_in_italy));
        arrayList.add(new Audio("জাপান একটা সুন্দর দেশ", "اليابان بلد جميل [alyabaan balad jameel]",R.raw.y68_japan_is_a_beautiful_country));
        arrayList.add(new Audio("অনেক দিন ধরে দেখা নেই", "لم أراك منذ مدة [lam araka mundu mudda]",R.raw.n54_long_time_no_see));
        arrayList.add(new Audio("আমি তোমার অভাববোধ করছি", "اشتقت لك [eshtaktu lak]",R.raw.n55_i_missed_you));
        arrayList.add(new Audio("নতুন কোন খবর আছে?", "ما الجديد؟ [?maljadeed]",R.raw.n56_whats_new));
        arrayList.add(new Audio("নতুন কিছু না", "لا شي جديد [lasha' jadeed]",R.raw.n57_nothing_new));
        arrayList.add(new Audio("নিজের বাড়ীর মত স্বাচ্ছন্দ্য বোধ করুন৷", "البيت بيتك [albeyt beytuk]",R.raw.n58_make_yourself_at_home));
        arrayList.add(new Audio("আমি কি আপনার সাথে ইতালিয়ান অনুশীলন করতে পারি?", "هل يمكنني ممارسة الإيطالية معك؟ [?hal yumkenuni mumarasat alitalia ma'ak]",R.raw.i28_can_i_practice_italian_with_you));
        arrayList.add(new Audio("আমি ফ্রেঞ্চ বলতে পারি তবে উচ্চারণের সাথে", "أنا أتكلم الفرنسية ولكن بلكنة [ana atakallam alfaransia wa laken belakna]",R.raw.i29_i_speak_french_but_with_an_accent));
        arrayList.add(new Audio("আমি মিয়ামিতে জন্মগ্রহণ করেছি", "ولدت في ولاية ميامي [wuledtu fe welayat mayami]",R.raw.i30_i_was_born_in_miami));
        arrayList.add(new Audio("আমি জাপান থেকে এসেছি", "أنا من اليابان [ana men alyabaan]",R.raw.i31_im_from_japan));
        arrayList.add(new Audio("চিঠিটি বইয়ের ভিতরে রয়েছে", "الرسالة هي داخل الكتاب [arisala hiya dakhel alketaab]",R.raw.i32_the_letter_is_inside_the_book));
        arrayList.add(new Audio("কলমটি ডেস্কের নীচে", "القلم هو تحت المكتب [alqalam huwa taht almaktab]",R.raw.i33_the_pen_is_under_the_desk));
        arrayList.add(new Audio("দিকনির্দেশ", "الاتجاهات [alitijahaat]",R.raw.i34_directions));
        arrayList.add(new Audio("আমি কি আপনাকে সাহায্য করতে পারি?", "هل يمكنني مساعدتك؟ [?hal yumkenuni musa'adatak]",R.raw.i35_can_i_help_you));
        arrayList.add(new Audio("আপনি কি আমাকে সাহায্য করবেন?", "هل يمكنك مساعدتي؟ [?hal yumkenuka musa'adati]",R.raw.t01_can_you_help_me));
        arrayList.add(new Audio("আপনি কি আমাকে দেখাতে পারেন?", "هل تستطيع أن تريني؟ [?hal tastatee' an turiyani]",R.raw.t02_can_you_show_me));
        arrayList.add(new Audio("আমার সঙ্গে আসুন!", "تعال معي [!ta'ala ma'i]",R.raw.t03_come_with_me));
        arrayList.add(new Audio("শহরের কেন্দ্রস্থল (city center)", "وسط المدينة [wasat almadina]",R.raw.t04_downtown_city_center));
        arrayList.add(new Audio("একটু শুনবেন!", "المعذرة [alma'zera]",R.raw.t05_excuse_me_to_ask_someone));
        arrayList.add(new Audio("সোজা যান", "إذهب على طول [ez-hab 'ala tool]",R.raw.t06_go_straight));
        arrayList.add(new Audio("আমি কি ভাবে জাদুঘরে/মিউসিয়ামে যেতে পার?", "كيف يمكنني الوصول إلى المتحف؟ [?kaifa yumkenuni alwusul ela almut-haf]",R.raw.t07_how_can_i_get_to_the_museum));
        arrayList.add(new Audio("ওখানে যেতে কত সময় লাগবে?", "كم هي مدة الوصول إلى هناك؟ [?kam heya mudat alwusul ela hunak]",R.raw.t08_how_long_does_it_take_to_get_there));
        arrayList.add(new Audio("আমি হারিয়ে গেছি", "أضعت طريقي [ada'tu tareki]",R.raw.t09_im_lost));
        arrayList.add(new Audio("আমি এখানে থাকি না", "أنا لست من هنا [ana lastu men huna]",R.raw.t10_im_not_from_here));
        arrayList.add(new Audio("এটা এখান থেকে দূরে", "إنها بعيدة من هنا [enaha ba'eda men huna]",R.raw.n78_its_far_from_here));
        arrayList.add(new Audio("এটা এখান থেকে কাছে", "إنها قريبة من هنا [enaha kareba men huna]",R.raw.t12_its_near_here));
        arrayList.add(new Audio("অনুগ্রহ করে একটু সময় দিন !", "لحظة من فضلك [!lahda men fadlek]",R.raw.n80_one_moment_please));
        arrayList.add(new Audio("বাঁ দিকে ঘুরুন", "انعطف يسارا [en'atef yasaran]",R.raw.t14_turn_left));
        arrayList.add(new Audio("ডান দিকে ঘুরুন", "انعطف يمينا [en'atef yameenan]",R.raw.t15_turn_right));


        // The adapter receives the whole list at once; nothing else is added to arrayList after
        // this point in onCreate.
        adapter = new CustomAudioAdapter(this, R.layout.custom_word_item, arrayList);
        wordList33.setAdapter(adapter);


        //facebook banner ad
        AudienceNetworkAds.initialize(this);
        // Placement id comes from a string resource; BANNER_HEIGHT_50 fixes the banner at 50dp
        // tall.
        adView = new AdView(this, getResources().getString( R.string.fb_banner ), AdSize.BANNER_HEIGHT_50);
        // findViewById returns null if activity_sub33 lacks fb_bannercont, and addView would then
        // throw a NullPointerException.
        LinearLayout adContainer=findViewById(R.id.fb_bannercont);
        adContainer.addView(adView);
        adView.loadAd();

        //fb interstital
        interstitialAd=new InterstitialAd(this,getString(R.string.fb_interstitial));
        // The interstitial reports every stage through this listener; displayed, dismissed and
        // error all log at error level, the rest at debug level.
        InterstitialAdListener interstitialAdListener=new InterstitialAdListener() {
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
                // A failed load is only logged; no other load is started, so no interstitial
                // appears for this activity instance.
                Log.e(TAG, "Interstitial ad failed to load: " + adError.getErrorMessage());
            }

            @Override
            public void onAdLoaded(Ad ad) {
                Log.d(TAG, "Interstitial ad is loaded and ready to be displayed!");
                // The ad is shown as soon as it loads, so it pops up shortly after the screen
                // opens with no user action; the field reference works because interstitialAd is
                // assigned before loadAd is called.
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
        // The listener is attached through the load config, so it must be built into this call for
        // any of the callbacks above to fire.
        interstitialAd.loadAd(interstitialAd.buildLoadAdConfig()
                .withAdListener(interstitialAdListener)
                .build());


        //ADMOB ADS

        //initialize
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            // The completion callback is empty, so the banner and rewarded loads below start
            // without waiting for initialization to finish.
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        //banner ad
        bannerAdView = findViewById(R.id.banner_ad);
        // Marked final so the anonymous listener can capture it; the same request object serves
        // the first banner load, every retry and the rewarded ad load.
        final AdRequest adRequest = new AdRequest.Builder().build();
        bannerAdView.loadAd(adRequest);

        //extra banner view, never attached to the layout
        com.google.android.gms.ads.AdView extraBannerView=new com.google.android.gms.ads.AdView(this);
        // Given a size and unit id from the banner string resource, but no load call is made on
        // it.
        extraBannerView.setAdSize(com.google.android.gms.ads.AdSize.BANNER);
        extraBannerView.setAdUnitId(getString(R.string.banner));
        // Replaces any listener on the layout banner; only the failure callback adds behaviour,
        // the others just defer to AdListener.
        bannerAdView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                super.onAdFailedToLoad(loadAdError);
                // Each failure starts another load with the same request and no counter, so
                // attempts repeat until one succeeds.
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

        //rewardedAd
        RewardedAd.load(Sub33Activity.this, getString(R.string.rewardedAd),
                adRequest, new RewardedAdLoadCallback() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        Log.d(TAG, loadAdError.getMessage());
                        // Clearing the field on failure tells onBackPressed there is nothing to
                        // show.
                        mRewardedAd = null;
                    }

                    @Override
                    public void onAdLoaded(@NonNull RewardedAd rewardedAd) {
                        // Only one load runs per onCreate, so this field holds at most one
                        // rewarded ad for the life of the activity.
                        mRewardedAd = rewardedAd;
                        Log.d(TAG, "Ad was loaded.");
                    }
                });

    }//end onCreate


    //on back or exit button pressed
    @Override
    public void onBackPressed() {
        // A null field means the load failed or has not returned yet; for example, pressing back a
        // moment after opening the screen takes the else branch.
        if (mRewardedAd != null) {
            // The reward callback only logs; earning the reward changes no state in this activity.
            mRewardedAd.show(Sub33Activity.this, new OnUserEarnedRewardListener() {
                @Override
                public void onUserEarnedReward(@NonNull RewardItem rewardItem) {
                    Log.d(TAG, "The user earned the reward.");
                }
            });
        } else {
            Log.d(TAG, "The rewarded ad wasn't ready yet.");
        }
        // Runs in both branches, so back navigation continues whether or not an ad was shown over
        // it.
        super.onBackPressed();
    }

    //create menu
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflates share, rate and more-apps items from menu_layout; returning true makes the menu
        // visible.
        getMenuInflater().inflate(R.menu.menu_layout, menu);
        return true;
    }

    //perform item selected
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Builds a plain-text share intent whose body is the store page address with this app's
        // package name appended, then lets the user pick the target app through a chooser.
        if (item.getItemId() == R.id.share){
            Intent intent = new Intent();
            String link = "https://play.google.com/store/apps/details?id="+this.getPackageName();
            intent.setAction(Intent.ACTION_SEND);
            intent.putExtra(Intent.EXTRA_TEXT, link);
            intent.setType("text/plain");
            startActivity(Intent.createChooser(intent,"Share play store link via"));
            return true;
        }
        if (item.getItemId() == R.id.rate){
            // The package name is read at runtime, so the link always matches whichever build is
            // installed.
            final String appPackageName = this.getPackageName();
            try {
                // If no activity can handle the first address, startActivity throws
                // ActivityNotFoundException and the catch retries with an alternative web address.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
            } catch (ActivityNotFoundException anfe) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/apps/details?id=" + appPackageName)));
            }
            // Returning true marks the rate item as handled so the superclass never sees it.
            return true;
        }
        // No return follows finish(), so after closing, execution falls through the remaining
        // checks and ends at the superclass call.
        if (item.getItemId() == android.R.id.home){
            finish(); //close current activity
        }
        if (item.getItemId() == R.id.moreApp){
            try {
                // The market scheme needs a store app to handle it; without one,
                // ActivityNotFoundException sends the user to the web version of the same
                // developer page.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://developer?id=Sample+Studio")));
            } catch (ActivityNotFoundException anfe) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=Sample+Studio")));
            }
            return true;
        }
        // Items not matched above go to the superclass, which decides the return value.
        return super.onOptionsItemSelected(item);
    }

    /**
     * The Audience Network banner, the interstitial and the layout's AdMob banner are released
     * here.
     */
    @Override
    protected void onDestroy() {
        // Each field is null only if onCreate stopped before assigning it, so these checks let
        // teardown continue in that case.
        if(adView!=null){
            adView.destroy();
        }
        if(interstitialAd!=null){
            interstitialAd.destroy();
        }
        // Destroying the layout banner also stops further loads started by its failure listener
        // from reaching this activity.
        if(bannerAdView!=null){
            bannerAdView.destroy();
        }
        // The superclass call comes after the ads are destroyed, so they are torn down while the
        // activity is still intact.
        super.onDestroy();
    }


}
