/*
 * Checks the signal light screen: it opens on the saved signal at full brightness, shows and saves
 * a new pick, fades the signal with the seek bar, and hides the ad banner.
 */
package com.brilenor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.RadioButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SignalLightTest {

    @Test
    public void opensTheSavedSignalSavesAPickFadesAndDropsTheFailedBanner() {
        // Saved before the activity is built, so the screen finds signal 2 when it starts.
        SharedPref.getInstance().saveSelectedSignalPref(2);
        SignalLight signal = Robolectric.buildActivity(SignalLight.class).setup().get();
        assertTrue(((RadioButton) signal.radioBtnGroup.getChildAt(2)).isChecked());
        assertEquals(R.drawable.traffic_sign_green, shownSignal(signal));
        assertEquals(1.0f, signal.getWindow().getAttributes().screenBrightness, 0f);

        signal.radioBtnGroup.getChildAt(3).performClick();
        assertEquals(R.drawable.traffic_sign_blue, shownSignal(signal));
        assertEquals(3, SharedPref.getInstance().getSelectedSignalPref());

        // Each fade ends at (100 - progress) / 100 and the next one starts there.
        signal.seekBar.setProgress(40);
        // Worked case: progress 40 gives 0.6 at 800 ms; then progress 100 fades from 0.6 at 0 ms
        // to 0.0 at 800 ms.
        assertEquals(0.6f, alphaAt(signal.signalFront.getAnimation(), 800), 0.001f);
        signal.seekBar.setProgress(100);
        assertEquals(0.6f, alphaAt(signal.signalFront.getAnimation(), 0), 0.001f);
        assertEquals(0.0f, alphaAt(signal.signalFront.getAnimation(), 800), 0.001f);

        // Every ad load here ends in onAdFailedToLoad posted to the main thread; the banner is
        // expected to be gone after setup.
        assertEquals(View.GONE, signal.adView.getVisibility());
        signal.onBackPressed();
        assertTrue(signal.isFinishing());
    }

    private static int shownSignal(SignalLight signal) {
        return shadowOf(signal.signalFront.getBackground()).getCreatedFromResId();
    }

    /**
     * Samples a fade at a given time: initialize with 1x1 sizes, which an alpha fade does not use,
     * start at time 0, then read the alpha at that time.
     */
    private static float alphaAt(Animation animation, long time) {
        animation.initialize(1, 1, 1, 1);
        animation.setStartTime(0);
        Transformation transformation = new Transformation();
        animation.getTransformation(time, transformation);
        return transformation.getAlpha();
    }
}
