/*
 * Runs the launcher under Robolectric: it builds MainActivity through setup() and checks that the
 * list holds 17 titles. It then taps the first and the last row. openTopic clicks a row and reads
 * the Intent that the click passed to startActivity. It then builds the named activity from that
 * same Intent and checks that its action bar title equals the tapped row's text.
 */
package com.elvato.bangla_to_arabic_learning_app;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app as its launcher does: MainActivity from the manifest, a tap on a topic, then the
 * screen that the tap started, with its title and rows.
 */
@RunWith(RobolectricTestRunner.class)
public class LauncherTest {

    @Test
    public void tappingATopicOpensItsScreen() {
        Activity launcher = Robolectric.buildActivity(MainActivity.class).setup().get();
        ListView topics = launcher.findViewById(R.id.topicList);
        assertEquals(17, topics.getAdapter().getCount());

        Activity numbers = openTopic(launcher, topics, 0, Sub2Activity.class);
        assertEquals(52, ((ListView) numbers.findViewById(R.id.wordList2)).getAdapter().getCount());

        Activity sentences = openTopic(launcher, topics, 16, Sub34Activity.class);
        assertEquals(73, ((ListView) sentences.findViewById(R.id.wordList34)).getAdapter().getCount());
    }

    private static Activity openTopic(Activity launcher, ListView topics, int position,
            Class<? extends Activity> expected) {
        // Robolectric records the Intent instead of launching anything, so getNextStartedActivity
        // returns the one this click produced.
        shadowOf(topics).performItemClick(position);
        Intent started = shadowOf(launcher).getNextStartedActivity();
        assertEquals(expected.getName(), started.getComponent().getClassName());

        // The activity is built from the captured Intent, so whatever the launcher put into it
        // reaches the screen.
        Activity screen = Robolectric.buildActivity(expected, started).setup().get();
        assertEquals(topics.getAdapter().getItem(position), screen.getActionBar().getTitle());
        return screen;
    }
}
