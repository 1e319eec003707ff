// Stand-in for the provider's CRM: invoices, payments and receipts, usage by month and day, and the
// merchant side of the card gateway and Razorpay (orders, the gateway's result, capture), written
// from the app's callers (Fragment/BillingFragment, Fragment/PaymentFragment, Fragment/UsageFragment,
// ACInvoiceViewActivity, ACOnlineViewActivity, ACWebViewActivity, ACDashboardActivity,
// Fragment/TransactionFragment, Fragment/TicketHistoryTabFragment, ACTicketProcessActivity).
// The gateways themselves are billing services and are not rebuilt.
package stub.crm;

import java.net.URLDecoder;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.security.spec.PKCS8EncodedKeySpec;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import static java.nio.charset.StandardCharsets.ISO_8859_1;
import static java.nio.charset.StandardCharsets.UTF_8;
import static stub.crm.CrmServer.date;
import static stub.crm.CrmServer.day;
import static stub.crm.CrmServer.details;
import static stub.crm.CrmServer.fail;
import static stub.crm.CrmServer.map;
import static stub.crm.CrmServer.now;
import static stub.crm.CrmServer.page;
import static stub.crm.CrmServer.size;
import static stub.crm.CrmServer.today;

public class Billing {
    private static final DateTimeFormatter MONTH = DateTimeFormatter.ofPattern("MMMM yyyy", Locale.ENGLISH);

    public static void register(CrmServer s) {
        // The newest invoice: what is due on it and on the older ones is the total to pay.
        s.on("pendingInvoiceDetails", r -> {
            State.Customer c = s.customer(r.path(0));
            if (c.invoices.isEmpty()) return map("has_data", "0", "total_amount", "0");
            State.Invoice inv = newestFirst(c.invoices).get(0);
            return map("has_data", "1", "id", String.valueOf(inv.id), "invoice_num", inv.invoiceNum,
                    "invoice_path", s.baseUrl() + inv.invoicePath, "billing_dates", inv.periodStart + " to " + inv.periodEnd,
                    "monthly_plan", String.valueOf(inv.amount), "previous_balance", String.valueOf(s.balance(c) - s.due(c, inv)),
                    "previous_payments", String.valueOf(s.paid(c, inv)), "waivers", "0",
                    "late_payment_fee", String.valueOf(inv.penalty), "tax_amount", String.valueOf(inv.taxAmount),
                    "extras", "0", "total_amount", String.valueOf(s.balance(c)));
        });

        s.on("invoiceList_ca", r -> {
            State.Customer c = s.linked(r);
            List<Map<String, Object>> rows = new ArrayList<>();
            for (State.Invoice inv : page(newestFirst(c.invoices), r)) {
                int paid = s.paid(c, inv);
                rows.add(map("id", inv.id, "invoice_num", inv.invoiceNum, "created_at", inv.createdAt,
                        "billing_dates", inv.periodStart + " to " + inv.periodEnd, "amount", inv.amount,
                        "tax_percentage", inv.taxPercentage, "tax_amount", inv.taxAmount, "penalty", inv.penalty,
                        "total_amount", inv.totalAmount, "paid_amount", paid, "balance_amount", s.due(c, inv),
                        "is_paid", s.due(c, inv) == 0 ? 1 : 0, "invoice_path", s.baseUrl() + inv.invoicePath));
            }
            return map("rows", rows);
        });

        // /api_root/public/invoices/<num>.pdf: the invoice as a one-page PDF.
        s.on("invoices", r -> {
            for (State.Customer c : s.state.customers)
                for (State.Invoice inv : c.invoices)
                    if (inv.invoicePath.equals("invoices/" + r.path(0)))
                        return new CrmServer.Raw("application/pdf", pdf("Invoice " + inv.invoiceNum,
                                c.customerName + " (" + c.username + ")", "Period " + inv.periodStart + " to " + inv.periodEnd,
                                "Plan Rs. " + inv.amount, "Tax " + inv.taxPercentage + "% Rs. " + inv.taxAmount,
                                "Late fee Rs. " + inv.penalty, "Total Rs. " + inv.totalAmount, "Due by " + inv.dueDate,
                                "Paid Rs. " + s.paid(c, inv)));
            throw new CrmServer.Refuse("No such invoice");
        });

        s.on("paymentsList_ca", r -> {
            State.Customer c = s.linked(r);
            List<State.Payment> all = new ArrayList<>(c.payments);
            all.sort((a, b) -> b.paymentDate.compareTo(a.paymentDate));
            List<Map<String, Object>> rows = new ArrayList<>();
            for (State.Payment p : page(all, r))
                rows.add(map("id", p.id, "invoice_reference", invoice(c, p).invoiceNum, "amount", p.amount,
                        "payment_mode", p.paymentMode, "paid_through", p.paidThrough, "bank_card_name", p.bankCardName,
                        "bank_ref_num", p.bankRefNum, "tracking_id", p.trackingId, "order_status", p.orderStatus,
                        "payment_date", p.paymentDate));
            return map("rows", rows);
        });

        // The path param is the payment's id; like s.linked, any known customer's payment is answered.
        s.on("paymentsReceipt_ca", r -> {
            s.auth(r);
            for (State.Customer c : s.state.customers)
                for (State.Payment p : c.payments)
                    if (String.valueOf(p.id).equals(r.path(0)))
                        return map("id", p.id, "customer_id", c.id, "receipt_num", p.receiptNum,
                                "invoice_reference", invoice(c, p).invoiceNum, "amount", p.amount,
                                "payment_mode", p.paymentMode, "paid_through", p.paidThrough,
                                "bank_card_name", p.bankCardName, "bank_ref_num", p.bankRefNum, "tracking_id", p.trackingId,
                                "order_status", p.orderStatus, "created_at", p.paymentDate, "updated_at", p.paymentDate,
                                "customer_join", map("customer_name", c.customerName, "username", c.username,
                                        "contact_number", c.contactNumber));
            throw new CrmServer.Refuse("Receipt not found");
        });

        // One row per billing cycle, newest first, from the cycle of the first session to today's.
        s.on("getCustomerUsageHistory_ca", r -> {
            State.Customer c = s.linked(r);
            List<Map<String, Object>> rows = new ArrayList<>();
            LocalDate first = today();
            for (State.Session x : c.sessions) if (day(x.start).isBefore(first)) first = day(x.start);
            for (LocalDate[] cycle = s.cycle(c, today()); !cycle[1].isBefore(first); cycle = s.cycle(c, cycle[0].minusDays(1))) {
                long[] used = s.usage(c, cycle);
                rows.add(map("month", cycle[0].format(MONTH), "start_date", date(cycle[0]), "end_date", date(cycle[1]),
                        "total_usage_in_bytes", used[0] + used[1], "total_download_in_bytes", String.valueOf(used[0]),
                        "total_upload_in_bytes", String.valueOf(used[1]), "total_usage", size(used[0] + used[1]),
                        "total_download", size(used[0]), "total_upload", size(used[1])));
            }
            return page(rows, r);
        });

        // One row per day of [start_date, end_date] on which sessions started, oldest first.
        s.on("sessionDayWise_ca", r -> {
            State.Customer c = s.linked(r);
            List<Map<String, Object>> rows = new ArrayList<>();
            for (LocalDate d = day(r.param("start_date")); !d.isAfter(day(r.param("end_date"))); d = d.plusDays(1)) {
                long[] used = s.usage(c, d.atStartOfDay(), d.plusDays(1).atStartOfDay());
                if (used[0] + used[1] > 0)
                    rows.add(map("download_usage", size(used[0]), "upload_usage", size(used[1]), "total_usage", size(used[0] + used[1])));
            }
            return map("rows", page(rows, r));
        });

        // A card gateway order with its own RSA key pair; the app encrypts the amount with the
        // public key for the gateway. An error goes in rsa_key after "!ERROR!", as the app expects.
        s.on("getRSAPublicKey", r -> {
            State.Customer c;
            try {
                c = s.customer(r.path(0));
            } catch (CrmServer.Refuse e) {
                return map("rsa_key", "!ERROR!" + e.getMessage());
            }
            KeyPairGenerator gen = KeyPairGenerator.getInstance("RSA");
            gen.initialize(2048);
            KeyPair keys = gen.generateKeyPair();
            State.Order o = order(s, c, "CCAvenue", "ORD" + s.nextId(), 0);
            o.privateKey = Base64.getEncoder().encodeToString(keys.getPrivate().getEncoded());
            return map("order_id", o.orderId,
                    "rsa_key", Base64.getEncoder().encodeToString(keys.getPublic().getEncoded()), "customer_det", details(c));
        });

        // The gateway's result from its redirect page: "k=v&..." encrypted with the working key of
        // ccAvKeys_ca. Only a Success for a pending card order is recorded.
        s.on("ccAvDecrypt_ca", r -> {
            Map<String, String> res = new HashMap<>();
            for (String pair : aes(Cipher.DECRYPT_MODE, s.state.ccavenue.get("working_key"), r.param("enc_response")).split("&")) {
                String[] kv = pair.split("=", 2);
                res.put(kv[0], kv.length > 1 ? URLDecoder.decode(kv[1], UTF_8) : "");
            }
            State.Order o = pending(s, res.get("order_id"), "CCAvenue", null);
            if (!"Success".equals(res.get("order_status")))
                return fail("Payment " + res.get("order_status") + ": " + res.getOrDefault("failure_message", ""));
            State.Payment p = pay(s, o, (int) Math.round(Double.parseDouble(res.get("amount"))), "CCAvenue",
                    res.get("card_name"), res.get("bank_ref_no"), res.get("tracking_id"));
            return CrmServer.ok("Payment of \u20B9" + o.amount + " received, receipt " + p.receiptNum);
        });

        // A Razorpay order for what the customer owes now.
        s.on("razorPayCreateOrderId", r -> {
            State.Customer c = s.customer(r.path(0));
            if (s.balance(c) == 0) return map("success", false, "customer_det", details(c));
            State.Order o = order(s, c, "Razorpay", "order_" + s.nextId(), s.balance(c));
            return map("success", true, "order_id", o.orderId, "customer_det", details(c));
        });

        // Razorpay's result for a pending order that razorPayCreateOrderId made for this customer.
        s.on("razorPayCapturePayment", r -> {
            State.Order o = pending(s, r.param("order_id"), "Razorpay", s.customer(r.path(0)));
            State.Payment p = pay(s, o, o.amount, "Razorpay", "Razorpay", r.param("order_id"), r.param("payment_id"));
            return map("success", true, "amount", o.amount, "ref_num", p.receiptNum, "order", o.orderId);
        });
    }

    /**
     * The card gateway's side (not rebuilt, played by tests): the order's amount and currency as
     * the app encrypted them with its public key.
     */
    public static String gatewayDecrypt(CrmServer s, String orderId, String encVal) throws Exception {
        Cipher rsa = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        rsa.init(Cipher.DECRYPT_MODE, KeyFactory.getInstance("RSA").generatePrivate(
                new PKCS8EncodedKeySpec(Base64.getDecoder().decode(pending(s, orderId, "CCAvenue", null).privateKey))));
        return new String(rsa.doFinal(Base64.getDecoder().decode(encVal)), UTF_8);
    }

    /** The card gateway's cipher: AES-128-CBC, key MD5(working key), IV 00..0f, hex text. */
    public static String aes(int mode, String workingKey, String text) throws Exception {
        byte[] iv = new byte[16];
        for (int i = 0; i < 16; i++) iv[i] = (byte) i;
        Cipher aes = Cipher.getInstance("AES/CBC/PKCS5Padding");
        aes.init(mode, new SecretKeySpec(MessageDigest.getInstance("MD5").digest(workingKey.getBytes(UTF_8)), "AES"), new IvParameterSpec(iv));
        if (mode == Cipher.ENCRYPT_MODE) {
            StringBuilder hex = new StringBuilder();
            for (byte b : aes.doFinal(text.getBytes(UTF_8))) hex.append(String.format("%02x", b));
            return hex.toString();
        }
        if (!text.matches("([0-9a-fA-F]{2})+")) throw new CrmServer.Refuse("Invalid payment response");
        byte[] bytes = new byte[text.length() / 2];
        for (int i = 0; i < bytes.length; i++) bytes[i] = (byte) Integer.parseInt(text.substring(2 * i, 2 * i + 2), 16);
        try {
            return new String(aes.doFinal(bytes), UTF_8);
        } catch (Exception e) {
            throw new CrmServer.Refuse("Invalid payment response");
        }
    }

    static State.Order order(CrmServer s, State.Customer c, String gateway, String id, int amount) {
        State.Order o = new State.Order();
        o.orderId = id;
        o.customerId = c.id;
        o.gateway = gateway;
        o.amount = amount;
        o.status = "Pending";
        s.state.orders.add(o);
        return o;
    }

    /** The unpaid order of that gateway (and customer, when given), else refuse. */
    static State.Order pending(CrmServer s, String id, String gateway, State.Customer c) {
        for (State.Order o : s.state.orders)
            if (o.orderId.equals(id) && o.gateway.equals(gateway) && o.status.equals("Pending") && (c == null || o.customerId == c.id))
                return o;
        throw new CrmServer.Refuse("Unknown order");
    }

    /**
     * Marks the order paid and records the amount against the customer's invoices, oldest due
     * first; what is left goes on the newest. Returns the last payment recorded.
     */
    static State.Payment pay(CrmServer s, State.Order o, int amount, String through, String card, String ref, String tracking) {
        State.Customer c = s.customer(String.valueOf(o.customerId));
        o.status = "Success";
        o.amount = amount;
        List<State.Invoice> invoices = newestFirst(c.invoices);
        State.Payment p = null;
        for (int i = invoices.size() - 1; i >= 0 && amount > 0; i--) {
            int part = i == 0 ? amount : Math.min(amount, s.due(c, invoices.get(i)));
            if (part == 0) continue;
            p = new State.Payment();
            p.id = s.nextId();
            p.invoiceId = invoices.get(i).id;
            p.amount = part;
            p.paymentMode = "Online";
            p.paidThrough = through;
            p.bankCardName = card;
            p.bankRefNum = ref;
            p.trackingId = tracking;
            p.receiptNum = "RCPT" + p.id;
            p.orderStatus = "Success";
            p.paymentDate = now();
            c.payments.add(p);
            amount -= part;
        }
        return p;
    }

    static List<State.Invoice> newestFirst(List<State.Invoice> invoices) {
        List<State.Invoice> all = new ArrayList<>(invoices);
        all.sort(Comparator.comparing((State.Invoice i) -> i.createdAt).reversed());
        return all;
    }

    static State.Invoice invoice(State.Customer c, State.Payment p) {
        for (State.Invoice inv : c.invoices) if (inv.id == p.invoiceId) return inv;
        throw new CrmServer.Refuse("Invoice not found");
    }

    /** A one-page PDF with the lines in Helvetica. */
    static byte[] pdf(String... lines) {
        StringBuilder text = new StringBuilder("BT /F1 14 Tf 60 780 Td 22 TL");
        for (String l : lines) text.append(" (").append(l.replaceAll("([()\\\\])", "\\\\$1")).append(") Tj T*");
        text.append(" ET");
        String[] objs = {"<< /Type /Catalog /Pages 2 0 R >>", "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Resources << /Font << /F1 4 0 R >> >> /Contents 5 0 R >>",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>",
                "<< /Length " + text.length() + " >>\nstream\n" + text + "\nendstream"};
        StringBuilder out = new StringBuilder("%PDF-1.4\n");
        StringBuilder xref = new StringBuilder("xref\n0 " + (objs.length + 1) + "\n0000000000 65535 f \n");
        for (int i = 0; i < objs.length; i++) {
            xref.append(String.format("%010d 00000 n \n", out.length()));
            out.append(i + 1).append(" 0 obj\n").append(objs[i]).append("\nendobj\n");
        }
        int at = out.length();
        out.append(xref).append("trailer\n<< /Size ").append(objs.length + 1).append(" /Root 1 0 R >>\nstartxref\n")
                .append(at).append("\n%%EOF\n");
        return out.toString().getBytes(ISO_8859_1);
    }
}
