/*
 * Drives the billing screens against the CRM server reached through server, and checks both what
 * the screens show and what the server records afterwards. Each test signs in as one account,
 * launches a screen, and calls waitFor on a condition before reading views or intents. It then
 * compares them with the server's State or with values recomputed through server helpers. Card
 * payments are checked by capturing the form the app posts to its WebView and replaying the
 * gateway's encrypted redirect through the app's JavaScript interface. Razorpay results are fed
 * straight to the screens' PaymentResultWithDataListener.
 */
package com.jalvolia.Fragment;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.github.mikephil.charting.charts.BarChart;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.tabs.TabLayout;
import com.jalvolia.Activities.ACDashboardActivity;
import com.jalvolia.Activities.ACInvoiceViewActivity;
import com.jalvolia.Activities.ACOnlineViewActivity;
import com.jalvolia.Activities.ACWebViewActivity;
import com.jalvolia.AppTest;
import com.jalvolia.R;
import com.jalvolia.utils.Prefs;
import com.jalvolia.webapi.ApiClient;
import com.jalvolia.webapi.ApiInterface;
import com.razorpay.PaymentData;
import com.razorpay.PaymentResultWithDataListener;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;
import org.robolectric.shadow.api.Shadow;

import java.io.InputStream;
import java.lang.reflect.Method;
import java.net.URL;
import java.net.URLDecoder;
import java.time.LocalDate;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.crypto.Cipher;

import okhttp3.OkHttpClient;
import stub.crm.Billing;
import stub.crm.CrmServer;
import stub.crm.State;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Registering GatewayWebView as the WebView shadow routes every postUrl made during these tests
 * into its posted field, so posted() can read the form back.
 */
@Config(shadows = BillingTest.GatewayWebView.class)
public class BillingTest extends AppTest {

    /** The card gateway is not rebuilt: this keeps what the app posts to it. */
    @Implements(WebView.class)
    public static class GatewayWebView extends ShadowWebView {
        /**
         * Null until the app's first postUrl; a later post overwrites it, so only the most recent
         * form is kept.
         */
        String posted;

        @Implementation
        protected void postUrl(String url, byte[] postData) {
            // The body is decoded as UTF-8 text and super is not called, so nothing is loaded into
            // the view.
            posted = new String(postData, UTF_8);
        }
    }

    /**
     * Follows the path from the dashboard through the view-more tab to the billing entry, then
     * checks that the tab strip and the pager follow each other in both directions.
     */
    @Test
    public void billingFromViewMoreKeepsTabsAndPagesInStep() {
        signIn("ACS0000001");
        ACDashboardActivity dash = launch(ACDashboardActivity.class);
        ((BottomNavigationView) dash.findViewById(R.id.navigation)).setSelectedItemId(R.id.navigation_view_more);
        click(dash, R.id.view_more_billing);
        Intent next = nextStarted(dash);
        // TransactionFragment is started as an activity, so the intent names its class directly
        // and launch can build it from that intent.
        assertEquals(TransactionFragment.class.getName(), next.getComponent().getClassName());
        TransactionFragment t = launch(TransactionFragment.class, next);
        TabLayout tabs = t.findViewById(R.id.tabs);
        ViewPager pager = t.findViewById(R.id.viewpager);
        assertEquals("MY BILL", tabs.getTabAt(0).getText());
        assertEquals("MY PAYMENT", tabs.getTabAt(1).getText());
        assertEquals("MY USAGE", tabs.getTabAt(2).getText());
        pager.setCurrentItem(1);
        // Moving the pager updates the selected tab with no looper step in between.
        assertEquals(1, tabs.getSelectedTabPosition());
        // The reverse direction is checked only after idling the main looper, so any work the
        // selection posts has run before the pager is read.
        tabs.getTabAt(2).select();
        ShadowLooper.idleMainLooper();
        assertEquals(2, pager.getCurrentItem());
        // page returns null when no fragment of that type is attached, so this confirms the usage
        // page exists once the third tab is showing.
        assertTrue(page(t, UsageFragment.class) != null);
    }

    /**
     * Checks the first page: the pending summary card, the invoice rows, the PDF link and the pay
     * button.
     */
    @Test
    public void myBillShowsPendingSummaryInvoicesBillAndPay() throws Exception {
        signIn("ACS0000003");
        TransactionFragment t = launch(TransactionFragment.class);
        View bill = page(t, BillingFragment.class);
        // rows waits until the list has laid out at least one child, so the getChildAt calls below
        // do not read an empty list.
        RecyclerView rows = rows(bill, R.id.fragment_billing_recycler);
        assertEquals(View.VISIBLE, bill.findViewById(R.id.card_bill).getVisibility());
        assertEquals("692", text(bill, R.id.invoice_amount));
        assertEquals("171", text(bill, R.id.invoice_previous_bal));
        // Three invoices give three rows, and the first child is the newest, since invoiceList_ca
        // sorts newest first.
        assertEquals(3, rows.getAdapter().getItemCount());
        View first = rows.getChildAt(0);
        assertEquals("INV000303", text(first, R.id.billing_transaction_id));
        assertEquals("Pending", text(first, R.id.billing_status));
        first.findViewById(R.id.txt_view_bill).performClick();
        Intent view = nextStarted(t);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(server.baseUrl() + "invoices/INV000303.pdf", view.getDataString());
        // Fetching the link proves it resolves: the server's invoices route answers with the bytes
        // of Billing.pdf, which begin with "%PDF-1.4".
        try (InputStream in = new URL(view.getDataString()).openStream()) {
            assertTrue(new String(in.readAllBytes(), UTF_8).startsWith("%PDF"));
        }
        assertEquals("Pending", text(rows.getChildAt(1), R.id.billing_status));
        assertEquals("Success", text(rows.getChildAt(2), R.id.billing_status));

        // Paying from this page hands the amount shown on the card ("692" above) to
        // ACWebViewActivity, and the screen is then expected to be finishing.
        click(t, R.id.btn_pay_submit);
        yes();
        Intent pay = nextStarted(t);
        assertEquals(ACWebViewActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals("692", pay.getStringExtra("amount"));
        assertTrue(t.isFinishing());
    }

    @Test
    public void noInvoicesOrPaymentsShowNoData() {
        State.Customer c = signIn("ACS0000002");
        // Both lists are cleared before launch, so every reply the screen gets is empty:
        // pendingInvoiceDetails answers has_data "0", and the list routes return no rows.
        c.invoices.clear();
        c.payments.clear();
        TransactionFragment t = launch(TransactionFragment.class);
        View bill = page(t, BillingFragment.class), paid = page(t, PaymentFragment.class);
        // rows() cannot be used here because it waits for a first child that never comes, so both
        // pages are polled for their no-data label instead.
        waitFor(() -> bill.findViewById(R.id.txt_nodatafound).getVisibility() == View.VISIBLE
                && paid.findViewById(R.id.txt_nodatafound).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, bill.findViewById(R.id.card_bill).getVisibility());
        assertEquals(View.GONE, paid.findViewById(R.id.fragment_payment_recycler).getVisibility());
    }

    /**
     * Payments page: newest payment first, then the receipt screen, then the text it shares.
     */
    @Test
    public void myPaymentsOpenReceiptAndShareIt() {
        State.Customer c = signIn("ACS0000002");
        TransactionFragment t = launch(TransactionFragment.class);
        ((ViewPager) t.findViewById(R.id.viewpager)).setCurrentItem(1);
        // Page 1 of the pager is the payments list, which is selected before its rows are read.
        RecyclerView rows = rows(page(t, PaymentFragment.class), R.id.fragment_payment_recycler);
        assertEquals(3, rows.getAdapter().getItemCount());
        // paymentsList_ca sorts by payment date, newest first, so the first row is expected to
        // match the customer's third stored payment.
        State.Payment newest = c.payments.get(2);
        View first = rows.getChildAt(0);
        assertEquals(newest.trackingId, text(first, R.id.payment_transaction_id));
        assertEquals("943", text(first, R.id.payment_amount));
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        first.findViewById(R.id.view_receipt).performClick();
        Intent next = nextStarted(t);
        // The receipt screen gets the payment's numeric id as a string extra, the same id
        // paymentsReceipt_ca compares with its path parameter.
        assertEquals(String.valueOf(newest.id), next.getStringExtra("id_payment"));

        ACInvoiceViewActivity receipt = launch(ACInvoiceViewActivity.class, next);
        // The receipt arrives asynchronously, so the amount is waited for before the other fields
        // are read.
        waitFor(() -> text(receipt.getWindow().getDecorView(), R.id.txt_payment_amount).equals("943"));
        View v = receipt.getWindow().getDecorView();
        assertEquals(c.customerName, text(v, R.id.txt_payment_name));
        assertEquals(newest.paymentMode, text(v, R.id.txt_payment_type));
        click(receipt, R.id.btn_share);
        Intent chooser = nextStarted(receipt);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the real share intent in EXTRA_INTENT, and that intent's EXTRA_TEXT is
        // the message checked next.
        String shared = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(shared, shared.contains("invoice number INV000203") && shared.endsWith("amount \u20B9943"));
    }

    /**
     * Usage page: one row per billing cycle with a bar chart, and the day-wise screen behind a
     * row.
     */
    @Test
    public void myUsageShowsMonthsAndOpensDayWise() {
        State.Customer c = signIn("ACS0000001");
        TransactionFragment t = launch(TransactionFragment.class);
        ((TabLayout) t.findViewById(R.id.tabs)).getTabAt(2).select();
        // Selecting the third tab and idling creates UsageFragment, which page() needs to find.
        ShadowLooper.idleMainLooper();
        RecyclerView rows = rows(page(t, UsageFragment.class), R.id.fragment_usage_recycler);
        // Four rows mean four cycles, from the cycle of the first session to today's, counted as
        // getCustomerUsageHistory_ca walks them.
        assertEquals(4, rows.getAdapter().getItemCount());
        // Row 1 may not be laid out yet, so the list is scrolled to it and its view holder is
        // waited for.
        rows.scrollToPosition(1);
        waitFor(() -> rows.findViewHolderForAdapterPosition(1) != null);
        View last = rows.findViewHolderForAdapterPosition(1).itemView;
        // cycle(c, today)[0] is the start of the current cycle. The day before it falls in the
        // previous cycle, and cycle of that day gives its [start, end]. That is row 1, because
        // rows run newest first.
        LocalDate[] cycle = server.cycle(c, server.cycle(c, LocalDate.now())[0].minusDays(1));
        // The end date is inclusive, so usage is summed up to the start of the following day;
        // used[0] is download and used[1] upload.
        long[] used = server.usage(c, cycle[0].atStartOfDay(), cycle[1].plusDays(1).atStartOfDay());
        assertEquals(cycle[0].toString(), text(last, R.id.usage_start_date));
        BarChart chart = last.findViewById(R.id.barchart);
        // Entry 0 is the cycle total in GiB (bytes over 2^30), for example 1610612736 bytes gives
        // 1.5; the 0.001 delta absorbs float rounding.
        assertEquals((used[0] + used[1]) / (float) (1L << 30), chart.getData().getDataSet().getEntries().get(0).getVal(), 0.001);
        // Entry 2 is the upload alone, in the same unit.
        assertEquals(used[1] / (float) (1L << 30), chart.getData().getDataSet().getEntries().get(2).getVal(), 0.001);

        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        last.findViewById(R.id.usage_info).performClick();
        Intent next = nextStarted(t);
        assertEquals(ACOnlineViewActivity.class.getName(), next.getComponent().getClassName());
        ACOnlineViewActivity day = launch(ACOnlineViewActivity.class, next);
        View v = day.getWindow().getDecorView();
        // The day-wise screen shows the same cycle total, formatted by CrmServer.size as the
        // server formats it.
        assertEquals(CrmServer.size(used[0] + used[1]), text(v, R.id.total_usage));
        RecyclerView days = rows(v, R.id.usage_details_recycle);
        // The five items include a header whose first cell reads SNO, as the next line checks.
        assertEquals(5, days.getAdapter().getItemCount());
        assertEquals("SNO", text(days.getChildAt(0), R.id.txt_sno));
    }

    /**
     * Card payment from the dashboard, played end to end: the form posted to the gateway, the
     * gateway's encrypted result and the payment that gets recorded.
     */
    @Test
    public void payNowByCardRecordsThePayment() throws Exception {
        State.Customer c = signIn("ACS0000001");
        ACDashboardActivity dash = launch(ACDashboardActivity.class);
        // Both the amount due and a stored access token must be present before Pay Now is tapped.
        waitFor(() -> text(dash.getWindow().getDecorView(), R.id.home_amount).equals("589")
                && !Prefs.getString("access_token", "").isEmpty());
        click(dash, R.id.btn_home_pay_now);
        yes();
        Intent next = nextStarted(dash);
        assertEquals("589", next.getStringExtra("amount"));

        ACWebViewActivity web = launch(ACWebViewActivity.class, next);
        // posted waits until the web screen has posted its form and returns the form's fields
        // decoded.
        Map<String, String> form = posted(web);
        assertEquals(server.state.ccavenue.get("access_code"), form.get("access_code"));
        assertEquals(c.customerName, form.get("billing_name"));
        // enc_val holds the amount and currency that the app encrypted with the order's RSA public
        // key. gatewayDecrypt uses that order's private key, so this check passes only if order_id
        // and the key belong to the same order.
        assertEquals("amount=589&currency=INR", Billing.gatewayDecrypt(server, form.get("order_id"), form.get("enc_val")));
        // The result reaches the app as the gateway's page would deliver it: encrypted with the
        // working key and handed to the app's page handler. ccAvDecrypt_ca then records a Success
        // for the pending order.
        redirect(web, "order_id=" + form.get("order_id") + "&tracking_id=3100001&bank_ref_no=BRN77&order_status=Success"
                + "&failure_message=&payment_mode=Debit Card&card_name=Visa&currency=INR&amount=589.00");
        Intent home = nextStarted(web);
        assertEquals(ACDashboardActivity.class.getName(), home.getComponent().getClassName());
        // pay returns the last payment it recorded, and the home intent's message names that
        // receipt; it is also the last entry in the customer's list.
        State.Payment p = c.payments.get(c.payments.size() - 1);
        assertEquals("Payment of \u20B9589 received, receipt " + p.receiptNum, home.getStringExtra("PaymentData"));
        // The 589 paid covered everything owed, so the balance is zero.
        assertEquals(0, server.balance(c));
        assertEquals("3100001", p.trackingId);
    }

    /**
     * A Failure result from the gateway must leave the balance and the payments untouched.
     */
    @Test
    public void failedCardPaymentRecordsNothing() throws Exception {
        State.Customer c = signIn("ACS0000001");
        // The web screen is launched directly with only the amount extra; no dashboard is needed
        // to reach it.
        ACWebViewActivity web = launch(ACWebViewActivity.class, new Intent().putExtra("amount", "589"));
        String order = posted(web).get("order_id");
        // ccAvDecrypt_ca returns fail for any status but Success before pay runs, so the order
        // stays Pending.
        redirect(web, "order_id=" + order + "&order_status=Failure&failure_message=Declined&amount=589.00");
        // settle lets the decrypt request finish and its callback run, so the null below means no
        // screen was started, not that none had started yet.
        settle();
        assertNull(shadowOf(web).getNextStartedActivity());
        assertEquals(589, server.balance(c));
        // The two payments stored before the attempt are still the only ones.
        assertEquals(2, c.payments.size());
    }

    /**
     * A Razorpay success on each of the three screens that implement PaymentResultWithDataListener
     * must capture the payment and return to the dashboard.
     */
    @Test
    public void razorpayCaptureFromEachScreenOpensDashboard() throws Exception {
        State.Customer c = signIn("ACS0000003");
        ApiInterface api = ApiClient.getClient().create(ApiInterface.class);
        Class<?>[] screens = {ACDashboardActivity.class, TransactionFragment.class, TicketHistoryTabFragment.class};
        String[] orders = new String[screens.length];
        // All order ids are fetched before any capture, so each is a separate order created while
        // the customer still owes, and each screen later captures its own.
        for (int i = 0; i < screens.length; i++) orders[i] = api.getPaymentGateway(String.valueOf(c.id)).execute().body().getOrderId();
        for (int i = 0; i < screens.length; i++) {
            // asSubclass throws at once if a listed class is not an Activity.
            Activity a = launch(screens[i].asSubclass(Activity.class));
            ((PaymentResultWithDataListener) a).onPaymentSuccess("pay_1", payment(orders[i]));
            assertEquals(ACDashboardActivity.class.getName(), nextStarted(a).getComponent().getClassName());
            // The balance must be zero after every capture, including the second and third, which
            // arrive after the first has cleared what was owed.
            assertEquals(0, server.balance(c));
            // razorPayCapturePayment passes the order id to pay as the bank reference, so the last
            // payment shows which order was captured.
            assertEquals(orders[i], c.payments.get(c.payments.size() - 1).bankRefNum);
        }
    }

    /**
     * A capture for an order the server does not hold must start nothing and leave the balance as
     * it was.
     */
    @Test
    public void captureForUnknownOrderRecordsNothing() throws Exception {
        State.Customer c = signIn("ACS0000003");
        TransactionFragment t = launch(TransactionFragment.class);
        // pending() finds no such order and refuses, so the capture route answers with an error.
        t.onPaymentSuccess("pay_1", payment("order_unknown"));
        settle();
        assertNull(shadowOf(t).getNextStartedActivity());
        assertEquals(692, server.balance(c));
    }

    /**
     * The dashboard shows the same message whether the server refuses the order or the capture
     * route itself is broken.
     */
    @Test
    public void failedCaptureOnDashboardShowsMessage() throws Exception {
        State.Customer c = signIn("ACS0000003");
        ACDashboardActivity dash = launch(ACDashboardActivity.class);
        // Requests made at launch finish first, so any toast they raise is cleared by the reset
        // below and cannot satisfy waitForToast.
        settle();
        ShadowToast.reset();
        dash.onPaymentSuccess("pay_1", payment("order_unknown"));
        assertEquals("Please check with server", waitForToast());
        ShadowToast.reset();
        breakRoute("razorPayCapturePayment");
        dash.onPaymentSuccess("pay_1", payment("order_unknown"));
        assertEquals("Please check with server", waitForToast());
        assertNull(shadowOf(dash).getNextStartedActivity());
        assertEquals(692, server.balance(c));
    }

    private View page(TransactionFragment t, Class<? extends Fragment> type) {
        // Returns the view of the first fragment of that type in the activity's fragment manager;
        // a page the pager has not created yet gives null.
        for (Fragment f : t.getSupportFragmentManager().getFragments()) if (type.isInstance(f)) return f.getView();
        return null;
    }

    private RecyclerView rows(View root, int id) {
        RecyclerView rv = root.findViewById(id);
        // Returns only once a child is laid out, so a list that stays empty never gets past this
        // wait; callers check empty lists another way.
        waitFor(() -> rv.getChildCount() > 0);
        return rv;
    }

    /** Waits for the form the app posts to the gateway. */
    private Map<String, String> posted(ACWebViewActivity web) {
        // Shadow.extract gives the GatewayWebView behind the activity's WebView, whose posted
        // field the app's postUrl filled.
        GatewayWebView gateway = Shadow.extract(web.findViewById(R.id.webview));
        waitFor(() -> gateway.posted != null);
        Map<String, String> form = new HashMap<>();
        // Each pair is split at its first '=' only and its value URL-decoded, so
        // "enc_val=ab%3D%3D" gives enc_val → "ab==". A repeated key keeps its last value, and a
        // pair with no '=' throws.
        for (String pair : gateway.posted.split("&"))
            form.put(pair.split("=")[0], URLDecoder.decode(pair.split("=", 2)[1], UTF_8));
        return form;
    }

    /**
     * Plays the gateway's redirect page: its form holds the order number, then the enc field with the result
     * encrypted with the working key.
     */
    private void redirect(ACWebViewActivity web, String result) throws Exception {
        // Billing.aes in encrypt mode returns hex text, which ccAvDecrypt_ca decrypts with the
        // same working key.
        String enc = Billing.aes(Cipher.ENCRYPT_MODE, server.state.ccavenue.get("working_key"), result);
        WebView view = web.findViewById(R.id.webview);
        // The app's WebViewClient is told that the redirect page finished loading, as it would be
        // after the gateway's redirect.
        shadowOf(view).getWebViewClient().onPageFinished(view, "https://www.isp-portal.example/admin/afterPaymentMobile.php");
        // HTMLOUT is the name under which the app registered its JavaScript interface, and the
        // shadow returns that object.
        Object page = shadowOf(view).getJavascriptInterface("HTMLOUT");
        Method process = page.getClass().getMethod("processHTML", String.class);
        // getMethod finds only public methods; setAccessible lets invoke reach processHTML even
        // when the interface's class is not public.
        process.setAccessible(true);
        // The regex keeps what follows order_id= up to the next '&', so
        // "order_id=ORD12&tracking_id=..." yields "ORD12". Any text before "order_id=" would be
        // kept, so results passed here start with it.
        process.invoke(page, "<head></head><body><form><input type=\"hidden\" name=\"orderNo\" value=\""
                + result.replaceAll("order_id=([^&]*).*", "$1") + "\"><input type=\"hidden\" name=\"enc\" value=\"" + enc
                + "\" id=\"enc\"></form></body>");
    }

    /** What Razorpay hands to the listener. */
    private static PaymentData payment(String order) throws Exception {
        PaymentData d = new PaymentData();
        // The payment id is "pay_" plus the order, for example "pay_order_unknown", and the
        // signature is a fixed "sig".
        for (String[] f : new String[][]{{"setOrderId", order}, {"setPaymentId", "pay_" + order}, {"setSignature", "sig"}}) {
            // getDeclaredMethod also finds non-public setters, and setAccessible lets invoke call
            // them.
            Method m = PaymentData.class.getDeclaredMethod(f[0], String.class);
            m.setAccessible(true);
            m.invoke(d, f[1]);
        }
        return d;
    }

    /** Waits until no request is under way, then runs the replies' callbacks. */
    private void settle() {
        // The client's call factory is cast to OkHttpClient so its dispatcher can report how many
        // calls are still running.
        waitFor(() -> ((OkHttpClient) ApiClient.getClient().callFactory()).dispatcher().runningCallsCount() == 0);
        // A call counted as finished may still have its callback queued on the main looper; idling
        // runs it before the caller asserts.
        ShadowLooper.idleMainLooper();
    }
}
