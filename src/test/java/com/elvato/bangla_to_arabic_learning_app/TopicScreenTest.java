/*
 * Runs the same checks on every topic screen, one parameter set each: its index in R.array.topics,
 * its class and its expected row count. open() builds a screen through setup(). The tests then
 * drive its list, options menu, home, back and destroy, and inspect the Intents it starts or the
 * messages logged under the FB_ADS tag. The ad callbacks are posted to the main Looper, so the
 * tests idle it by hand to decide whether a load has arrived before back or destroy.
 */
package com.elvato.bangla_to_arabic_learning_app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.ParameterizedRobolectricTestRunner.Parameters;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowPackageManager;

import java.util.Arrays;
import java.util.List;

/** Each of the 17 topic screens, in launcher order, with the number of phrases it lists. */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class TopicScreenTest {

    private static final String STORE_LINK =
            "https://play.google.com/store/apps/details?id=com.elvato.bangla_to_arabic_learning_app";
    private static final String STORE_WEB_LINK =
            "https://play.google.com/apps/details?id=com.elvato.bangla_to_arabic_learning_app";

    /**
     * "{1}" names each run after the activity class. The index must equal the row's position in
     * the launcher, because the title check reads R.array.topics at that index.
     */
    @Parameters(name = "{1}")
    public static List<Object[]> screens() {
        return Arrays.asList(new Object[][] {
                {0, Sub2Activity.class, 52}, {1, Sub3Activity.class, 18},
                {2, Sub4Activity.class, 43}, {3, Sub5Activity.class, 61},
                {4, Sub10Activity.class, 20}, {5, Sub14Activity.class, 20},
                {6, Sub15Activity.class, 62}, {7, Sub16Activity.class, 26},
                {8, Sub17Activity.class, 40}, {9, Sub18Activity.class, 27},
                {10, Sub21Activity.class, 30}, {11, Sub23Activity.class, 68},
                {12, Sub26Activity.class, 24}, {13, Sub30Activity.class, 38},
                {14, Sub32Activity.class, 29}, {15, Sub33Activity.class, 81},
                {16, Sub34Activity.class, 73},
        });
    }

    private final int topic;
    private final Class<? extends Activity> screen;
    private final int rows;

    public TopicScreenTest(int topic, Class<? extends Activity> screen, int rows) {
        this.topic = topic;
        this.screen = screen;
        this.rows = rows;
    }

    @Test
    public void opensWithItsTitleAndRows() {
        Activity activity = open();
        String title = activity.getResources().getStringArray(R.array.topics)[topic];
        assertEquals(title, activity.getActionBar().getTitle());

        ListView list = findWordList(activity);
        assertEquals(rows, list.getAdapter().getCount());
        ViewGroup row = (ViewGroup) list.getAdapter().getView(rows - 1, null, list);
        // The view with id txtEnglish in the last row must hold at least one Bengali code point,
        // and txtSinhala at least one Arabic one.
        assertTrue(inBlock(row, R.id.txtEnglish, Character.UnicodeBlock.BENGALI));
        assertTrue(inBlock(row, R.id.txtSinhala, Character.UnicodeBlock.ARABIC));
        // setup() has run layout, so a positive height and at least one child show the list is
        // laid out, not only filled.
        assertTrue(list.getHeight() > 0 && list.getChildCount() > 0);
    }

    @Test
    public void shareSendsTheStoreLinkThroughAChooser() {
        ShadowActivity shadow = shadowOf(open());
        shadow.clickMenuItem(R.id.share);

        Intent chooser = shadow.getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries the ACTION_SEND intent in EXTRA_INTENT, as Intent.createChooser
        // builds it.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals(STORE_LINK, send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void rateViewsTheStoreLinkOrElseTheWebPage() {
        // With checkActivities(true), starting an intent that nothing resolves throws
        // ActivityNotFoundException. First only the web link resolves, so the screen must fall
        // back to it. Once the store link resolves too, it must be chosen.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        handle(STORE_WEB_LINK);
        assertEquals(STORE_WEB_LINK, clickAndGetViewedLink(R.id.rate));

        handle(STORE_LINK);
        assertEquals(STORE_LINK, clickAndGetViewedLink(R.id.rate));
    }

    @Test
    public void moreAppsViewsTheMarketPageOrElseTheWebPage() {
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        handleScheme("https");
        assertTrue(clickAndGetViewedLink(R.id.moreApp)
                .startsWith("https://play.google.com/store/apps/developer?id="));

        handleScheme("market");
        assertTrue(clickAndGetViewedLink(R.id.moreApp).startsWith("market://developer?id="));
    }

    @Test
    public void homeClosesTheScreen() {
        Activity activity = open();
        shadowOf(activity).clickMenuItem(android.R.id.home);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backShowsTheRewardedAdOnlyOnceItHasLoaded() {
        // create() runs no looper idle, so the rewarded ad's posted load has not arrived. Back
        // must still finish the screen, and no reward is logged.
        Activity early = Robolectric.buildActivity(screen).create().get();
        early.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(early.isFinishing());
        assertEquals(0, logs("The user earned the reward."));

        Activity loaded = open();
        // This idle delivers the posted load before back. The idle after back runs the posted
        // reward, so the count is 1, with the early screen adding none.
        shadowOf(Looper.getMainLooper()).idle();
        loaded.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(loaded.isFinishing());
        assertEquals(1, logs("The user earned the reward."));
    }

    @Test
    public void leavingBeforeTheInterstitialLoadsKeepsItFromShowing() {
        // Nothing is idled before destroy, so the interstitial's posted onAdLoaded runs
        // afterwards. InterstitialAd.destroy clears its listener, so the callback is dropped if
        // the screen destroyed its ad.
        Robolectric.buildActivity(screen).create().destroy();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, logs("Interstitial ad displayed."));
    }

    @Test
    public void audienceNetworkBannerIsPlacedInItsContainer() {
        // The controller is kept so the test can also run destroy() after the check.
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(screen).setup();
        LinearLayout container = controller.get().findViewById(R.id.fb_bannercont);
        assertEquals(1, container.getChildCount());
        assertTrue(container.getChildAt(0) instanceof com.facebook.ads.AdView);
        controller.destroy();
    }

    private Activity open() {
        return Robolectric.buildActivity(screen).setup().get();
    }

    /**
     * A fresh screen per call means each click's Intent is the next one recorded. The item must
     * start ACTION_VIEW, and its data URI string is returned.
     */
    private String clickAndGetViewedLink(int itemId) {
        ShadowActivity shadow = shadowOf(open());
        shadow.clickMenuItem(itemId);
        Intent viewed = shadow.getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, viewed.getAction());
        return viewed.getDataString();
    }

    /**
     * Makes an ACTION_VIEW on exactly this URI resolvable. The package and class names only give
     * the match something to point at.
     */
    private static void handle(String link) {
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new android.content.pm.ActivityInfo();
        info.activityInfo.packageName = "viewer";
        info.activityInfo.name = "viewer.View";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(link)), info);
    }

    private static void handleScheme(String scheme) {
        ComponentName viewer = new ComponentName("viewer", "viewer." + scheme);
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        // Every link with this scheme now resolves. CATEGORY_DEFAULT is needed because implicit
        // startActivity calls only match filters that declare it.
        filter.addDataScheme(scheme);
        ShadowPackageManager packageManager =
                shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        packageManager.addActivityIfNotPresent(viewer);
        packageManager.addIntentFilterForActivity(viewer, filter);
    }

    /**
     * ShadowLog keeps every entry for the whole test, so the count spans all screens built in it.
     * For example, the early and loaded screens in the back test add up to 1.
     */
    private static long logs(String message) {
        return ShadowLog.getLogsForTag("FB_ADS").stream()
                .filter(log -> log.msg.equals(message))
                .count();
    }

    private ListView findWordList(Activity activity) {
        // Keeps only the class name's digits, so Sub34Activity gives wordList34. getIdentifier
        // returns 0 when no such id exists.
        String name = "wordList" + screen.getSimpleName().replaceAll("\\D", "");
        int id = activity.getResources().getIdentifier(name, "id", activity.getPackageName());
        return activity.findViewById(id);
    }

    /**
     * True only for non-empty text with at least one code point in the block, so digits plus a
     * single Bengali letter pass.
     */
    private static boolean inBlock(ViewGroup row, int textId, Character.UnicodeBlock block) {
        CharSequence text = ((TextView) row.findViewById(textId)).getText();
        return text.length() > 0
                && text.codePoints().anyMatch(c -> Character.UnicodeBlock.of(c) == block);
    }
}
