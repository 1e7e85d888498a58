/*
 * Small string helpers: null-tolerant checks and conversions, joining ints, Base64 through Android
 * without line breaks, email validation, case-insensitive containment that tries both English and
 * Turkish case rules, and word capitalization.
 */
package com.cytavex.android.obiletpartnerapp.util;

import android.text.TextUtils;
import android.util.Base64;
import android.util.Patterns;

import java.util.Locale;

public class StringUtils {

    /**
     * The separator goes only between elements, so {1,2,3} with "," gives "1,2,3". An empty array
     * gives "" and a null array throws.
     */
    public static String join(final String separator, final int[] arr) {
        final StringBuilder sb = new StringBuilder();
        for (int i = 0; i < arr.length; ++i) {
            sb.append(Integer.toString(arr[i]));
            if (i < arr.length - 1) {
                sb.append(separator);
            }
        }
        return sb.toString();
    }

    /**
     * Returns a boxed Boolean, which unboxes when used in a condition.
     */
    public static Boolean nullOrEmpty(final String str) {
        if (str == null) return true;
        return str.isEmpty();
    }

    /**
     * Returns contains locale insensitive.
     * NOTE: For now, it's coded for turkish chars.
     *
     * @param str  String
     * @param part String
     * @return boolean
     */
    public static boolean contains(final String str, final String part) {
        // A null in either argument gives false instead of throwing.
        if (str == null || part == null) return false;
        final Locale enLocale = Locale.ENGLISH;
        final Locale trLocale = new Locale("tr", "TR");
        // Four checks because Turkish casing differs for dotted and dotless i. For example,
        // "İstanbul" lowercased under tr gives "istanbul", which contains "ist". An empty part
        // always matches.
        return str.toLowerCase(enLocale).contains(part.toLowerCase(enLocale))
                || str.toUpperCase(enLocale).contains(part.toUpperCase(enLocale))
                || str.toLowerCase(trLocale).contains(part.toLowerCase(trLocale))
                || str.toUpperCase(trLocale).contains(part.toUpperCase(trLocale));
    }

    public static String base64Encode(final byte[] data) {
        // NO_WRAP gives one line with no newline. Decode with the same flag.
        return Base64.encodeToString(data, Base64.NO_WRAP);
    }

    public static byte[] base64Decode(final String base64string) {
        return Base64.decode(base64string, Base64.NO_WRAP);
    }

    public static boolean isEmail(final String emailStr) {
        // Null or empty input gives false before the pattern is tried.
        return emailStr != null && !TextUtils.isEmpty(emailStr) && Patterns.EMAIL_ADDRESS.matcher(emailStr).matches();
    }

    public static String toString(final Object object) {
        return object == null ? "" : object.toString();
    }

    /**
     * def is returned both for null and for objects whose toString is empty.
     */
    public static String toString(final Object object, final String def) {
        if (object == null) return def;
        final String str = object.toString();
        return str.isEmpty() ? def : str;
    }

    /**
     * Capitalizes the first char and every char that follows whitespace, leaving the rest
     * unchanged: "hello  wORLD" becomes "Hello  WORLD". Character.toUpperCase takes no locale, so
     * 'i' becomes 'I'.
     */
    public static String upperCaseAllFirst(String input) {
        if (input == null || input.isEmpty()) return input;
        char[] chars = input.toCharArray();
        chars[0] = Character.toUpperCase(chars[0]);
        for(int i=1; i < chars.length; i++) {
            if(Character.isWhitespace(chars[i-1])) {
                chars[i] = Character.toUpperCase(chars[i]);
            }
        }
        return new String(chars);
    }

    /**
     * Unlike upperCaseAllFirst, this lowercases the rest of each word: "hELLO wORLD" becomes
     * "Hello World". Because the flag starts true, the first non-space char is title-cased and
     * leading spaces are kept.
     */
    public static String toTitleCase(String str) {
        if (str == null)
            return null;


        final StringBuilder ret = new StringBuilder(str);
        boolean whiteSpace = true;
        final int len = ret.length();
        for (int i = 0; i < len; i++) {
            final char c = ret.charAt(i);
            if (whiteSpace) {
                if (!Character.isWhitespace(c)) {
                    ret.setCharAt(i, Character.toTitleCase(c));
                    whiteSpace = false;
                }
            } else if (Character.isWhitespace(c)) {
                whiteSpace = true;
            } else {
                ret.setCharAt(i, Character.toLowerCase(c));
            }
        }

        return ret.toString();
    }

    /**
     * True once three uppercase chars are seen anywhere, not necessarily in a row. "ABc" is false
     * and "AbCdE" is true. Null input throws.
     */
    public static boolean isLetterUpperCase(String str) {
        final char[] arr = str.toCharArray();
        int count = 0;
        for (final char c : arr) {
            if (Character.isUpperCase(c)) {
                count++;
            }
            if (count > 2) {
                return true;
            }
        }

        return false;
    }
}
