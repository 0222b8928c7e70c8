/*
 * Rewrites text so the running game's version string appears in a legacy "1."-prefixed form.
 * prefixVersionToken finds one standalone occurrence of the version and substitutes the result of
 * legacyDisplayVersion. isVersionChar sets the token boundaries for that match, and isDigits
 * checks the numeric parts before the parenthesised patch form is used.
 */
package com.dralavan.legacyversionformat;

import net.minecraft.SharedConstants;

public final class VersionDisplayUtil {
    private VersionDisplayUtil() {
    }

    /**
     * Replaces the first standalone occurrence of the current game version in the text
     * with its legacy display form, unless the text already contains that form.
     */
    public static String prefixVersionToken(String text) {
        if (text == null || text.isEmpty()) {
            return text;
        }

        String version = SharedConstants.getCurrentVersion().name();
        if (version == null || version.isEmpty()) {
            return text;
        }

        String display = legacyDisplayVersion(version);
        // Text that already shows the display form is returned as is, so a second pass cannot
        // produce "1.1.…".
        if (text.contains(display)) {
            return text;
        }

        int from = 0;
        while (from < text.length()) {
            int idx = text.indexOf(version, from);
            if (idx < 0) {
                return text;
            }

            // Only match when the version is not part of a longer version-like token
            int end = idx + version.length();
            // A letter, digit or dot on either side means a longer token. For example, version
            // "21.5" inside "1.21.5" is skipped because a '.' precedes it.
            boolean leftOk = idx == 0 || !isVersionChar(text.charAt(idx - 1));
            boolean rightOk = end >= text.length() || !isVersionChar(text.charAt(end));
            if (leftOk && rightOk) {
                return text.substring(0, idx) + display + text.substring(end);
            }

            // Advancing by one instead of past the match keeps overlapping occurrences in the
            // search.
            from = idx + 1;
        }

        return text;
    }

    /**
     * Prefixes the version with "1."; a numeric "a.b.c" version is shown as "1.a.b(.c)".
     */
    static String legacyDisplayVersion(String version) {
        int firstDot = version.indexOf('.');
        // With no dot, or a leading dot, the version only gets the prefix, e.g. "abc" becomes
        // "1.abc".
        if (firstDot <= 0) {
            return "1." + version;
        }

        int secondDot = version.indexOf('.', firstDot + 1);
        // With only one dot, or two adjacent dots, it also gets only the prefix, e.g. "21.5"
        // becomes "1.21.5".
        if (secondDot <= firstDot + 1) {
            return "1." + version;
        }

        String base = version.substring(0, secondDot);
        String patch = version.substring(secondDot + 1);
        if (!isDigits(base, true) || !isDigits(patch, false)) {
            return "1." + version;
        }

        // For example, "21.5.2" splits into base "21.5" and patch "2", giving "1.21.5(.2)".
        return "1." + base + "(." + patch + ")";
    }

    private static boolean isDigits(String value, boolean allowDots) {
        if (value.isEmpty()) {
            return false;
        }

        boolean lastWasDigit = false;
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            if (c >= '0' && c <= '9') {
                lastWasDigit = true;
                continue;
            }

            // A dot is accepted only when dots are allowed and it follows a digit, so ".1" and
            // "1..2" fail.
            if (!allowDots || c != '.' || !lastWasDigit) {
                return false;
            }

            lastWasDigit = false;
        }

        // Ending on lastWasDigit rejects a trailing dot such as "1.".
        return lastWasDigit;
    }

    private static boolean isVersionChar(char c) {
        return Character.isLetterOrDigit(c) || c == '.';
    }
}
