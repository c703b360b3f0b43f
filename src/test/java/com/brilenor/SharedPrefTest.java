/*
 * Checks that each of the twelve settings in SharedPref starts at its default and keeps the value
 * saved for it after init runs again. Saving through the singleton and re-running init against the
 * same application shows the values come back from the private userPreferences file, which then
 * holds exactly one entry per setting.
 */
package com.brilenor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SharedPrefTest {

    @Test
    public void gettersGiveDefaultsThenEverySavedValueAfterANewInit() {
        Context app = RuntimeEnvironment.getApplication();
        // The app's start has called init already.
        SharedPref pref = SharedPref.getInstance();
        // Defaults in a fresh application: the text, size 15, speed 5000, every index 0 and every
        // flag false.
        assertEquals("Type SomeThing", pref.getUserTextPref());
        assertEquals(15f, pref.getUserFontSizePref(), 0f);
        assertEquals(5000, pref.getUserAnimSpeedPref());
        assertEquals(0, pref.getUserAnimDirPref());
        assertEquals(0, pref.getUserFontColorPref());
        assertEquals(0, pref.getUserFontStylePref());
        assertEquals(0, pref.getUserClockFontColorPref());
        assertEquals(0, pref.getSelectedSignalPref());
        assertFalse(pref.getUserClockShowSecondPref());
        assertFalse(pref.getUserCloc24HoursFormatPref());
        assertFalse(pref.getUserTorchOnStartPref());
        assertFalse(pref.getUserSoundPref());

        // Every saved value differs from its default, so each read below proves its own save.
        pref.saveUserTextPref("Hello");
        pref.saveUserFonSizePref(22.5f);
        pref.saveUserAnimSpeedPref(1200);
        pref.saveAnimDirPref(1);
        pref.saveUserFontColorPref(2);
        pref.saveUserFontStylePref(3);
        pref.saveUserClockFontColorPref(4);
        pref.saveSelectedSignalPref(5);
        pref.saveUserClockSecondShowPref(true);
        pref.saveUserClock24HourPref(true);
        pref.saveUserTorchOnStartPref(true);
        pref.saveUserSoundPref(true);

        // init runs again on the same application, and every getter must still give the saved
        // value.
        pref.init(app);
        assertEquals("Hello", pref.getUserTextPref());
        assertEquals(22.5f, pref.getUserFontSizePref(), 0f);
        assertEquals(1200, pref.getUserAnimSpeedPref());
        assertEquals(1, pref.getUserAnimDirPref());
        assertEquals(2, pref.getUserFontColorPref());
        assertEquals(3, pref.getUserFontStylePref());
        assertEquals(4, pref.getUserClockFontColorPref());
        assertEquals(5, pref.getSelectedSignalPref());
        assertTrue(pref.getUserClockShowSecondPref());
        assertTrue(pref.getUserCloc24HoursFormatPref());
        assertTrue(pref.getUserTorchOnStartPref());
        assertTrue(pref.getUserSoundPref());
        // Twelve saves, twelve keys: each setting has a key of its own in the file.
        assertEquals("the private userPreferences file", 12,
                app.getSharedPreferences("userPreferences", Context.MODE_PRIVATE).getAll().size());
    }
}
