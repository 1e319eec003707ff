// Stand-in for the provider's CRM: service hold, temporary disconnection and temporary activation
// requests, with their OTPs, cancel, early end and history, written from the app's callers
// (ACHoldServiceActivity, ACActivateActivity, ACDisconnectActivity, ACOtpActivity, the three
// history screens and their adapters).
package stub.crm;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import static stub.crm.CrmServer.date;
import static stub.crm.CrmServer.day;
import static stub.crm.CrmServer.fail;
import static stub.crm.CrmServer.map;
import static stub.crm.CrmServer.now;
import static stub.crm.CrmServer.number;
import static stub.crm.CrmServer.ok;
import static stub.crm.CrmServer.time;
import static stub.crm.CrmServer.today;
import static stub.crm.CrmServer.ts;

public class Requests {
    /** The form's date text, e.g. "05-Mar-2025". */
    static final DateTimeFormatter FORM = DateTimeFormatter.ofPattern("dd-MMM-yyyy", Locale.US);
    static final String WAITING = "Waiting for OTP";
    /** The states a request moves through; its index is the list's overall_status / status_code. */
    static final List<String> STATES = Arrays.asList(WAITING, "Confirmed", "Running", "Ended", "Cancelled");

    public static void register(CrmServer s) {
        service(s, "onhold", "OnHold", "activateDuringHold_ca", "onhold_", "reason", s.state.holdReasons, "hold");
        service(s, "tempdisconnect", "TempDisconnection", "activateDuringTempDisconnection_ca", "temp_dc_", "reason_id",
                s.state.disconnectionReasons, "temporary disconnection");

        // Entry data: the form while no activation runs, else only the alert.
        s.on("tempActivationEntryData_ca", r -> {
            State.Request a = active(s, s.linked(r), "tempactivate");
            if (a != null) return fail("Your service is temporarily activated until " + a.end);
            return map("success", true, "alert", "", "data", map("reasons", s.state.activationReasons));
        });

        // The app sends only the hours and the reason: the activation runs from now.
        s.on("createTempActivationRequest_ca", r -> {
            State.Customer c = s.linked(r);
            if (active(s, c, "tempactivate") != null) throw new CrmServer.Refuse("Your service is already temporarily activated");
            int hours = number(r.param("total_hours"), 0);
            if (hours <= 0) throw new CrmServer.Refuse("Please select an end date after the start date");
            if (r.param("reason").trim().isEmpty()) throw new CrmServer.Refuse("Please enter reason");
            String start = now();
            State.Request q = add(s, c, "tempactivate", start, ts(time(start).plusHours(hours)), 0, r.param("reason"), "Confirmed", "Activated");
            return ok("Your service is activated for " + hours + " hours, until " + q.end);
        });

        s.on("tempActivationList_ca", r -> {
            State.Customer c = s.linked(r);
            List<Map<String, Object>> rows = new ArrayList<>();
            for (State.Request q : page(s, c, "tempactivate", r))
                rows.add(map("id", q.id, "billing_cycle", cycle(s, c, q), "start_time", q.start, "end_time", q.end,
                        "total_hrs", String.valueOf(ChronoUnit.HOURS.between(time(q.start), time(q.end))), "reason", q.reason,
                        "action", q.action, "created_at", q.createdAt, "created_by", "Customer app",
                        "status", status(q), "status_code", STATES.indexOf(status(q))));
            return map("rows", rows);
        });
    }

    /** The seven endpoints of holds (x "OnHold") or temporary disconnections (x "TempDisconnection"). */
    static void service(CrmServer s, String kind, String x, String activateName, String prefix, String reasonKey,
                        List<State.Reason> reasons, String noun) {
        String lower = Character.toLowerCase(x.charAt(0)) + x.substring(1);

        // The form (settings and reasons) while nothing is pending; else "cancel" before the
        // request starts, "activate" while it runs, or only the alert while the other kind runs.
        s.on(lower + "EntryData_ca", r -> {
            State.Customer c = s.linked(r);
            State.Request other = active(s, c, kind.equals("onhold") ? "tempdisconnect" : "onhold");
            if (other != null)
                return map("success", false, "show", "", "alert", "Your service has a " + (other.kind.equals("onhold") ? "hold" : "temporary disconnection") + " from " + other.start + " to " + other.end);
            State.Request a = active(s, c, kind);
            if (a == null) {
                List<Map<String, Object>> settings = new ArrayList<>();
                for (Map.Entry<String, String> e : s.state.settings.entrySet())
                    if (e.getKey().startsWith(prefix)) settings.add(map("settings_key", e.getKey(), "settings_value", e.getValue()));
                return map("success", true, "alert", "", "show", map("settings", settings, "reasons", reasons));
            }
            if (status(a).equals("Confirmed"))
                return map("success", false, "show", "cancel",
                        "alert", "Your " + noun + " from " + a.start + " to " + a.end + " is confirmed. To cancel it, enter a reason.");
            return map("success", false, "show", "activate",
                    "alert", "Your " + noun + " runs until " + a.end + ". Activate your service now?");
        });

        s.on("create" + x + "Request_ca", r -> {
            State.Customer c = s.linked(r);
            for (String k : new String[]{"onhold", "tempdisconnect"})
                if (active(s, c, k) != null) throw new CrmServer.Refuse("You already have a request from " + active(s, c, k).start);
            LocalDate start = form(r.param("start_date")), end = form(r.param("end_date"));
            long days = ChronoUnit.DAYS.between(start, end);
            int maxStart = setting(s, prefix + "max_start_date"), min = setting(s, prefix + "min_days"), max = setting(s, prefix + "max_days");
            if (!start.isAfter(today()) || start.isAfter(today().plusDays(maxStart)))
                throw new CrmServer.Refuse("Please select a start date up to " + date(today().plusDays(maxStart)));
            if (days < min || days > max) throw new CrmServer.Refuse("Please select " + min + " to " + max + " days");
            State.Reason reason = null;
            for (State.Reason e : reasons) if (String.valueOf(e.id).equals(r.param(reasonKey))) reason = e;
            if (reason == null) throw new CrmServer.Refuse("Please select a reason");
            // A request still waiting for its OTP is replaced by the new one.
            s.state.requests.removeIf(o -> o.customerId == c.id && o.kind.equals(kind) && o.status.equals(WAITING));
            State.Request q = add(s, c, kind, date(start), date(end), reason.id, reason.reason, WAITING, "Requested");
            q.otp = s.otp(c.contactNumber, 4);
            return ok("OTP sent to your registered mobile number");
        });

        s.on("resend" + x + "OTP_ca", r -> {
            State.Customer c = s.linked(r);
            pending(s, c, kind).otp = s.otp(c.contactNumber, 4);
            return ok("OTP sent again to your registered mobile number");
        });

        s.on("confirm" + x + "OTP_ca", r -> {
            State.Request q = pending(s, s.linked(r), kind);
            if (!q.otp.equals(r.param("otp"))) return fail("Invalid OTP");
            q.otp = null;
            q.status = "Confirmed";
            q.action = "Confirmed";
            return ok("Your " + noun + " from " + q.start + " to " + q.end + " is confirmed");
        });

        s.on("cancel" + x + "Request_ca", r -> {
            State.Request q = active(s, s.linked(r), kind);
            if (q == null || !status(q).equals("Confirmed")) throw new CrmServer.Refuse("There is no " + noun + " to cancel");
            if (r.param("remarks").trim().isEmpty()) throw new CrmServer.Refuse("Please enter reason for cancel");
            q.status = "Cancelled";
            q.action = "Cancelled";
            q.remarks = r.param("remarks");
            return ok("Your " + noun + " is cancelled");
        });

        // Ends a running request today.
        s.on(activateName, r -> {
            State.Request q = active(s, s.linked(r), kind);
            if (q == null || !status(q).equals("Running")) throw new CrmServer.Refuse("Your service has no " + noun + " running");
            q.end = date(today());
            q.status = "Ended";
            q.action = "Activated early";
            return ok("Your service is activated");
        });

        s.on(lower + "List_ca", r -> {
            State.Customer c = s.linked(r);
            List<Map<String, Object>> rows = new ArrayList<>();
            for (State.Request q : page(s, c, kind, r)) {
                Map<String, Object> row = map("billing_cycle", cycle(s, c, q), "start_date", q.start, "end_date", q.end,
                        "reason", q.reason, "action", q.action, "created_at", q.createdAt, "status", status(q));
                if (kind.equals("onhold"))
                    row.putAll(map("id", q.id, "total_days", String.valueOf(ChronoUnit.DAYS.between(day(q.start), day(q.end))),
                            "overall_status", STATES.indexOf(status(q)), "created_by", "Customer app",
                            "confirmed_by", q.status.equals(WAITING) ? "" : "OTP"));
                rows.add(row);
            }
            return map("rows", rows);
        });
    }

    /** Its state now: a confirmed request is "Confirmed" before its start, "Running" until its end, then "Ended". */
    static String status(State.Request q) {
        if (!q.status.equals("Confirmed")) return q.status;
        String clock = q.kind.equals("tempactivate") ? now() : date(today());
        return clock.compareTo(q.start) < 0 ? "Confirmed" : clock.compareTo(q.end) < 0 ? "Running" : "Ended";
    }

    /** The customer's confirmed request of that kind that has not ended, or null. */
    static State.Request active(CrmServer s, State.Customer c, String kind) {
        for (State.Request q : s.state.requests)
            if (q.customerId == c.id && q.kind.equals(kind) && (status(q).equals("Confirmed") || status(q).equals("Running"))) return q;
        return null;
    }

    static State.Request pending(CrmServer s, State.Customer c, String kind) {
        for (State.Request q : s.state.requests)
            if (q.customerId == c.id && q.kind.equals(kind) && q.status.equals(WAITING)) return q;
        throw new CrmServer.Refuse("No request is waiting for an OTP");
    }

    static State.Request add(CrmServer s, State.Customer c, String kind, String start, String end, int reasonId,
                             String reason, String status, String action) {
        State.Request q = new State.Request();
        q.id = s.nextId();
        q.customerId = c.id;
        q.kind = kind;
        q.start = start;
        q.end = end;
        q.reasonId = reasonId;
        q.reason = reason;
        q.status = status;
        q.action = action;
        q.createdAt = now();
        s.state.requests.add(q);
        return q;
    }

    /** The customer's requests of that kind, newest first, from offset, at most limit. */
    static List<State.Request> page(CrmServer s, State.Customer c, String kind, CrmServer.Req r) {
        List<State.Request> all = new ArrayList<>();
        for (State.Request q : s.state.requests) if (q.customerId == c.id && q.kind.equals(kind)) all.add(0, q);
        return CrmServer.page(all, r);
    }

    static String cycle(CrmServer s, State.Customer c, State.Request q) {
        LocalDate[] cycle = s.cycle(c, day(q.start));
        return date(cycle[0]) + " to " + date(cycle[1]);
    }

    static int setting(CrmServer s, String key) {
        return number(s.state.settings.get(key), 0);
    }

    static LocalDate form(String text) {
        try {
            return LocalDate.parse(text, FORM);
        } catch (DateTimeParseException e) {
            throw new CrmServer.Refuse("Please select a valid date");
        }
    }
}
