package com.emc.pie.commons.io;

import java.io.File;
import java.io.FilenameFilter;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class EmcFilenameUtils {

    private static final Logger log = LoggerFactory.getLogger(EmcFilenameUtils.class);

    private static final Pattern ROLLOVER_PATT = Pattern.compile("^.*\\.(\\d+)$");

    private EmcFilenameUtils() {
    }

    /**
     * A rollover below 1 or a missing file returns the path unchanged; otherwise the newest numbered
     * rollover of the original name decides the next suffix.
     */
    public static String getRolloverName(String originalFilePath, int rollover) {
        log.debug("getting rollover name for '{}' w/ rollover={}", originalFilePath, rollover);
        if (rollover < 1) {
            log.debug("rollver < 1; rollover name='{}'", originalFilePath);
            return originalFilePath;
        }
        File file = new File(originalFilePath);
        if (!file.exists()) {
            log.debug("!file.exists; rollover name='{}'", originalFilePath);
            return originalFilePath;
        }
        File originalDir = file.getAbsoluteFile().getParentFile();
        final String originalFileName = file.getName();
        File[] listedFiles = originalDir.listFiles(new FilenameFilter() {
            @Override
            public boolean accept(File dir, String name) {
                // Prefix match, so the original file itself is included and "app.log" also picks
                // up "app.log.old" or "app.log2".
                return name.startsWith(originalFileName);
            }
        });

        Long lastMod = Long.MIN_VALUE;
        File newestFile = file;
        // Only numbered rollovers count, so a newer active file does not hide them; with none the
        // file itself stays. Ties on lastModified keep the first file listed.
        for (File compFile : listedFiles) {
            if (compFile.lastModified() > lastMod && ROLLOVER_PATT.matcher(compFile.getName()).matches()) {
                newestFile = compFile;
                lastMod = newestFile.lastModified();
            }
        }
        // now see if it matches our pattern
        String newestFileName = newestFile.getName();
        Matcher m = ROLLOVER_PATT.matcher(newestFileName);

        int nextIndex = 1;
        if (m.matches()) {
            // "app.log.3" newest gives "app.log.4"; an unsuffixed newest name gives ".1". A
            // numeric suffix past int range throws NumberFormatException.
            nextIndex = Integer.parseInt(m.group(1)) + 1;
            log.debug("found existing rollover; incrementing to {}", nextIndex);
        }
        String rolloverName = String.format("%s.%s", originalFilePath, nextIndex);

        log.debug("rollover name='{}'", rolloverName);
        return rolloverName;
    }

}
