/*
 * Drives the night clock screen through its defaults, the three entries of its settings dialog and
 * its calendar button. Each time check reads the clock before and after the step that redraws it,
 * so a minute that turns over between them cannot fail the test.
 */
package com.brilenor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;

@RunWith(RobolectricTestRunner.class)
public class NightTimeClockTest {

    @Test
    public void showsTheTimeInTheSavedSettingsAndTheSettingsDialogChangesThem() {
        String before = new SimpleDateFormat("hh:mm a").format(new Date());
        NightTimeClock clock = Robolectric.buildActivity(NightTimeClock.class).setup().get();
        String after = new SimpleDateFormat("hh:mm a").format(new Date());
        String shown = clock.timeText.getText() + " " + clock.am_pmText.getText();
        assertTrue(shown, Arrays.asList(before, after).contains(shown));
        // Defaults: 12-hour time with AM/PM, seconds and their shade hidden, and colour index 0.
        assertEquals(View.VISIBLE, clock.am_pmText.getVisibility());
        assertEquals(View.GONE, clock.secondText.getVisibility());
        assertEquals(View.GONE, clock.secondShade.getVisibility());
        assertEquals(clock.clockColors[0], clock.timeText.getCurrentTextColor());

        // Each pick flips one setting once and redraws the clock: seconds on, 24-hour on, colour
        // index from 0 to 1.
        pickSetting(clock, 0);
        pickSetting(clock, 1);
        pickSetting(clock, 2);
        before = new SimpleDateFormat("HH:mm").format(new Date());
        assertEquals(View.VISIBLE, clock.secondText.getVisibility());
        assertEquals(View.VISIBLE, clock.secondShade.getVisibility());
        assertEquals(View.GONE, clock.am_pmText.getVisibility());
        after = new SimpleDateFormat("HH:mm").format(new Date());
        assertTrue(Arrays.asList(before, after).contains(clock.timeText.getText().toString()));
        assertEquals(clock.clockColors[1], clock.timeText.getCurrentTextColor());
        // The saved values are read back through the same singleton the screen writes to.
        SharedPref pref = SharedPref.getInstance();
        assertTrue(pref.getUserClockShowSecondPref());
        assertTrue(pref.getUserCloc24HoursFormatPref());
        assertEquals(1, pref.getUserClockFontColorPref());

        clock.calenderBtn.performClick();
        // The shadow records started intents and does not launch them; makeMainSelectorActivity
        // puts the calendar category on the selector, not on the outer intent.
        Intent calendar = shadowOf(clock).getNextStartedActivity();
        assertEquals(Intent.ACTION_MAIN, calendar.getAction());
        assertTrue(calendar.getSelector().hasCategory(Intent.CATEGORY_APP_CALENDAR));
    }

    /** Opens the settings dialog and picks the setting at that position. */
    private static void pickSetting(NightTimeClock clock, int position) {
        clock.settingBtn.performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // A list item click reaches the dialog's setItems listener with which equal to position.
        dialog.getListView().performItemClick(null, position, position);
    }
}
