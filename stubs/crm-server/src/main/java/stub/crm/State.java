// Stand-in for the provider's CRM (its data), written from the app's callers.
package stub.crm;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Everything the stand-in server holds, in memory. Loaded from seed.json with Gson's
 * lower_case_with_underscores naming (field cycleStart is key "cycle_start"). Plain public fields:
 * an area that needs more state adds fields (or classes) here. Amounts are whole rupees, sizes are
 * bytes, timestamps "yyyy-MM-dd HH:mm:ss", plain dates "yyyy-MM-dd".
 */
public class State {
    public AppVersion appVersion;
    public Map<String, String> ccavenue = new LinkedHashMap<>();
    public List<Customer> customers = new ArrayList<>();
    public List<Plan> plans = new ArrayList<>();
    public List<Banner> banners = new ArrayList<>();
    public List<HelpTopic> helpTopics = new ArrayList<>();
    public List<BotQuestion> botQuestions = new ArrayList<>();
    public Map<String, String> settings = new LinkedHashMap<>();
    public List<Reason> holdReasons = new ArrayList<>();
    public List<Reason> disconnectionReasons = new ArrayList<>();
    public List<Reason> activationReasons = new ArrayList<>();
    public List<TicketType> ticketTypes = new ArrayList<>();
    public SpeedUpgrade speedUpgrade;
    public int topupPricePerGb;
    /** Plan changes, GB top-ups and speed upgrades the app requested (not seeded). */
    public List<PlanChange> planChanges = new ArrayList<>();
    public List<Topup> topups = new ArrayList<>();
    public List<SpeedRequest> speedRequests = new ArrayList<>();
    /** Field engineers that tickets are allotted to. */
    public List<Staff> staff = new ArrayList<>();
    /** Support tickets of all customers, with their history and chat. */
    public List<Ticket> tickets = new ArrayList<>();
    /** App installs registered by customerAppRegistration (not seeded). */
    public List<App> apps = new ArrayList<>();
    /** Holds, temporary disconnections and temporary activations the app created (not seeded). */
    public List<Request> requests = new ArrayList<>();
    /** Payment orders made by getRSAPublicKey and razorPayCreateOrderId (not seeded). */
    public List<Order> orders = new ArrayList<>();

    public static class AppVersion {
        public String current;
        public String minimum;
    }

    public static class Customer {
        public int id;
        public String username;
        public String customerName;
        public String contactNumber;
        public String contactEmail;
        public String addressLine1;
        public String addressLine2;
        public String postalCode;
        /** Position of the customer's premises. */
        public String latitude;
        public String longitude;
        public Named area;
        public Named district;
        public Named state;
        public int branchId;
        public int radiusId;
        public int planId;
        public String status;
        public String activationDate;
        public int depositAmount;
        public int installationAmount;
        /** Start of one billing cycle; cycles repeat monthly from it (CrmServer.cycle). */
        public String cycleStart;
        public List<Invoice> invoices = new ArrayList<>();
        public List<Payment> payments = new ArrayList<>();
        public List<Session> sessions = new ArrayList<>();
        public List<Notification> notifications = new ArrayList<>();
    }

    public static class Named {
        public int id;
        public String name;
    }

    public static class Invoice {
        public int id;
        public String invoiceNum;
        public String periodStart;
        public String periodEnd;
        public String createdAt;
        public String dueDate;
        public int amount;
        public int taxPercentage;
        public int taxAmount;
        public int penalty;
        public int totalAmount;
        /** Relative to the base URL, e.g. "invoices/INV000101.pdf". Paid amount: CrmServer.paid. */
        public String invoicePath;
    }

    public static class Payment {
        public int id;
        /** The invoice this payment is against. */
        public int invoiceId;
        public int amount;
        public String paymentMode;
        public String paidThrough;
        public String bankCardName;
        public String bankRefNum;
        public String trackingId;
        public String receiptNum;
        public String orderStatus;
        public String paymentDate;
    }

    public static class Session {
        public String start;
        public String end;
        public long download;
        public long upload;
    }

    public static class Notification {
        public String title;
        public String content;
        public String dateTime;
    }

    public static class Plan {
        public int id;
        public String displayName;
        public int price;
        public int speedMbps;
        public int postFupMbps;
        /** Data allowed per cycle, bytes. */
        public long dataLimit;
    }

    public static class Banner {
        public int id;
        /** "#RRGGBB": the banner image is one solid colour. */
        public String color;
    }

    public static class HelpTopic {
        public int id;
        public String queries;
    }

    /** One step of the help bot for a topic (topicId); orderBy 0 is the greeting. */
    public static class BotQuestion {
        public int topicId;
        public int orderBy;
        public String query;
        public String question;
        public String response;
        public String color;
        public String action;
        public int ticketTypeId;
    }

    public static class Reason {
        public int id;
        public String reason;
    }

    public static class TicketType {
        public int id;
        public String name;
        public List<Named> subTypes = new ArrayList<>();
    }

    public static class SpeedUpgrade {
        public List<SpeedOption> speeds = new ArrayList<>();
        public List<Integer> days = new ArrayList<>();
    }

    public static class SpeedOption {
        public int mbps;
        public int pricePerDay;
    }

    /** A requested plan change: "OTP Pending", then "Scheduled" for changeDate, or "Cancelled". */
    public static class PlanChange {
        public int id;
        public int customerId;
        public int fromPlanId;
        public int planId;
        public String status;
        public String otp;
        public String changeDate;
        /** "--" until cancelled. */
        public String endDate;
        public String createdAt;
    }

    public static class Topup {
        public int id;
        public int customerId;
        public int gb;
        public int price;
        public String createdAt;
    }

    public static class SpeedRequest {
        public int id;
        public int customerId;
        public int mbps;
        public int days;
        public int price;
        public String startTime;
        public String endTime;
        public String createdAt;
    }

    public static class Staff {
        public int id;
        public String name;
        public String contactNumber;
        public String latitude;
        public String longitude;
    }

    /** A support ticket; subTypeId is a TicketType's sub type, staffId 0 until an engineer is allotted. */
    public static class Ticket {
        public int id;
        public int customerId;
        public String ticketNumber;
        public int subTypeId;
        public String content;
        public String contactNumber;
        public String contactEmail;
        public String status;
        public String createdAt;
        public int staffId;
        public String arrivalTime;
        public List<TicketEntry> history = new ArrayList<>();
        public List<ChatMessage> chat = new ArrayList<>();
    }

    public static class TicketEntry {
        public String status;
        public String title;
        public String comment;
        public String updatedBy;
        public String dateTime;
    }

    /** chatBy 1 is the support side, 0 the customer; read once the customer has seen it. */
    public static class ChatMessage {
        public int chatBy;
        public String staffName;
        public String content;
        public String createdAt;
        public boolean read;
    }

    /** One app install: its token, the accounts linked to it, and a pending account-link OTP. */
    public static class App {
        public int caId;
        public String caToken;
        public List<Integer> customerIds = new ArrayList<>();
        public Integer pendingCustomerId;
        public String pendingOtp;
    }

    /**
     * A service request of kind "onhold", "tempdisconnect" or "tempactivate". status is "Waiting
     * for OTP", "Confirmed", "Cancelled" or "Ended"; a confirmed one runs from start to end
     * (Requests.status). Holds and disconnections have plain dates, end being the day service
     * resumes; activations have timestamps.
     */
    public static class Request {
        public int id;
        public int customerId;
        public String kind;
        public String start;
        public String end;
        public int reasonId;
        public String reason;
        public String otp;
        public String status;
        public String action;
        public String remarks;
        public String createdAt;
    }

    /** A payment order of one customer at a gateway ("CCAvenue" or "Razorpay"); status "Pending" until paid. */
    public static class Order {
        public String orderId;
        public int customerId;
        public String gateway;
        public int amount;
        public String status;
        /** The card gateway's RSA private key for this order, Base64 PKCS#8. */
        public String privateKey;
    }
}
