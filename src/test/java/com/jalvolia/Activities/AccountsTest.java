/*
 * Robolectric tests drive the login, OTP, manage-account and profile screens against the inherited
 * server object, whose state holds registered apps and their linked customer ids. Each test
 * launches a screen, types and clicks, then waits for a toast, a started intent or a changed list
 * before checking prefs and server state. The helpers chain the steps: login returns the OTP
 * intent, link signs in and attaches extra customer ids, rows reads the shown names, and failsOn
 * checks that a failed request shows the server toast, dismisses the loader and opens nothing.
 */
package com.jalvolia.Activities;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvolia.AppTest;
import com.jalvolia.Fragment.HomeFragment;
import com.jalvolia.R;
import com.jalvolia.utils.Prefs;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import stub.crm.State;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class AccountsTest extends AppTest {

    @Test
    public void loginChecksItsFields() {
        // The checks run in order: an empty account ID is caught first, then an empty mobile
        // field, then the length.
        ACLoginActivity login = launch(ACLoginActivity.class);
        click(login, R.id.btn_login_sent_otp);
        assertEquals("Please enter account ID", waitForToast());
        type(login, R.id.login_account_id, "ACS0000001");
        click(login, R.id.btn_login_sent_otp);
        assertEquals("Please enter mobile number", waitForToast());
        // Nine digits pass the empty check but fail the ten-digit check.
        type(login, R.id.login_mobile_number, "987650000");
        click(login, R.id.btn_login_sent_otp);
        assertEquals("Please enter 10 mobile number", waitForToast());
    }

    @Test
    public void loginRegistersAndSendsOtp() {
        Intent otp = login(launch(ACLoginActivity.class), "ACS0000001", "9876500001");
        assertEquals(ACOtpActivity.class.getName(), otp.getComponent().getClassName());
        // A login started with no extra passes user_name "1" to the OTP screen.
        assertEquals("1", otp.getStringExtra("user_name"));
        // Registration stores the app's id and token in prefs before the OTP screen opens.
        State.App app = server.state.apps.get(0);
        assertEquals(String.valueOf(app.caId), Prefs.getString("user_id", ""));
        assertEquals(app.caToken, Prefs.getString("user_token", ""));
        assertEquals(6, server.lastOtp.get("9876500001").length());
        ACOtpActivity screen = launch(ACOtpActivity.class, otp);
        // The help text keeps the first three and last four digits and masks the rest: 9876500001
        // becomes 987xxxx0001.
        assertEquals("Please type the verification code sent to +91 987xxxx0001", text(screen.getWindow().getDecorView(), R.id.txt_otp_help));
    }

    @Test
    public void unknownAccountSendsNoOtp() {
        ACLoginActivity login = launch(ACLoginActivity.class);
        type(login, R.id.login_account_id, "ACS0000099");
        type(login, R.id.login_mobile_number, "9876500001");
        click(login, R.id.btn_login_sent_otp);
        assertEquals("Account ID and registered mobile number do not match", waitForToast());
        // An unmatched account sends no OTP and opens no screen.
        assertTrue(server.lastOtp.isEmpty());
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void otpLinksAccountAndOpensDashboard() {
        ACOtpActivity otp = launch(ACOtpActivity.class, login(launch(ACLoginActivity.class), "ACS0000001", "9876500001"));
        // Five digits fail the six-digit check with a toast.
        type(otp, R.id.otp_view, "12345");
        click(otp, R.id.btn_otp_verify);
        assertEquals("Please enter 6 digit OTP", waitForToast());
        type(otp, R.id.otp_view, server.lastOtp.get("9876500001"));
        click(otp, R.id.btn_otp_verify);
        Intent next = nextStarted(otp);
        // A correct OTP links the customer id to the app and stores the customer's id, code and
        // name in prefs.
        assertEquals(Arrays.asList(101), server.state.apps.get(0).customerIds);
        assertEquals("101", Prefs.getString("customer_id", ""));
        assertEquals("ACS0000001", Prefs.getString("customer_code", ""));
        assertEquals("Arjun Mehta", Prefs.getString("customer_name", ""));
        ACDashboardActivity dashboard = launch(ACDashboardActivity.class, next);
        assertTrue(dashboard.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof HomeFragment);
        // With those prefs set, the splash screen goes straight to the dashboard.
        assertEquals(ACDashboardActivity.class.getName(), nextStarted(launch(ACSplashActivity.class)).getComponent().getClassName());
    }

    @Test
    public void wrongOtpIsRefused() {
        ACOtpActivity otp = launch(ACOtpActivity.class, login(launch(ACLoginActivity.class), "ACS0000001", "9876500001"));
        // This picks a six-digit code that is sure to differ from the real one: 111111 if the real
        // code is 000000, otherwise 000000.
        type(otp, R.id.otp_view, server.lastOtp.get("9876500001").equals("000000") ? "111111" : "000000");
        click(otp, R.id.btn_otp_verify);
        assertEquals("Invalid OTP", waitForToast());
        assertTrue(server.state.apps.get(0).customerIds.isEmpty());
    }

    @Test
    public void searchNarrowsTheListAndCloseShowsAll() {
        // link adds two more ids, so three rows are listed.
        link("ACS0000001", 102, 103);
        ACManageAccountActivity manage = launch(ACManageAccountActivity.class);
        waitFor(() -> rows(manage).size() == 3);
        SearchView search = manage.findViewById(R.id.searchView);
        search.setIconified(false);
        // The match ignores case, since the lowercase query finds a capitalised name.
        search.setQuery("priya", false);
        waitFor(() -> rows(manage).equals(Arrays.asList("Priya Nair")));
        // Each of the three names contains an r, so the list stays at three.
        search.setQuery("r", false);
        waitFor(() -> rows(manage).size() == 3);
        View close = search.findViewById(androidx.appcompat.R.id.search_close_btn);
        // The first tap on the close button clears the query and the second collapses the view;
        // the full list must show after both.
        close.performClick();
        close.performClick();
        waitFor(() -> rows(manage).size() == 3);
    }

    @Test
    public void tappingAnAccountSwitchesToIt() {
        link("ACS0000001", 102);
        ACManageAccountActivity manage = launch(ACManageAccountActivity.class);
        waitFor(() -> rows(manage).size() == 2);
        // Row 1 is the second linked account, customer 102; yes() answers the confirmation and
        // gives back its message.
        row(manage, 1).findViewById(R.id.card_layout).performClick();
        assertEquals("Are you sure want to change this account?", yes());
        Intent next = nextStarted(manage);
        assertEquals("102", Prefs.getString("customer_id", ""));
        assertEquals("Priya Nair", Prefs.getString("customer_name", ""));
        ACDashboardActivity dashboard = launch(ACDashboardActivity.class, next);
        // The dashboard must show the plan of the account just switched to, looked up from the
        // server.
        String plan = server.plan(server.customer("102").planId).displayName;
        waitFor(() -> text(dashboard.getWindow().getDecorView(), R.id.home_active_plan_amnt).contains(plan));
        assertEquals("Priya Nair", text(dashboard.getWindow().getDecorView(), R.id.home_username));
    }

    @Test
    public void deleteUnlinksTheTappedAccount() {
        State.App app = link("ACS0000001", 102, 103);
        ACManageAccountActivity manage = launch(ACManageAccountActivity.class);
        waitFor(() -> rows(manage).size() == 3);
        // Lets two seconds of posted main-thread work run before the delete tap.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        row(manage, 1).findViewById(R.id.manage_delete).performClick();
        assertEquals("Do you want to Delete?", yes());
        waitFor(() -> rows(manage).equals(Arrays.asList("Arjun Mehta", "Rahul Verma")));
        // Deleting the middle row keeps the other two in their order.
        assertEquals(Arrays.asList(101, 103), app.customerIds);
        SearchView search = manage.findViewById(R.id.searchView);
        search.setIconified(false);
        search.setQuery("rahul", false);
        waitFor(() -> rows(manage).equals(Arrays.asList("Rahul Verma")));
        // Clearing the query shows only the two remaining accounts, so the search list was updated
        // by the delete.
        search.setQuery("", false);
        waitFor(() -> rows(manage).equals(Arrays.asList("Arjun Mehta", "Rahul Verma")));
    }

    @Test
    public void deletingTheAccountInUseKeepsHomeAndMyPlansWorking() {
        State.App app = link("ACS0000001", 102);
        ACManageAccountActivity manage = launch(ACManageAccountActivity.class);
        waitFor(() -> rows(manage).size() == 2);
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        // Row 0 is customer 101, the account whose id is in prefs.
        row(manage, 0).findViewById(R.id.manage_delete).performClick();
        assertEquals("Do you want to Delete?", yes());
        waitFor(() -> rows(manage).equals(Arrays.asList("Priya Nair")));
        assertEquals(Arrays.asList(102), app.customerIds);
        // The unlinked account stays current in prefs, and the home and plan screens below still
        // load its data.
        assertEquals("101", Prefs.getString("customer_id", ""));

        ACDashboardActivity dashboard = launch(ACDashboardActivity.class);
        View root = dashboard.getWindow().getDecorView();
        waitFor(() -> text(root, R.id.home_amount).equals("589"));
        assertEquals("Home 50", text(root, R.id.home_active_plan_amnt));
        click(dashboard, R.id.navigation_my_plans);
        waitFor(() -> text(dashboard.getWindow().getDecorView(), R.id.plan_name).equals("Home 50"));
        assertEquals("499", text(dashboard.getWindow().getDecorView(), R.id.my_plan_amount));
    }

    @Test
    public void lastAccountCannotBeDeleted() {
        State.App app = link("ACS0000001");
        ACManageAccountActivity manage = launch(ACManageAccountActivity.class);
        waitFor(() -> rows(manage).size() == 1);
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        row(manage, 0).findViewById(R.id.manage_delete).performClick();
        // With one linked account, delete is refused by a toast and the id list is unchanged.
        assertEquals("This account cannot delete", waitForToast());
        assertEquals(Arrays.asList(101), app.customerIds);
    }

    @Test
    public void addAccountFromManage() {
        State.App app = link("ACS0000001");
        ACManageAccountActivity manage = launch(ACManageAccountActivity.class);
        click(manage, R.id.add_account);
        Intent loginIntent = nextStarted(manage);
        // The user_manage mode passes from manage to login and then to OTP, and after verification
        // the flow returns to the manage screen with both accounts on the same app.
        assertEquals("user_manage", loginIntent.getStringExtra("user_name"));
        Intent otpIntent = login(launch(ACLoginActivity.class, loginIntent), "ACS0000002", "9876500002");
        assertEquals("user_manage", otpIntent.getStringExtra("user_name"));
        ACOtpActivity otp = launch(ACOtpActivity.class, otpIntent);
        type(otp, R.id.otp_view, server.lastOtp.get("9876500002"));
        click(otp, R.id.btn_otp_verify);
        ACManageAccountActivity back = launch(ACManageAccountActivity.class, nextStarted(otp));
        waitFor(() -> rows(back).equals(Arrays.asList("Arjun Mehta", "Priya Nair")));
        assertEquals(Arrays.asList(101, 102), app.customerIds);
    }

    @Test
    public void loginShowsServerFailures() {
        // Both request routes are broken, so whichever one a mode calls fails; each of the three
        // modes must show the failure.
        breakRoute("customerAppRegistration");
        breakRoute("customerAppAddAccount");
        for (String mode : Arrays.asList("", "1", "user_manage")) {
            ACLoginActivity login = launch(ACLoginActivity.class, new Intent().putExtra("user_name", mode));
            type(login, R.id.login_account_id, "ACS0000002");
            type(login, R.id.login_mobile_number, "9876500002");
            failsOn(login, () -> click(login, R.id.btn_login_sent_otp));
        }
    }

    @Test
    public void otpShowsServerFailures() {
        signIn("ACS0000001");
        for (String route : Arrays.asList("customerAppOTPConfirmation", "customerAppAddAccountOTPConfirmation",
                "confirmPlanChangeOTP_ca", "confirmOnHoldOTP_ca", "confirmTempDisconnectionOTP_ca",
                "resendPlanChangeOTP_ca", "resendOnHoldOTP_ca", "resendTempDisconnectionOTP_ca"))
            breakRoute(route);
        // Both OTP fields are filled because modes differ in which field they read; resend is
        // tried only when the four-digit field is visible.
        for (String mode : Arrays.asList("", "1", "user_manage", "changePlan", "onhold", "tempdisconnect")) {
            ACOtpActivity otp = launch(ACOtpActivity.class, new Intent().putExtra("user_name", mode));
            type(otp, R.id.otp_view, "123456");
            type(otp, R.id.otp_view_four, "1234");
            failsOn(otp, () -> click(otp, R.id.btn_otp_verify));
            if (otp.findViewById(R.id.otp_view_four).getVisibility() == View.VISIBLE)
                failsOn(otp, () -> click(otp, R.id.otp_resend_code));
        }
    }

    @Test
    public void manageShowsServerFailures() {
        link("ACS0000001", 102);
        breakRoute("customerAppRegistration");
        breakRoute("customerAppRemoveAccount");
        ACManageAccountActivity manage = launch(ACManageAccountActivity.class);
        waitFor(() -> rows(manage).size() == 2);
        // A failed switch and a failed delete must both leave the rows and the current customer id
        // unchanged.
        failsOn(manage, () -> {
            row(manage, 1).findViewById(R.id.card_layout).performClick();
            yes();
        });
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        failsOn(manage, () -> {
            row(manage, 1).findViewById(R.id.manage_delete).performClick();
            yes();
        });
        assertEquals(Arrays.asList("Arjun Mehta", "Priya Nair"), rows(manage));
        assertEquals("101", Prefs.getString("customer_id", ""));
    }

    @Test
    public void profileShowsTheActiveAccount() {
        // The profile shows the signed-in account's name, code, number, plan name and area.
        State.Customer c = signIn("ACS0000002");
        ACProfileViewActivity profile = launch(ACProfileViewActivity.class);
        View root = profile.getWindow().getDecorView();
        waitFor(() -> text(root, R.id.profile_name).equals("Priya Nair"));
        assertEquals("ACS0000002", text(root, R.id.profile_account_id));
        assertEquals(c.contactNumber, text(root, R.id.profile_mobile));
        assertEquals(server.plan(c.planId).displayName, text(root, R.id.profile_plan));
        assertTrue(text(root, R.id.profile_address).contains(c.area.name));
    }

    /** Taps, then checks the screen shows the server failure, hides the loader and stays. */
    private void failsOn(Activity screen, Runnable tap) {
        // Clearing recorded toasts makes sure the toast checked next comes from this tap.
        ShadowToast.reset();
        tap.run();
        assertEquals("Please check with server", waitForToast());
        // The latest dialog is the loader; it must be dismissed after the failure.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    /** Types the account ID and number, taps send OTP, and returns the screen that opens. */
    private Intent login(ACLoginActivity login, String accountId, String mobile) {
        type(login, R.id.login_account_id, accountId);
        type(login, R.id.login_mobile_number, mobile);
        click(login, R.id.btn_login_sent_otp);
        // Returns the intent the login screen started, which is the OTP screen's intent.
        return nextStarted(login);
    }

    /** Signs in as that account and links the other customer ids to the same app. */
    private State.App link(String accountId, Integer... more) {
        signIn(accountId);
        // The last app in the list is the one signIn just registered.
        State.App app = server.state.apps.get(server.state.apps.size() - 1);
        // The ids are added to server state directly, without any OTP flow.
        app.customerIds.addAll(Arrays.asList(more));
        return app;
    }

    private View row(ACManageAccountActivity manage, int i) {
        // The index counts laid-out child views, so it matches list positions only while every row
        // is on screen.
        return ((RecyclerView) manage.findViewById(R.id.manage_account_recycler)).getChildAt(i);
    }

    /** The names shown in the account rows. */
    private List<String> rows(ACManageAccountActivity manage) {
        RecyclerView list = manage.findViewById(R.id.manage_account_recycler);
        List<String> names = new ArrayList<>();
        // A hidden list reads as no rows, so the empty state counts as zero names.
        for (int i = 0; list.getVisibility() == View.VISIBLE && i < list.getChildCount(); i++)
            names.add(text(list.getChildAt(i), R.id.manage_username));
        return names;
    }
}
