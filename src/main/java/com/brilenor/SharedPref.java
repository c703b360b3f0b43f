package com.brilenor;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Single holder of one private preferences file and one shared editor. init must be called with a
 * context before any save or get; until then both fields are null.
 */
class SharedPref {

    /**
     * Created on the first getInstance call, with no locking.
     */
    private static SharedPref instance;
    private SharedPreferences SF;
    /**
     * One editor is reused by every save. Each save puts one key and calls apply, which updates
     * memory at once and writes to disk in the background.
     */
    private SharedPreferences.Editor sf_Editor;
    private final String SF_NAME = "userPreferences";
    private final String KEY_TEXT = "keyText";
    private final String KEY_FONT_SIZE = "fontSize";
    private final String KEY_ANIM_SPEED = "animationSpeed";
    private final String KEY_ANIM_DIRECTION = "animDir";
    private final String KEY_FONT_COLOR = "fontColor";
    private final String KEY_FONT_STYLE = "fontStyle";
    private final String KEY_clock_FONT_COLOR = "clockFontColor";
    private final String KEY_clock_showSecond = "clockShowSecond";
    private final String KEY_clock_24HoursFormat = "clock24HoursFormat";
    private final String KEY_TORCH_ON_START = "torchOnStyle";
    private final String KEY_VOLUME = "SoundKey";
    private final String KEY_SELECTED_SIGNAL = "SignalIndex";

    /**
     * private constructor.
     */
    private SharedPref(){}

    /**
     * Returns a single instance of SharedPref class ie-Singleton class
     * @return single instance of SharedPref class
     */
    public static SharedPref getInstance(){
        if(instance == null){
            instance = new SharedPref();
        }
        return instance;
    }

    /**
     * Initializing the shared preference and editor.
     * @param context accept the context of activity
     */
    public void init(Context context){
        // Calling init again replaces both the preferences and the editor. MODE_PRIVATE limits the
        // file to this app.
        SF = context.getSharedPreferences(SF_NAME,Context.MODE_PRIVATE);
        sf_Editor = SF.edit();
    }

    /**
     *
     * Save the user preference for text of animation text view
     * @param text the text to save in preference
     */
    public void saveUserTextPref(String text){
        sf_Editor.putString(KEY_TEXT,text);
        sf_Editor.apply();
    }

    /**
     * Save the user preference for font size in animation text view
     * @param size font size in float value
     */
    public void saveUserFonSizePref(float size){
        sf_Editor.putFloat(KEY_FONT_SIZE,size);
        sf_Editor.apply();
    }

    /**
     * Save the user preference for Animation speed of the text.
     * @param time animation time in int
     */
    public void saveUserAnimSpeedPref(int time){
        sf_Editor.putInt(KEY_ANIM_SPEED,time);
        sf_Editor.apply();
    }

    /**
     * Save the preference Animation direction.
     * @param dir animation direction
     */
    public void saveAnimDirPref(int dir){
        sf_Editor.putInt(KEY_ANIM_DIRECTION,dir);
        sf_Editor.apply();
    }

    /**
     * Save the preference of font color.
     * @param FontColor integer value
     */
    public void saveUserFontColorPref(int FontColor){
        sf_Editor.putInt(KEY_FONT_COLOR,FontColor);
        sf_Editor.apply();
    }

    /**
     *  Save the preference of font style
     * @param FontStyle integer font value
     */
    public void saveUserFontStylePref(int FontStyle){
        sf_Editor.putInt(KEY_FONT_STYLE,FontStyle);
        sf_Editor.apply();
    }

    /**
     * Save the preference of clock font color
     * @param FontColor clock font color value
     */
    public void saveUserClockFontColorPref(int FontColor){
        sf_Editor.putInt(KEY_clock_FONT_COLOR,FontColor);
        sf_Editor.apply();
    }

    /**
     *Preference for either show the second in clock wheather boolean value of
     * isShowSecond is true or false
     * @param isShowSecond boolean value
     */
      public void saveUserClockSecondShowPref(boolean isShowSecond){
        sf_Editor.putBoolean(KEY_clock_showSecond,isShowSecond);
        sf_Editor.apply();
    }

    /**
     * save the 24 hour/ 12 hour preference wheather boolean value is true or false
     * @param format boolean value
     */
    public void saveUserClock24HourPref(boolean format){
        sf_Editor.putBoolean(KEY_clock_24HoursFormat,format);
        sf_Editor.apply();
    }

    /**
     * preference for either sound is turn on or turn off
     * @param isVolume boolean value
     */
    public void saveUserSoundPref(boolean isVolume){
        sf_Editor.putBoolean(KEY_VOLUME,isVolume);
        sf_Editor.apply();
    }

    /**
     * User preference for torch light on or off at starup
     * @param isTorchOnStart boolean value
     */
    public void saveUserTorchOnStartPref(boolean isTorchOnStart){
        sf_Editor.putBoolean(KEY_TORCH_ON_START,isTorchOnStart);
        sf_Editor.apply();
    }

    /**
     * User preference for saving the index of selected signal light
     * @param signalLight signal index
     */
    public void saveSelectedSignalPref(int signalLight){
        sf_Editor.putInt(KEY_SELECTED_SIGNAL,signalLight);
        sf_Editor.apply();
    }

    /**
     * Get the saved text user preference from shared preference.
     * @return String
     */
    public String getUserTextPref(){
        // Getters return their default when the key was never saved. For the text, it is this
        // placeholder string.
        return SF.getString(KEY_TEXT,"Type SomeThing");
    }

    /**
     * Get the saved user preference of font size from shared preference.
     * @return float value
     */
    public float getUserFontSizePref(){
        // Default font size is 15 when nothing was saved.
        return SF.getFloat(KEY_FONT_SIZE,15);
    }

    /**
     * Get the saved user preference of Animation speed from shared preference.
     * @return int value
     */
    public int getUserAnimSpeedPref(){
        // Default animation time is 5000 when nothing was saved.
        return SF.getInt(KEY_ANIM_SPEED,5000);
    }

    /**
     * Get the saved user preference of animation direction from shared preference.
     * @return int value of animation direction
     */
    public int getUserAnimDirPref(){
        // Direction, colours and style all fall back to 0 when never saved.
        return SF.getInt(KEY_ANIM_DIRECTION,0);
    }

    /**
     * Get saved user Preference for text color
     * @return integer value
     */
    public int getUserFontColorPref(){
        return SF.getInt(KEY_FONT_COLOR,0);
    }

    /**
     * Get saved user preference for font style
     * @return integer value
     */
    public int getUserFontStylePref(){
        return SF.getInt(KEY_FONT_STYLE,0);
    }

    /**
     * Get saved user preference for clock font color.
     * @return integer value
     */
    public int getUserClockFontColorPref(){
        return SF.getInt(KEY_clock_FONT_COLOR,0);
    }

    /**
     * Get saved user preference for show second in clock or not
     * @return boolean value
     */
    public boolean getUserClockShowSecondPref(){
        // Showing seconds, 24-hour format, torch on start and sound all default to false.
        return SF.getBoolean(KEY_clock_showSecond,false);
    }

    /**
     * User preference for clock format ie-24hour/12hour format
     * @return boolean value
     */
    public boolean getUserCloc24HoursFormatPref(){
        return SF.getBoolean(KEY_clock_24HoursFormat,false);
    }

    /**
     * User preference for torch light on or off at startup
     * @return boolean value
     */
    public boolean getUserTorchOnStartPref(){
        return SF.getBoolean(KEY_TORCH_ON_START,false);
    }

    /**
     * User preference for sound is on or off
     * @return boolean value
     */
    public boolean getUserSoundPref(){
        return SF.getBoolean(KEY_VOLUME,false);
    }

    /**
     * User preference for saved selected signal light index
     * @return int value of signal image index
     */
    public int getSelectedSignalPref(){
        // Default 0 is the first signal. SignalLight uses the value directly as a radio child
        // index and as an image array index, so saved values must stay below the number of
        // buttons.
        return SF.getInt(KEY_SELECTED_SIGNAL,0);
    }
}
