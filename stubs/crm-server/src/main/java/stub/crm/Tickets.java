// Stand-in for the provider's CRM: help topics, support tickets with their history and chat, and
// the help bot, written from the app's callers (Fragment/ACTicketHelpandSupportActivity,
// Fragment/TicketHistoryOpenFragment and TicketHistoryFragment, ACCreateTicketActivity,
// ACTicketViewActivity, ACTicketChatActivity, ACTicketProcessActivity).
package stub.crm;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import static stub.crm.CrmServer.details;
import static stub.crm.CrmServer.map;
import static stub.crm.CrmServer.now;
import static stub.crm.CrmServer.number;
import static stub.crm.CrmServer.ok;
import static stub.crm.CrmServer.page;
import static stub.crm.CrmServer.size;
import static stub.crm.CrmServer.time;
import static stub.crm.CrmServer.today;

public class Tickets {
    /** The waiver sheet's date-times, e.g. "05-Jun-2025 9:5:00". */
    static final DateTimeFormatter SHEET = DateTimeFormatter.ofPattern("dd-MMM-yyyy H:m:ss", Locale.US);

    public static void register(CrmServer s) {
        s.on("ticketsBotMasterList", r -> {
            State.Customer c = s.customer(r.path(0));
            List<Map<String, Object>> topics = new ArrayList<>();
            for (State.HelpTopic t : s.state.helpTopics) topics.add(map("id", t.id, "queries", t.queries));
            int active = 0;
            for (State.Ticket t : s.state.tickets) if (t.customerId == c.id && tab(t).equals("1")) active++;
            return map("queries", topics, "active_tickets_count", active);
        });

        // Newest first, from offset, at most limit; tab "1" holds the open tickets, "2" the done ones.
        s.on("ticketsList_ca", r -> {
            State.Customer c = s.linked(r);
            List<State.Ticket> mine = new ArrayList<>();
            for (State.Ticket t : s.state.tickets) if (t.customerId == c.id) mine.add(t);
            mine.sort((a, b) -> b.createdAt.compareTo(a.createdAt));
            List<Map<String, Object>> rows = new ArrayList<>();
            for (State.Ticket t : page(mine, r)) {
                List<Map<String, Object>> history = new ArrayList<>();
                for (State.TicketEntry h : t.history)
                    history.add(map("status", h.status, "description", h.comment, "updated_by", h.updatedBy, "status_up_date_time", h.dateTime));
                int unread = 0;
                for (State.ChatMessage m : t.chat) if (!m.read) unread++;
                State.Staff e = staff(s, t.staffId);
                rows.add(map("id", t.id, "ticket_number", t.ticketNumber, "sub_type", ((State.Named) subType(s, t.subTypeId)[1]).name,
                        "content", t.content, "assigned_to", e == null ? "" : e.name, "created_at", t.createdAt,
                        "updated_at", t.history.get(t.history.size() - 1).dateTime, "ticket_status", t.status,
                        "tab", tab(t), "chat_unread_count", unread, "history", history));
            }
            return map("rows", rows);
        });

        s.on("ticketEntryData_ca", r -> {
            State.Customer c = s.linked(r);
            List<Map<String, Object>> subTypes = new ArrayList<>();
            for (State.TicketType t : s.state.ticketTypes)
                for (State.Named n : t.subTypes) subTypes.add(map("id", n.id, "sub_type", n.name));
            return map("sub_types", subTypes,
                    "customer_details", details(c));
        });

        // ticket_type_id is a sub type's id; the ticket opens with its first history entry.
        s.on("createTicket_ca", r -> {
            State.Customer c = s.linked(r);
            State.Named sub = (State.Named) subType(s, number(r.param("ticket_type_id"), 0))[1];
            State.Ticket t = new State.Ticket();
            t.id = s.nextId();
            t.customerId = c.id;
            t.ticketNumber = String.format(Locale.ROOT, "SR%06d", t.id);
            t.subTypeId = sub.id;
            t.content = r.param("content");
            t.contactNumber = r.param("contact_number");
            t.contactEmail = r.param("contact_email");
            t.status = "Open";
            t.createdAt = now();
            t.arrivalTime = "";
            t.history.add(entry("Open", "Ticket raised", t.content.isEmpty() ? sub.name : t.content, c.customerName));
            s.state.tickets.add(t);
            return ok("Ticket " + t.ticketNumber + " raised successfully");
        });

        // contact_number of ticket_details is the allotted engineer's: the screen's call option dials it.
        s.on("ticketHistoryNew", r -> {
            s.auth(r);
            State.Ticket t = ticket(s, r.path(0));
            State.Customer c = s.customer(String.valueOf(t.customerId));
            State.Staff e = staff(s, t.staffId);
            Object[] type = subType(s, t.subTypeId);
            List<Map<String, Object>> history = new ArrayList<>();
            for (State.TicketEntry h : t.history)
                history.add(map("id", history.size() + 1, "status", h.status, "title_top", h.title, "comment", h.comment,
                        "updated_by", h.updatedBy, "status_up_date_time", h.dateTime, "created_at", h.dateTime));
            return map("ticket_number", t.ticketNumber,
                    "ticket_details", map("ticket_number", t.ticketNumber, "ticket_type", ((State.TicketType) type[0]).name,
                            "sub_type", ((State.Named) type[1]).name, "customer_name", c.customerName, "username", c.username,
                            "contact_email", t.contactEmail, "contact_number", e == null ? "" : e.contactNumber,
                            "content", t.content, "allotted_to", e == null ? "" : e.name, "created_at", t.createdAt, "status", t.status),
                    "location", map("customer_latitude", c.latitude, "customer_longitude", c.longitude,
                            "staff_latitude", e == null ? "" : e.latitude, "staff_longitude", e == null ? "" : e.longitude,
                            "arrival_time", t.arrivalTime.isEmpty() ? "-" : t.arrivalTime),
                    "history", history);
        });

        // Reading the chat marks the support side's messages read.
        s.on("ticketChatList", r -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (State.ChatMessage m : ticket(s, r.path(0)).chat) {
                rows.add(map("id", rows.size() + 1, "chat_by", m.chatBy, "staff_name", m.staffName, "content", m.content,
                        "created_at", m.createdAt, "image", ""));
                m.read = true;
            }
            return map("rows", rows);
        });

        s.on("ticketsChatByCustomer", r -> {
            State.Ticket t = ticket(s, r.path(0));
            if (!r.path(1).equals(String.valueOf(t.customerId))) throw new CrmServer.Refuse("Ticket not found");
            State.ChatMessage m = new State.ChatMessage();
            m.staffName = "";
            m.content = r.param("content");
            m.createdAt = now();
            m.read = true;
            t.chat.add(m);
            return ok("Message sent");
        });

        // Step 0 of the topic at the top, the further steps as questions; for topic 1 every step
        // carries the status of the customer's connection (see status) and steps 1 and 2 tell of it.
        s.on("ticketBotEntryData", r -> {
            State.Customer c = s.customer(r.path(0));
            List<State.BotQuestion> steps = steps(s, number(r.path(1), 0));
            if (steps.isEmpty()) throw new CrmServer.Refuse("No help for this topic");
            String code = steps.get(0).topicId == 1 ? status(s, c) : "0";
            List<Map<String, Object>> questions = new ArrayList<>();
            for (State.BotQuestion q : steps.subList(1, steps.size())) questions.add(step(q, code));
            if (!code.equals("0")) {
                String due = "Rs. " + s.balance(c), limit = s.plan(c.planId).dataLimit / CrmServer.GB + " GB";
                questions.get(0).put("color", code.equals("3") ? "Yellow" : "Red");
                questions.get(0).put("response", code.equals("1") ? "Your account is " + c.status + ", so the service is paused"
                        : code.equals("2") ? due + " is overdue on your account, so the service is paused"
                        : "You have used all " + limit + " of this cycle, so the speed is now " + s.plan(c.planId).postFupMbps + " Mbps");
                if (code.equals("2")) questions.get(1).put("question", "Please pay " + due + " to continue your service");
            }
            Map<String, Object> out = step(steps.get(0), code);
            out.put("questions", questions);
            return out;
        });

        // The waiver topic is the one whose step 0 asks for dates: its "ticket" step answers when no
        // session of the customer overlaps the period, its "info" step when one does.
        s.on("checkCustomerUsageByDates", r -> {
            State.Customer c = s.customer(r.path(0));
            LocalDateTime from = LocalDateTime.parse(r.param("start_date_time"), SHEET), to = LocalDateTime.parse(r.param("end_date_time"), SHEET);
            if (!to.isAfter(from))
                return map("status_code", "0", "is_waver_eligible", "0", "query", "Invalid period",
                        "question", "", "response", "The end time must be after the start time", "color", "Red", "total_usage", size(0));
            long used = 0;
            boolean online = false;
            for (State.Session x : c.sessions)
                if (time(x.start).isBefore(to) && time(x.end).isAfter(from)) {
                    online = true;
                    used += x.download + x.upload;
                }
            State.BotQuestion answer = null;
            for (State.BotQuestion q : s.state.botQuestions)
                if (q.orderBy == 0 && q.action.equals("dates"))
                    for (State.BotQuestion x : steps(s, q.topicId)) if (x.action.equals(online ? "info" : "ticket") && x.orderBy > 0) answer = x;
            String code = online ? "0" : "1";
            Map<String, Object> out = step(answer, code);
            out.put("is_waver_eligible", code);
            out.put("total_usage", size(used));
            return out;
        });
    }

    /** "0" all well, "1" the account is not active, "2" a bill is overdue, "3" the cycle's data is used up. */
    static String status(CrmServer s, State.Customer c) {
        if (!"Active".equals(c.status)) return "1";
        for (State.Invoice inv : c.invoices) if (s.due(c, inv) > 0 && CrmServer.day(inv.dueDate).isBefore(today())) return "2";
        LocalDate[] cycle = s.cycle(c, today());
        long[] used = s.usage(c, cycle);
        return used[0] + used[1] >= s.plan(c.planId).dataLimit ? "3" : "0";
    }

    static List<State.BotQuestion> steps(CrmServer s, int topic) {
        List<State.BotQuestion> steps = new ArrayList<>();
        for (State.BotQuestion q : s.state.botQuestions) if (q.topicId == topic) steps.add(q);
        steps.sort(Comparator.comparingInt(q -> q.orderBy));
        return steps;
    }

    static Map<String, Object> step(State.BotQuestion q, String code) {
        return map("order_by", String.valueOf(q.orderBy), "query", q.query, "question", q.question, "response", q.response,
                "color", q.color, "action", q.action, "ticket_type_id", String.valueOf(q.ticketTypeId), "status_code", code);
    }

    static String tab(State.Ticket t) {
        return t.status.equals("Open") || t.status.equals("InProcess") ? "1" : "2";
    }

    static State.TicketEntry entry(String status, String title, String comment, String by) {
        State.TicketEntry h = new State.TicketEntry();
        h.status = status;
        h.title = title;
        h.comment = comment;
        h.updatedBy = by;
        h.dateTime = now();
        return h;
    }

    static State.Ticket ticket(CrmServer s, String id) {
        for (State.Ticket t : s.state.tickets) if (String.valueOf(t.id).equals(id)) return t;
        throw new CrmServer.Refuse("Ticket not found");
    }

    static State.Staff staff(CrmServer s, int id) {
        for (State.Staff e : s.state.staff) if (e.id == id) return e;
        return null;
    }

    /** {TicketType, its sub type} of a sub type id. */
    static Object[] subType(CrmServer s, int id) {
        for (State.TicketType t : s.state.ticketTypes)
            for (State.Named n : t.subTypes) if (n.id == id) return new Object[]{t, n};
        throw new CrmServer.Refuse("Please select ticket type");
    }
}
