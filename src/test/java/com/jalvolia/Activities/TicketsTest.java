/*
 * Drives the ticket screens against the CrmServer that AppTest starts: help-and-support topics,
 * ticket history, ticket creation, the ticket view, chat and the topic bot with its bottom sheet.
 * Each test signs in a seed customer through Prefs and launches a screen. It then checks both the
 * views and the records the server keeps in server.state. The seed data holds two tickets, so a
 * newly raised ticket is tickets.get(2). Ticket 401 is open and ticket 402 is closed. The helpers
 * lay lists out before searching them for text, wait for the bot's bottom sheet and fill the date
 * and time pickers in order.
 */
package com.jalvolia.Activities;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.tabs.TabLayout;
import com.jalvolia.AppTest;
import com.jalvolia.Fragment.ACTicketHelpandSupportActivity;
import com.jalvolia.Fragment.TicketHelpandSupportHistoryFragment;
import com.jalvolia.Fragment.TicketHistoryFragment;
import com.jalvolia.Fragment.TicketHistoryOpenFragment;
import com.jalvolia.Fragment.TicketHistoryTabFragment;
import com.jalvolia.Fragment.TransactionFragment;
import com.jalvolia.R;
import com.shuhart.stepview.StepView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDateTime;
import java.util.List;
import java.util.concurrent.TimeUnit;

import stub.crm.CrmServer;
import stub.crm.State;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class TicketsTest extends AppTest {

    @Test
    public void helpAndSupportListsTopicsAndRoutesThem() {
        // signIn writes the session keys to Prefs, so the dashboard loads as ACS0000001 without
        // going through the OTP screen.
        signIn("ACS0000001");
        ACDashboardActivity dash = launch(ACDashboardActivity.class);
        ((BottomNavigationView) dash.findViewById(R.id.navigation)).setSelectedItemId(R.id.navigation_transaction);
        // One active ticket comes from this customer's seeded open ticket, SR000401.
        waitFor(() -> dash.findViewById(R.id.ticket_count) != null && text(dash.getWindow().getDecorView(), R.id.ticket_count).equals("1 active ticket"));
        ViewGroup topics = dash.findViewById(R.id.ticket_recycler);
        // Each pair is a topic title and the class its card must start; nextStarted takes one
        // started intent per tap, so every tap has to start exactly one screen.
        String[][] routes = {{"Raise a ticket", ACCreateTicketActivity.class.getName()}, {"Billing", TransactionFragment.class.getName()},
                {"Profile", ACProfileViewActivity.class.getName()}, {"Internet not working", ACTicketProcessActivity.class.getName()}};
        for (String[] route : routes) {
            row(topics, route[0]).findViewById(R.id.card_ticket).performClick();
            assertEquals(route[1], nextStarted(dash).getComponent().getClassName());
        }
        // The waiver topic is checked by its extras rather than its class: topic id "2" and its
        // title travel to the next screen.
        row(topics, "Service downtime waiver").findViewById(R.id.card_ticket).performClick();
        Intent next = nextStarted(dash);
        assertEquals("2", next.getStringExtra("id_tickets"));
        assertEquals("Service downtime waiver", next.getStringExtra("id_tickets_quries"));
        // The ticket-count layout opens the history screen; click first idles two seconds to clear
        // the repeat-tap guard.
        click(dash, R.id.layout_ticket);
        assertEquals(TicketHistoryTabFragment.class.getName(), nextStarted(dash).getComponent().getClassName());
        ((BottomNavigationView) dash.findViewById(R.id.navigation)).setSelectedItemId(R.id.navigation_view_more);
        waitFor(() -> dash.findViewById(R.id.view_more_tickets) != null);
        click(dash, R.id.view_more_tickets);
        waitFor(() -> dash.findViewById(R.id.ticket_count) != null && text(dash.getWindow().getDecorView(), R.id.ticket_count).equals("1 active ticket"));
    }

    @Test
    public void backIconsLeaveTheTicketScreens() {
        signIn("ACS0000001");
        // Each fragment gets a fresh dashboard, because the back icon finishes its host and a
        // finished activity cannot be reused.
        for (Fragment screen : new Fragment[]{new ACTicketHelpandSupportActivity(), new ACTicketActivity(), new TicketHelpandSupportHistoryFragment()}) {
            ACDashboardActivity dash = launch(ACDashboardActivity.class);
            // commitNow attaches the fragment at once, so its broad_band_back view exists before
            // click looks it up.
            dash.getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, screen).commitNow();
            click(dash, R.id.broad_band_back);
            ShadowLooper.idleMainLooper();
            // The fragment's class name is the failure message, which shows which of the three
            // screens kept its host open.
            assertTrue(screen.getClass().getSimpleName(), dash.isFinishing());
        }
    }

    @Test
    public void ticketHistoryShowsOpenAndClosedTabs() {
        signIn("ACS0000001");
        // TicketHistoryTabFragment is started as an activity here; its view pager holds an open
        // tab and a closed tab.
        TicketHistoryTabFragment history = launch(TicketHistoryTabFragment.class);
        // list waits until both pager fragments are attached, then returns each one's
        // ExpandableListView.
        ExpandableListView open = list(history, TicketHistoryOpenFragment.class), closed = list(history, TicketHistoryFragment.class);
        waitFor(() -> open.getAdapter() != null && closed.getAdapter() != null);
        // Each tab holds one group, one per seeded ticket of this customer.
        assertEquals(1, open.getExpandableListAdapter().getGroupCount());
        assertEquals(1, closed.getExpandableListAdapter().getGroupCount());
        TabLayout.Tab tab = ((TabLayout) history.findViewById(R.id.tabs)).getTabAt(1);
        assertEquals("Closed SR", tab.getText());
        tab.select();
        assertEquals(1, ((ViewPager) history.findViewById(R.id.viewpager)).getCurrentItem());
        // row measures and lays out the list before searching, so its group rows exist as
        // children.
        View group = row(closed, "SR000402");
        assertEquals("Billing query", text(group, R.id.ticket_type));
        assertEquals("Closed", text(group, R.id.ticket_status));
        group = row(open, "SR000401");
        assertEquals("InProcess", text(group, R.id.ticket_status));
        // An InProcess status is drawn in colorBlue, taken from the activity's resources.
        assertEquals(history.getColor(R.color.colorBlue), ((TextView) group.findViewById(R.id.ticket_status)).getCurrentTextColor());
        assertEquals("1", text(group, R.id.text_count));
        // Expanding group 0 adds a child row whose nested recycler holds the ticket's status
        // timeline.
        open.expandGroup(0);
        ViewGroup timeline = row(open, "Support desk updated on").findViewById(R.id.recycle_th_child);
        assertEquals("InProcess", text(row(timeline, "Karthik S will check the line at your premises"), R.id.status_name));
        // The row's view-more link is tapped directly rather than through click, so the two-second
        // idle here clears the tap guard.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        row(open, "SR000401").findViewById(R.id.txt_view_more_lin).performClick();
        Intent view = nextStarted(history);
        assertEquals(ACTicketViewActivity.class.getName(), view.getComponent().getClassName());
        // The view screen gets the ticket's numeric id without the SR prefix, plus the value shown
        // in text_count as chat_ticket.
        assertEquals("401", view.getStringExtra("id_ticket"));
        assertEquals("1", view.getStringExtra("chat_ticket"));
    }

    @Test
    public void createTicketKeepsAnOpenTicket() {
        State.Customer c = signIn("ACS0000001");
        ACCreateTicketActivity create = launch(ACCreateTicketActivity.class);
        // The form fills name and phone from the server, so the test waits for the name before
        // touching anything.
        waitFor(() -> text(create.getWindow().getDecorView(), R.id.ticket_username).equals("Arjun Mehta"));
        assertEquals("9876500001", text(create.getWindow().getDecorView(), R.id.ticket_phoneno));
        Spinner types = create.findViewById(R.id.ticket_type_spinner);
        assertEquals(9, types.getCount());
        // Spinner position 6 is the Shifting type, which the server stores below as sub-type 7.
        types.setSelection(6);
        assertEquals("Shifting", types.getSelectedItem());
        type(create, R.id.ticket_notes, "Moving to a new flat next month");
        click(create, R.id.btn_active_submit);
        Intent next = nextStarted(create);
        // The newly created ticket is the last entry in the server's list.
        State.Ticket t = server.state.tickets.get(server.state.tickets.size() - 1);
        assertEquals("Ticket " + t.ticketNumber + " raised successfully", waitForToast());
        assertEquals(ACDashboardActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(c.id, t.customerId);
        assertEquals(7, t.subTypeId);
        assertEquals("Open", t.status);
        assertEquals("Moving to a new flat next month", t.history.get(0).comment);
        // The dashboard is relaunched with the intent the form started; the count now reads 2 with
        // the new open ticket.
        ACDashboardActivity dash = launch(ACDashboardActivity.class, next);
        waitFor(() -> text(dash.getWindow().getDecorView(), R.id.ticket_count).equals("2 active ticket"));
    }

    @Test
    public void createTicketValidates() {
        signIn("ACS0000001");
        // With no ticket types the spinner is empty, so the type check is the only one left after
        // the three text fields.
        server.state.ticketTypes.clear();
        ACCreateTicketActivity create = launch(ACCreateTicketActivity.class);
        waitFor(() -> text(create.getWindow().getDecorView(), R.id.ticket_username).equals("Arjun Mehta"));
        String[] toasts = {"Please Enter Username", "Please enter contact number", "Please enter email ID"};
        int[] ids = {R.id.ticket_username, R.id.ticket_phoneno, R.id.ticket_emailid};
        // Fields are checked in form order: each is blanked, submitted to get its toast and then
        // restored, so the next check can be reached.
        for (int i = 0; i < ids.length; i++) {
            String kept = text(create.getWindow().getDecorView(), ids[i]);
            type(create, ids[i], "");
            click(create, R.id.btn_active_submit);
            assertEquals(toasts[i], waitForToast());
            type(create, ids[i], kept);
        }
        click(create, R.id.btn_active_submit);
        assertEquals("Please select ticket type", waitForToast());
        // The two seeded tickets are still the only ones, so no failed submit created a ticket.
        assertEquals(2, server.state.tickets.size());
    }

    @Test
    public void ticketViewShowsTicketAndOpensCallMapAndChat() {
        signIn("ACS0000001");
        ACTicketViewActivity view = launch(ACTicketViewActivity.class, new Intent().putExtra("id_ticket", "401").putExtra("chat_ticket", "1"));
        View root = view.getWindow().getDecorView();
        waitFor(() -> text(root, R.id.txt_ticket_id).equals("SR000401"));
        // Ticket 401 is the first seeded ticket, and its stored createdAt and arrivalTime are what
        // the screen must show.
        State.Ticket t = server.state.tickets.get(0);
        assertEquals(t.createdAt, text(root, R.id.txt_ticket_date));
        assertEquals("Complaint", text(root, R.id.txt_ticket_type));
        assertEquals("InProcess", text(root, R.id.txt_ticket_status));
        // An InProcess ticket puts the step view on step 1.
        assertEquals(1, ((StepView) view.findViewById(R.id.step_view)).getCurrentStep());
        assertEquals("Karthik S", text(root, R.id.ticket_service_engineer_name));
        assertEquals("Appox Arrival Time : " + t.arrivalTime, text(root, R.id.appoxtime));
        assertEquals(View.VISIBLE, view.findViewById(R.id.text_count).getVisibility());
        View allotted = row(view.findViewById(R.id.ticket_activity_recycler), "Engineer allotted");
        assertEquals("Karthik S will check the line at your premises", text(allotted, R.id.track_comments));
        click(view, R.id.call_option);
        // The call option dials the engineer's number as a tel: URI.
        assertEquals("tel:9876511001", nextStarted(view).getData().toString());
        click(view, R.id.txt_maptrack);
        Intent map = nextStarted(view);
        assertEquals(ACMapNavigationActivity.class.getName(), map.getComponent().getClassName());
        // The map screen is launched from the intent the view started, so its shown coordinates
        // come from that intent or from the server.
        ACMapNavigationActivity nav = launch(ACMapNavigationActivity.class, map);
        assertEquals("11.0168, 76.9558", text(nav.getWindow().getDecorView(), R.id.map_engineer_position));
        assertEquals("11.0183, 76.9725", text(nav.getWindow().getDecorView(), R.id.map_customer_position));
        // The view activity stays alive after the map launch, and its reply button opens chat with
        // both the numeric id and the SR number.
        click(view, R.id.fab_reply_ticket);
        Intent chat = nextStarted(view);
        assertEquals(ACTicketChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("401", chat.getStringExtra("id_ticket"));
        assertEquals("SR000401", chat.getStringExtra("sr_ticket"));
    }

    @Test
    public void ticketViewHidesMapTrackingForAClosedTicket() {
        signIn("ACS0000001");
        ACTicketViewActivity view = launch(ACTicketViewActivity.class, new Intent().putExtra("id_ticket", "402").putExtra("chat_ticket", "0"));
        waitFor(() -> text(view.getWindow().getDecorView(), R.id.txt_ticket_status).equals("Closed"));
        // A Closed ticket hides the location option that holds map tracking.
        assertEquals(View.GONE, view.findViewById(R.id.location_option).getVisibility());
    }

    @Test
    public void chatSendsAfterTheHistoryFailsToLoad() {
        signIn("ACS0000001");
        // The chat-list route fails, so the screen opens without history; sending uses a separate
        // route and must still work.
        breakRoute("ticketChatList");
        ACTicketChatActivity chat = launch(ACTicketChatActivity.class, new Intent().putExtra("id_ticket", "401").putExtra("sr_ticket", "SR000401"));
        type(chat, R.id.message_input, "Please come after 3 PM");
        click(chat, R.id.btSend);
        State.Ticket t = server.state.tickets.get(0);
        // The ticket holds three messages before the send, so a size of 4 means the new message
        // reached the server.
        waitFor(() -> t.chat.size() == 4);
        waitFor(() -> text(chat.getWindow().getDecorView(), R.id.message_input).isEmpty());
    }

    @Test
    public void chatShowsMessagesAndSends() {
        signIn("ACS0000001");
        ACTicketChatActivity chat = launch(ACTicketChatActivity.class, new Intent().putExtra("id_ticket", "401").putExtra("sr_ticket", "SR000401"));
        RecyclerView rows = chat.findViewById(R.id.recycler_chat);
        waitFor(() -> rows.getAdapter() != null);
        // The list shows four rows while the ticket holds three messages, so one row is the
        // greeting.
        assertEquals(4, rows.getAdapter().getItemCount());
        row(rows, "Hi,Welocme to Jalvolia India Broadband Chat. How may I help you?");
        assertTrue(has(row(rows, "I will visit you tomorrow afternoon."), "Karthik S"));
        State.Ticket t = server.state.tickets.get(0);
        // Opening the chat marks message 2 as read on the server.
        assertTrue(t.chat.get(2).read);
        click(chat, R.id.btSend);
        // An empty input is rejected with a toast before any request is sent.
        assertEquals("Please enter message", waitForToast());
        type(chat, R.id.message_input, "Please come after 3 PM");
        click(chat, R.id.btSend);
        waitFor(() -> t.chat.size() == 4);
        assertEquals("Please come after 3 PM", t.chat.get(3).content);
        // chatBy 0 marks a message sent from the customer side.
        assertEquals(0, t.chat.get(3).chatBy);
        // The input is cleared only after the send succeeds, so an empty field means the reply
        // arrived.
        waitFor(() -> text(chat.getWindow().getDecorView(), R.id.message_input).isEmpty());
        assertTrue(has(row(rows, "Please come after 3 PM"), "Please come after 3 PM"));
    }

    @Test
    public void botWalksTopicOneToATicket() {
        signIn("ACS0000001");
        // Topic 1 starts the connectivity diagnosis; for this customer it passes the account check
        // and asks about the router light.
        ACTicketProcessActivity bot = bot("1", "Internet not working");
        Dialog sheet = sheet();
        assertEquals("What colour is the LOS light on your router?", text(sheet.getWindow().getDecorView(), R.id.txt_question));
        assertTrue(has(bot.findViewById(R.id.diagnose_recycle), "Your account is active"));
        // Answering Yes raises a ticket; the seed holds two tickets, so index 2 is the first new
        // one.
        sheet.findViewById(R.id.r_yes).performClick();
        waitFor(() -> bot.findViewById(R.id.layout_ticket_raised).getVisibility() == View.VISIBLE);
        State.Ticket t = server.state.tickets.get(2);
        assertEquals("Our engineer will call you shortly.\nTicket " + t.ticketNumber + " raised successfully",
                text(bot.getWindow().getDecorView(), R.id.txt_ticket_raised_response));
        assertEquals(3, t.subTypeId);
        assertTrue(has(bot.findViewById(R.id.diagnose_recycle), "LOS light is red: the fibre signal is lost"));
    }

    @Test
    public void botOffersPayWhenABillIsOverdue() {
        // ACS0000003 has an overdue bill, so the bot offers payment instead of the router
        // question.
        State.Customer c = signIn("ACS0000003");
        ACTicketProcessActivity bot = bot("1", "Internet not working");
        Dialog sheet = sheet();
        assertEquals("Please pay Rs. 692 to continue your service", text(sheet.getWindow().getDecorView(), R.id.txt_question));
        assertEquals(View.VISIBLE, sheet.findViewById(R.id.btn_pay).getVisibility());
        // The Yes answer is hidden and the pay button shown, so the sheet cannot move on to
        // raising a ticket.
        assertEquals(View.GONE, sheet.findViewById(R.id.r_yes).getVisibility());
        assertTrue(has(bot.findViewById(R.id.diagnose_recycle), "Rs. 692 is overdue on your account, so the service is paused"));
        sheet.findViewById(R.id.btn_pay).performClick();
        // Paying first creates an order on the server, then starts Razorpay's checkout activity,
        // named by string because the class is not referenced directly.
        Intent checkout = nextStarted(bot);
        assertEquals("com.razorpay.CheckoutActivity", checkout.getComponent().getClassName());
        State.Order o = server.state.orders.get(0);
        assertEquals(c.id, o.customerId);
        assertEquals("Razorpay", o.gateway);
        assertEquals(692, o.amount);
        // The checkout OPTIONS JSON must carry the order id the server just stored.
        assertTrue(checkout.getStringExtra("OPTIONS").contains("\"order_id\":\"" + o.orderId + "\""));
    }

    @Test
    public void botRaisesPaymentCollection() {
        signIn("ACS0000002");
        // Topic 3 raises its ticket straight away, with no question sheet.
        ACTicketProcessActivity bot = bot("3", "Payment collection");
        waitFor(() -> bot.findViewById(R.id.layout_ticket_raised).getVisibility() == View.VISIBLE);
        State.Ticket t = server.state.tickets.get(2);
        assertEquals("Ticket " + t.ticketNumber + " raised successfully", text(bot.getWindow().getDecorView(), R.id.txt_ticket_raised_response));
        assertEquals(5, t.subTypeId);
        assertEquals("Payment Collection Request", t.content);
    }

    @Test
    public void waiverValidatesAndRaisesATicketForAnOutage() {
        State.Customer c = signIn("ACS0000001");
        // Topic 2 is the downtime waiver, whose sheet asks for a waiver type and a start and end
        // time.
        ACTicketProcessActivity bot = bot("2", "Service downtime waiver");
        Dialog sheet = sheet();
        assertEquals("Choose the waiver type and the period when the service was down", text(sheet.getWindow().getDecorView(), R.id.txt_question));
        // Submit checks in order: waiver type, start date, end date. Each toast appears only once
        // the previous field is filled.
        sheet.findViewById(R.id.btn_submit).performClick();
        assertEquals("Please select anyone waver type", waitForToast());
        sheet.findViewById(R.id.r_waiver_no_internet).performClick();
        sheet.findViewById(R.id.btn_submit).performClick();
        assertEquals("Please select start date", waitForToast());
        List<State.Session> sessions = c.sessions;
        // Start is 09:05 on the day after the second-to-last session ends. If that session ended
        // on day D, the window runs from D+1 09:05 to D+2 09:05, and the next check proves it ends
        // before the last session starts.
        LocalDateTime start = CrmServer.day(sessions.get(sessions.size() - 2).end).plusDays(1).atTime(9, 5);
        assertTrue(start.plusDays(1).isBefore(CrmServer.time(sessions.get(sessions.size() - 1).start)));
        pick(sheet, R.id.edt_startdate, start);
        // The field shows hour and minute without zero padding, so 09:05 appears as 9:5:00.
        assertTrue(text(sheet.getWindow().getDecorView(), R.id.edt_startdate).endsWith(" 9:5:00"));
        sheet.findViewById(R.id.btn_submit).performClick();
        assertEquals("Please select end date", waitForToast());
        pick(sheet, R.id.edt_enddate, start.plusDays(1));
        sheet.findViewById(R.id.btn_submit).performClick();
        waitFor(() -> bot.findViewById(R.id.layout_ticket_raised).getVisibility() == View.VISIBLE);
        // No session overlaps the chosen window, so the server finds no usage and the waiver
        // ticket, sub-type 6, is raised.
        assertEquals("No usage was recorded in that period, so a waiver request is raised.",
                text(bot.getWindow().getDecorView(), R.id.txt_ticket_raised_response));
        State.Ticket t = server.state.tickets.get(2);
        assertEquals(6, t.subTypeId);
        assertFalse(sheet.isShowing());
    }

    @Test
    public void botShowsTheFailureWhenOrderOrTicketFails() {
        signIn("ACS0000003");
        // With the order route broken, tapping pay on the overdue customer's sheet shows the
        // server error toast.
        breakRoute("razorPayCreateOrderId");
        ACTicketProcessActivity bot = bot("1", "Internet not working");
        sheet().findViewById(R.id.btn_pay).performClick();
        assertEquals("Please check with server", waitForToast());
        breakRoute("createTicket_ca");
        // Clearing the toasts makes waitForToast wait for the second bot's failure rather than
        // return the first one.
        ShadowToast.reset();
        bot = bot("3", "Payment collection");
        assertEquals("Please check with server", waitForToast());
        // The failed ticket call leaves the raised-ticket layout hidden.
        assertEquals(View.GONE, bot.findViewById(R.id.layout_ticket_raised).getVisibility());
    }

    @Test
    public void botLeftDuringItsPauseShowsNoSheet() {
        signIn("ACS0000001");
        // The activity controller is kept so the test can drive the bot's lifecycle after setup.
        ActivityController<ACTicketProcessActivity> bot = Robolectric.buildActivity(ACTicketProcessActivity.class,
                new Intent().putExtra("id_tickets", "1").putExtra("id_tickets_quries", "Internet not working")).setup();
        // Once the diagnosis list has an adapter the answer is shown and the sheet's delay has
        // started; the activity is finished inside that pause.
        waitFor(() -> ((RecyclerView) bot.get().findViewById(R.id.diagnose_recycle)).getAdapter() != null);
        bot.get().finish();
        bot.pause().stop().destroy();
        // Three seconds of idle time runs past the sheet's delay, so a sheet from the finished bot
        // would have been created by now.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertFalse(ShadowDialog.getLatestDialog() instanceof BottomSheetDialog);
    }

    /**
     * The topic id and title are passed as the extras the help topic card sets on its intent.
     */
    private ACTicketProcessActivity bot(String topic, String title) {
        return launch(ACTicketProcessActivity.class, new Intent().putExtra("id_tickets", topic).putExtra("id_tickets_quries", title));
    }

    /** The bot's bottom sheet, shown 2 s after its answer. */
    private Dialog sheet() {
        // The latest dialog must be a showing bottom sheet; other dialogs, such as progress
        // dialogs, do not count.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof BottomSheetDialog && ShadowDialog.getLatestDialog().isShowing());
        return ShadowDialog.getLatestDialog();
    }

    /** Picks a date and then a time in the pickers the field opens. */
    private void pick(Dialog sheet, int field, LocalDateTime t) {
        // Tapping the field opens a date picker, and confirming it opens a time picker.
        sheet.findViewById(field).performClick();
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePickerDialog months start at 0, so the month value is lowered by one.
        date.updateDate(t.getYear(), t.getMonthValue() - 1, t.getDayOfMonth());
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The idle lets the date callback open the time picker before it is read as the latest
        // dialog.
        ShadowLooper.idleMainLooper();
        TimePickerDialog time = (TimePickerDialog) ShadowDialog.getLatestDialog();
        time.updateTime(t.getHour(), t.getMinute());
        time.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
    }

    private ExpandableListView list(FragmentActivity activity, Class<? extends Fragment> type) {
        // The history activity must have both tab fragments attached before either list is looked
        // up; the AssertionError names the type when neither matches.
        waitFor(() -> activity.getSupportFragmentManager().getFragments().size() == 2);
        for (Fragment f : activity.getSupportFragmentManager().getFragments())
            if (type.isInstance(f)) return f.getView().findViewById(R.id.ticket_recycler);
        throw new AssertionError(type.getName());
    }

    /** The laid-out row of a list that shows the text. */
    private View row(ViewGroup list, String text) {
        // A fixed 1080 by 4000 pass lets RecyclerView and ExpandableListView create their rows,
        // because unmeasured lists have no children to search.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        // Only direct children are returned, but each one is searched through its whole subtree,
        // so the row is found by any nested text.
        for (int i = 0; i < list.getChildCount(); i++) if (has(list.getChildAt(i), text)) return list.getChildAt(i);
        throw new AssertionError("no row with " + text);
    }

    private static boolean has(View v, String text) {
        // Matches a substring anywhere in a TextView, searched depth-first through every nested
        // ViewGroup.
        if (v instanceof TextView && ((TextView) v).getText().toString().contains(text)) return true;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) if (has(((ViewGroup) v).getChildAt(i), text)) return true;
        return false;
    }
}
