/*
 * Drives the broadband plan, OTP, plan history, GB top-up and speed top-up screens under
 * Robolectric against the stub CRM server in the inherited server field, and checks both the views
 * and the records in server.state. Each test signs a customer in, launches a screen, acts on its
 * views, then follows the started Intent into the next screen or checks the stored plan change,
 * top-up or speed request. Records a test needs beforehand are added straight to server.state,
 * through schedule or by building State objects before the launch. The ServerErrors tests call
 * breakRoute and expect the generic server error toast for each action.
 */
package com.jalvolia.Activities;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.jalvolia.AppTest;
import com.jalvolia.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import stub.crm.CrmServer;
import stub.crm.State;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class PlansTest extends AppTest {

    /**
     * Follows an upgrade end to end. The first of the three listed plans is Home 50, and its
     * upgrade button plus Yes records a plan change as OTP Pending and starts the OTP screen with
     * the changePlan extra. The correct OTP then turns that change into a Scheduled one for plan
     * id 2 and returns to the dashboard.
     */
    @Test
    public void upgradeAsksOtpAndSchedulesTheChange() {
        signIn("ACS0000003");
        ACBroadBandActivity plans = launch(ACBroadBandActivity.class);
        RecyclerView list = plans.findViewById(R.id.broad_band_recycler);
        View card = row(list, 0);
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals("Home 50", text(card, R.id.broad_name));
        assertEquals("499", text(card, R.id.broadband_price));
        assertEquals("50 Mbps", text(card, R.id.txt_broadband_speed));
        assertEquals("200mbps", text(card, R.id.txt_broadband_mpbs));
        // Runs main-looper work posted up to two seconds ahead before the tap; the same step comes
        // before every card click in this class.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        card.findViewById(R.id.btn_upgarde).performClick();
        yes();
        Intent next = nextStarted(plans);
        assertEquals("changePlan", next.getStringExtra("user_name"));
        assertEquals("OTP Pending", server.state.planChanges.get(0).status);

        ACOtpActivity otp = launch(ACOtpActivity.class, next);
        // The code is read from server.lastOtp under the customer's number, so the test enters
        // exactly the OTP the server last sent.
        type(otp, R.id.otp_view_four, server.lastOtp.get("9876500003"));
        click(otp, R.id.btn_otp_verify);
        assertEquals(ACDashboardActivity.class.getName(), nextStarted(otp).getComponent().getClassName());
        assertTrue(waitForToast().startsWith("Your plan will change to Home 50 on "));
        assertEquals("Scheduled", server.state.planChanges.get(0).status);
        assertEquals(2, server.state.planChanges.get(0).planId);
    }

    /**
     * Checks three OTP outcomes: two digits are refused before any check, a wrong four-digit code
     * gives Invalid OTP, and resend clears the field and replaces the stored OTP on the pending
     * change.
     */
    @Test
    public void otpShortWrongAndResend() {
        signIn("ACS0000002");
        ACOtpActivity otp = launch(ACOtpActivity.class, new Intent().putExtra("user_name", "changePlan"));
        // The pending change is added after the screen launches, and its OTP is fixed to 1234 so
        // that 4321 is certainly wrong; the record schedule returns is edited in place.
        schedule(server.customer("102"), 4, "OTP Pending").otp = "1234";
        type(otp, R.id.otp_view_four, "12");
        click(otp, R.id.btn_otp_verify);
        assertEquals("Please enter 4 digit OTP", waitForToast());
        type(otp, R.id.otp_view_four, "4321");
        assertEquals("Invalid OTP", clickForToast(otp, R.id.btn_otp_verify));
        assertEquals("OTP sent again to your registered mobile number", clickForToast(otp, R.id.otp_resend_code));
        assertEquals("", text(otp, R.id.otp_view_four));
        // After resend, the stored OTP equals the newest code sent to customer 102's number, so
        // the earlier 1234 no longer applies.
        assertEquals(server.lastOtp.get("9876500002"), server.state.planChanges.get(0).otp);
    }

    /**
     * A Scheduled change makes the plans screen toast the target plan and date and list only that
     * pending change. Tapping its cancel icon marks the change Cancelled, opens the dashboard and
     * finishes the plans screen.
     */
    @Test
    public void pendingChangeShowsAndCancels() {
        State.Customer c = signIn("ACS0000001");
        State.PlanChange change = schedule(c, 3, "Scheduled");
        ACBroadBandActivity plans = launch(ACBroadBandActivity.class);
        assertEquals("Your change to Super 100 is scheduled for " + change.changeDate, waitForToast());
        RecyclerView list = plans.findViewById(R.id.broad_band_recycler);
        View item = row(list, 0);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("Super 100", text(item, R.id.broadband_name));
        assertEquals(change.changeDate, text(item, R.id.txt_broadband_change_date));
        assertEquals("Scheduled", text(item, R.id.txt_broadband_status));
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        item.findViewById(R.id.img_cancel).performClick();
        assertEquals(ACDashboardActivity.class.getName(), nextStarted(plans).getComponent().getClassName());
        assertTrue(plans.isFinishing());
        // change is the same object that schedule put into server.state, so its status field shows
        // the server's update directly.
        assertEquals("Cancelled", change.status);
    }

    /**
     * With a scheduled change to plan 3, the history lists the change first: an Upgrade that
     * starts on the change date and is open-ended. The live plan Home 50 follows, running from
     * activation to the day before the change date.
     */
    @Test
    public void planHistoryListsChangesAndCurrentPlan() {
        State.Customer c = signIn("ACS0000001");
        State.PlanChange change = schedule(c, 3, "Scheduled");
        ACChangePlanHistoryActivity history = launch(ACChangePlanHistoryActivity.class);
        RecyclerView list = history.findViewById(R.id.plan_history_recycler);
        View first = row(list, 0), live = row(list, 1);
        assertEquals("Super 100", text(first, R.id.plan_name));
        assertEquals("Upgrade", text(first, R.id.plan_type));
        assertEquals(change.changeDate, text(first, R.id.plan_startdate));
        assertEquals("Till Now", text(first, R.id.plan_enddate));
        assertEquals("Scheduled", text(first, R.id.plan_status));
        assertEquals("Home 50", text(live, R.id.plan_name));
        assertEquals(c.activationDate, text(live, R.id.plan_startdate));
        // The change date is the cycle end plus one day, so the live plan's end date comes out as
        // the cycle end day itself.
        assertEquals(CrmServer.day(change.changeDate).minusDays(1).toString(), text(live, R.id.plan_enddate));
        assertEquals("Live", text(live, R.id.plan_status));
    }

    /**
     * The history button opens the GB top-up history while the first tab (GB) is selected, and the
     * speed history once the second tab (Speed) is selected.
     */
    @Test
    public void topUpHistoryFollowsTheTab() {
        signIn("ACS0000001");
        ACTopUpActivity topUp = launch(ACTopUpActivity.class);
        TabLayout tabs = topUp.findViewById(R.id.topup_tabs);
        assertEquals("GB", tabs.getTabAt(0).getText());
        assertEquals("Speed", tabs.getTabAt(1).getText());
        click(topUp, R.id.topup_history);
        assertEquals(ACTopupHistoryActivity.class.getName(), nextStarted(topUp).getComponent().getClassName());
        tabs.getTabAt(1).select();
        click(topUp, R.id.topup_history);
        assertEquals(ACSpeedHistoryActivity.class.getName(), nextStarted(topUp).getComponent().getClassName());
    }

    /**
     * A 25 GB top-up is stored with price 250, which is 10 per GB for this amount, and the screen
     * then moves on to the dashboard.
     */
    @Test
    public void gbTopUpIsKeptWithItsPrice() {
        signIn("ACS0000001");
        ACTopUpActivity topUp = launch(ACTopUpActivity.class);
        type(topUp, R.id.gb_limit, "25");
        click(topUp, R.id.btn_gb_submit);
        assertEquals(ACDashboardActivity.class.getName(), nextStarted(topUp).getComponent().getClassName());
        assertEquals(25, server.state.topups.get(0).gb);
        assertEquals(250, server.state.topups.get(0).price);
    }

    /**
     * Submitting with an empty GB field shows the prompt toast and stores no top-up.
     */
    @Test
    public void emptyGbValueIsRefused() {
        signIn("ACS0000001");
        ACTopUpActivity topUp = launch(ACTopUpActivity.class);
        click(topUp, R.id.btn_gb_submit);
        assertEquals("Please enter GB data you need", waitForToast());
        assertTrue(server.state.topups.isEmpty());
    }

    /**
     * The price follows both spinners. A start date is accepted from the picker, the request is
     * stored with speed, days and price, and a later launch reports the running upgrade.
     */
    @Test
    public void speedUpgradePricedBySpeedAndDays() {
        signIn("ACS0000001");
        ACTopUpActivity topUp = launch(ACTopUpActivity.class);
        Spinner speed = topUp.findViewById(R.id.speed_mbps), days = topUp.findViewById(R.id.speed_hours);
        // Neither spinner can be read or set until it has an adapter, so the test waits for both.
        waitFor(() -> speed.getAdapter() != null && days.getAdapter() != null);
        // With index 0 selected in each spinner, the shown price is 20.
        assertEquals("20", text(topUp, R.id.speed_price));
        speed.setSelection(1);
        days.setSelection(2);
        // Index 1 (150 Mbps) with index 2 (stored below as 3 days) changes the price to 90; the
        // test waits for the new price rather than asserting it at once.
        waitFor(() -> text(topUp, R.id.speed_price).equals("90"));
        assertEquals("150 Mbps", speed.getSelectedItem());
        // Opens the start-date picker and accepts its preset date, which passes the date check
        // that speedUpgradeNeedsStartDate exercises.
        topUp.findViewById(R.id.speed_date).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        click(topUp, R.id.btn_speed_submit);
        assertEquals(ACDashboardActivity.class.getName(), nextStarted(topUp).getComponent().getClassName());
        State.SpeedRequest request = server.state.speedRequests.get(0);
        assertEquals(150, request.mbps);
        assertEquals(3, request.days);
        assertEquals(90, request.price);

        // A fresh top-up screen reports the running 150 Mbps upgrade in txt_msg once that view
        // turns visible.
        ACTopUpActivity again = launch(ACTopUpActivity.class);
        waitFor(() -> again.findViewById(R.id.txt_msg).getVisibility() == View.VISIBLE);
        assertTrue(text(again, R.id.txt_msg).startsWith("Your upgrade to 150 Mbps runs till "));
    }

    /**
     * Without a picked start date, the speed submit is refused and nothing is stored.
     */
    @Test
    public void speedUpgradeNeedsStartDate() {
        signIn("ACS0000001");
        ACTopUpActivity topUp = launch(ACTopUpActivity.class);
        waitFor(() -> ((Spinner) topUp.findViewById(R.id.speed_mbps)).getAdapter() != null);
        click(topUp, R.id.btn_speed_submit);
        assertEquals("Please select start date", waitForToast());
        assertTrue(server.state.speedRequests.isEmpty());
    }

    /**
     * Three failure paths on the plans screen, each after breakRoute on one route: creating the
     * schedule request, cancelling a pending change, and loading the entry data. The last one also
     * leaves the no-data view showing.
     */
    @Test
    public void plansShowServerErrors() {
        State.Customer c = signIn("ACS0000003");
        breakRoute("createPlanScheduleRequest_ca");
        ACBroadBandActivity plans = launch(ACBroadBandActivity.class);
        View card = row(plans.findViewById(R.id.broad_band_recycler), 0);
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        card.findViewById(R.id.btn_upgarde).performClick();
        yes();
        assertEquals("Please check with server", waitForToast());

        // Adding a Scheduled change switches the next launch to the pending-change list, which is
        // where the cancel icon is.
        schedule(c, 2, "Scheduled");
        breakRoute("cancelPlanChangeRequest_ca");
        ACBroadBandActivity pending = launch(ACBroadBandActivity.class);
        View item = row(pending.findViewById(R.id.broad_band_recycler), 0);
        // Toasts are reset before each later wait; otherwise the error toast from the first part
        // would already match.
        ShadowToast.reset();
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        item.findViewById(R.id.img_cancel).performClick();
        assertEquals("Please check with server", waitForToast());

        breakRoute("planChangeEntryData_ca");
        ShadowToast.reset();
        noData(launch(ACBroadBandActivity.class));
        assertEquals("Please check with server", waitForToast());
    }

    /**
     * With both create routes broken, the GB submit and the speed submit each end in the server
     * error toast. Breaking the entry-data route then makes a new launch show the same toast.
     */
    @Test
    public void topUpsShowServerErrors() {
        signIn("ACS0000001");
        breakRoute("createTopupRequest_ca");
        breakRoute("createSpeedUpgradeRequest_ca");
        ACTopUpActivity topUp = launch(ACTopUpActivity.class);
        waitFor(() -> ((Spinner) topUp.findViewById(R.id.speed_mbps)).getAdapter() != null);
        type(topUp, R.id.gb_limit, "25");
        assertEquals("Please check with server", clickForToast(topUp, R.id.btn_gb_submit));
        // The preset date is accepted first, so the speed submit passes its date check and reaches
        // the server call.
        topUp.findViewById(R.id.speed_date).performClick();
        ((DatePickerDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals("Please check with server", clickForToast(topUp, R.id.btn_speed_submit));

        breakRoute("speedUpgradeEntryData_ca");
        ShadowToast.reset();
        launch(ACTopUpActivity.class);
        assertEquals("Please check with server", waitForToast());
    }

    /**
     * The edited text is what gets checked: 1000 is replaced by 5 and then by 0, and submitting 0
     * is refused the same way as an empty field.
     */
    @Test
    public void gbLimitChecksTheEditedText() {
        signIn("ACS0000001");
        ACTopUpActivity topUp = launch(ACTopUpActivity.class);
        EditText limit = topUp.findViewById(R.id.gb_limit);
        type(topUp, R.id.gb_limit, "1000");
        limit.getText().replace(0, 4, "5");
        assertEquals("5", limit.getText().toString());
        limit.getText().replace(0, 1, "0");
        assertEquals("Please enter GB data you need", clickForToast(topUp, R.id.btn_gb_submit));
    }

    /**
     * Both history screens first show no data for this customer. After one top-up and one speed
     * request are added straight to server.state, each list shows its record.
     */
    @Test
    public void historiesListRequestsOrNoData() {
        signIn("ACS0000002");
        noData(launch(ACTopupHistoryActivity.class));
        noData(launch(ACSpeedHistoryActivity.class));
        State.Topup topup = new State.Topup();
        // 102 is the id this class uses for the customer signed in as ACS0000002, as in
        // otpShortWrongAndResend.
        topup.customerId = 102;
        topup.gb = 40;
        topup.price = 400;
        topup.createdAt = "2025-06-18 10:00:00";
        server.state.topups.add(topup);
        State.SpeedRequest speed = new State.SpeedRequest();
        speed.customerId = 102;
        speed.mbps = 200;
        speed.days = 2;
        // Start time and creation time share one value; the two-day span to endTime matches days =
        // 2.
        speed.startTime = speed.createdAt = "2025-06-10 09:00:00";
        speed.endTime = "2025-06-12 09:00:00";
        server.state.speedRequests.add(speed);

        ACTopupHistoryActivity topups = launch(ACTopupHistoryActivity.class);
        View row = row(topups.findViewById(R.id.topup_history_recycler), 0);
        assertEquals("40 GB", text(row, R.id.topup_cycle));
        assertEquals("400", text(row, R.id.topup_price));
        assertEquals("2025-06-18 10:00:00", text(row, R.id.topup_date));
        ACSpeedHistoryActivity speeds = launch(ACSpeedHistoryActivity.class);
        row = row(speeds.findViewById(R.id.speed_history_recycler), 0);
        assertEquals("200 Mbps", text(row, R.id.speed_cycle));
        assertEquals("2", text(row, R.id.speed_days));
        assertEquals("2025-06-12 09:00:00", text(row, R.id.speed_enddate));
        // The row shows Completed for this request, whose end time is fixed in the past.
        assertEquals("Completed", text(row, R.id.speed_status));
    }

    /**
     * Adds a plan change for customer c, from c's current plan to planId, with the given status.
     * It is dated the day after the second element of server.cycle for today, and the stored
     * object is returned so tests can read or edit it.
     */
    private State.PlanChange schedule(State.Customer c, int planId, String status) {
        State.PlanChange p = new State.PlanChange();
        p.customerId = c.id;
        p.fromPlanId = c.planId;
        p.planId = planId;
        p.status = status;
        p.changeDate = server.cycle(c, CrmServer.today())[1].plusDays(1).toString();
        p.endDate = "--";
        p.createdAt = CrmServer.now();
        server.state.planChanges.add(p);
        return p;
    }

    /**
     * Waits until the RecyclerView has laid out more than i children and returns child i;
     * getChildAt indexes attached views, so i must be a row that is actually on screen.
     */
    private View row(RecyclerView list, int i) {
        waitFor(() -> list.getChildCount() > i);
        return list.getChildAt(i);
    }

    /**
     * Reads a view's text by id from the screen's whole window, through the View-based text
     * helper.
     */
    private String text(Activity screen, int id) {
        return text(screen.getWindow().getDecorView(), id);
    }

    /**
     * Waits until the no-data view is visible and asserts nothing else.
     */
    private void noData(Activity screen) {
        waitFor(() -> screen.findViewById(R.id.txt_nodatafound).getVisibility() == View.VISIBLE);
    }

    /**
     * Resets the recorded toasts before the click, so the returned text comes from this click and
     * not from an earlier toast.
     */
    private String clickForToast(Activity activity, int id) {
        ShadowToast.reset();
        click(activity, id);
        return waitForToast();
    }
}
