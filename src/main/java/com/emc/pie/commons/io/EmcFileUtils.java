/*
 * Reads a whole file into a String through Commons IO, using the platform default charset; the
 * class holds only deprecated static helpers.
 */
package com.emc.pie.commons.io;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

import org.apache.commons.io.FileUtils;

@Deprecated
public final class EmcFileUtils {

    private EmcFileUtils() {
    }

    @Deprecated
    public static String readFile(String path) throws FileNotFoundException, IOException {
        return FileUtils.readFileToString(new File(path));
    }
}
