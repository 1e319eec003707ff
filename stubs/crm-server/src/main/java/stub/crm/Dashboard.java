// Stand-in for the provider's CRM: the dashboard's balance, usage, banners, payment-gateway keys,
// notifications and current plan, written from the app's callers (Fragment/HomeFragment,
// ACNotificationActivity, Fragment/MyPlansFragment).
package stub.crm;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

import static stub.crm.CrmServer.GB;
import static stub.crm.CrmServer.date;
import static stub.crm.CrmServer.map;
import static stub.crm.CrmServer.page;
import static stub.crm.CrmServer.size;
import static stub.crm.CrmServer.today;

public class Dashboard {

    public static void register(CrmServer s) {
        // Unpaid invoices less what was paid against them; the due date is the oldest unpaid one's.
        s.on("getCustomerBalance_ca", r -> {
            State.Customer c = s.linked(r);
            LocalDate[] cycle = s.cycle(c, today());
            String dueDate = "-";
            for (State.Invoice inv : c.invoices)
                if (s.due(c, inv) > 0 && (dueDate.equals("-") || inv.dueDate.compareTo(dueDate) < 0)) dueDate = inv.dueDate;
            return map("balance_amount", String.valueOf(s.balance(c)), "due_date", dueDate,
                    "bill_start_date", date(cycle[0]), "bill_end_date", date(cycle[1]),
                    "plan_name", s.plan(c.planId).displayName);
        });

        // The sessions of the current cycle against the plan's data limit.
        s.on("getCustomerUsageDetails_ca", r -> {
            State.Customer c = s.linked(r);
            LocalDate[] cycle = s.cycle(c, today());
            long[] used = s.usage(c, cycle);
            long total = used[0] + used[1], limit = s.plan(c.planId).dataLimit, left = Math.max(0, limit - total);
            return map("download_usage", size(used[0]), "download_usage_in_bytes", used[0],
                    "upload_usage", size(used[1]), "upload_usage_in_bytes", used[1],
                    "total_usage", size(total), "total_usage_in_bytes", total,
                    "total_limit", size(limit), "total_limit_in_bytes", limit,
                    "bal_limit", size(left), "bal_limit_in_bytes", left);
        });

        s.on("homePageBanner_ca", r -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (State.Banner b : s.state.banners) {
                String url = s.baseUrl() + "banners/" + b.id + ".png";
                rows.add(map("banner", url));
            }
            return rows;
        });

        // /api_root/public/banners/<id>.png: one solid colour.
        s.on("banners", r -> {
            for (State.Banner b : s.state.banners)
                if (r.path(0).equals(b.id + ".png")) return new CrmServer.Raw("image/png", png(720, 300, b.color));
            throw new CrmServer.Refuse("No such banner");
        });

        s.on("ccAvKeys_ca", r -> map("access_code", s.state.ccavenue.get("access_code"),
                "merchant_id", s.state.ccavenue.get("merchant_id"), "working_key", s.state.ccavenue.get("working_key")));

        // Newest first, from offset, at most limit.
        s.on("notificationsList_ca", r -> {
            State.Customer c = s.linked(r);
            List<State.Notification> all = new ArrayList<>(c.notifications);
            all.sort((a, b) -> b.dateTime.compareTo(a.dateTime));
            List<Map<String, Object>> rows = new ArrayList<>();
            for (State.Notification n : page(all, r))
                rows.add(map("title", n.title, "content", n.content, "date_time", n.dateTime));
            return map("notifications", rows);
        });

        s.on("getCustomerCurPlanCycleDates_ca", r -> {
            State.Customer c = s.linked(r);
            State.Plan p = s.plan(c.planId);
            LocalDate[] cycle = s.cycle(c, today());
            return map("cycle_start_date", date(cycle[0]), "cycle_end_date", date(cycle[1]),
                    "activation_date", c.activationDate,
                    "plan_details", map("plan_id", p.id, "plan_name", p.displayName, "plan_price", p.price,
                            "speed", p.speedMbps + " Mbps", "post_fup", p.postFupMbps + " Mbps",
                            "usage_limit", String.valueOf(p.dataLimit / GB)));
        });
    }

    static byte[] png(int w, int h, String color) throws Exception {
        BufferedImage img = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        int[] px = new int[w * h];
        Arrays.fill(px, Integer.parseInt(color.substring(1), 16));
        img.setRGB(0, 0, w, h, px, 0, w);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }
}
