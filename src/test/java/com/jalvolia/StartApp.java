/*
 * Points the app at a CRM server through the crm.base_url system property before any screen is
 * built, then finds the launcher activity through the package manager instead of naming a class.
 * Each screen is built and set up by Robolectric, and the next one is whatever it starts within
 * its polling window, up to five screens. The decor view of the last screen is drawn at 1080 by
 * 1920 pixels into an ARGB bitmap and written as PNG.
 */
package com.jalvolia;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import stub.crm.CrmServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start, not a test: launches the manifest's MAIN/LAUNCHER activity as Android would, against the
 * stand-in CRM server (in-process unless -Dcrm.base_url names a running one), follows the screens it
 * starts, prints each and saves a picture of the last under target/screens/.
 * Run: mvn -q test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        // server stays null when crm.base_url is already set, so only a server started here is
        // stopped at the end.
        CrmServer server = null;
        if (System.getProperty("crm.base_url") == null) {
            server = CrmServer.start(0);
            // The property is set before the first activity is built, so it is in place when the
            // app starts.
            System.setProperty("crm.base_url", server.baseUrl());
        }
        System.setProperty("java.vm.name", "Dalvik");
        System.out.println("CRM server: " + System.getProperty("crm.base_url"));

        android.content.Context app = RuntimeEnvironment.getApplication();
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(main, 0);
        // The first resolved launcher activity is used; when there is none, get(0) throws.
        Intent next = main.setClassName(app, found.get(0).activityInfo.name);
        Activity shown = null;
        for (int i = 0; i < 5 && next != null; i++) {
            shown = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
            System.out.println("Screen: " + shown.getClass().getSimpleName());
            next = null;
            // Each try advances the main looper by 100 ms and sleeps 50 ms of real time for
            // background work. After 100 tries with nothing started, the loop ends and the current
            // screen is the last.
            for (int t = 0; t < 100 && next == null; t++) {
                ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
                Thread.sleep(50);
                next = shadowOf(shown).getNextStartedActivity();
            }
        }
        View root = shown.getWindow().getDecorView();
        // The decor view is measured and laid out at exactly that size before drawing, since draw
        // uses the sizes that layout sets.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File out = new File("target/screens/" + shown.getClass().getSimpleName() + ".png");
        out.getParentFile().mkdirs();
        try (FileOutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        System.out.println("Saved " + out);
        if (server != null) {
            server.stop();
        }
    }
}
