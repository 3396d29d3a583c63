/*
 * Saves a stream to a file while passing it on: rollStream first shifts existing numbered copies
 * of the file up by one, dropping those past the limit, then opens the file and hands the copy to
 * EmcIOUtils.copy, returning the pipe stream the caller must read. A lock object per File, kept in
 * a shared concurrent map, is held during the rollover and file opening and again by the copy
 * worker for the whole write. When the write ends, RolloverComplete gets the absolute path, the
 * byte count and any error.
 */
package com.emc.pie.commons.io;

import java.io.File;
import java.io.FileOutputStream;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;
import java.util.Comparator;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.io.FileExistsException;
import org.apache.commons.io.FileUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class StreamRoller {

    private static final Logger log = LoggerFactory.getLogger(StreamRoller.class);

    private static final Pattern ROLLOVER_PATT = Pattern.compile("^(.*\\.)(\\d+)$");

    private static final ConcurrentMap<File, Object> FILE_LOCKS = new ConcurrentHashMap<File, Object>();

    public static InputStream rollStream(InputStream in, int length, final File outputDirectory,
            final String fileName, int rollover, final RolloverComplete rolloverComplete) {
        final File file = new File(outputDirectory, fileName);
        // Adds the absolute path to the copy result; rolloverComplete is called without a null
        // check, so it must be given.
        EmcIOUtils.CopyComplete cc = new EmcIOUtils.CopyComplete() {

            @Override
            public void completed(int bytesWritten, Exception error) {
                rolloverComplete.completed(file.getAbsolutePath(), bytesWritten, error);
            }
        };

        Object fileLock = getFileLock(file);
        // While a worker holds this lock for its copy, further rollStream calls for the same file
        // wait here.
        synchronized (fileLock) {
            rollover(outputDirectory, fileName, rollover);
            // The output file is opened under the lock; the copy takes it again on the worker thread.
            return copyToDisk(outputDirectory, file, fileLock, in, length, cc);
        }
    }

    private static InputStream copyToDisk(File outputDirectory, final File file, Object fileLock,
            InputStream in, int length, final EmcIOUtils.CopyComplete copyComplete) {
        // If the directory is missing and cannot be made, the input is returned as is and no
        // callback fires.
        if (!outputDirectory.exists() && !outputDirectory.mkdirs()) {
            log.error("error creating directory='{}'", outputDirectory);
            return in;
        }

        return copy(in, length, file, fileLock, copyComplete);
    }

    private static InputStream copy(final InputStream in, final int length, final File file, final Object fileLock,
            final EmcIOUtils.CopyComplete copyComplete) {
        FileOutputStream out = null;
        try {
            // Opening creates or truncates the file; if that fails the input is returned unchanged
            // and no callback fires.
            out = new FileOutputStream(file);
        } catch (IOException e) {
            log.error(String.format("error creating output stream for '%s'", file), e);
            return in;
        }

        return EmcIOUtils.copy(in, length, out, file.toString(), fileLock, copyComplete);
    }

    private static Object getFileLock(File file) {
        // get then putIfAbsent: when two threads race, the loser drops its new object and both use
        // the one stored first.
        Object lock = FILE_LOCKS.get(file);
        if (lock == null) {
            lock = new Object();
            Object xitLock = FILE_LOCKS.putIfAbsent(file, lock);
            if (xitLock != null) {
                lock = xitLock;
            }
        }
        return lock;
    }

    /**
     * With rollover 3 and files log, log.1 and log.2: log.2 is deleted, log.1 becomes log.2, and
     * log becomes log.1. With rollover 1 or lower every numbered copy is deleted and log still
     * becomes log.1.
     */
    public static void rollover(final File directory, final String fileName, final int rollover) {
        if (!directory.exists()) {
            log.debug("cancelling rollover; {} doesn't exist", directory);
            return;
        }

        File origFile = new File(directory, fileName);
        if (!origFile.exists()) {
            log.debug("cancelling rollover; {} doesn't exist", origFile);
            return;
        }

        File[] files = directory.listFiles(new FilenameFilter() {

            @Override
            public boolean accept(File dir, String name) {
                // Only "name." followed by digits is a rollover of this file.
                return name.startsWith(fileName + ".") && name.substring(fileName.length() + 1).matches("\\d+");
            }
        });

        // highest rollover index first; longer names carry more digits
        Arrays.sort(files, new Comparator<File>() {

            @Override
            public int compare(File f1, File f2) {
                // Highest first matters because moving name.N to name.N+1 only works after
                // name.N+1 has moved or been deleted; equal lengths fall back to descending path
                // order, giving log.10, then log.9, then log.2.
                int byLength = Integer.compare(f2.getName().length(), f1.getName().length());
                return byLength != 0 ? byLength : f2.compareTo(f1);
            }
        });
        
        for (File f : files) {
            Matcher m = ROLLOVER_PATT.matcher(f.getName());
            if (!m.matches()) {
                log.warn("file={} did not match pattern", f);
                continue;
            }
            String fn = m.group(1);
            int num = Integer.parseInt(m.group(2));

            // A copy at index rollover - 1 or above would move past the limit, so it is removed
            // instead.
            if (num >= rollover - 1) {
                log.debug("deleting file={} bc/ exceeds rollover={}", f, rollover);
                f.delete();
                continue;
            }

            num++;

            // group 1 keeps the trailing dot, so "log." plus 2 gives log.2.
            String nfn = String.format("%s%s", fn, num);

            File nf = new File(directory, nfn);

            rollover(directory, f, nf);
        }

        // The active file moves last, once name.1 has been moved up or deleted.
        File f = new File(directory, fileName);
        File nf = new File(directory, String.format("%s.1", fileName));

        rollover(directory, f, nf);
    }

    private static void rollover(final File directory, File f, File nf) {
        try {
            log.debug("rolling file={} over to {}", f, nf);
            // moveFile refuses an existing target with FileExistsException, which must be caught
            // before its superclass IOException; both failures are only logged and the remaining
            // moves go on.
            FileUtils.moveFile(f, nf);
        } catch (FileExistsException e) {
            log.error(String.format("error rolling file='%s' over to existing file '%s'", f, nf), e);
        } catch (IOException e) {
            log.error(String.format("error rolling file='%s' over to '%s'", f, nf), e);
        }
    }

    public static interface RolloverComplete {

        /**
         * filePath is absolute, and bytesWritten counts the bytes that reached the file.
         */
        void completed(String filePath, int bytesWritten, Exception error);
    }
}
