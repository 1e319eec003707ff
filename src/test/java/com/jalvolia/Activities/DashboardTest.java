/*
 * Robolectric tests sign in, open the dashboard and check what its fragments and screens show
 * against values computed from the inherited server's data for the same customer. Results arrive
 * asynchronously, so each test waits on a visible value before asserting the rest. Usage checks
 * repeat the app's arithmetic through Utils.getPercentage and CrmServer.size, so the expected
 * numbers follow from the same server usage and plan limit. The two helpers report which fragment
 * fills the container and read a pixel from the banner pager.
 */
package com.jalvolia.Activities;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.github.lzyzsd.circleprogress.DonutProgress;
import com.jalvolia.Adapter.AutoScrollViewPager;
import com.jalvolia.AppTest;
import com.jalvolia.Fragment.ACTicketHelpandSupportActivity;
import com.jalvolia.Fragment.HomeFragment;
import com.jalvolia.Fragment.MyPlansFragment;
import com.jalvolia.Fragment.TransactionFragment;
import com.jalvolia.Fragment.ViewMoreFragment;
import com.jalvolia.R;
import com.jalvolia.utils.Prefs;
import com.jalvolia.utils.Utils;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;

import stub.crm.CrmServer;
import stub.crm.State;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Native graphics makes decoded bitmaps hold real pixels, which bannerColor reads.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DashboardTest extends AppTest {

    /**
     * The bottom tabs each swap the container fragment; the tickets tab shows
     * ACTicketHelpandSupportActivity.
     */
    @Test
    public void bottomNavigationSwapsFragments() {
        signIn("ACS0000001");
        AppCompatActivity dash = launch(ACDashboardActivity.class);
        waitFor(() -> shown(dash) instanceof HomeFragment);
        click(dash, R.id.navigation_my_plans);
        waitFor(() -> shown(dash) instanceof MyPlansFragment);
        click(dash, R.id.navigation_transaction);
        waitFor(() -> shown(dash) instanceof ACTicketHelpandSupportActivity);
        click(dash, R.id.navigation_view_more);
        waitFor(() -> shown(dash) instanceof ViewMoreFragment);
        click(dash, R.id.navigation_home);
        waitFor(() -> shown(dash) instanceof HomeFragment);

        // The extra track_details set to "2" opens the tickets fragment directly.
        AppCompatActivity tickets = launch(ACDashboardActivity.class, new Intent().putExtra("track_details", "2"));
        waitFor(() -> shown(tickets) instanceof ACTicketHelpandSupportActivity);
    }

    @Test
    public void homeShowsBalanceUsageBannersAndKeys() {
        State.Customer c = signIn("ACS0000001");
        AppCompatActivity dash = launch(ACDashboardActivity.class);
        // The amount is filled in only after the request returns, so the test waits on it before
        // reading the other fields.
        waitFor(() -> text(dash.getWindow().getDecorView(), R.id.home_amount).equals("589"));
        View home = dash.getWindow().getDecorView();
        assertEquals("Arjun Mehta", text(home, R.id.home_username));
        assertEquals("ACS0000001", text(home, R.id.home_account_id));
        assertEquals("Home 50", text(home, R.id.home_active_plan_amnt));
        LocalDate[] cycle = server.cycle(c, LocalDate.now());
        // The bill date shown is the third invoice's due date.
        assertEquals(c.invoices.get(2).dueDate, text(home, R.id.home_bill_date));
        assertEquals(cycle[0].toString(), text(home, R.id.home_plan_from_date));
        assertEquals(cycle[1].toString(), text(home, R.id.home_plan_to_date));
        assertEquals("Pay Now", text(home, R.id.btn_home_pay_now));

        // Usage is summed from the cycle's first day up to the start of the day after its last, so
        // the whole last day counts; used[0] is downloads and used[1] uploads.
        long[] used = server.usage(c, cycle[0].atStartOfDay(), cycle[1].plusDays(1).atStartOfDay());
        long limit = server.plan(c.planId).dataLimit;
        DonutProgress total = dash.findViewById(R.id.home_total_usage_progress);
        DonutProgress down = dash.findViewById(R.id.home_downloads_progress);
        DonutProgress up = dash.findViewById(R.id.home_uploads_progress);
        // The upload text is awaited because the rings fill only after the usage response arrives.
        waitFor(() -> CrmServer.size(used[1]).equals(up.getText()));
        assertTrue(used[0] > 0 && used[1] > 0);
        // Rings show whole percentages of the plan limit: for example, 30 units used of 200 gives
        // 15.
        assertEquals(Utils.getPercentage(used[0] + used[1], limit), total.getProgress());
        assertEquals(Utils.getPercentage(used[0], limit), down.getProgress());
        assertEquals(Utils.getPercentage(used[1], limit), up.getProgress());
        // The total ring's text shows the data left, the limit minus downloads and uploads.
        assertEquals(CrmServer.size(limit - used[0] - used[1]), total.getText());
        assertEquals(CrmServer.size(used[0]), down.getText());

        // The banners come from the server, each page its solid colour once Glide has loaded it.
        AutoScrollViewPager pager = dash.findViewById(R.id.viewPage);
        // The server sends three banners; the first page's centre pixel must match the expected
        // colour once loaded.
        waitFor(() -> pager.getAdapter() != null && pager.getAdapter().getCount() == 3);
        waitFor(() -> bannerColor(pager) == 0xFF1565C0);

        // Loading home stores these three payment values in prefs.
        assertEquals("AVSTANDIN000001", Prefs.getString("access_token", ""));
        assertEquals("100001", Prefs.getString("merchant_id", ""));
        assertEquals("STANDINWORKINGKEY00000000000001", Prefs.getString("working_key", ""));

        click(dash, R.id.img_noti);
        assertEquals(ACNotificationActivity.class.getName(), nextStarted(dash).getComponent().getClassName());
        click(dash, R.id.home_manage);
        assertEquals(ACManageAccountActivity.class.getName(), nextStarted(dash).getComponent().getClassName());
    }

    @Test
    public void homeWithNothingDueSaysNoDue() {
        // This account owes nothing, so the amount is 0 and the button reads No Due.
        signIn("ACS0000002");
        AppCompatActivity dash = launch(ACDashboardActivity.class);
        waitFor(() -> text(dash.getWindow().getDecorView(), R.id.home_amount).equals("0"));
        assertEquals("No Due", text(dash.getWindow().getDecorView(), R.id.btn_home_pay_now));
        // Paying with nothing due still asks for confirmation, then shows a toast instead of
        // opening payment.
        click(dash, R.id.btn_home_pay_now);
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        assertEquals("Do you want to pay?", yes());
        assertEquals("Payment no due", waitForToast());
    }

    @Test
    public void notificationsNewestFirst() {
        State.Customer c = signIn("ACS0000001");
        Activity list = launch(ACNotificationActivity.class);
        RecyclerView recycler = list.findViewById(R.id.notification_recycler);
        // Three notifications arrive; the last one in the server's list is shown first.
        waitFor(() -> recycler.getAdapter() != null && recycler.getChildCount() == 3);
        State.Notification newest = c.notifications.get(2);
        View row = recycler.getChildAt(0);
        assertEquals(newest.title, text(row, R.id.noti_title));
        assertEquals(newest.content, text(row, R.id.noti_desc));
        assertEquals(newest.dateTime, text(row, R.id.noti_date));
        assertEquals("Bill generated", text(recycler.getChildAt(1), R.id.noti_title));
    }

    @Test
    public void noNotificationsShowsNoData() {
        signIn("ACS0000003");
        Activity list = launch(ACNotificationActivity.class);
        waitFor(() -> list.findViewById(R.id.txt_nodatafound).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, list.findViewById(R.id.notification_recycler).getVisibility());
    }

    @Test
    public void viewMoreEntriesOpenTheirScreens() {
        signIn("ACS0000001");
        AppCompatActivity dash = launch(ACDashboardActivity.class);
        click(dash, R.id.navigation_view_more);
        waitFor(() -> shown(dash) instanceof ViewMoreFragment);
        assertEquals("Arjun Mehta", text(dash.getWindow().getDecorView(), R.id.view_more_username));
        assertEquals("ACS0000001", text(dash.getWindow().getDecorView(), R.id.view_more_account_id));
        // Each pair gives an entry's view id and the screen class its tap must start.
        Object[][] entries = {
                {R.id.view_more_account_profile_pic, ACProfileViewActivity.class},
                {R.id.view_more_manage_account, ACManageAccountActivity.class},
                {R.id.view_more_billing, TransactionFragment.class},
                {R.id.view_more_activate, ACActivateActivity.class},
                {R.id.view_more_topup, ACTopUpActivity.class},
                {R.id.view_more_hold, ACHoldServiceActivity.class},
                {R.id.view_more_changecycle, ACChangeCycleActivity.class},
                {R.id.view_more_broadband_plan, ACBroadBandActivity.class},
                {R.id.view_more_disconnect, ACDisconnectActivity.class},
                {R.id.view_more_change_plan, ACChangePlanHistoryActivity.class}};
        for (Object[] e : entries) {
            click(dash, (Integer) e[0]);
            assertEquals(((Class<?>) e[1]).getName(), nextStarted(dash).getComponent().getClassName());
        }
        // Each entry's label names the screen it opens.
        assertEquals("Temporary disconnection", text(dash.getWindow().getDecorView(), R.id.view_more_activate));
        assertEquals("Temporary activation", text(dash.getWindow().getDecorView(), R.id.view_more_disconnect));

        // My Plans opens as a fragment; popping the back stack returns to View More so the tickets
        // entry can be tapped.
        click(dash, R.id.view_more_my_plans);
        waitFor(() -> shown(dash) instanceof MyPlansFragment);
        dash.getSupportFragmentManager().popBackStackImmediate();
        click(dash, R.id.view_more_tickets);
        waitFor(() -> shown(dash) instanceof ACTicketHelpandSupportActivity);

        // The back control finishes the change-cycle screen.
        Activity cycle = launch(ACChangeCycleActivity.class);
        click(cycle, R.id.change_cycle_back);
        assertTrue(cycle.isFinishing());
    }

    @Test
    public void myPlansShowsCurrentPlanAndOpensPlanScreens() {
        State.Customer c = signIn("ACS0000001");
        AppCompatActivity dash = launch(ACDashboardActivity.class);
        click(dash, R.id.navigation_my_plans);
        waitFor(() -> text(dash.getWindow().getDecorView(), R.id.plan_name).equals("Home 50"));
        View plans = dash.getWindow().getDecorView();
        assertEquals("499", text(plans, R.id.my_plan_amount));
        assertEquals("50 Mbps", text(plans, R.id.my_plan_speed));
        assertTrue(text(plans, R.id.my_plan_data_limit).startsWith("200 "));
        assertEquals(c.activationDate, text(plans, R.id.my_plan_validity));
        // The two arrays pair by index: each button must start the class at the same position.
        int[] buttons = {R.id.btn_change_plan, R.id.btn_upgrade_plan, R.id.plan_history};
        Class<?>[] opens = {ACTopUpActivity.class, ACBroadBandActivity.class, ACChangePlanHistoryActivity.class};
        for (int i = 0; i < buttons.length; i++) {
            click(dash, buttons[i]);
            assertEquals(opens[i].getName(), nextStarted(dash).getComponent().getClassName());
        }
    }

    private static Fragment shown(AppCompatActivity dash) {
        // Returns whichever fragment now fills the container.
        return dash.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    /** The centre pixel of the first banner page's image, or 0 while it is not a bitmap. */
    private static int bannerColor(AutoScrollViewPager pager) {
        // Pager children are not in page order, so the page whose left edge is at 0 is taken as
        // the first.
        for (int i = 0; i < pager.getChildCount(); i++) {
            View page = pager.getChildAt(i);
            Drawable d = ((ImageView) page).getDrawable();
            if (d instanceof BitmapDrawable && page.getLeft() == 0) {
                Bitmap b = ((BitmapDrawable) d).getBitmap();
                return b.getPixel(b.getWidth() / 2, b.getHeight() / 2);
            }
        }
        // No laid-out page has a bitmap yet, so the waiting loop keeps polling.
        return 0;
    }
}
