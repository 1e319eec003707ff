package com.jalvolia.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Small shared helpers. The server sends timestamps as "yyyy-MM-dd HH:mm:ss" and plain dates as
 * "yyyy-MM-dd"; the format helpers read either and return the display text their names say.
 * Text that parses as neither is returned unchanged, and null is shown as "".
 */
public class Utils {

    private static final String SERVER_DATE_TIME = "yyyy-MM-dd HH:mm:ss";
    private static final String SERVER_DATE = "yyyy-MM-dd";

    /**
     * The app's versionName, sent to the version check.
     */
    public static String getPackageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /**
     * Whole percentage of part in total, 0 when total is 0.
     */
    public static int getPercentage(long part, long total) {
        if (total <= 0) {
            return 0;
        }
        return (int) (part * 100 / total);
    }

    public static boolean isEmpty(String text) {
        return text == null || text.trim().length() == 0;
    }

    /**
     * Now, in the server's timestamp form, so local chat rows read like the server's rows.
     */
    public static String curreentDate() {
        return new SimpleDateFormat(SERVER_DATE_TIME, Locale.US).format(new Date());
    }

    /**
     * Adds days to a "dd-MMM-yyyy" date and returns the result in the same form.
     */
    public static String dateaddDays(String date, int days) {
        SimpleDateFormat sdf = new SimpleDateFormat("dd-MMM-yyyy", Locale.US);
        try {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(sdf.parse(date));
            calendar.add(Calendar.DATE, days);
            return sdf.format(calendar.getTime());
        } catch (ParseException e) {
            return date;
        }
    }

    /**
     * Millis of a picker text such as "05-Mar-2024 9:5:00".
     */
    public static long dateformattoLong(String date) {
        try {
            return new SimpleDateFormat("dd-MMM-yyyy H:m:ss", Locale.US).parse(date).getTime();
        } catch (ParseException e) {
            return 0;
        }
    }

    /**
     * "dd-MMM-yyyy hh:mm a", e.g. "05-Mar-2024 09:30 AM".
     */
    public static String dateformatddMMMyyyyHHSS(String date) {
        return format(date, "dd-MMM-yyyy hh:mm a");
    }

    /**
     * The date only, "dd-MMM-yyyy".
     */
    public static String dateformatonlyddMMMyyyyHHSS(String date) {
        return format(date, "dd-MMM-yyyy");
    }

    /**
     * The time only, "hh:mm a".
     */
    public static String timeformatonlyddMMMyyyyHHSS(String date) {
        return format(date, "hh:mm a");
    }

    /**
     * The time with its AM/PM marker, "hh:mm a" (the timeline's txt_date).
     */
    public static String timeformatonlyddMMMyyyyHHSSAMPM(String date) {
        return format(date, "hh:mm a");
    }

    /**
     * The date, "dd-MMM-yyyy" (the timeline's txt_year).
     */
    public static String timeformatonlyddMMMyyyyHHSSAM(String date) {
        return format(date, "dd-MMM-yyyy");
    }

    /**
     * Opens the dialer with the number filled in; no call permission is needed.
     */
    public static void calluser(String phone, Context context) {
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        context.startActivity(intent);
    }

    private static String format(String date, String pattern) {
        if (date == null) {
            return "";
        }
        Date parsed = parse(date, SERVER_DATE_TIME);
        if (parsed == null) {
            parsed = parse(date, SERVER_DATE);
        }
        return parsed == null ? date : new SimpleDateFormat(pattern, Locale.US).format(parsed);
    }

    private static Date parse(String date, String pattern) {
        SimpleDateFormat sdf = new SimpleDateFormat(pattern, Locale.US);
        sdf.setLenient(false);
        try {
            return sdf.parse(date.trim());
        } catch (ParseException e) {
            return null;
        }
    }
}
