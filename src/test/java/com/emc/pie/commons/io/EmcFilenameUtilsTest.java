/*
 * Checks that the rollover name for a log is ".1" when no numbered file exists, and ".2" once
 * "app.log.1" exists even if that file is older than the active log.
 */
package com.emc.pie.commons.io;

import static org.junit.Assert.assertEquals;

import java.io.File;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class EmcFilenameUtilsTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void nextRolloverFollowsTheNewestNumberedFileEvenWhenTheActiveFileIsNewer() throws Exception {
        File log = tmp.newFile("app.log");
        assertEquals(log.getPath() + ".1", EmcFilenameUtils.getRolloverName(log.getPath(), 3));
        File first = tmp.newFile("app.log.1");
        // Backdating ".1" by one minute makes the active log the newer file.
        first.setLastModified(log.lastModified() - 60000);
        assertEquals(log.getPath() + ".2", EmcFilenameUtils.getRolloverName(log.getPath(), 3));
    }
}
