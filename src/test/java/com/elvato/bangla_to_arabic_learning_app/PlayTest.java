package com.elvato.bangla_to_arabic_learning_app;

import static org.junit.Assert.assertEquals;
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
        ShadowMediaPlayer.addMediaInfo(second, new ShadowMediaPlayer.MediaInfo(300, 0));
        List<MediaPlayer> players = new ArrayList<>();
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));

        ListView list = activity.findViewById(R.id.wordList2);
        ImageView play = list.getAdapter().getView(1, null, list).findViewById(R.id.ivPlay);
        play.performClick();

        assertEquals(1, players.size());
        MediaPlayer player = players.get(0);
        assertEquals(second, shadowOf(player).getDataSource());
        assertTrue(player.isPlaying());
        assertEquals(R.drawable.ic_pause, shadowOf(play.getDrawable()).getCreatedFromResId());
    }
}
