/*
 * Drives the hold, temporary disconnection and temporary activation screens under Robolectric for
 * one customer, signed in before every test, and checks both the views and the State.Request
 * records in the stub server. A request made through a form starts the OTP screen with an extra
 * naming its kind, and the correct OTP from server.lastOtp marks it Confirmed. Records a test
 * needs beforehand are built by request and added straight to server.state. Dates are offsets from
 * TODAY, and pick enters them through the shown DatePickerDialog.
 */
package com.jalvolia.Activities;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvolia.AppTest;
import com.jalvolia.R;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;

import stub.crm.State;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static stub.crm.CrmServer.now;
import static stub.crm.CrmServer.time;
import static stub.crm.CrmServer.ts;

/** Hold, temporary disconnection and temporary activation requests, from their screens. */
public class RequestsTest extends AppTest {
    /**
     * Fixed once per class load. Every expected start and end date is an offset from it, so it
     * compares as a string with the ISO dates the records hold.
     */
    private static final LocalDate TODAY = LocalDate.now();
    /**
     * Set fresh by signInFirst before each test; request reads its id, and the OTP steps read its
     * contact number.
     */
    private State.Customer customer;

    @Before
    public void signInFirst() {
        customer = signIn("ACS0000001");
    }

    /**
     * A hold is picked, stored as Waiting for OTP and handed to the OTP screen. A wrong code and a
     * resend come next, then the correct code confirms it and returns to the hold screen.
     */
    @Test
    public void holdIsRequestedAndConfirmedWithOtp() {
        ACHoldServiceActivity hold = launch(ACHoldServiceActivity.class);
        Spinner days = hold.findViewById(R.id.hold_service_days), reasons = hold.findViewById(R.id.hold_service_reason);
        waitFor(() -> days.getAdapter() != null);
        // The days spinner runs from 7 days at index 0 up to 90 days at its last entry.
        assertEquals("7 days", days.getAdapter().getItem(0));
        assertEquals("90 days", days.getAdapter().getItem(days.getCount() - 1));
        assertEquals("Relocating", reasons.getAdapter().getItem(1));
        DatePickerDialog picker = openPicker(hold, R.id.hold_service_date);
        // The picker's max date minus now, in days of 86400000 ms and rounded, is 30, so a hold
        // can start at most about 30 days ahead.
        assertEquals(30, Math.round((picker.getDatePicker().getMaxDate() - System.currentTimeMillis()) / 86400000.0));
        pick(picker, TODAY.plusDays(5));
        // A start of today+5 with index 3 gives an end of today+15, a span of 10 days; reason
        // index 1 (Relocating) is stored as reasonId 2.
        days.setSelection(3);
        reasons.setSelection(1);
        click(hold, R.id.btn_hold_release);
        yes();
        Intent intent = nextStarted(hold);
        assertEquals("onhold", intent.getStringExtra("user_name"));
        State.Request q = server.state.requests.get(0);
        // The four fields are joined into one string, so a single assertion shows all of them when
        // it fails.
        assertEquals(TODAY.plusDays(5) + " " + TODAY.plusDays(15) + " 2 Waiting for OTP", q.start + " " + q.end + " " + q.reasonId + " " + q.status);

        ACOtpActivity otp = launch(ACOtpActivity.class, intent);
        // Picks whichever of 4321 and 1234 differs from the stored OTP, so the entry is always
        // wrong.
        type(otp, R.id.otp_view_four, q.otp.equals("1234") ? "4321" : "1234");
        click(otp, R.id.btn_otp_verify);
        waitForToast("Invalid OTP");
        click(otp, R.id.otp_resend_code);
        waitForToast("OTP sent again to your registered mobile number");
        assertEquals("", text(otp.getWindow().getDecorView(), R.id.otp_view_four));
        type(otp, R.id.otp_view_four, server.lastOtp.get(customer.contactNumber));
        click(otp, R.id.btn_otp_verify);
        // A verified hold OTP returns to the hold screen, not to the dashboard as a plan change
        // does.
        assertEquals(ACHoldServiceActivity.class.getName(), nextStarted(otp).getComponent().getClassName());
        waitForToast("Your hold from " + q.start + " to " + q.end + " is confirmed");
        assertEquals("Confirmed", q.status);
    }

    /**
     * Confirming without a picked date gives the date prompt and creates no request.
     */
    @Test
    public void holdNeedsADate() {
        ACHoldServiceActivity hold = launch(ACHoldServiceActivity.class);
        waitFor(() -> ((Spinner) hold.findViewById(R.id.hold_service_days)).getAdapter() != null);
        click(hold, R.id.btn_hold_release);
        yes();
        waitForToast("Please select date for onHold");
        assertTrue(server.state.requests.isEmpty());
    }

    /**
     * A confirmed hold that starts in 3 days hides the form and explains the cancel step in
     * txt_help. A cancel without a reason is refused; once a reason is typed, the hold is
     * cancelled and the reason is stored in remarks.
     */
    @Test
    public void confirmedHoldRefusesTheFormAndIsCancelledWithAReason() {
        State.Request q = request("onhold", 3, 10);
        ACHoldServiceActivity hold = launch(ACHoldServiceActivity.class);
        waitFor(() -> hold.findViewById(R.id.txt_help).getVisibility() == View.VISIBLE);
        assertEquals("Your hold from " + q.start + " to " + q.end + " is confirmed. To cancel it, enter a reason.",
                text(hold.getWindow().getDecorView(), R.id.txt_help));
        assertEquals(View.GONE, hold.findViewById(R.id.layout_view).getVisibility());
        click(hold, R.id.btn_hold_cancel);
        yes();
        waitForToast("Please enter reason for cancel");
        // The refused cancel leaves the record untouched.
        assertEquals("Confirmed", q.status);
        type(hold, R.id.edt_reason, "Plans changed");
        click(hold, R.id.btn_hold_cancel);
        yes();
        waitForToast("Your hold is cancelled");
        assertEquals("Cancelled Plans changed", q.status + " " + q.remarks);
        assertEquals(ACHoldServiceActivity.class.getName(), nextStarted(hold).getComponent().getClassName());
    }

    /**
     * A hold that began two days ago is running, so the release button plus Yes ends it with
     * status Ended and today as its end date.
     */
    @Test
    public void runningHoldEndsEarly() {
        State.Request q = request("onhold", -2, 5);
        ACHoldServiceActivity hold = launch(ACHoldServiceActivity.class);
        waitFor(() -> text(hold.getWindow().getDecorView(), R.id.txt_help).contains("runs until " + q.end));
        click(hold, R.id.btn_hold_release);
        yes();
        waitForToast("Your service is activated");
        assertEquals("Ended " + TODAY, q.status + " " + q.end);
    }

    /**
     * The history row shows the record's dates, 7 days for the span from day 3 to day 10, the
     * reason text and Confirmed.
     */
    @Test
    public void holdHistoryListsTheRequests() {
        State.Request q = request("onhold", 3, 10);
        ACHoldServiceActivity hold = launch(ACHoldServiceActivity.class);
        click(hold, R.id.hold_service_history);
        View row = firstRow(launch(ACHoldHistoryActivity.class, nextStarted(hold)), R.id.onhold_history_recycler);
        assertEquals(q.start + " " + q.end + " 7 Travelling Confirmed", text(row, R.id.hold_startdate) + " " + text(row, R.id.hold_enddate)
                + " " + text(row, R.id.hold_days) + " " + text(row, R.id.hold_reason) + " " + text(row, R.id.hold_status));
    }

    /**
     * Four failure paths in turn: creating a hold, cancelling a pending one, ending a running one
     * early, and loading the entry data. Each ends in the server error toast.
     */
    @Test
    public void holdScreenShowsServerErrors() {
        breakRoute("createOnHoldRequest_ca");
        ACHoldServiceActivity hold = launch(ACHoldServiceActivity.class);
        waitFor(() -> ((Spinner) hold.findViewById(R.id.hold_service_days)).getAdapter() != null);
        pick(openPicker(hold, R.id.hold_service_date), TODAY.plusDays(5));
        confirmFails(hold, R.id.btn_hold_release);

        State.Request q = request("onhold", 3, 10);
        breakRoute("cancelOnHoldRequest_ca");
        ACHoldServiceActivity pending = launch(ACHoldServiceActivity.class);
        waitFor(() -> pending.findViewById(R.id.edt_reason).getVisibility() == View.VISIBLE);
        type(pending, R.id.edt_reason, "Plans changed");
        confirmFails(pending, R.id.btn_hold_cancel);

        // Moving the start into the past turns the pending hold into a running one, so this launch
        // offers early activation instead of cancel.
        q.start = TODAY.minusDays(2).toString();
        breakRoute("activateDuringHold_ca");
        ACHoldServiceActivity running = launch(ACHoldServiceActivity.class);
        waitFor(() -> text(running.getWindow().getDecorView(), R.id.txt_help).contains("runs until"));
        confirmFails(running, R.id.btn_hold_release);
        // After the failed early activation, the hold is still Confirmed.
        assertEquals("Confirmed", q.status);

        // Without entry data the form has no day counts, so a picked date is not sent.
        server.state.requests.clear();
        breakRoute("onHoldEntryData_ca");
        ShadowToast.reset();
        ACHoldServiceActivity empty = launch(ACHoldServiceActivity.class);
        waitForToast("Please check with server");
        pick(openPicker(empty, R.id.hold_service_date), TODAY.plusDays(5));
        confirmFails(empty, R.id.btn_hold_release);
        assertTrue(server.state.requests.isEmpty());
    }

    /**
     * A temporary disconnection follows the same route as a hold. It is entered, confirmed with
     * the OTP after a resend, then cancelled with a typed reason from a later launch.
     */
    @Test
    public void tempDisconnectionIsRequestedConfirmedAndCancelled() {
        ACActivateActivity screen = launch(ACActivateActivity.class);
        Spinner days = screen.findViewById(R.id.active_disconnect_days), reasons = screen.findViewById(R.id.active_reason);
        waitFor(() -> days.getAdapter() != null);
        // The disconnection days run from 3 days at index 0 up to 30 days at the last entry.
        assertEquals("3 days", days.getAdapter().getItem(0));
        assertEquals("30 days", days.getAdapter().getItem(days.getCount() - 1));
        pick(openPicker(screen, R.id.active_date), TODAY.plusDays(2));
        // A start of today+2 with index 2 gives an end of today+7, five days; reason index 1 is
        // stored as reasonId 2.
        days.setSelection(2);
        reasons.setSelection(1);
        click(screen, R.id.btn_active_submit);
        yes();
        Intent intent = nextStarted(screen);
        assertEquals("tempdisconnect", intent.getStringExtra("user_name"));
        State.Request q = server.state.requests.get(0);
        assertEquals(TODAY.plusDays(2) + " " + TODAY.plusDays(7) + " 2", q.start + " " + q.end + " " + q.reasonId);

        ACOtpActivity otp = launch(ACOtpActivity.class, intent);
        // A single digit is typed to show that resend clears even a partial entry.
        type(otp, R.id.otp_view_four, "9");
        click(otp, R.id.otp_resend_code);
        waitForToast("OTP sent again to your registered mobile number");
        assertEquals("", text(otp.getWindow().getDecorView(), R.id.otp_view_four));
        type(otp, R.id.otp_view_four, server.lastOtp.get(customer.contactNumber));
        click(otp, R.id.btn_otp_verify);
        // A verified disconnection OTP returns to the disconnection screen.
        assertEquals(ACActivateActivity.class.getName(), nextStarted(otp).getComponent().getClassName());
        assertEquals("Confirmed", q.status);

        // With the disconnection now Confirmed and still in the future, the next launch shows the
        // reason field used for cancelling.
        ACActivateActivity again = launch(ACActivateActivity.class);
        waitFor(() -> again.findViewById(R.id.edt_reason).getVisibility() == View.VISIBLE);
        type(again, R.id.edt_reason, "Back home early");
        click(again, R.id.btn_active_cancel);
        yes();
        waitForToast("Your temporary disconnection is cancelled");
        assertEquals("Cancelled", q.status);
    }

    /**
     * A disconnection that started yesterday is running. Submitting ends it early with status
     * Ended and today as its end, and the history row shows that end.
     */
    @Test
    public void runningTempDisconnectionEndsEarlyAndShowsInHistory() {
        State.Request q = request("tempdisconnect", -1, 4);
        ACActivateActivity screen = launch(ACActivateActivity.class);
        waitFor(() -> text(screen.getWindow().getDecorView(), R.id.txt_help).contains("runs until"));
        click(screen, R.id.btn_active_submit);
        yes();
        waitForToast("Your service is activated");
        assertEquals("Ended " + TODAY, q.status + " " + q.end);
        click(screen, R.id.activate_service_history);
        View row = firstRow(launch(AcActivateHistoryActivity.class, nextStarted(screen)), R.id.activate_history_recycler);
        assertEquals(q.start + " " + TODAY + " Ended", text(row, R.id.hold_startdate) + " " + text(row, R.id.hold_enddate)
                + " " + text(row, R.id.hold_status));
    }

    /**
     * Same four failure paths as the hold screen, on the temporary disconnection routes.
     */
    @Test
    public void tempDisconnectionScreenShowsServerErrors() {
        breakRoute("createTempDisconnectionRequest_ca");
        ACActivateActivity screen = launch(ACActivateActivity.class);
        waitFor(() -> ((Spinner) screen.findViewById(R.id.active_disconnect_days)).getAdapter() != null);
        pick(openPicker(screen, R.id.active_date), TODAY.plusDays(2));
        confirmFails(screen, R.id.btn_active_submit);

        State.Request q = request("tempdisconnect", 3, 10);
        breakRoute("cancelTempDisconnectionRequest_ca");
        ACActivateActivity pending = launch(ACActivateActivity.class);
        waitFor(() -> pending.findViewById(R.id.edt_reason).getVisibility() == View.VISIBLE);
        type(pending, R.id.edt_reason, "Back home early");
        confirmFails(pending, R.id.btn_active_cancel);

        q.start = TODAY.minusDays(1).toString();
        breakRoute("activateDuringTempDisconnection_ca");
        ACActivateActivity running = launch(ACActivateActivity.class);
        waitFor(() -> text(running.getWindow().getDecorView(), R.id.txt_help).contains("runs until"));
        confirmFails(running, R.id.btn_active_submit);
        assertEquals("Confirmed", q.status);

        // Without entry data the form has no day counts, so a picked date is not sent.
        server.state.requests.clear();
        breakRoute("tempDisconnectionEntryData_ca");
        ShadowToast.reset();
        ACActivateActivity empty = launch(ACActivateActivity.class);
        waitForToast("Please check with server");
        pick(openPicker(empty, R.id.active_date), TODAY.plusDays(2));
        confirmFails(empty, R.id.btn_active_submit);
        assertTrue(server.state.requests.isEmpty());
    }

    /**
     * The first submit, made without dates, is refused. With start today+1 and end today+3 the
     * request covers 48 hours, its end is the start timestamp plus 48 hours, and the history row
     * shows 48 with the reason.
     */
    @Test
    public void tempActivationIsRequestedForTheHoursBetweenTheDates() {
        ACDisconnectActivity screen = launch(ACDisconnectActivity.class);
        // Waits until the latest dialog, which exists at this point, is no longer showing before
        // the first tap.
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        click(screen, R.id.btn_active_submit);
        waitForToast("Please select start date");
        pick(openPicker(screen, R.id.disconnect_start_date), TODAY.plusDays(1));
        pick(openPicker(screen, R.id.disconnect_end_date), TODAY.plusDays(3));
        type(screen, R.id.active_reason, "Online exam");
        click(screen, R.id.btn_active_submit);
        waitFor(() -> !server.state.requests.isEmpty());
        State.Request q = server.state.requests.get(0);
        waitForToast("Your service is activated for 48 hours, until " + q.end);
        assertEquals("Online exam " + ts(time(q.start).plusHours(48)), q.reason + " " + q.end);
        click(screen, R.id.disconnect_history);
        View row = firstRow(launch(AcDisconnectHistoryActivity.class, nextStarted(screen)), R.id.disconnect_history_recycler);
        assertEquals("48 Online exam", text(row, R.id.hold_days) + " " + text(row, R.id.hold_reason));
    }

    /**
     * Cancel finishes an empty form. A temporary activation running from now for 5 hours hides the
     * form and the submit button, and txt_help states its end.
     */
    @Test
    public void tempActivationFormIsRefusedWhileOneRunsAndCancelCloses() {
        ACDisconnectActivity first = launch(ACDisconnectActivity.class);
        click(first, R.id.btn_active_cancel);
        assertTrue(first.isFinishing());
        // request stores plain dates, so start and end are replaced with timestamps built from now
        // and ts, the form in which the activation's end is reported.
        State.Request q = request("tempactivate", 0, 0);
        q.start = now();
        q.end = ts(time(q.start).plusHours(5));
        ACDisconnectActivity screen = launch(ACDisconnectActivity.class);
        waitFor(() -> screen.findViewById(R.id.txt_help).getVisibility() == View.VISIBLE);
        assertEquals("Your service is temporarily activated until " + q.end, text(screen.getWindow().getDecorView(), R.id.txt_help));
        assertEquals(View.GONE, screen.findViewById(R.id.layout_view).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.btn_active_submit).getVisibility());
    }

    /** A confirmed request of the signed-in customer, from today + from to today + to. */
    private State.Request request(String kind, int from, int to) {
        State.Request q = new State.Request();
        q.id = server.nextId();
        q.customerId = customer.id;
        q.kind = kind;
        q.start = TODAY.plusDays(from).toString();
        q.end = TODAY.plusDays(to).toString();
        q.reasonId = 1;
        q.reason = "Travelling";
        // Status and action are both Confirmed. Tests then edit start, end or status on the
        // returned object, which is the one held in server.state.
        q.status = "Confirmed";
        q.action = "Confirmed";
        q.createdAt = now();
        server.state.requests.add(q);
        return q;
    }

    /**
     * Clicks the date field and returns the most recent dialog cast to DatePickerDialog; it
     * assumes that click opened one.
     */
    private DatePickerDialog openPicker(Activity activity, int id) {
        click(activity, id);
        return (DatePickerDialog) ShadowDialog.getLatestDialog();
    }

    private void pick(DatePickerDialog picker, LocalDate day) {
        // DatePickerDialog counts months from 0 while LocalDate counts them from 1, hence the
        // minus one; the positive button then applies the date.
        picker.updateDate(day.getYear(), day.getMonthValue() - 1, day.getDayOfMonth());
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    /** Taps the button, says Yes, and waits for the failure message. */
    private void confirmFails(Activity screen, int button) {
        // Reset first, because several of these tests have already shown the same error text, and
        // the wait would otherwise pass at once.
        ShadowToast.reset();
        click(screen, button);
        yes();
        waitForToast("Please check with server");
    }

    /**
     * Waits until the latest toast has exactly this text; a toast with any other text keeps it
     * waiting.
     */
    private void waitForToast(String expected) {
        waitFor(() -> expected.equals(ShadowToast.getTextOfLatestToast()));
    }

    /**
     * Waits until the given RecyclerView has laid out at least one row and returns that first
     * child.
     */
    private View firstRow(Activity list, int recyclerId) {
        RecyclerView recycler = list.findViewById(recyclerId);
        waitFor(() -> recycler.getChildCount() > 0);
        return recycler.getChildAt(0);
    }
}
