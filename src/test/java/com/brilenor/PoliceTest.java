/*
 * Checks the Police screen's brightness, bulb cycle, siren and pause, and separately its view
 * bindings. The test lets bulb steps queue in real time, then runs them one task at a time and
 * compares the three bulbs' background resources with STEPS. Before each test the media info
 * provider gives every siren a one-second length, so idling past that length shows whether
 * playback carries on. Pause and resume are driven through the activity controller to check that
 * each player is released and that a fresh one plays again.
 */
package com.brilenor;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaPlayer;
import android.os.Looper;
import android.provider.Settings;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class PoliceTest {

    /** The three bulb steps, in the order the cycle shows them. */
    private static final int[][] STEPS = {
            {R.drawable.ambulance_red, R.drawable.police_blue, R.drawable.ambulance_red},
            {R.drawable.ambulance_off, R.drawable.ambulance_yellow, R.drawable.ambulance_off},
            {R.drawable.ambulance_yellow, R.drawable.ambulance_red, R.drawable.ambulance_yellow}};

    @Before
    public void setUp() {
        // The host's media decoder: the siren lasts one second.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
    }

    @Test
    public void bulbsStepSirenRepeatsBrightnessIsManualAndPauseStopsBoth() throws Exception {
        // Brightness mode is set to automatic first, so finding it manual after setup shows the
        // screen switched it.
        Settings.System.putInt(RuntimeEnvironment.getApplication().getContentResolver(),
                Settings.System.SCREEN_BRIGHTNESS_MODE, Settings.System.SCREEN_BRIGHTNESS_MODE_AUTOMATIC);
        ActivityController<Police> controller = Robolectric.buildActivity(Police.class).setup();
        Police police = controller.get();
        assertEquals(Settings.System.SCREEN_BRIGHTNESS_MODE_MANUAL, Settings.System.getInt(
                police.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS_MODE));
        assertEquals(1.0f, police.getWindow().getAttributes().screenBrightness, 0f);

        // The blink thread posts a step every 100 ms: let it post a few, then run them one by one.
        Thread.sleep(500);
        // The phase reached during the sleep is unknown; for example, if step 2 is shown, the next
        // task must show step 0.
        int step = stepShown(police);
        for (int k = 0; k < 3; k++) {
            shadowOf(Looper.getMainLooper()).runOneTask();
            step = (step + 1) % 3;
            assertArrayEquals(STEPS[step], backgrounds(police));
        }

        MediaPlayer siren = police.mediaPlayer;
        assertTrue(siren.isPlaying());
        // Idling 1500 ms goes past the one-second length; a player still in STARTED, not
        // PLAYBACK_COMPLETED, means the siren started over.
        ShadowLooper.idleMainLooper(1500, TimeUnit.MILLISECONDS);
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(siren).getState());

        controller.pause();
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(siren).getState());
        // Waiting 150 ms and draining the queue first flushes any step posted just before the
        // pause; the same bulbs 300 ms later mean no further step came.
        Thread.sleep(150);
        ShadowLooper.idleMainLooper();
        int[] stopped = backgrounds(police);
        Thread.sleep(300);
        ShadowLooper.idleMainLooper();
        assertArrayEquals(stopped, backgrounds(police));

        // A device throws when a released player is asked anything: a second pause must not ask.
        shadowOf(siren).setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.ASSERT);
        // Back on the screen the siren plays again, and the next pause releases it too.
        controller.resume();
        // The field now holds the player made on resume, not the released one.
        MediaPlayer again = police.mediaPlayer;
        assertTrue(again.isPlaying());
        controller.pause();
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(again).getState());

        police.onBackPressed();
        assertTrue(police.isFinishing());
    }

    @Test
    public void unbindClearsTheBoundFieldsOnce() {
        // Only create runs here; binding again gives this test its own Unbinder over the same
        // fields.
        Police police = Robolectric.buildActivity(Police.class).create().get();
        Unbinder unbinder = ButterKnife.bind(police);
        unbinder.unbind();
        assertNull(police.policeBulb1);
        assertNull(police.policeBulb2);
        assertNull(police.policeBulb3);
        try {
            unbinder.unbind();
            fail("a second unbind must throw");
        } catch (IllegalStateException e) {
            assertEquals("Bindings already cleared.", e.getMessage());
        }
    }

    /**
     * Resource ids that each bulb's background drawable was created from, in bulb order 1 to 3, to
     * compare with a row of STEPS.
     */
    private static int[] backgrounds(Police police) {
        int[] ids = new int[3];
        ImageView[] bulbs = {police.policeBulb1, police.policeBulb2, police.policeBulb3};
        for (int k = 0; k < 3; k++) {
            ids[k] = shadowOf(bulbs[k].getBackground()).getCreatedFromResId();
        }
        return ids;
    }

    /** The step now shown, or the last one (so the next is the first) while all bulbs are off. */
    private static int stepShown(Police police) {
        int[] shown = backgrounds(police);
        for (int k = 0; k < 3; k++) {
            if (java.util.Arrays.equals(STEPS[k], shown)) {
                return k;
            }
        }
        // Returning 2 makes the caller's (2 + 1) % 3 start at step 0.
        return 2;
    }
}
