package com.example.uefun6.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Formats the server's unix-second times (as strings) for the old screens, and reads back the text
 * the time pickers show. A time that is not a number formats as "".
 */
public class DateTimeUtils {
    /** The form the time pickers show and datatow reads back. */
    private static final String PICKER = "yyyy-MM-dd HH:mm";

    /** e.g. "2035-01-01 08:30:00". */
    public String times(String seconds) {
        return times(seconds, "yyyy-MM-dd HH:mm:ss");
    }

    public String times(String seconds, String pattern) {
        try {
            return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(Long.parseLong(seconds.trim()) * 1000));
        } catch (RuntimeException e) {
            return "";
        }
    }

    /** e.g. "2035-01-01 08:30". */
    public String timesOne(String seconds) {
        return times(seconds, PICKER);
    }

    /** The picker text of a time, e.g. "2035-01-01 08:30". */
    public String timestow(String seconds) {
        return times(seconds, PICKER);
    }

    /** Back from the picker text to unix seconds; "" when the text is not a time. */
    public String datatow(String text) {
        try {
            return String.valueOf(new SimpleDateFormat(PICKER, Locale.CHINA).parse(text).getTime() / 1000);
        } catch (ParseException e) {
            return "";
        }
    }

    /** Month and day, e.g. "01月01日". */
    public String timesmdstr1(String seconds) {
        return times(seconds, "MM月dd日");
    }

    /** The four-digit year. */
    public String timesmdstr3(String seconds) {
        return times(seconds, "yyyy");
    }
}
