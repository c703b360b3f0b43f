/*
 * Shows a full-brightness signal light whose colour comes from radio buttons and whose opacity
 * follows a seek bar. onCreate restores the saved colour index from SharedPref and checks the
 * matching radio button, then wires the listeners. A radio change swaps the front image and saves
 * the new index. A seek bar move starts an alpha animation from the last level to the new one. A
 * banner ad is made visible only once it loads, and back shows an interstitial whose close
 * finishes the activity.
 */
package com.brilenor;

import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.IdRes;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SeekBar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class SignalLight extends AppCompatActivity {

    @BindView(R.id.signalBack)
    ImageView signalBack;
    @BindView(R.id.signalFront)
    ImageView signalFront;
    @BindView(R.id.seekbarId)
    SeekBar seekBar;
    @BindView(R.id.radioBtn_GroupId)
    RadioGroup radioBtnGroup;
    /**
     * The order must match the radio group's children, because a button's child index is used as
     * the index into this array.
     */
    int[] signal_Images = {
            R.drawable.traffic_sign_red,
            R.drawable.traffic_sign_yellow,
            R.drawable.traffic_sign_green,
            R.drawable.traffic_sign_blue};

    ScaleAnimation scaleAnimation;
    AlphaAnimation alphaAnimation;
    AnimationSet animationSet;

    /**
     * The from fields hold where the last fading animation ended, so the next one starts from
     * there; the to fields are rewritten on each seek bar change.
     */
    float fromAlpha = 1.0f;
    float toAlpha = 0.0f;

    float fromScaleX = 1f;
    float toScaleX = 1f;
    float fromScaleY = 0.5f;
    float toScaleY = 0.5f;
    float pivotX = 0.5f;
    float pivotY = 0.5f;

    AdView adView;
    InterstitialAd mInterstitialAd;
    static boolean isAnimateCandle;
    static int imageIndex;
    SharedPref sharedPref;
    Animation zoomOut;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_signal_light);
        adView = findViewById(R.id.adView);
        AdRequest request = new AdRequest.Builder().build();
        setInterstitialAd();
        adView.loadAd(request);
        // Set Ad Listener to use the callbacks below
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                adView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdFailedToLoad(int i) {
                super.onAdFailedToLoad(i);
                // GONE removes the banner from layout, so a failed load leaves no empty space.
                adView.setVisibility(View.GONE);
            }
        });
        ButterKnife.bind(this);
        changeBrightnessMode();
        screenBrightness(255.0);
        // getSelectedSignalPref reads preferences that only SharedPref.init sets, so init must
        // already have run on this singleton.
        sharedPref = SharedPref.getInstance();
        // get the selected Signal Light and check the desired radio button
        int signalIdex = sharedPref.getSelectedSignalPref();
        ((RadioButton) radioBtnGroup.getChildAt(signalIdex)).setChecked(true);
        // The saved index, which is 0 if nothing was saved, must lie within both the radio group's
        // children and signal_Images.
        signalFront.setBackgroundResource(signal_Images[signalIdex]);

        zoomOut = AnimationUtils.loadAnimation(this,R.anim.zoomout);

        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Inverts the bar: for example, progress 30 gives 70. A full bar fades the light
                // out, and an empty bar shows it fully.
                changeSignalFading(100 - progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        // Installed after the initial check above, so restoring the saved button does not write
        // the preference back.
        radioBtnGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, @IdRes int id) {
                // Converts the checked button's id to its position in the group; that position
                // selects the image and is the value saved.
                int radioBtnIndex = radioGroup.indexOfChild(radioGroup.findViewById(id));
                signalFront.setBackgroundResource(signal_Images[radioBtnIndex]);
                // save to shared preferences.
                sharedPref.saveSelectedSignalPref(radioBtnIndex);
            }
        });

    }


    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();

    }

    private void changeSignalFading(int progress){
        // Turns 0–100 into 0.0–1.0; for example, 70 gives a target alpha of 0.7.
        float ratio = progress / 100f;
        toScaleX = ratio; toScaleY = ratio;
        toAlpha = ratio;

        animationSet = new AnimationSet(true);
        // Fill-after keeps the view at the final alpha once the animation ends instead of letting
        // it snap back.
        animationSet.setFillAfter(true);
        animationSet.setInterpolator(new LinearInterpolator());

        // scale animation //
        scaleAnimation = new ScaleAnimation(fromScaleX,toScaleX,fromScaleY,toScaleX,
                Animation.RELATIVE_TO_SELF,pivotX,
                Animation.RELATIVE_TO_SELF,pivotY);
        scaleAnimation.setDuration(1200);

        // alpha animation //
        alphaAnimation = new AlphaAnimation(fromAlpha,toAlpha);
        // Set on the whole set, this duration also applies to the animations added to it.
        animationSet.setDuration(800);


        animationSet.addAnimation(alphaAnimation);
        // A new animation replaces any running one on the view and starts from the stored
        // fromAlpha, not from a mid-fade value.
        signalFront.startAnimation(animationSet);

        fromScaleX = toScaleX;
        fromScaleY = toScaleY;
        // Storing the end values makes the next change fade from, say, 0.7 instead of from full
        // opacity.
        fromAlpha = toAlpha;
    }



    private void setInterstitialAd(){
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getResources().getString(R.string.Interstitial_Ad_Id));
        AdRequest adRequest = new AdRequest.Builder().addTestDevice("YOUR_TEST_DEVICE_ID")
                .addTestDevice(getResources().getString(R.string.testDevice_id)).build();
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

    @Override
    public void onBackPressed() {
        // The interstitial is shown before the default back handling; its listener calls finish
        // when it is closed.
        mInterstitialAd.show();
        super.onBackPressed();
    }

    /**
     * this method sets the brightness level of the screen
     * @param newBrightnessValue brightness should be of Double type and have the
     *                          value between 0 and 255
     */
    private void screenBrightness(double newBrightnessValue) {
        WindowManager.LayoutParams lp= getWindow().getAttributes();
        // Divides by 255 onto the window's 0.0–1.0 scale, so the 255 passed from onCreate gives
        // full brightness.
        lp.screenBrightness= (float) newBrightnessValue/255;
        getWindow().setAttributes(lp);
    }

    void changeBrightnessMode(){
        try {
            // Only an automatic mode is switched to manual; any failure to read or write the
            // setting is ignored.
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
