/*
 * Formats double amounts as money strings and parses them back, with all number formatting
 * delegated to a separate Formatter helper. The overloads fill in the missing arguments (most
 * often Locale.getDefault()) and pass them down to a moneyString overload. The
 * IncludingCurrencySymbol variants then append a single space and the symbol after the number.
 * Parsing goes the other way: it strips the locale's grouping separator and currency symbol from
 * the text, then lets the locale's formatter read what is left.
 */
package com.cytavex.android.obiletpartnerapp.util;

import android.os.Build;

import java.text.NumberFormat;
import java.text.ParseException;
import java.util.Locale;

public class MoneyUtils {

    /**
     * Read only by moneyStringIncludingTurkishCurrencySymbol, and only on Lollipop and later.
     */
    private static String TURKISH_CURRENCY_SYMBOL = "₺";

    public static String moneyStringIncludingCurrencySymbol(final double amount) {
        return Formatter.moneyFormatterIncludingCurrencySymbol().format(amount);
    }

    /**
     * @return moneyStr + space + currencySymbol
     */
    public static String moneyStringIncludingCurrencySymbol(final double amount, final String currencySymbol) {
        return moneyStringIncludingCurrencySymbol(amount, Locale.getDefault(), currencySymbol);
    }

    /**
     * @return moneyStr + space + currencySymbol
     */
    public static String moneyStringIncludingCurrencySymbol(final double amount, final String currencySymbol, final int maxFraction) {
        return moneyStringIncludingCurrencySymbol(amount, Locale.getDefault(), currencySymbol, maxFraction);
    }

    /**
     * @return moneyStr + space + Formatter.getCurrencySymbol()
     */
    public static String moneyStringIncludingCurrencySymbol(final double amount, final Locale locale) {
        return moneyStringIncludingCurrencySymbol(amount, locale, Formatter.getCurrencySymbol());
    }

    /**
     * @return moneyStr + space + currencySymbol
     */
    public static String moneyStringIncludingCurrencySymbol(final double amount, final Locale locale, final String currencySymbol) {
        // The symbol always goes after the number with one space, whatever the locale's own
        // convention is. For example, amount 12.5 with symbol "€" gives moneyString(12.5, locale)
        // followed by " €".
        return String.format("%s %s", moneyString(amount, locale), currencySymbol);
    }

    public static String moneyStringIncludingTurkishCurrencySymbol(final double amount) {
        // Below Lollipop, the letters "TL" are written in place of the lira sign. Both branches
        // format the number with a fixed tr-TR locale, whatever the device locale is.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            return String.format("%s %s", moneyString(amount, new Locale("tr", "TR")), TURKISH_CURRENCY_SYMBOL);
        } else {
            return String.format("%s %s", moneyString(amount, new Locale("tr", "TR")), "TL");
        }

    }

    /**
     * @return moneyStr + space + currencySymbol
     */
    public static String moneyStringIncludingCurrencySymbol(final double amount, final Locale locale, final String currencySymbol, final int maxFraction) {
        return String.format("%s %s", moneyString(amount, locale, maxFraction), currencySymbol);
    }

    /**
     * Returns money string with no currency string.
     *
     * @param amount double
     * @return money string
     */
    public static String moneyString(final double amount) {
        return moneyString(amount, Locale.getDefault());
    }

    /**
     * Returns money string with no currency symbol string.
     *
     * @param amount double
     * @param locale Locale
     * @return money string
     */
    public static String moneyString(final double amount, final Locale locale) {
        return Formatter.moneyFormatter(locale, false).format(amount);
    }

    public static String moneyString(final double amount, final int maxFraction) {
        return moneyString(amount, Locale.getDefault(), maxFraction);
    }

    public static String moneyString(final double amount, final int minFraction, final int maxFraction) {
        return moneyString(amount, Locale.getDefault(), minFraction, maxFraction);
    }

    public static String moneyString(final double amount, final Locale locale, final int maxFraction) {
        final NumberFormat moneyFormatter = Formatter.moneyFormatter(locale, false);
        // NumberFormat lowers the minimum fraction digits too if they are above the new maximum.
        // So maxFraction 0 always gives a whole number.
        moneyFormatter.setMaximumFractionDigits(maxFraction);
        return moneyFormatter.format(amount);
    }

    public static String moneyString(final double amount, final Locale locale, final int minFraction, final int maxFraction) {
        final NumberFormat moneyFormatter = Formatter.moneyFormatter(locale, false);
        // Maximum is set first, then minimum. If minFraction is above maxFraction, NumberFormat
        // raises the maximum to match, so the minimum wins: min 3 and max 2 give 3 digits.
        moneyFormatter.setMaximumFractionDigits(maxFraction);
        moneyFormatter.setMinimumFractionDigits(minFraction);
        return moneyFormatter.format(amount);
    }

    /**
     * Converts money string into number object.
     *
     * @param moneyStr Money string
     * @return Number object
     */
    public static Number fromMoneyString(final String moneyStr) {
        return fromMoneyString(moneyStr, Locale.getDefault());
    }

    /**
     * Converts money string into number object.
     *
     * @param moneyStr Money string
     * @param locale   Locale
     * @return Number object
     */
    public static Number fromMoneyString(final String moneyStr, final Locale locale) {
        // Null or empty input parses as zero instead of failing.
        final String str = StringUtils.nullOrEmpty(moneyStr) ? "0" : moneyStr;
        final char groupingSeparator = Formatter.getGroupingSeparator(locale);
        final String currencySymbol = Formatter.getCurrencySymbol(locale);
        // Only this locale's grouping separator and symbol are removed. A leading symbol would
        // make parse fail at position 0, and a grouping separator could stop the parse early.
        // Other currency symbols are left in place.
        final String finalStr = str
                .replace(String.valueOf(groupingSeparator), "")
                .replace(currencySymbol, "");
        final NumberFormat moneyFormatter = Formatter.moneyFormatter(locale, false);
        try {
            // parse reads from the start and ignores trailing text it cannot read, so "12abc"
            // yields 12. Only text with no leading number fails.
            return moneyFormatter.parse(finalStr);
        } catch (ParseException e) {
            // The checked ParseException is wrapped as unchecked, so unparseable input throws at
            // runtime unless the caller catches RuntimeException.
            throw new RuntimeException(e);
        }
    }
}
