package com.brilenor;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

import butterknife.BindView;
import butterknife.ButterKnife;

/**
 * Night clock screen. The time, date and weekday are redrawn every second while the screen is
 * resumed, in the hour format, seconds setting and colour kept through SharedPref.
 */
public class NightTimeClock extends AppCompatActivity {

    @BindView(R.id.timeTextId)
    TextView timeText;
    @BindView(R.id.timShadId)
    TextView timeShade;
    @BindView(R.id.dateTextId)
    TextView dateText;
    @BindView(R.id.dayText_id)
    TextView dayText;
    @BindView(R.id.secondText_Id)
    TextView secondText;
    @BindView(R.id.secondShad_Id)
    TextView secondShade;
    @BindView(R.id.am_pm_Id)
    TextView am_pmText;
    @BindView(R.id.calenderId)
    ImageView calenderBtn;
    @BindView(R.id.settingBtnId)
    ImageView settingBtn;

    /**
     * Colours of the clock digits. The saved clock font colour is an index into this list; index
     * 0, green, is the default.
     */
    int[] clockColors = {0xFF00E676, 0xFFFF1744, 0xFF40C4FF, 0xFFFFFFFF};
    Handler handler = new Handler();
    SharedPref sharedPref;

    /**
     * Redraws the clock and posts itself again a second later. Posted in onResume and removed in
     * onPause.
     */
    Runnable clockTick = new Runnable() {
        @Override
        public void run() {
            showTime();
            handler.postDelayed(this, 1000);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_night_time_clock);
        // Binding must come after setContentView, because the bindings search the window's decor
        // view.
        ButterKnife.bind(this);
        sharedPref = SharedPref.getInstance();

        settingBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showSettingsDialog();
            }
        });
        calenderBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(Intent.makeMainSelectorActivity(Intent.ACTION_MAIN,
                        Intent.CATEGORY_APP_CALENDAR));
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        handler.post(clockTick);
    }

    @Override
    protected void onPause() {
        super.onPause();
        handler.removeCallbacks(clockTick);
    }

    /**
     * Shows the current time in the saved settings: 24-hour time without AM/PM or 12-hour time
     * with it, the seconds and their shade only when they are to be shown, all in the saved colour.
     */
    void showTime() {
        boolean is24Hours = sharedPref.getUserCloc24HoursFormatPref();
        int secondsVisibility = sharedPref.getUserClockShowSecondPref() ? View.VISIBLE : View.GONE;
        Date now = new Date();

        timeText.setText(new SimpleDateFormat(is24Hours ? "HH:mm" : "hh:mm").format(now));
        am_pmText.setText(new SimpleDateFormat("a").format(now));
        am_pmText.setVisibility(is24Hours ? View.GONE : View.VISIBLE);
        secondText.setText(new SimpleDateFormat("ss").format(now));
        secondText.setVisibility(secondsVisibility);
        secondShade.setVisibility(secondsVisibility);
        dateText.setText(DateFormat.getDateInstance(DateFormat.LONG).format(now));
        dayText.setText(new SimpleDateFormat("EEEE").format(now));

        int color = clockColors[sharedPref.getUserClockFontColorPref()];
        for (TextView digits : new TextView[]{timeText, am_pmText, secondText, dateText, dayText}) {
            digits.setTextColor(color);
        }
    }

    /**
     * Lists the three clock settings. Picking one toggles it, or moves to the next colour, saves
     * it and redraws the clock at once.
     */
    private void showSettingsDialog() {
        String[] settings = {getString(R.string.show_seconds), getString(R.string.hours_24_format),
                getString(R.string.colour)};
        new AlertDialog.Builder(this).setItems(settings, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int which) {
                if (which == 0) {
                    sharedPref.saveUserClockSecondShowPref(!sharedPref.getUserClockShowSecondPref());
                } else if (which == 1) {
                    sharedPref.saveUserClock24HourPref(!sharedPref.getUserCloc24HoursFormatPref());
                } else {
                    sharedPref.saveUserClockFontColorPref(
                            (sharedPref.getUserClockFontColorPref() + 1) % clockColors.length);
                }
                showTime();
            }
        }).show();
    }
}
