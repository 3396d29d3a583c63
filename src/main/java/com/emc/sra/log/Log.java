package com.emc.sra.log;

import java.io.IOException;
import java.util.logging.Level;

import org.apache.log4j.ConsoleAppender;
import org.apache.log4j.FileAppender;
import org.apache.log4j.Logger;
import org.apache.log4j.PatternLayout;

public class Log {
    // TODO: make this configurable via properties file?
    // ... or add other calls for alternate layout?
    private final static PatternLayout layout = new PatternLayout(LogConstants.LOG_ENTRY_PATTERN);

    // create a file appender using the specified parameters
    public static void addFileAppender(String command, String logLocation) {
        // LOG_NAME_FORMAT keeps its two %s placeholders here, so the second format call fills them
        // with command and TIMESTAMP, e.g. "./log//sra_discover_01-02-2024_10-00-00.000.log".
        String logFormat = String.format("%s/%s", logLocation, LogConstants.LOG_NAME_FORMAT);
        String logFile = String.format(logFormat, command, LogConstants.TIMESTAMP);

        try {
            // Appends to an existing file; every call adds another root appender, so calling twice
            // duplicates each log line.
            FileAppender fileAppender = new FileAppender(layout, logFile, true);
            Logger.getRootLogger().addAppender(fileAppender);
        } catch (Exception e) {
            // Failures are only printed to stdout, and logging continues without the file.
            System.out.println(e);
        }
    }

    // create a file appender with the specified name and log constants layout
    public static void addFileAppender(String logFile) {
        try {
            FileAppender fileAppender = new FileAppender(layout, logFile, true);
            Logger.getRootLogger().addAppender(fileAppender);
        } catch (IOException ex) {
            // Reported through java.util.logging because the log4j file appender could not be
            // created.
            java.util.logging.Logger.getLogger(Log.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    /**
     * Each call adds one more console appender to the root logger.
     */
    public static void addConsoleAppender() {
        Logger.getRootLogger().addAppender(new ConsoleAppender(layout));
    }
}
