/*
 * Checks how the splash screen reacts to the app-version check against the CrmServer that AppTest
 * starts before each test. Each test adjusts server.state.appVersion or breaks a route before
 * launching. It then follows the result through the started intent, the update dialog or the
 * latest toast. The last test checks that a splash finished before its reply arrives does not
 * start a screen alongside the one that stays.
 */
package com.jalvolia.Activities;

import android.app.Dialog;
import android.view.View;

import com.jalvolia.AppTest;
import com.jalvolia.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class SplashTest extends AppTest {

    @Test
    public void currentVersionGoesOnToLogin() {
        // launch runs the full create-start-resume setup, so the version request is already sent
        // and its reply is handled on the main looper while nextStarted polls.
        ACSplashActivity splash = launch(ACSplashActivity.class);
        assertEquals(ACLoginActivity.class.getName(), nextStarted(splash).getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void olderVersionOffersUpdateAndLater() {
        // A server version of 1.1 puts the installed app behind the current one but at or above
        // the minimum, so the update dialog keeps its Later button.
        server.state.appVersion.current = "1.1";
        ACSplashActivity splash = launch(ACSplashActivity.class);
        Dialog dialog = waitForDialog();
        assertEquals("App Update", text(dialog.getWindow().getDecorView(), R.id.alert_title));
        assertTrue(text(dialog.getWindow().getDecorView(), R.id.alert_message).contains("1.1"));
        // alert_no is the Later choice; the splash then carries on to login as if no update were
        // offered.
        dialog.findViewById(R.id.alert_no).performClick();
        assertEquals(ACLoginActivity.class.getName(), nextStarted(splash).getComponent().getClassName());
    }

    @Test
    public void belowMinimumHasNoLater() {
        // With the minimum raised to 1.1, the installed version falls below it and the update
        // becomes mandatory, so only the Yes button stays visible.
        server.state.appVersion.current = "1.2";
        server.state.appVersion.minimum = "1.1";
        launch(ACSplashActivity.class);
        Dialog dialog = waitForDialog();
        assertEquals(View.GONE, dialog.findViewById(R.id.alert_no).getVisibility());
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.alert_yes).getVisibility());
    }

    @Test
    public void serverFailureStaysOnSplash() {
        // The version route now answers HTTP 500, so the app gets no body and shows its server
        // error toast.
        breakRoute("isCustomerAppUpdateMandatory");
        ACSplashActivity splash = launch(ACSplashActivity.class);
        assertEquals("Please check with server", waitForToast());
        // The latest dialog must exist and be closed, and no screen may have been started.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void leavingBeforeTheCheckOpensNothing() {
        // setup sends the version request, and finish happens before the looper delivers its
        // reply.
        ActivityController<ACSplashActivity> left = Robolectric.buildActivity(ACSplashActivity.class).setup();
        left.get().finish();
        left.pause().stop().destroy();
        // Four seconds of idle time lets the reply and any delayed work for the finished splash
        // run before the second splash launches.
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS);
        // A splash that stays goes on to login; the one left must not have started a screen too.
        ACSplashActivity stayed = launch(ACSplashActivity.class);
        waitFor(stayed::isFinishing);
        assertEquals(ACLoginActivity.class.getName(), shadowOf(stayed).getNextStartedActivity().getComponent().getClassName());
        // The first call took the login start, so a second call must find nothing: only one screen
        // was started.
        assertNull(shadowOf(stayed).getNextStartedActivity());
    }

    private Dialog waitForDialog() {
        // Requiring the alert_title view skips any earlier dialog shown during the check and waits
        // for the alert layout itself.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.alert_title) != null);
        return ShadowDialog.getLatestDialog();
    }
}
