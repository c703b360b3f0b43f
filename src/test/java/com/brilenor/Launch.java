/*
 * Opens one launcher screen of this package in Robolectric, picked by the screen system property,
 * lets it run for about two seconds and saves a picture of it. A launcher-intent query finds the
 * activity class, Robolectric builds it and brings it to resumed, and real sleeps take turns with
 * main-looper idling so that work from other threads and posted tasks both move forward. The decor
 * view is then drawn into a bitmap, written as a PNG, and the screen is paused and destroyed.
 * Every media player gets a two-second length from the provider.
 */
package com.brilenor;

import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

/**
 * The start: does the phone's part for one screen, named by -Dscreen (Police, SignalLight or
 * NightTimeClock). Run as: mvn -q test -Dtest=Launch -Dscreen=Police
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launch {

    @Test
    public void launch() throws Exception {
        String screen = System.getProperty("screen", "Police");
        // The device's media decoder: the siren lasts two seconds.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(2000, 0));

        Context context = RuntimeEnvironment.getApplication();
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(context.getPackageName());
        ActivityInfo found = null;
        for (ResolveInfo info : context.getPackageManager().queryIntentActivities(launcher, 0)) {
            // Matching on the dot-prefixed suffix stops Police from matching a class whose simple
            // name only ends in Police; if several activities match, the last one in the query
            // result wins.
            if (info.activityInfo.name.endsWith("." + screen)) {
                found = info.activityInfo;
            }
        }
        assertNotNull("no launcher screen named " + screen, found);
        Intent intent = new Intent(launcher).setClassName(found.packageName, found.name);
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(
                Class.forName(found.name).asSubclass(Activity.class), intent).setup();

        // Twenty rounds of 100 ms: each real sleep lets other threads post, and each idle runs
        // what falls due in the next 100 ms of looper time, 2 s of each in all.
        for (int k = 0; k < 20; k++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }

        View window = controller.get().getWindow().getDecorView();
        Bitmap picture = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(picture));
        // The file name follows the property, for example target/Police.png, relative to the
        // working directory; the printed absolute path shows where it went.
        File png = new File("target", screen + ".png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println(png.getAbsolutePath());
        controller.pause().destroy();
    }
}
