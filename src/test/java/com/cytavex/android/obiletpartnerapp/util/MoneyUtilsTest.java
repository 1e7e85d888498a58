/*
 * Checks how MoneyUtils formats amounts for a locale, with and without a currency symbol and under
 * fraction-digit limits. It also checks that formatted text parses back to the same number and
 * that other text is rejected.
 */
package com.cytavex.android.obiletpartnerapp.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.text.ParseException;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class MoneyUtilsTest {

    /**
     * In this locale a dot groups thousands and a comma marks decimals, as the expected 1.234,56
     * shows.
     */
    private static final Locale TURKISH = new Locale("tr", "TR");

    @Test
    public void formatsForTheLocaleWithAndWithoutSymbol() {
        assertEquals("1.234,56", MoneyUtils.moneyString(1234.56, TURKISH));
        // The symbol follows the number after a space, and two fraction digits are kept, so 1234.5
        // becomes 1.234,50.
        assertEquals("1.234,50 ₺", MoneyUtils.moneyStringIncludingTurkishCurrencySymbol(1234.5));
        assertEquals("1,234.56 EUR", MoneyUtils.moneyStringIncludingCurrencySymbol(1234.56, Locale.US, "EUR"));
        // Formatter is unqualified and not imported, so it is this package's class and not
        // java.util.Formatter; for the US it must give $.
        assertEquals("1,234.56 $", MoneyUtils.moneyStringIncludingCurrencySymbol(1234.56, Locale.US, Formatter.getCurrencySymbol(Locale.US)));
    }

    @Test
    public void fractionLimits() {
        // With zero fraction digits, 1234.56 rounds to 1,235.
        assertEquals("1,235", MoneyUtils.moneyString(1234.56, Locale.US, 0));
        // With at most three digits, .5678 rounds to .568.
        assertEquals("1,234.568 TL", MoneyUtils.moneyStringIncludingCurrencySymbol(1234.5678, Locale.US, "TL", 3));
        // Minimum 1 and maximum 3 keep 1234.5 at one digit, with no trailing zeros added.
        assertEquals("1,234.5", MoneyUtils.moneyString(1234.5, Locale.US, 1, 3));
        // A minimum above the maximum raises the maximum with it.
        assertEquals("1,234.5000", MoneyUtils.moneyString(1234.5, Locale.US, 4, 2));
    }

    @Test
    public void parsesWhatItFormatsAndThrowsOnOtherText() {
        assertEquals(1234.56, MoneyUtils.fromMoneyString(MoneyUtils.moneyStringIncludingTurkishCurrencySymbol(1234.56), TURKISH).doubleValue(), 0);
        // A delta of 0 demands the exact value after the round trip, here including the minus
        // sign.
        assertEquals(-1234.56, MoneyUtils.fromMoneyString(MoneyUtils.moneyStringIncludingCurrencySymbol(-1234.56), Locale.getDefault()).doubleValue(), 0);
        // Null text parses to zero instead of throwing.
        assertEquals(0, MoneyUtils.fromMoneyString(null).intValue());
        try {
            MoneyUtils.fromMoneyString("twelve", Locale.US);
            fail();
        } catch (RuntimeException e) {
            // A failed parse surfaces as an unchecked exception that wraps the ParseException.
            assertTrue(e.getCause() instanceof ParseException);
        }
    }
}
