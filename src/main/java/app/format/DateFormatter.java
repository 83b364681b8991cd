/*
 * Formats epoch-millisecond timestamps as year-month-day strings in the default locale and time
 * zone.
 */
package app.format;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class DateFormatter {
    public static final SimpleDateFormat FORMAT = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());

    public static String format(long timestamp) {
        return FORMAT.format(new Date(timestamp));
    }
}
