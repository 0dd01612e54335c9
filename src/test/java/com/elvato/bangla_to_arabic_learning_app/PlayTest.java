/*
 * Taps the play icon in Sub2Activity rows and watches the MediaPlayers that the taps create
 * through ShadowMediaPlayer's create listener. Each sound a test plays has media info registered
 * first, keyed by its android.resource URI built from the package name and raw resource id. The
 * first test expects one playing player on the tapped row's sound and the ic_pause icon. The
 * second covers pausing, replaying and switching rows.
 */
package com.elvato.bangla_to_arabic_learning_app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.media.MediaPlayer;
import android.widget.ImageView;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PlayTest {

    @Test
    public void playIconPlaysThatRowsSoundAndTurnsToPause() {
        Activity activity = Robolectric.buildActivity(Sub2Activity.class).setup().get();
        // The host's stand-in for the device's decoder knows the second row's sound alone.
        DataSource second = DataSource.toDataSource(
                "android.resource://" + activity.getPackageName() + "/" + R.raw.b02_first);
        // MediaInfo(300, 0) gives the sound a 300 ms duration and no preparation delay, so
        // preparation completes at once.
        ShadowMediaPlayer.addMediaInfo(second, new ShadowMediaPlayer.MediaInfo(300, 0));
        List<MediaPlayer> players = new ArrayList<>();
        // The listener sees every MediaPlayer built after this line, so the list's size is the
        // number of players the taps created.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));

        ListView list = activity.findViewById(R.id.wordList2);
        // Row 1 is the second row. With a null convertView, getView inflates a fresh row whose
        // icon carries the adapter's click handler.
        ImageView play = list.getAdapter().getView(1, null, list).findViewById(R.id.ivPlay);
        play.performClick();

        assertEquals(1, players.size());
        MediaPlayer player = players.get(0);
        assertEquals(second, shadowOf(player).getDataSource());
        assertTrue(player.isPlaying());
        assertEquals(R.drawable.ic_pause, shadowOf(play.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void secondTapPausesAndAnotherRowReleasesThePlayerBefore() {
        Activity activity = Robolectric.buildActivity(Sub2Activity.class).setup().get();
        for (int sound : new int[] {R.raw.b02_first, R.raw.b03_two}) {
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://"
                    + activity.getPackageName() + "/" + sound),
                    new ShadowMediaPlayer.MediaInfo(300, 0));
        }
        List<MediaPlayer> players = new ArrayList<>();
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
        ListView list = activity.findViewById(R.id.wordList2);
        ImageView first = list.getAdapter().getView(1, null, list).findViewById(R.id.ivPlay);
        ImageView second = list.getAdapter().getView(2, null, list).findViewById(R.id.ivPlay);

        first.performClick();
        // A repeat tap on the playing row pauses it without making a new player, so the count
        // stays at one.
        first.performClick();
        assertEquals(1, players.size());
        assertFalse(players.get(0).isPlaying());
        assertEquals(R.drawable.ic_play, shadowOf(first.getDrawable()).getCreatedFromResId());

        // Tapping after the pause creates player 1 instead of resuming player 0. The next row's
        // tap then creates player 2, which makes three players.
        first.performClick();
        second.performClick();
        assertEquals(3, players.size());
        // END is the state after release(), so the earlier row's player is released when another
        // row starts.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(players.get(1)).getState());
        assertTrue(players.get(2).isPlaying());
    }
}
