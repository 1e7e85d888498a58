package com.cytavex.android.obiletpartnerapp.util;

import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.Locale;

/**
 * Every call returns a new formatter, so callers may change it freely.
 */
public class Formatter {

    /**
     * Used as both the minimum and the maximum, so in Locale.US 5 formats as "5.00" and 1.5 as
     * "1.50".
     */
    private static final int MONEY_FRACTION_DIGITS = 2;

    /**
     * Returns a money formatter for the default locale that writes its currency symbol.
     */
    public static NumberFormat moneyFormatterIncludingCurrencySymbol() {
        return moneyFormatter(Locale.getDefault(), true);
    }

    /**
     * Returns a formatter with two fraction digits for the locale, with or without its currency
     * symbol.
     */
    public static NumberFormat moneyFormatter(final Locale locale, final boolean includingCurrencySymbol) {
        // A currency instance places the symbol as the locale does. For example, 1234.5 in
        // Locale.US gives "$1,234.50", and without the symbol "1,234.50".
        final NumberFormat formatter = includingCurrencySymbol
                ? NumberFormat.getCurrencyInstance(locale)
                : NumberFormat.getNumberInstance(locale);
        formatter.setMinimumFractionDigits(MONEY_FRACTION_DIGITS);
        formatter.setMaximumFractionDigits(MONEY_FRACTION_DIGITS);
        return formatter;
    }

    /**
     * Returns the currency symbol of the default locale.
     */
    public static String getCurrencySymbol() {
        return getCurrencySymbol(Locale.getDefault());
    }

    /**
     * Returns the currency symbol of the locale; a locale without a country gives the generic sign.
     */
    public static String getCurrencySymbol(final Locale locale) {
        return DecimalFormatSymbols.getInstance(locale).getCurrencySymbol();
    }

    /**
     * Returns the character that groups thousands in the locale.
     */
    public static char getGroupingSeparator(final Locale locale) {
        // For example, ',' for Locale.US and '.' for Locale.GERMANY.
        return DecimalFormatSymbols.getInstance(locale).getGroupingSeparator();
    }
}
