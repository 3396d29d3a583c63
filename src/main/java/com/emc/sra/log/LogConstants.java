/*
 * Holds shared logging strings: the log directory, a file-name pattern with two %s slots, the
 * log4j entry layout, the timestamp format, a version banner and a password mask.
 */
package com.emc.sra.log;

import com.emc.sra.SraConstants;

import java.text.SimpleDateFormat;

public class LogConstants {
    public static final String LOG_SRA_VERSION = "Using SRA version "
            + SraConstants.VERSION;
    public static final String LOG_LOCATION = "./log/";
    public static final String LOG_NAME_FORMAT = "sra_%s_%s.log";
    public static final String LOG_ENTRY_PATTERN = "%d{ISO8601} [%c]: %m %n";
    public static final String TIMESTAMP_FORMAT = "MM-dd-yyyy_HH-mm-ss.SSS";
    /**
     * Formatted once when the class loads, so every log file named from it during one run carries
     * the same timestamp.
     */
    public static final String TIMESTAMP = new SimpleDateFormat(TIMESTAMP_FORMAT).format(
                                                System.currentTimeMillis());
    public static final String PASSWORD_MASK = "********";

}
