package com.jalvolia;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.jalvolia.utils.Prefs;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.net.ServerSocket;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import stub.crm.CrmServer;
import stub.crm.State;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/** Runs each test against a fresh in-process stand-in CRM server on one loopback port. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    static final int PORT = port();
    protected CrmServer server;

    static int port() {
        String url = System.getProperty("crm.base_url");
        if (url != null) return Integer.parseInt(url.replaceAll(".*:(\\d+)/.*", "$1"));
        try (ServerSocket socket = new ServerSocket(0)) {
            System.setProperty("crm.base_url", "http://127.0.0.1:" + socket.getLocalPort() + "/api_root/public/");
            // Retrofit then calls back on the main looper, as on a device.
            System.setProperty("java.vm.name", "Dalvik");
            return socket.getLocalPort();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    @Before
    public void startServer() {
        server = CrmServer.start(PORT);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Makes the server answer that route with HTTP 500, so the app's call gets no body. */
    protected void breakRoute(String route) {
        server.on(route, r -> {
            throw new IllegalStateException("route broken by the test");
        });
    }

    /** Idles the main looper until the condition holds: the server's replies arrive there. */
    protected void waitFor(BooleanSupplier done) {
        for (int i = 0; i < 500; i++) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            if (done.getAsBoolean()) return;
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        fail("timed out waiting");
    }

    protected <T extends Activity> T launch(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    protected <T extends Activity> T launch(Class<T> type) {
        return launch(type, new Intent());
    }

    /** Waits for the next screen the activity starts. */
    protected Intent nextStarted(Activity activity) {
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return next[0];
    }

    protected String waitForToast() {
        waitFor(() -> ShadowToast.getLatestToast() != null);
        return ShadowToast.getTextOfLatestToast();
    }

    protected void click(Activity activity, int id) {
        // Screens ignore a tap within 1.5 s of the last one.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        activity.findViewById(id).performClick();
    }

    protected void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    protected String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Taps Yes on the Yes/No dialog just shown and returns its message. */
    protected String yes() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        String message = text(dialog.getWindow().getDecorView(), R.id.alert_message);
        dialog.findViewById(R.id.alert_yes).performClick();
        return message;
    }

    /** Signs in as the seed customer with that account ID, as the OTP screen leaves Prefs. */
    protected State.Customer signIn(String accountId) {
        State.Customer customer = null;
        for (State.Customer c : server.state.customers) if (c.username.equals(accountId)) customer = c;
        State.App app = new State.App();
        app.caId = server.nextId();
        app.caToken = "token" + app.caId;
        app.customerIds.add(customer.id);
        server.state.apps.add(app);
        Prefs.putString("user_id", String.valueOf(app.caId));
        Prefs.putString("user_token", app.caToken);
        Prefs.putString("customer_id", String.valueOf(customer.id));
        Prefs.putString("customer_code", customer.username);
        Prefs.putString("customer_name", customer.customerName);
        Prefs.putBoolean("user_session", true);
        return customer;
    }
}
