// Stand-in for the provider's CRM: app version check, app registration and linked accounts,
// written from the app's callers (ACSplashActivity, ACLoginActivity, ACOtpActivity,
// ACManageAccountActivity, Adapter/ManageAdapter).
package stub.crm;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import static stub.crm.CrmServer.details;
import static stub.crm.CrmServer.fail;
import static stub.crm.CrmServer.map;
import static stub.crm.CrmServer.ok;

public class Accounts {

    public static void register(CrmServer s) {
        // The splash sends its versionName: current or newer goes on; older is told to update,
        // mandatorily when below the minimum.
        s.on("isCustomerAppUpdateMandatory", r -> {
            State.AppVersion v = s.state.appVersion;
            String sent = r.path(0);
            if (compare(sent, v.current) >= 0) return map("success", true, "alert", "App is up to date", "is_mandatory", "0");
            boolean mandatory = compare(sent, v.minimum) < 0;
            return map("success", false, "is_mandatory", mandatory ? "1" : "0",
                    "alert", "A new version " + v.current + " is available." + (mandatory ? " Please update to continue." : ""));
        });

        s.on("customerAppRegistration", r -> {
            State.App a = new State.App();
            a.caId = s.nextId();
            a.caToken = UUID.randomUUID().toString().replace("-", "");
            s.state.apps.add(a);
            return map("success", true, "alert", "Registered", "ca_id", a.caId, "ca_token", a.caToken);
        });

        // username is the account ID, password the registered mobile number.
        s.on("customerAppAddAccount", r -> {
            State.App a = s.auth(r);
            State.Customer c = null;
            for (State.Customer x : s.state.customers) if (x.username.equalsIgnoreCase(r.param("username").trim())) c = x;
            if (c == null || !c.contactNumber.equals(r.param("password").trim()))
                return fail("Account ID and registered mobile number do not match");
            if (a.customerIds.contains(c.id)) return fail("This account is already added");
            a.pendingCustomerId = c.id;
            a.pendingOtp = s.otp(c.contactNumber, 6);
            return map("success", true, "alert", "OTP sent to your registered mobile number", "registered_number", c.contactNumber);
        });

        s.on("customerAppAddAccountOTPConfirmation", r -> {
            State.App a = s.auth(r);
            if (a.pendingOtp == null) return fail("Please request an OTP first");
            if (!a.pendingOtp.equals(r.param("otp"))) return fail("Invalid OTP");
            a.customerIds.add(a.pendingCustomerId);
            a.pendingCustomerId = null;
            a.pendingOtp = null;
            return ok("Account added successfully");
        });

        s.on("customerAppAccountsList", r -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (int id : s.auth(r).customerIds) {
                State.Customer c = s.customer(String.valueOf(id));
                rows.add(map("customer_id", c.id, "username", c.username, "customer_name", c.customerName));
            }
            return rows;
        });

        s.on("customerAppRemoveAccount", r -> {
            State.App a = s.auth(r);
            if (!a.customerIds.remove(Integer.valueOf(s.customer(r.path(0)).id))) throw new CrmServer.Refuse("This account is not added to this app");
            return ok("Account removed successfully");
        });

        s.on("customerDetails_ca", r -> {
            State.Customer c = s.linked(r);
            Map<String, Object> out = details(c);
            out.putAll(map("internet_plan_join", planJoin(s.plan(c.planId)),
                    "activation_date", c.activationDate, "deposit_amount", String.valueOf(c.depositAmount),
                    "installation_amount", String.valueOf(c.installationAmount),
                    "credit_balance", String.valueOf(credit(s, c))));
            return out;
        });
    }

    static Map<String, Object> planJoin(State.Plan p) {
        return map("id", p.id, "display_name", p.displayName, "plan_price", String.valueOf(p.price), "bandwidth", p.speedMbps + " Mbps");
    }

    /** What was paid beyond the invoices' totals. */
    static int credit(CrmServer s, State.Customer c) {
        int over = 0;
        for (State.Invoice inv : c.invoices) over += Math.max(0, s.paid(c, inv) - inv.totalAmount);
        return over;
    }

    /** Compares dotted versions number by number ("1.0" = "1", "0.9" < "1.0"); non-numbers count as 0. */
    static int compare(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int d = Integer.compare(num(x, i), num(y, i));
            if (d != 0) return d;
        }
        return 0;
    }

    private static int num(String[] parts, int i) {
        try {
            return i < parts.length ? Integer.parseInt(parts[i].trim()) : 0;
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
