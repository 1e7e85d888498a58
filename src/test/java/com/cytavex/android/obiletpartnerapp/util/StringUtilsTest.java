/*
 * Checks StringUtils text helpers: case-insensitive contains under both Turkish and English
 * casing, joining, e-mail checking, the two capitalisation helpers and a Base64 round trip.
 */
package com.cytavex.android.obiletpartnerapp.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StringUtilsTest {

    @Test
    public void containsMatchesUnderTurkishAndEnglishCase() {
        // Dotted capital İ must match lowercase i, and dotless ı must match plain I.
        assertTrue(StringUtils.contains("İstanbul Esenler", "ist"));
        assertTrue(StringUtils.contains("istanbul", "İST"));
        assertTrue(StringUtils.contains("IĞDIR", "ığdır"));
        assertTrue(StringUtils.contains("Muğla", "MUĞ"));
        // Ş is not S, so AŞTİ holds no match for ist.
        assertFalse(StringUtils.contains("Ankara AŞTİ", "ist"));
        assertFalse(StringUtils.contains(null, "a"));
        assertFalse(StringUtils.contains("a", null));
    }

    @Test
    public void textHelpers() {
        assertEquals("1, 2, 3", StringUtils.join(", ", new int[]{1, 2, 3}));
        // An empty array joins to the empty string, with no separator.
        assertEquals("", StringUtils.join(", ", new int[0]));
        assertTrue(StringUtils.isEmail("partner@bus-operator.example"));
        assertFalse(StringUtils.isEmail("partner at bus-operator"));
        assertFalse(StringUtils.isEmail(null));
        // toTitleCase also lowers the rest of each word, while upperCaseAllFirst only raises the
        // first letter and keeps the rest.
        assertEquals("Bus Partner App", StringUtils.toTitleCase("bUS pARTNER app"));
        assertEquals("BUS PARTNER App", StringUtils.upperCaseAllFirst("bUS pARTNER app"));

        final byte[] data = {0, -1, 42, 7};
        // Four bytes encode to eight characters, with two padding characters at the end.
        assertEquals("AP8qBw==", StringUtils.base64Encode(data));
        assertArrayEquals(data, StringUtils.base64Decode(StringUtils.base64Encode(data)));
    }
}
