/*
 * Formats numbers for display with spaces as the thousands separator: either as whole numbers, or
 * as money with two decimals whose ",00" ending is cut off. Each public method builds a fresh
 * DecimalFormat through numFormat with HALF_EVEN rounding and formats the value; the money methods
 * then strip the suffix. formatWithSpaces is a static route to formatNumber on the shared
 * INSTANCE.
 */
package app.compare.format;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;

public final class MoneyFormatter {
    public static final MoneyFormatter INSTANCE;

    private static final String NUM_MONEY_FORMAT = "#,###.00";
    /**
     * The "- " prefix belongs to the only subpattern, so positive values are printed with the
     * minus sign and space in front too, e.g. 1500 as "- 1 500" in a locale with a comma decimal
     * separator.
     */
    private static final String NUM_MONEY_FORMAT_WITH_MINUS = "- #,###.00";
    private static final String NUM_FORMAT = "#,###";

    public final String formatMoneyWithSign(Number value) {
        Intrinsics.checkNotNullParameter(value, "value");
        String result = numFormat(this, NUM_MONEY_FORMAT_WITH_MINUS, null, 2).format(value);
        Intrinsics.checkNotNullExpressionValue(result, "numFormat(NUM_MONEY_FORM\u2026WITH_MINUS).format(value)");
        // removeSuffix only matches when the default locale's decimal separator is a comma: 1500
        // becomes "1 500,00" and then "1 500", while 1500.5 keeps "1 500,50".
        return StringsKt.removeSuffix(result, ",00");
    }

    public final String formatMoney(Number value) {
        Intrinsics.checkNotNullParameter(value, "value");
        String result = numFormat(this, NUM_MONEY_FORMAT, null, 2).format(value);
        Intrinsics.checkNotNullExpressionValue(result, "numFormat(NUM_MONEY_FORMAT).format(value)");
        return StringsKt.removeSuffix(result, ",00");
    }

    public final String formatNumber(Number value) {
        Intrinsics.checkNotNullParameter(value, "value");
        // The pattern has no fraction digits, so values are rounded half-even to a whole number:
        // 1234567.5 gives "1 234 568" and 2.5 gives "2".
        String result = numFormat(this, NUM_FORMAT, null, 2).format(value);
        Intrinsics.checkNotNullExpressionValue(result, "numFormat(NUM_FORMAT).format(value)");
        return result;
    }

    /** A whole number with its thousands grouped by spaces. */
    public static String formatWithSpaces(Number value) {
        return INSTANCE.formatNumber(value);
    }

    // Bit 2 of defaults selects HALF_EVEN rounding
    public static DecimalFormat numFormat(MoneyFormatter formatter, String pattern, RoundingMode mode, int defaults) {
        // Every caller here passes 2. Without that bit the mode is null, which
        // DecimalFormat.setRoundingMode rejects with NullPointerException.
        RoundingMode roundingMode = (defaults & 2) != 0 ? RoundingMode.HALF_EVEN : null;
        // The other symbols, such as the decimal separator, come from the default locale; only the
        // grouping separator is forced to a space.
        DecimalFormatSymbols symbols = new DecimalFormatSymbols();
        symbols.setGroupingSeparator(' ');
        DecimalFormat df = new DecimalFormat(pattern, symbols);
        df.setRoundingMode(roundingMode);
        return df;
    }

    static {
        MoneyFormatter instance = new MoneyFormatter();
        INSTANCE = instance;
    }
}
