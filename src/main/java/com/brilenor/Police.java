/*
 * Runs a full-brightness police-light screen in which three image views cycle through drawables
 * while a looping siren plays. onCreate forces maximum window brightness and starts the siren.
 * onResume starts a background thread that posts a bulb change to the main thread every 100 ms.
 * onPause stops that thread and releases the siren, which onResume then rebuilds. Pressing back
 * shows an interstitial ad, and closing that ad finishes the activity.
 */
package com.brilenor;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.support.v7.app.AppCompatActivity;
import android.view.WindowManager;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class Police extends AppCompatActivity {

    @BindView(R.id.policeBulb1)
    ImageView policeBulb1;
    @BindView(R.id.policeBulb2)
    ImageView policeBulb2;
    @BindView(R.id.policeBulb3)
    ImageView policeBulb3;
    /**
     * Created with the activity on the main thread, so the posted runnables touch the views and
     * bulbStep only there.
     */
    Handler handler = new Handler();
    /**
     * Cycles 0, 1, 2 and back to 0; each value picks one frame of the bulb pattern.
     */
    int bulbStep = 0;
    /**
     * The blink loop keeps running while this is true; onResume sets it and onPause clears it.
     */
    boolean isPolice;
    MediaPlayer mediaPlayer;
    /** The blink loop's thread, interrupted in onPause. */
    Thread policeThread;
    /**
     * The three frames below pick entries 0 to 3 by position, so reordering this array changes
     * every frame.
     */
    int[] police_images = {R.drawable.ambulance_off,R.drawable.ambulance_red,R.drawable.police_blue,R.drawable.ambulance_yellow};
    private InterstitialAd mInterstitialAd;
    AdView adView;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_police);

        setInterstitialAd();
        // Binding must come before onResume runs startPoliceVain, because the runnables it posts
        // use the bulb views.
        ButterKnife.bind(this);
        changeBrightnessMode();
        // 255 / 255 gives a window brightness of 1.0, the maximum, for this window only.
        screenBrightness(255.0);
        mediaPlayer = MediaPlayer.create(this,R.raw.police);
        mediaPlayer.start();

        // Restarting on completion loops the siren until onPause stops it.
        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                        mediaPlayer.start();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        isPolice = true;
        startPoliceVain();
        // onPause releases the siren, so a return to this screen needs a new player.
        if(mediaPlayer == null){
            mediaPlayer = MediaPlayer.create(this,R.raw.police);
            mediaPlayer.start();
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mediaPlayer) {
                    mediaPlayer.start();
                }
            });
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Ends the blink loop, also when it sleeps through a quick resume. The next onResume
        // starts a new thread.
        isPolice = false;
        policeThread.interrupt();
        if(mediaPlayer != null){

            if(mediaPlayer.isPlaying()){
                mediaPlayer.stop();
                mediaPlayer.release();
                // A released player throws on isPlaying, so the next onPause must not ask it, and
                // onResume creates a new one.
                mediaPlayer = null;
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }


    private void startPoliceVain() {

        policeThread = new Thread(new Runnable() {
            @Override
            public void run() {
                // Each pass posts one frame and then sleeps 100 ms, so a full three-frame cycle
                // takes about 300 ms.
                while(isPolice){
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            // In every frame the two outer bulbs share one drawable and the middle
                            // bulb shows a different one; for example, frame 0 puts
                            // police_images[1] on both ends and police_images[2] in the middle.
                            if(bulbStep == 0){
                                policeBulb1.setBackgroundResource(police_images[1]);
                                policeBulb2.setBackgroundResource(police_images[2]);
                                policeBulb3.setBackgroundResource(police_images[1]);
                                bulbStep = 1;
                            }else if(bulbStep == 1){
                                policeBulb1.setBackgroundResource(police_images[0]);
                                policeBulb2.setBackgroundResource(police_images[3]);
                                policeBulb3.setBackgroundResource(police_images[0]);
                                bulbStep =2;
                            }else{
                                policeBulb1.setBackgroundResource(police_images[3]);
                                policeBulb2.setBackgroundResource(police_images[1]);
                                policeBulb3.setBackgroundResource(police_images[3]);
                                bulbStep = 0;
                            }
                        }
                    });
                    try {
                        Thread.sleep(100);
                    }catch (InterruptedException e){
                        // An interrupt from onPause lands here during the sleep and ends the loop
                        // at once, without waiting for the next isPolice check.
                        break;
                    }
                }
            }
        });
        policeThread.start();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The listener set in setInterstitialAd calls finish once this ad is closed.
        mInterstitialAd.show();
    }

    private void setInterstitialAd(){
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getResources().getString(R.string.Interstitial_Ad_Id));
        // The request marks the device named in the testDevice_id string resource as a test
        // device.
        AdRequest adRequest = new AdRequest.Builder().addTestDevice(getResources()
                .getString(R.string.testDevice_id)).build();
        mInterstitialAd.loadAd(adRequest);
        mInterstitialAd.setAdListener(new AdListener(){
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
            }

            @Override
            public void onAdFailedToLoad(int i) {
                super.onAdFailedToLoad(i);
            }

            @Override
            public void onAdClosed() {
                finish();
            }
        });
    }


    /**
     * this method sets the brightness level of the screen
     * @param newBrightnessValue brightness should be of Double type and have the
     *                          value between 0 and 255
     */
    private void screenBrightness(double newBrightnessValue) {
        WindowManager.LayoutParams lp= getWindow().getAttributes();
        // Divides by 255 to map the 0–255 scale onto the window's 0.0–1.0 brightness; for example,
        // 127.5 gives 0.5.
        lp.screenBrightness= (float) newBrightnessValue/255;
        getWindow().setAttributes(lp);
    }

    void changeBrightnessMode(){
        try {
            // Switches the system setting to manual brightness only when it is automatic. Any
            // failure to read or write the setting is ignored, so the screen still opens.
            if (Settings.System.getInt(this
                    .getContentResolver(),
                    Settings.System.SCREEN_BRIGHTNESS_MODE) ==
                    Settings.System.SCREEN_BRIGHTNESS_MODE_AUTOMATIC) {
                Settings.System.putInt(this.getContentResolver(),
                        Settings.System.SCREEN_BRIGHTNESS_MODE,
                        Settings.System.SCREEN_BRIGHTNESS_MODE_MANUAL);
            }
        } catch (Exception e) {
        }
        return;
    }
}
