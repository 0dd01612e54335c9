/*
 * Builds one phrase-list screen: onCreate fills arrayList with 73 Audio entries, hands them to a
 * CustomAudioAdapter for wordList34, and then sets up advertising from two SDKs. Those are an
 * Audience Network banner and interstitial, an AdMob banner inflated from the layout, and an AdMob
 * rewarded ad. The ad loads are asynchronous, so their results reach the activity later through
 * callbacks, and the rewarded ad is passed to onBackPressed only through the mRewardedAd field.
 * The options menu starts share, rate and more-apps intents, and onDestroy releases the ad views
 * that onCreate created.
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
 * Everything the screen needs is built in onCreate, so the fields below stay null until it runs,
 * and onDestroy and onBackPressed rely on that by checking for null.
 */
public class Sub34Activity extends AppCompatActivity {
    /**
     * Bound to R.id.wordList34 in onCreate and given the adapter only after every entry has been
     * added.
     */
    private ListView wordList34;
    /**
     * Entries appear in the order of the add calls, so inserting or moving a call changes the
     * on-screen position of that phrase.
     */
    private ArrayList<Audio> arrayList;
    private CustomAudioAdapter adapter;
    /**
     * Null until the rewarded-ad load callback succeeds, and set back to null when the load fails;
     * onBackPressed shows the ad only when this is non-null.
     */
    private RewardedAd mRewardedAd;
    /**
     * One tag is shared by every Log call in the class, for messages from both ad SDKs and the
     * rewarded ad.
     */
    private final String TAG = "FB_ADS";
    /**
     * Audience Network banner created in code rather than inflated, so it has to be attached to
     * fb_bannercont by hand and destroyed in onDestroy.
     */
    private AdView adView;
    private InterstitialAd interstitialAd;
    /**
     * Fully qualified because the simple name AdView is already taken by the Audience Network
     * import.
     */
    private com.google.android.gms.ads.AdView bannerAdView;


    /**
     * The order here matters: the layout must be set before any findViewById call, and the list
     * must be complete before the adapter is created.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sub34);
        // getSupportActionBar returns null when the theme gives no action bar, so these three
        // calls depend on the activity theme providing one.
        getSupportActionBar().setTitle("\u09b8\u09be\u09a7\u09be\u09b0\u09a3 \u09ac\u09be\u0995\u09cd\u09af \u0986\u09b0\u09ac\u09bf \u09ad\u09be\u09b7\u09be\u09df");
        // The up arrow is hidden, but onOptionsItemSelected still handles android.R.id.home if
        // that item is ever delivered.
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        wordList34 = findViewById(R.id.wordList34);
        // A new list is built on each onCreate, so a recreated activity rebuilds all 73 entries
        // instead of keeping old ones.
        arrayList = new ArrayList<>();

        // Each Audio takes the Bangla-script text, then the Arabic text followed by a Latin
        // transliteration in square brackets, then the raw audio resource played for that entry.
        arrayList.add(new Audio("\u0993\u09b9\u09c7!", "\u0645\u0631\u062d\u0628\u0627 [!marhaba]", R.raw.n05_hi));
        // The transliterations put the sentence's final punctuation first inside the brackets, as
        // in [!sabah alkhyr] here, to match the right-to-left Arabic text before them.
        arrayList.add(new Audio("\u09b8\u09c1\u09aa\u09cd\u09b0\u09ad\u09be\u09a4!", "\u0635\u0628\u0627\u062d \u0627\u0644\u062e\u064a\u0631! [!sabah alkhyr]", R.raw.n06_good_morning));
        // This entry and the next have identical Arabic text and transliteration but point to
        // different raw resources, so the same Arabic line can be stored twice with separate
        // audio.
        arrayList.add(new Audio("\u09b6\u09c1\u09ad \u0985\u09aa\u09b0\u09be\u09b9\u09cd\u09a8!", "\u0645\u0633\u0627\u0621 \u0627\u0644\u062e\u064a\u0631! [!masaa alkhyr]", R.raw.n07_good_afternoon));
        arrayList.add(new Audio("\u09b6\u09c1\u09ad \u09b8\u09a8\u09cd\u09a7\u09cd\u09af\u09be!", "\u0645\u0633\u0627\u0621 \u0627\u0644\u062e\u064a\u0631! [!masaa alkhyr]", R.raw.n08_good_evening));
        arrayList.add(new Audio("\u09b8\u09cd\u09ac\u09be\u0997\u09a4!", "!\u0623\u0647\u0644\u0627 \u0648\u0633\u0647\u0644\u0627  [ahla wa sahla]", R.raw.n18_welcome));
        // Formal and informal variants are kept as separate entries and are told apart only by the
        // English label inside the Bangla text.
        arrayList.add(new Audio("\u0995\u09c7\u09ae\u09a8 \u0986\u099b\u09c7\u09a8? (informal)", "\u0643\u064a\u0641 \u062d\u0627\u0644\u0643\u061f [?kayf haluk]", R.raw.n01_how_are_you_informal));
        arrayList.add(new Audio("\u0986\u09aa\u09a8\u09bf \u0995\u09c7\u09ae\u09a8 \u0986\u099b\u09c7\u09a8? (formal)", "\u0643\u064a\u0641 \u062d\u0627\u0644\u0643\u0645\u061f [?kayf halukum]", R.raw.n02_how_are_you_formal));
        // The Arabic text and transliteration here are repeated in a later entry that uses
        // n56_whats_new; the list allows such duplicates, and each keeps its own audio.
        arrayList.add(new Audio("\u0995\u09bf \u0996\u09ac\u09b0? (colloquial)", "\u0645\u0627 \u0627\u0644\u062c\u062f\u064a\u062f\u061f [?maljadeed]", R.raw.n03_whats_up_colloquial));
        arrayList.add(new Audio("\u09a7\u09a8\u09cd\u09af\u09ac\u09be\u09a6, \u0986\u09ae\u09bf \u09ad\u09be\u09b2\u09cb \u0986\u099b\u09bf!", "\u0623\u0646\u0627 \u0628\u062e\u064a\u0631 ,\u0634\u0643\u0631\u0627 \u0644\u0643 [!ana bekhyr, shukran lak]", R.raw.n04_im_fine_thank_you));
        arrayList.add(new Audio("\u09a4\u09c1\u09ae\u09bf? (informal)", "\u0648 \u0623\u0646\u062a\u061f [?wa ant]", R.raw.n09_and_you_informal));
        arrayList.add(new Audio("\u098f\u09ac\u0982 \u09a4\u09c1\u09ae\u09bf? (formal)", "\u0648 \u0623\u0646\u062a\u0645\u061f [?wa antum]", R.raw.n10_and_you_formal));
        // The prefixes of the resource names (n, h, zi, f, zj) do not follow list order; each
        // entry finds its sound through its own third argument and not through its position.
        arrayList.add(new Audio("\u09ad\u09be\u09b2", "\u0628\u062e\u064a\u0631 [bekhyr]", R.raw.h17_good));
        arrayList.add(new Audio("\u0986\u09aa\u09a8\u09bf \u0995\u09cb\u09a5\u09be \u09a5\u09c7\u0995\u09c7 \u098f\u09b8\u09c7\u099b\u09c7\u09a8?", "\u0645\u0646 \u0623\u064a\u0646 \u0623\u0646\u062a\u061f [?men ayna ant]", R.raw.zi1_where_are_you_from));
        arrayList.add(new Audio("\u0986\u09ae\u09bf \u09ae\u09be\u09b0\u09cd\u0995\u09bf\u09a8 \u09af\u09c1\u0995\u09cd\u09a4\u09b0\u09be\u09b7\u09cd\u099f\u09cd\u09b0 \u09a5\u09c7\u0995\u09c7 \u098f\u09b8\u09c7\u099b\u09bf", "\u0623\u0646\u0627 \u0645\u0646 \u0627\u0644\u0648\u0644\u0627\u064a\u0627\u062a \u0627\u0644\u0645\u062a\u062d\u062f\u0629 [ana men alwelayat almutaheda]", R.raw.zi2_im_from_the_us));
        arrayList.add(new Audio("\u0986\u09ae\u09bf \u0985\u09cd\u09af\u09be\u09ae\u09c7\u09b0\u09bf\u0995\u09be\u09a8", "\u0623\u0646\u0627 \u0623\u0645\u0631\u064a\u0643\u064a [ana amriki]", R.raw.zi3_im_american));
        arrayList.add(new Audio("\u0986\u09aa\u09a8\u09bf \u0995\u09cb\u09a5\u09be\u09df \u09a5\u09be\u0995\u09c7\u09a8?", "\u0623\u064a\u0646 \u062a\u0639\u064a\u0634\u061f [?anya ta'eesh]", R.raw.zi4_where_do_you_live));
        arrayList.add(new Audio("\u0986\u09ae\u09bf \u09ae\u09be\u09b0\u09cd\u0995\u09bf\u09a8 \u09af\u09c1\u0995\u09cd\u09a4\u09b0\u09be\u09b7\u09cd\u099f\u09cd\u09b0\u09c7 \u09a5\u09be\u0995\u09bf", "\u0623\u0646\u0627 \u0623\u0639\u064a\u0634 \u0641\u0649 \u0627\u0644\u0648\u0644\u0627\u064a\u0627\u062a \u0627\u0644\u0645\u062a\u062d\u062f\u0629 [ana a'eesh fel welayat almutaheda alamrikia]", R.raw.zi5_i_live_in_the_us));
        arrayList.add(new Audio("\u0986\u09aa\u09a8\u09be\u09b0 \u0995\u09bf \u098f\u0996\u09be\u09a8\u09c7 \u09a5\u09be\u0995\u09a4\u09c7 \u09ad\u09be\u09b2 \u09b2\u09be\u0997\u09c7?", "\u0647\u0644 \u0623\u0646 \u0645\u0633\u062a\u0645\u062a\u0639 \u0628\u0648\u0642\u062a\u0643 \u0647\u0646\u0627\u061f [?hal anta mustamte' bewaqtek huna]", R.raw.f31_do_you_like_it_here));
        arrayList.add(new Audio("\u09a4\u09c1\u09ae\u09bf \u0995\u09bf \u0987\u0982\u09b2\u09bf\u09b6 \u098f \u0995\u09a5\u09be \u09ac\u09b2\u09a4\u09c7 \u09aa\u09be\u09b0?", "\u0647\u0644 \u062a\u062a\u0643\u0644\u0645 \u0628\u0627\u0644\u0625\u0646\u062c\u0644\u064a\u0632\u064a\u0629\u061f [?hal tatakalam belenjlizia]", R.raw.zj11_do_you_speak_english));
        arrayList.add(new Audio("\u09b8\u09be\u09ae\u09be\u09a8\u09cd\u09af", "\u0642\u0644\u064a\u0644\u0627 \u0641\u0642\u0637 [qaleelan faqat]", R.raw.zi6_just_a_little));
        arrayList.add(new Audio("\u09a4\u09cb\u09ae\u09be\u09b0 \u09a8\u09be\u09ae \u0995\u09bf?", "\u0645\u0627 \u0625\u0633\u0645\u0643\u061f [?ma esmuk]", R.raw.zi7_whats_your_name));
        arrayList.add(new Audio("\u0986\u09ae\u09be\u09b0 \u09a8\u09be\u09ae (\u099c\u09a8 \u09a6\u09cb)", "\u0625\u0633\u0645\u064a [esmi]", R.raw.zi22_my_name_is_john_doe));
        // This entry uses ellipses as placeholders in all three forms, so the Arabic side and the
        // bracketed transliteration both carry several options split by slashes.
        arrayList.add(new Audio("\u09ae\u09bf\u0983 ... / \u09ae\u09bf\u09b8\u09c7\u09b8 ... / \u09ae\u09bf\u09b8 ...", "\u0627\u0644\u0633\u064a\u062f ... / ... \u0627\u0644\u0633\u064a\u062f\u0629 / \u0627\u0644\u0622\u0646\u0633\u0629 ... [assayed .../assayeda... /ananesa ..]",R.raw.zi9_mr_mrs_miss));
        arrayList.add(new Audio("\u09a6\u09c7\u0996\u09be \u09b9\u0993\u09df\u09be\u09df \u0996\u09c1\u09b6\u09c0 \u09b9\u09b2\u09be\u09ae\u09f7!", "\u062a\u0634\u0631\u0641\u062a \u0628\u0645\u0639\u0631\u0641\u062a\u0643 [!tasharaftu bema'refatek]", R.raw.zi10_nice_to_meet_you));
        arrayList.add(new Audio("\u0986\u09aa\u09a8\u09bf \u0996\u09c1\u09ac \u09a6\u09af\u09bc\u09be\u09b2\u09c1!", "\u0623\u0646\u062a \u0637\u064a\u0628 \u062c\u062f\u0627 [!anta tayeb jedan]", R.raw.zi11_youre_very_kind));
        arrayList.add(new Audio("\u0986\u09ae\u09bf \u09a8\u09bf\u099c\u09c7\u0995\u09c7 \u0996\u09c1\u09ac \u0989\u09aa\u09ad\u09cb\u0997 \u0995\u09b0\u09c7\u099b\u09bf", "\u0644\u0642\u062f \u0627\u0633\u062a\u0645\u062a\u0639\u062a \u0628\u0648\u0642\u062a\u064a \u0643\u062b\u064a\u0631\u0627 [laqad estamta'tu bewaqti katheran]", R.raw.zi12_i_enjoyed_myself_very_much));
        arrayList.add(new Audio("\u0986\u09ae\u09bf \u0986\u09aa\u09a8\u09be\u09b0 \u09b8\u09be\u09a5\u09c7 \u098f\u0995\u09ae\u09a4", "\u0627\u062a\u0641\u0642 \u0645\u0639\u0643 [atafequ ma'ak]", R.raw.zi13_i_agree_with_you));
        arrayList.add(new Audio("\u09a4\u09c1\u09ae\u09bf \u0995\u09bf \u09a8\u09bf\u09b6\u09cd\u099a\u09bf\u09a4 ?", "\u0647\u0644 \u0623\u0646\u062a \u0645\u062a\u0623\u0643\u062f\u061f [?hal anta muta'aked]", R.raw.zi14_are_you_sure));
        arrayList.add(new Audio("\u09b8\u09be\u09ac\u09a7\u09be\u09a8 \u09b9\u0993!", "\u0643\u0646 \u062d\u0630\u0631\u0627 [!kun hazeran]", R.raw.zi15_be_careful));
        // zi15_cheers and zi15_be_careful share a numeric prefix, which is fine because a resource
        // is identified by its whole name.
        arrayList.add(new Audio("\u0989\u099a\u09cd\u099b\u09be\u09b8!", "\u0628\u0627\u0644\u0635\u062d\u0629 [!besseha]", R.raw.zi15_cheers));
        arrayList.add(new Audio("\u0986\u09aa\u09a8\u09bf \u0995\u09bf \u09b9\u09be\u0981\u099f\u09be\u09b0 \u099c\u09a8\u09cd\u09af \u09af\u09c7\u09a4\u09c7 \u099a\u09be\u09a8?", "\u0647\u0644 \u062a\u0648\u062f \u0623\u0646 \u062a\u062a\u0645\u0634\u064a \u0642\u0644\u064a\u0644\u0627\u061f [?hal tawadu an tatamasha]", R.raw.zi17_would_you_like_to_go_for_a_walk));
        arrayList.add(new Audio("\u0995 '\u099f\u09be \u09ac\u09be\u099c\u09c7?", "\u0643\u0645 \u0627\u0644\u0633\u0627\u0639\u0629\u061f [?kam asa'a]", R.raw.zi18_what_time_is_it));
        // The Bangla text here begins with ASCII digits instead of spelled-out words; the adapter
        // receives the string exactly as written.
        arrayList.add(new Audio("10 \u099f\u09be \u09ac\u09be\u099c\u09c7", "\u0627\u0646\u0647\u0627 \u0627\u0644\u0639\u0627\u0634\u0631\u0629 [enaha al'ashera]", R.raw.zi19_its_10_oclock));
        arrayList.add(new Audio("\u0986\u09ae\u09be\u0995\u09c7 \u09a6\u09be\u0993!", "\u0623\u0639\u0637\u0646\u064a \u0647\u0630\u0627 [!a'teny haza]", R.raw.zi20_give_me_this));
        arrayList.add(new Audio("\u0986\u09ae\u09bf \u09a4\u09cb\u09ae\u09be\u09af\u09bc \u09ad\u09be\u09b2\u09cb\u09ac\u09be\u09b8\u09bf", "\u0623\u062d\u0628\u0643 [uhebuk]", R.raw.d08_i_love_you));
        arrayList.add(new Audio("\u09a4\u09c1\u09ae\u09bf \u0995\u09bf \u0986\u0997\u09be\u09ae\u09c0\u0995\u09be\u09b2 \u09b8\u09a8\u09cd\u09a7\u09cd\u09af\u09be\u09af\u09bc \u0985\u09ac\u09b8\u09b0 \u0986\u099b ?", "\u0647\u0644 \u0644\u062f\u064a\u0643 \u0648\u0642\u062a \u0641\u0627\u0631\u063a \u063a\u062f\u0627\u061f [?hal ladaika waqt faragh]", R.raw.zi22_are_you_free_tomorrow_evening));
        arrayList.add(new Audio("\u0986\u09ae\u09bf \u0986\u09aa\u09a8\u09be\u0995\u09c7 \u09b0\u09be\u09a4\u09c7\u09b0 \u0996\u09be\u09ac\u09be\u09b0\u09c7\u09b0 \u099c\u09a8\u09cd\u09af \u0986\u09ae\u09a8\u09cd\u09a4\u09cd\u09b0\u09a3 \u099c\u09be\u09a8\u09be\u09a4\u09c7 \u099a\u09be\u0987", "\u0623\u0648\u062f \u0623\u0646 \u0623\u062f\u0639\u0648\u0643\u0645 \u0644\u0644\u0639\u0634\u0627\u0621 [awadu an ad'ukum lel'asha']", R.raw.zi23_i_would_like_to_invite_you_for_dinner));
        arrayList.add(new Audio("\u09ae\u09a8\u09cd\u09a6","\u0633\u064a\u0626 [saye']",R.raw.h18_bad));
        arrayList.add(new Audio("\u09b8\u09c1\u0996\u09c0","\u0633\u0639\u064a\u062f [sa'eed]",R.raw.n23_happy));
        arrayList.add(new Audio("\u09a6\u09c1: \u0996\u09bf\u09a4","\u062d\u0632\u064a\u0646 [hazeen]",R.raw.n24_sad));
        arrayList.add(new Audio("\u09a7\u09a8\u09cd\u09af\u09ac\u09be\u09a6!","\u0634\u0643\u0631\u0627 [!shukran]" , R.raw.n25_thank_you));
        arrayList.add(new Audio("\u0986\u09aa\u09a8\u09be\u0995\u09c7 \u09b8\u09cd\u09ac\u09be\u0997\u09a4\u09ae! (in response to 'thank you')","\u0639\u0644\u0649 \u0627\u0644\u0631\u062d\u0628 \u0648 \u0627\u0644\u0633\u0639\u0629 [!ala aruhb wa sa'a]",R.raw.n26_youre_welcome_in_response_to_thank_you));
        arrayList.add(new Audio("\u0986\u09aa\u09a8\u09be\u09b0 \u09a6\u09bf\u09a8\u099f\u09bf \u09b6\u09c1\u09ad \u09b9\u09cb\u0995!","\u0646\u0647\u0627\u0631\u0643 \u0633\u0639\u064a\u062f [naharuk sa'eed]",R.raw.n27_have_a_nice_day));
        arrayList.add(new Audio("\u09b6\u09c1\u09ad \u09b0\u09be\u09a4\u09cd\u09b0\u09bf!","\u062a\u0635\u0628\u062d \u0639\u0644\u0649 \u062e\u064a\u0631 [!tusbeh ala khayr]",R.raw.n28_good_night));
        arrayList.add(new Audio("\u09af\u09be\u09a4\u09cd\u09b0\u09be \u09b6\u09c1\u09ad \u09b9\u09cb\u0995!","\u0631\u062d\u0644\u0629 \u0645\u0648\u0641\u0642\u0629 [!rehla muwafaka]",R.raw.n29_have_a_good_trip));
        arrayList.add(new Audio("\u09a4\u09cb\u09ae\u09be\u09b0 \u09b8\u09be\u09a5\u09c7 \u0995\u09a5\u09be \u09ac\u09b2\u09c7 \u09ad\u09be\u09b2\u09cb \u09b2\u09c7\u0997\u09c7\u099b\u09c7!","\u0633\u0639\u064a\u062f \u0628\u0627\u0644\u062a\u062d\u062f\u062b \u0625\u0644\u064a\u0643 [sa'eed betahaduth elayk]",R.raw.n30_it_was_nice_talking_to_you));
        arrayList.add(new Audio("\u0986\u09aa\u09a8\u09be\u09b0 \u09ac\u09af\u09bc\u09b8 \u0995\u09a4?","\u0643\u0645 \u0647\u0648\u0639\u0645\u0631\u0643\u061f [?kam huwa 'umruk]",R.raw.zi47_how_old_are_you));
        // Parentheses inside both texts list example values, so one entry stands for a whole
        // family of age answers.
        arrayList.add(new Audio("\u0986\u09ae\u09bf (\u09ac\u09bf\u09b6, \u09a4\u09cd\u09b0\u09bf\u09b6 ...) \u09ac\u099b\u09b0 \u09ac\u09af\u09bc\u09b8\u09c0","\u0623\u0628\u0644\u063a \u0645\u0646 \u0627\u0644\u0639\u0645\u0631 (\u0639\u0634\u0631\u0648\u0646\u060c \u062b\u0644\u0627\u062b\u0648\u0646 ...) \u0633\u0646\u0629 [ablughu mena al'umr ('eshrun, thalathun ...) sana]",R.raw.zi25_im_twenty_thirty_years_old));
        arrayList.add(new Audio("\u0986\u09aa\u09a8\u09bf \u0995\u09bf \u09ac\u09bf\u09ac\u09be\u09b9\u09bf\u09a4 ?","\u0647\u0644 \u0623\u0646\u062a \u0645\u062a\u0632\u0648\u062c\u061f [?hal anta mutazawej]",R.raw.zi26_are_you_married));
        arrayList.add(new Audio("\u0986\u09aa\u09a8\u09be\u09b0 \u0995\u09bf \u09b8\u09a8\u09cd\u09a4\u09be\u09a8 \u0986\u099b\u09c7?","\u0647\u0644 \u0644\u062f\u064a\u0643 \u0623\u0637\u0641\u0627\u0644\u061f [?hal ladayka atfal]",R.raw.zi27_do_you_have_children));
        arrayList.add(new Audio("\u0986\u09ae\u09be\u0995\u09c7 \u09af\u09c7\u09a4\u09c7 \u09b9\u09ac\u09c7","\u064a\u062c\u0628 \u0623\u0646 \u0623\u0630\u0647\u0628 [yajebu an az-hab]",R.raw.zi28_i_have_to_go));
        arrayList.add(new Audio("\u0986\u09ae\u09bf \u09a0\u09bf\u0995 \u09ab\u09bf\u09b0\u09c7 \u0986\u09b8\u09ac!","\u0633\u0623\u0639\u0648\u062f \u062d\u0627\u0644\u0627 [!sa-a'udu halan]",R.raw.zi29_i_will_be_right_back));
        arrayList.add(new Audio("\u0986\u09ae\u09bf \u098f\u0995\u09be","\u0623\u0646\u0627 \u0623\u0639\u0632\u0628 [ana a'zab]",R.raw.zi31_im_single));
        arrayList.add(new Audio("\u0986\u09ae\u09be\u0995\u09c7 \u09ac\u09bf\u09af\u09bc\u09c7 \u0995\u09b0\u09ac\u09c7?","\u0647\u0644 \u062a\u062a\u0632\u0648\u062c\u0646\u064a\u061f [?hal tatazawajuni]",R.raw.zi32_would_you_marry_me));
        arrayList.add(new Audio("\u0986\u09ae\u09bf \u0995\u09bf \u0986\u09aa\u09a8\u09be\u09b0 \u09ab\u09cb\u09a8 \u09a8\u09ae\u09cd\u09ac\u09b0 \u09aa\u09c7\u09a4\u09c7 \u09aa\u09be\u09b0\u09bf?","\u0647\u0644 \u0645\u0645\u0643\u0646 \u0627\u0644\u062d\u0635\u0648\u0644 \u0639\u0644\u0649 \u0631\u0642\u0645 \u0647\u0627\u062a\u0641\u0643\u061f [?hal mumken alhusul ala raqm telefonek]",R.raw.zi33_can_i_have_your_phone_number));
        arrayList.add(new Audio("\u0986\u09ae\u09bf \u0995\u09bf \u0986\u09aa\u09a8\u09be\u09b0 \u0987\u09ae\u09c7\u0987\u09b2 \u09aa\u09c7\u09a4\u09c7 \u09aa\u09be\u09b0\u09bf?","\u0647\u0644 \u0645\u0645\u0643\u0646 \u0627\u0644\u062d\u0635\u0648\u0644 \u0639\u0644\u0649 \u0625\u064a\u0645\u064a\u0644\u0643\u061f [?hal mumken alhusul ala emelek]",R.raw.zi34_can_i_have_your_email));
        arrayList.add(new Audio("\u098f\u0987","\u0647\u0630\u0627 [haza]",R.raw.zi35_this));
        arrayList.add(new Audio("\u09af\u09c7","\u0630\u0644\u0643 [zalek]",R.raw.zi36_that));
        arrayList.add(new Audio("\u098f\u0996\u09be\u09a8\u09c7","\u0647\u0646\u0627 [huna]",R.raw.f17_here));
        arrayList.add(new Audio("\u09b8\u09c7\u0996\u09be\u09a8\u09c7","\u0647\u0646\u0627\u0643 [hunak]",R.raw.f18_there));
        arrayList.add(new Audio("\u09b8\u0995\u09be\u09b2\u09c7","\u0641\u064a \u0627\u0644\u0635\u0628\u0627\u062d [fesabah]",R.raw.zi39_in_the_morning));
        arrayList.add(new Audio("\u09b8\u09a8\u09cd\u09a7\u09cd\u09af\u09be\u09af\u09bc","\u0641\u064a \u0627\u0644\u0645\u0633\u0627\u0621 [felmasaa]",R.raw.zi40_in_the_evening));
        arrayList.add(new Audio("\u09b0\u09be\u09a4\u09c7\u09b0 \u09ac\u09c7\u09b2\u09be\u09af\u09bc","\u0641\u064a \u0627\u0644\u0644\u064a\u0644 [felayl]",R.raw.zi41_at_night));
        arrayList.add(new Audio("\u09b8\u09a4\u09cd\u09af\u09bf\u0987","\u062d\u0642\u0627 [haqqan]",R.raw.f23_really));
        arrayList.add(new Audio("\u09a6\u09c7\u0996\u09c1\u09a8!","\u0623\u0646\u0638\u0631 [unzur!]",R.raw.zi43_look));
        arrayList.add(new Audio("\u09a4\u09be\u09b0\u09be\u09a4\u09be\u09b0\u09bf \u0995\u09b0!","\u0628\u0633\u0631\u0639\u0629 [besur'a]",R.raw.zi44_hurry_up));
        arrayList.add(new Audio("\u0993\u099f\u09be\u0995\u09c7 \u09ab\u09b0\u09be\u09b8\u09c0\u09a4\u09c7 \u0995\u09bf \u09ac\u09b2\u09c7?","\u0645\u0627\u0630\u0627 \u064a\u0633\u0645\u0649 \u0647\u0630\u0627 \u0628\u0627\u0644\u0641\u0631\u0646\u0633\u064a\u0629\u061f [?maza yusamma haza belfaransia]",R.raw.zb23_whats_that_called_in_french));
        arrayList.add(new Audio("\u0986\u09ae\u09be\u09b0 \u098f\u0995\u099f\u09be \u09b0\u09bf\u099c\u09be\u09b0\u09cd\u09ad\u09c7\u09b6\u09a8 \u0986\u099b\u09c7","\u0644\u062f\u064a \u062d\u062c\u0632 [ladaya hajz]",R.raw.zf28_i_have_a_reservation));
        arrayList.add(new Audio("\u09b8\u09cd\u09aa\u09cd\u09af\u09be\u09a8\u09bf\u09b6 \u09b6\u09bf\u0996\u09a4\u09c7 \u09b8\u09b9\u099c","\u0627\u0644\u0625\u0633\u0628\u0627\u0646\u064a\u0629 \u0647\u064a \u0633\u0647\u0644\u0629 \u0627\u0644\u062a\u0639\u0644\u0645 [alespania hiya sahlat ata'alum]",R.raw.y56_spanish_is_easy_to_learn));
        arrayList.add(new Audio("\u0986\u09ae\u09bf \u09a4\u09cb\u09ae\u09be\u09b0 \u0985\u09ad\u09be\u09ac\u09ac\u09cb\u09a7 \u0995\u09b0\u099b\u09bf","\u0627\u0634\u062a\u0642\u062a \u0644\u0643 [eshtaktu lak]",R.raw.n55_i_missed_you));
        arrayList.add(new Audio("\u09a8\u09a4\u09c1\u09a8 \u0995\u09cb\u09a8 \u0996\u09ac\u09b0 \u0986\u099b\u09c7?","\u0645\u0627 \u0627\u0644\u062c\u062f\u064a\u062f\u061f [?maljadeed]",R.raw.n56_whats_new));
        arrayList.add(new Audio("\u09a8\u09a4\u09c1\u09a8 \u0995\u09bf\u099b\u09c1 \u09a8\u09be","\u0644\u0627 \u0634\u064a \u062c\u062f\u064a\u062f [lasha' jadeed]",R.raw.n57_nothing_new));
        arrayList.add(new Audio("\u09a8\u09bf\u099c\u09c7\u09b0 \u09ac\u09be\u09dc\u09c0\u09b0 \u09ae\u09a4 \u09b8\u09cd\u09ac\u09be\u099a\u09cd\u099b\u09a8\u09cd\u09a6\u09cd\u09af \u09ac\u09cb\u09a7 \u0995\u09b0\u09c1\u09a8\u09f7","\u0627\u0644\u0628\u064a\u062a \u0628\u064a\u062a\u0643 [albeyt beytuk]",R.raw.n58_make_yourself_at_home));


        // Created after the last add, so the list view shows all 73 entries from its first layout
        // pass, each drawn with custom_word_item.
        adapter = new CustomAudioAdapter(this, R.layout.custom_word_item, arrayList);
        wordList34.setAdapter(adapter);

        // Audience Network is initialized before any of its ad objects below are constructed or
        // loaded.
        AudienceNetworkAds.initialize(this);
        // Instantiate an AdView object.
        adView = new AdView(this, getResources().getString(R.string.fb_banner), AdSize.BANNER_HEIGHT_50);
        // fb_bannercont must exist in activity_sub34; if it did not, findViewById would return
        // null and the addView call would throw.
        LinearLayout adContainer = findViewById(R.id.fb_bannercont);
        // Add the ad view to your activity layout
        adContainer.addView(adView);
        // Request an ad
        adView.loadAd();

        // The placement id comes from a string resource, so switching placements needs no code
        // change.
        interstitialAd = new InterstitialAd(this, getString(R.string.fb_interstitial));
        InterstitialAdListener listener = new InterstitialAdListener() {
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
                // A failed load is only logged; nothing retries, so no interstitial appears during
                // this visit to the screen.
                Log.e(TAG, "Interstitial ad failed to load: " + adError.getErrorMessage());
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // This callback runs when the load finishes, and the show call that follows puts
                // the interstitial up immediately, without waiting for any user action on the
                // list.
                Log.d(TAG, "Interstitial ad is loaded and ready to be displayed!");
                // Show the ad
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

        // The listener is attached through the load config, and loading is asynchronous, so
        // onAdLoaded and onError run later and not inside onCreate.
        interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(listener).build());

        // Initialize the Mobile Ads SDK
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            // The completion callback is empty, so the AdMob banner and rewarded loads below are
            // started without waiting for initialization to finish.
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        //admob banner ad initialize
        bannerAdView = findViewById(R.id.banner_ad);
        // This single request object is used by the banner load, by each banner retry on failure,
        // and by the rewarded-ad load.
        AdRequest adRequest = new AdRequest.Builder().build();
        // No size or unit id is set on bannerAdView in this code, so both have to come from its
        // declaration in the layout.
        bannerAdView.loadAd(adRequest);
        // Size and unit id are set only on this local view, and it is never added to the layout or
        // loaded.
        // The banner that is actually requested is bannerAdView, inflated from the layout.
        com.google.android.gms.ads.AdView extraBannerView = new com.google.android.gms.ads.AdView(this);
        extraBannerView.setAdSize(com.google.android.gms.ads.AdSize.BANNER);
        extraBannerView.setAdUnitId(getString(R.string.banner));
        // Of these callbacks only onAdFailedToLoad adds any behavior; the others call super or do
        // nothing.
        bannerAdView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                super.onAdFailedToLoad(loadAdError);
                // Each failure immediately requests again with the same adRequest, and every later
                // failure does the same, so requests continue until one succeeds or the view is
                // destroyed.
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

        // Loads asynchronously; the only result kept is the assignment to mRewardedAd in the
        // callbacks below.
        RewardedAd.load(this, getString(R.string.rewardedAd), adRequest, new RewardedAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                Log.d(TAG, loadAdError.getMessage());
                // Clearing the field makes onBackPressed take its not-ready branch and log,
                // instead of trying to show an ad.
                mRewardedAd = null;
            }

            @Override
            public void onAdLoaded(RewardedAd rewardedAd) {
                // The loaded ad stays in the field until the activity goes away; nothing in this
                // class clears it after it is shown.
                mRewardedAd = rewardedAd;
                Log.d(TAG, "Ad was loaded.");
            }
        });



    }

    /**
     * Back always ends with super.onBackPressed, so the rewarded ad, when loaded, is shown in the
     * same call that closes the screen, and only the reward callback reports the outcome.
     */
    @Override
    public void onBackPressed() {

        if (mRewardedAd != null) {
            // The reward listener only logs; no reward is granted or stored anywhere in this
            // class.
            mRewardedAd.show(this, new OnUserEarnedRewardListener() {
                @Override
                public void onUserEarnedReward(RewardItem rewardItem) {
                    Log.d(TAG, "The user earned the reward.");
                }
            });
        } else {
            Log.d(TAG, "The rewarded ad wasn't ready yet.");
        }

        // Runs on both branches, so a missing rewarded ad never blocks leaving the screen.
        super.onBackPressed();
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_layout, menu);
        // Returning true is what makes the inflated menu appear in the action bar.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The shared text is the app's store listing URL, sent as plain text through a chooser so
        // the user picks the target app each time.
        if (item.getItemId() == R.id.share) {
            Intent shareIntent = new Intent();
            shareIntent.setAction(Intent.ACTION_SEND);
            String shareMessage = "https://play.google.com/store/apps/details?id=com.elvato.bangla_to_arabic_learning_app";
            shareIntent.putExtra(Intent.EXTRA_TEXT, shareMessage);
            shareIntent.setType("text/plain");
            startActivity(Intent.createChooser(shareIntent, "Share play store link via"));
            return true;
        }
        // Opens the store listing; if no activity handles the first URL, it tries a second one,
        // and that second startActivity has no catch, so a failure there propagates.
        if (item.getItemId() == R.id.rate) {
            Uri uri;
            try {
                uri = Uri.parse("https://play.google.com/store/apps/details?id=com.elvato.bangla_to_arabic_learning_app");
                startActivity(new Intent(Intent.ACTION_VIEW, uri));
            } catch (ActivityNotFoundException e) {
                uri = Uri.parse("https://play.google.com/apps/details?id=com.elvato.bangla_to_arabic_learning_app");
                startActivity(new Intent(Intent.ACTION_VIEW, uri));
            }
            return true;
        }

        // This branch finishes the activity but does not return, so control falls through the
        // remaining checks, matches none, and ends at super.onOptionsItemSelected.
        if (item.getItemId() == android.R.id.home) {
            Sub34Activity.this.finish();
        }
        // Tries the market scheme first, which the store app handles, and falls back to the web
        // developer page when no activity can open it.
        if (item.getItemId() == R.id.moreApp) {
            Uri uri;
            try {
                uri = Uri.parse("market://developer?id=Sample+Studio");
                startActivity(new Intent(Intent.ACTION_VIEW, uri));
            } catch (ActivityNotFoundException e) {
                uri = Uri.parse("https://play.google.com/store/apps/developer?id=Sample+Studio");
                startActivity(new Intent(Intent.ACTION_VIEW, uri));
            }
            return true;
        }
        // Ids not handled above, including home after it finishes the activity, are passed to the
        // framework here.
        return super.onOptionsItemSelected(item);
    }


    @Override
    protected void onDestroy() {
        // The Audience Network banner field, the interstitial and the AdMob banner from the
        // layout are destroyed here.
        if (adView != null) {
            // The null checks cover the case where onCreate stopped before these fields were
            // assigned, for example because of an exception earlier in it.
            adView.destroy();
        }
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        if (bannerAdView != null) {
            bannerAdView.destroy();
        }
        // Called after the ad views are released, so the super implementation runs last.
        super.onDestroy();
    }
}
