// Stand-in for the provider's CRM: plan changes confirmed by OTP, GB top-ups and speed upgrades,
// written from the app's callers (ACBroadBandActivity, Adapter/BroadBandAdapter,
// Adapter/BroadBandExistingAdapter, ACOtpActivity, ACChangePlanHistoryActivity, Fragment/GBFragment,
// Fragment/SpeedFragment, ACTopupHistoryActivity, ACSpeedHistoryActivity).
package stub.crm;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static stub.crm.CrmServer.GB;
import static stub.crm.CrmServer.date;
import static stub.crm.CrmServer.fail;
import static stub.crm.CrmServer.map;
import static stub.crm.CrmServer.now;
import static stub.crm.CrmServer.number;
import static stub.crm.CrmServer.ok;
import static stub.crm.CrmServer.time;
import static stub.crm.CrmServer.today;
import static stub.crm.CrmServer.ts;

public class Plans {

    public static void register(CrmServer s) {
        // The plans on offer, or (not success) the scheduled change, which must be cancelled first.
        s.on("planChangeEntryData_ca", r -> {
            State.Customer c = s.linked(r);
            State.PlanChange p = change(s, c, "Scheduled");
            if (p != null) {
                List<Map<String, Object>> original = new ArrayList<>();
                original.add(map("display_name", s.plan(p.planId).displayName, "plan_change_date", p.changeDate, "status", p.status));
                return map("success", false, "alert", "Your change to " + s.plan(p.planId).displayName + " is scheduled for " + p.changeDate,
                        "show", map("headers", map(), "original", original));
            }
            List<Map<String, Object>> show = new ArrayList<>();
            for (State.Plan x : s.state.plans)
                if (x.id != c.planId)
                    show.add(map("id", x.id, "display_name", x.displayName, "plan_price", x.price,
                            "bandwidth", x.speedMbps, "bandwidth_join", map("id", x.speedMbps, "bandwidth_name", x.speedMbps + " Mbps"),
                            "post_bandwidth", x.postFupMbps, "post_bandwidth_join", map("id", x.postFupMbps, "bandwidth_name", x.postFupMbps + " Mbps"),
                            "usage_limit", x.dataLimit / GB));
            return map("success", true, "alert", "Plans on offer", "crm_url", s.baseUrl(), "show", show);
        });

        // A new request replaces one still waiting for its OTP; it takes effect at the next cycle.
        s.on("createPlanScheduleRequest_ca", r -> {
            State.Customer c = s.linked(r);
            State.Plan plan = s.plan(number(r.param("plan_id"), 0));
            if (plan.id == c.planId) return fail("You are already on " + plan.displayName);
            if (change(s, c, "Scheduled") != null) return fail("A plan change is already scheduled");
            s.state.planChanges.remove(change(s, c, "OTP Pending"));
            State.PlanChange p = new State.PlanChange();
            p.id = s.nextId();
            p.customerId = c.id;
            p.fromPlanId = c.planId;
            p.planId = plan.id;
            p.status = "OTP Pending";
            p.changeDate = date(s.cycle(c, today())[1].plusDays(1));
            p.endDate = "--";
            p.createdAt = now();
            p.otp = s.otp(c.contactNumber, 4);
            s.state.planChanges.add(p);
            return ok("OTP sent to your registered mobile number");
        });

        s.on("resendPlanChangeOTP_ca", r -> {
            State.Customer c = s.linked(r);
            State.PlanChange p = change(s, c, "OTP Pending");
            if (p == null) return fail("No plan change is waiting for an OTP");
            p.otp = s.otp(c.contactNumber, 4);
            return ok("OTP sent again to your registered mobile number");
        });

        s.on("confirmPlanChangeOTP_ca", r -> {
            State.PlanChange p = change(s, s.linked(r), "OTP Pending");
            if (p == null) return fail("No plan change is waiting for an OTP");
            if (!p.otp.equals(r.param("otp"))) return fail("Invalid OTP");
            p.status = "Scheduled";
            return ok("Your plan will change to " + s.plan(p.planId).displayName + " on " + p.changeDate);
        });

        s.on("cancelPlanChangeRequest_ca", r -> {
            State.PlanChange p = change(s, s.linked(r), "Scheduled");
            if (p == null) return fail("No plan change to cancel");
            p.status = "Cancelled";
            p.endDate = date(today());
            return ok("Your plan change is cancelled");
        });

        // The requested changes, newest first, then the current plan.
        s.on("planChangeList_ca", r -> {
            State.Customer c = s.linked(r);
            List<Map<String, Object>> rows = new ArrayList<>();
            String liveEnd = "--";
            for (int i = s.state.planChanges.size() - 1; i >= 0; i--) {
                State.PlanChange p = s.state.planChanges.get(i);
                if (p.customerId != c.id || p.status.equals("OTP Pending")) continue;
                if (p.status.equals("Scheduled")) liveEnd = date(CrmServer.day(p.changeDate).minusDays(1));
                rows.add(map("display_name", s.plan(p.planId).displayName,
                        "plan_type", s.plan(p.planId).price > s.plan(p.fromPlanId).price ? "Upgrade" : "Downgrade",
                        "start_date", p.changeDate, "end_date", p.endDate, "status", p.status, "created_at", p.createdAt));
            }
            rows.add(map("display_name", s.plan(c.planId).displayName, "plan_type", "Current", "start_date", c.activationDate,
                    "end_date", liveEnd, "status", "Live", "created_at", c.activationDate));
            return rows;
        });

        s.on("createTopupRequest_ca", r -> {
            State.Customer c = s.linked(r);
            int gb = number(r.param("topup_value"), 0);
            if (gb < 1 || gb > 1000) return fail("Please enter GB data from 1 to 1000");
            State.Topup t = new State.Topup();
            t.id = s.nextId();
            t.customerId = c.id;
            t.gb = gb;
            t.price = gb * s.state.topupPricePerGb;
            t.createdAt = now();
            s.state.topups.add(t);
            return ok("Top-up of " + gb + " GB placed for Rs. " + t.price);
        });

        s.on("topupList_ca", r -> {
            State.Customer c = s.linked(r);
            List<Map<String, Object>> rows = new ArrayList<>();
            for (int i = s.state.topups.size() - 1; i >= 0; i--) {
                State.Topup t = s.state.topups.get(i);
                if (t.customerId == c.id) rows.add(map("topup_value", t.gb + " GB", "price", t.price, "created_at", t.createdAt));
            }
            return map("rows", rows);
        });

        // Speeds above the plan's, each with its price per day; not while an upgrade is running.
        s.on("speedUpgradeEntryData_ca", r -> {
            State.Customer c = s.linked(r);
            State.SpeedRequest running = running(s, c);
            if (running != null) return fail("Your upgrade to " + running.mbps + " Mbps runs till " + running.endTime);
            List<Map<String, Object>> speed = new ArrayList<>(), price = new ArrayList<>(), days = new ArrayList<>();
            for (State.SpeedOption o : options(s, c)) {
                speed.add(map("val", o.mbps + " Mbps"));
                price.add(map("val", o.pricePerDay));
            }
            if (speed.isEmpty()) return fail("Your plan already has the highest speed");
            for (int d : s.state.speedUpgrade.days) days.add(map("val", String.valueOf(d)));
            return map("success", true, "alert", "Choose a speed and days", "speed", speed, "days", days, "price", price);
        });

        // Starts when placed; the price is the option's price per day times the days.
        s.on("createSpeedUpgradeRequest_ca", r -> {
            State.Customer c = s.linked(r);
            if (running(s, c) != null) return fail("A speed upgrade is already running");
            int mbps = number(r.param("speed").replaceAll("\\D", ""), 0), days = number(r.param("total_days"), 0);
            State.SpeedOption option = null;
            for (State.SpeedOption o : options(s, c)) if (o.mbps == mbps) option = o;
            if (option == null || !s.state.speedUpgrade.days.contains(days)) return fail("Please choose a speed and days on offer");
            State.SpeedRequest q = new State.SpeedRequest();
            q.id = s.nextId();
            q.customerId = c.id;
            q.mbps = mbps;
            q.days = days;
            q.price = option.pricePerDay * days;
            q.createdAt = now();
            q.startTime = q.createdAt;
            q.endTime = ts(time(q.startTime).plusDays(days));
            s.state.speedRequests.add(q);
            return ok("Speed upgrade to " + mbps + " Mbps for " + days + " days placed for Rs. " + q.price);
        });

        s.on("speedUpgradeList_ca", r -> {
            State.Customer c = s.linked(r);
            List<Map<String, Object>> rows = new ArrayList<>();
            for (int i = s.state.speedRequests.size() - 1; i >= 0; i--) {
                State.SpeedRequest q = s.state.speedRequests.get(i);
                if (q.customerId != c.id) continue;
                boolean done = !time(q.endTime).isAfter(LocalDateTime.now());
                rows.add(map("id", q.id, "speed", q.mbps + " Mbps", "total_days", String.valueOf(q.days), "start_time", q.startTime,
                        "end_time", q.endTime, "created_at", q.createdAt,
                        "status", done ? "Completed" : "Active", "status_code", done ? 2 : 1));
            }
            return map("rows", rows);
        });
    }

    static State.PlanChange change(CrmServer s, State.Customer c, String status) {
        for (State.PlanChange p : s.state.planChanges) if (p.customerId == c.id && p.status.equals(status)) return p;
        return null;
    }

    static State.SpeedRequest running(CrmServer s, State.Customer c) {
        for (State.SpeedRequest q : s.state.speedRequests)
            if (q.customerId == c.id && time(q.endTime).isAfter(LocalDateTime.now())) return q;
        return null;
    }

    static List<State.SpeedOption> options(CrmServer s, State.Customer c) {
        List<State.SpeedOption> faster = new ArrayList<>();
        for (State.SpeedOption o : s.state.speedUpgrade.speeds) if (o.mbps > s.plan(c.planId).speedMbps) faster.add(o);
        return faster;
    }
}
