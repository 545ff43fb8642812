/*
 * Builds threetenbp DateTimeFormatter constants once, in the static initializer, and exposes them
 * as static fields plus a singleton instance. Each formatter captures Locale.getDefault() at
 * class-load time, so month and weekday names follow the locale current then, not later changes.
 * DateTimeFormatter instances are immutable and thread-safe, so the shared fields can be used from
 * any thread.
 */
package app.datetime.format;

import kotlin.jvm.internal.Intrinsics;

import java.text.SimpleDateFormat;
import java.util.Locale;

import org.threeten.bp.format.DateTimeFormatter;

public final class DateFormats {

    static {
        DateFormats dateTimeFormatter = new DateFormats();
        instance = dateTimeFormatter;

        new SimpleDateFormat("dd.MM.yyyy", Locale.getDefault());
        new SimpleDateFormat("dd.MM.yy", Locale.getDefault());
        new SimpleDateFormat("dd.MM.yyyy HH:mm", Locale.getDefault());
        new SimpleDateFormat("dd.MM.yy HH:mm", Locale.getDefault());
        new SimpleDateFormat("LLLL yyyy", Locale.getDefault());

        DateTimeFormatter formatter = DateTimeFormatter.ofPattern("dd.MM.yyyy", Locale.getDefault());
        Intrinsics.checkNotNullExpressionValue(formatter, "DateTimeFormatter.ofPatt…EAR, Locale.getDefault())");
        dateFormatter = formatter;

        DateTimeFormatter formatter2 = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        Intrinsics.checkNotNullExpressionValue(formatter2, "DateTimeFormatter.ofPatt…ASH, Locale.getDefault())");
        DateTimeFormatter formatter3 = DateTimeFormatter.ofPattern("yyyy-MM-dd", Locale.getDefault());
        Intrinsics.checkNotNullExpressionValue(formatter3, "DateTimeFormatter.ofPatt…ASH, Locale.getDefault())");
        isoDateFormatter = formatter3;
        formatter2 = DateTimeFormatter.ofPattern("dd.MM.yy", Locale.getDefault());
        Intrinsics.checkNotNullExpressionValue(formatter2, "DateTimeFormatter.ofPatt…EAR, Locale.getDefault())");
        shortDateFormatter = formatter2;
        DateTimeFormatter formatter4 = DateTimeFormatter.ofPattern("dd.MM.yyyy HH:mm", Locale.getDefault());
        Intrinsics.checkNotNullExpressionValue(formatter4, "DateTimeFormatter.ofPatt…IME, Locale.getDefault())");
        formatter4 = DateTimeFormatter.ofPattern("dd.MM.yy HH:mm", Locale.getDefault());
        Intrinsics.checkNotNullExpressionValue(formatter4, "DateTimeFormatter.ofPatt…IME, Locale.getDefault())");
        DateTimeFormatter formatter5 = DateTimeFormatter.ofPattern("dd MMMM yyyy", Locale.getDefault());
        Intrinsics.checkNotNullExpressionValue(formatter5, "DateTimeFormatter.ofPatt…CES, Locale.getDefault())");
        longDateFormatter = formatter5;
        DateTimeFormatter formatter6 = DateTimeFormatter.ofPattern("dd MMMM yyyy, EEEE", Locale.getDefault());
        Intrinsics.checkNotNullExpressionValue(formatter6, "DateTimeFormatter.ofPatt…CES, Locale.getDefault())");
        formatter5 = DateTimeFormatter.ofPattern("dd MMMM yyyy, HH:mm", Locale.getDefault());
        Intrinsics.checkNotNullExpressionValue(formatter5, "DateTimeFormatter.ofPatt…CES, Locale.getDefault())");
        formatter2 = DateTimeFormatter.ofPattern("dd.MM", Locale.getDefault());
        Intrinsics.checkNotNullExpressionValue(formatter2, "DateTimeFormatter.ofPatt…NTH, Locale.getDefault())");
        formatter2 = DateTimeFormatter.ofPattern("mm:ss", Locale.getDefault());
        Intrinsics.checkNotNullExpressionValue(formatter2, "DateTimeFormatter.ofPatt…IME, Locale.getDefault())");
        minuteSecondFormatter = formatter2;
        formatter2 = DateTimeFormatter.ofPattern("HH:mm", Locale.getDefault());
        Intrinsics.checkNotNullExpressionValue(formatter2, "DateTimeFormatter.ofPatt…IME, Locale.getDefault())");
        timeFormatter = formatter2;
        DateTimeFormatter formatter7 = DateTimeFormatter.ofPattern("HH:mm:ss", Locale.getDefault());
        Intrinsics.checkNotNullExpressionValue(formatter7, "DateTimeFormatter.ofPatt…IME, Locale.getDefault())");
        // LLLL is the stand-alone month form, which in some locales is spelled differently from
        // the MMMM form used inside a full date.
        formatter7 = DateTimeFormatter.ofPattern("dd LLLL", Locale.getDefault());
        Intrinsics.checkNotNullExpressionValue(formatter7, "DateTimeFormatter.ofPatt…NTH, Locale.getDefault())");
        dayMonthFormatter = formatter7;
        formatter7 = DateTimeFormatter.ofPattern("LLLL", Locale.getDefault());
        Intrinsics.checkNotNullExpressionValue(formatter7, "DateTimeFormatter.ofPatt…NTH, Locale.getDefault())");
        formatter7 = DateTimeFormatter.ofPattern("dd.MM.yyyy HH:mm:ss", Locale.getDefault());
        Intrinsics.checkNotNullExpressionValue(formatter7, "DateTimeFormatter.ofPatt…SEC, Locale.getDefault())");
        // d gives an unpadded day, unlike dd elsewhere, and E gives the abbreviated weekday name.
        formatter7 = DateTimeFormatter.ofPattern("d MMMM, E", Locale.getDefault());
        Intrinsics.checkNotNullExpressionValue(formatter7, "DateTimeFormatter.ofPatt…CES, Locale.getDefault())");
        weekdayFormatter = formatter7;
    }

    private DateFormats() {
    }

    /**
     * Pattern yyyy-MM-dd: four-digit year, then two-digit month and day, dash-separated, the
     * ISO-8601 calendar date layout.
     */
    public static final DateTimeFormatter isoDateFormatter;

    /**
     * Pattern dd.MM.yyyy: zero-padded day and month with a four-digit year, dot-separated.
     */
    public static final DateTimeFormatter dateFormatter;
    /**
     * Pattern dd.MM.yy: like dateFormatter but with a two-digit year, so the century is lost when
     * formatting.
     */
    public static final DateTimeFormatter shortDateFormatter;



    /**
     * Pattern dd MMMM yyyy: the full localized month name between the padded day and the
     * four-digit year.
     */
    public static final DateTimeFormatter longDateFormatter;
    /**
     * Pattern mm:ss: only minute-of-hour and second, so a time value of an hour or more shows just
     * its remainder, e.g. 1:02:03 formats as 02:03.
     */
    public static final DateTimeFormatter minuteSecondFormatter;
    /**
     * Pattern HH:mm: 24-hour clock with zero-padded hour and minute.
     */
    public static final DateTimeFormatter timeFormatter;
    /**
     * Pattern dd LLLL: padded day followed by the stand-alone month name.
     */
    public static final DateTimeFormatter dayMonthFormatter;
    /**
     * Pattern d MMMM, E: unpadded day, full month name, a comma, then the abbreviated weekday, all
     * in the captured locale.
     */
    public static final DateTimeFormatter weekdayFormatter;

    /**
     * Singleton reference, assigned first in the static initializer; the class holds only static
     * state.
     */
    public static final DateFormats instance;
}
