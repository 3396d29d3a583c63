package com.emc.pie.commons.lang;

import java.net.URI;
import java.util.Collection;
import java.util.regex.Pattern;

import org.apache.commons.lang3.StringUtils;

/**
 * General string utilities.
 * 
 */
public abstract class EmcStringUtils {

    /** Prevent instantiation. */
    private EmcStringUtils ()
    {
    }

    /**
     * Return a comma-separated string of the <tt>String</tt>s of this
     * {@code Collection}. If an {@code Object} in this {@code Collection} is
     * null, it's <tt>String</tt> representation is "null".
     * 
     * @param coll the {@code Collection} to parse
     * @return a <tt>String</tt> object
     * @see #toString(Collection<String>, String)
     * @see StringUtils#join(Iterable, Character)
     */
    @Deprecated
    public static String toString(
            Collection<String> coll) {
        return StringUtils.join(coll, ',');
    }

    /**
     * Return a <tt>delimiter</tt>-separated string of the <tt>String</tt>s of
     * this {@code Collection}. If an {@code Object} in this {@code Collection}
     * is null, it's <tt>String</tt> representation is "null".
     * 
     * @param coll
     *            the {@code Collection} to parse
     * @param delimiter
     *            the <tt>String</tt> to be used as the delimiter
     * @return a <tt>String</tt> object
     * @see #toString(Collection<String>)
     * @see StringUtils#join(Iterable, String)
     */
    @Deprecated
    public static String toString(
            Collection<String> coll,
            String delimiter) {
        return StringUtils.join(coll, delimiter);
    }

    /**
     * Trims the given <tt>String</tt> off of a string.
     * 
     * @return the <tt>String</tt>
     */
    @Deprecated
    public static String trim(String baseString,
            String stringToTrim) {
        // stringToTrim is quoted, so regex metacharacters in it are matched literally. Only
        // one adjoining stringToTrim on each side of the base string is removed.
        return baseString.trim()
                .replaceAll(
                    String.format("(?s)^(?:%1$s)?(.*?)(?:%1$s)?$",
                                  Pattern.quote(stringToTrim)),
                    "$1");
    }

    /**
     * Trims the given end character off of a string.
     * 
     * @return the String
     * @throws Exception
     */
    @Deprecated
    public static String trimEndCharacter(String baseString,
            String endChar) throws Exception {
        // The reluctant group plus an optional end character removes at most one trailing endChar,
        // e.g. ("a,,", ",") -> "a,".
        return baseString.replaceAll(String.format("^(.*?)%s?$",
                                                   Pattern.quote(endChar)),
                                     "$1");
    }

    /**
     * Retrieves the FQDN for the given URL.
     * 
     * @param URL
     * @return the FQDN
     * @throws Exception
     */
    public static String getHostnameFromURL(String URL) throws Exception {
        try {
            String hostname = null;
            // URISyntaxException from an unparsable URL is wrapped by the outer catch.
            URI foundUrl = new URI(URL);
            try {
                // getHost returns null rather than throwing when no host is parsed, so null can be
                // returned.
                hostname = foundUrl.getHost();
            }
            catch (Exception e) {
                // Fallback: take the third '/'-separated part of the URL
                hostname = foundUrl.toString().split("/")[2];
            }

            return hostname;
        }
        catch (Exception ex) {
            throw new Exception("Could not extract Hostname from URL", ex);
        }
    }

    /**
     * Replace multiple spaces or tabs past 2 with a single space
     * 
     * @param value
     * @return corrected String
     */
    public static String replaceMultipleSpacesWithOneSpace(String value) {
        if (value == null) {
            return value;
        }
        // Only runs of two or more spaces or tabs collapse; a single tab is kept as is.
        return value.replaceAll("[\t ]{2,}", " ");
    }

    /**
     * wrap the given value with escaped quotes
     * 
     * @param value
     * @return quoted value
     */
    public static String wrapWithQuotes(String value) {
        // Only double quotes are escaped; existing backslashes are left unchanged.
        return "\"" + value.replace("\"", "\\\"") + "\"";
    }

}
