/*
 * Finds adapter jars in a directory under the working directory and, for each one, reads and
 * validates its embedded profile, adds the jar to the classpath and instantiates the profile's
 * entry-point class as the adapter's command object. discoverEnablers drives this for every jar:
 * it calls collectProfile, which builds a jar URL for parseProfile, and then calls loadEnabler
 * before the reflective lookup. Each result is wrapped and keyed by the profile's adapter id. A
 * failure in any one jar aborts the whole discovery with UnableToLoadEnablerException, so no
 * partial map is returned.
 */
package com.emc.sra.enabler;

import com.emc.sra.ISraCommand;
import com.emc.sra.exception.UnableToLoadEnablerException;
import com.emc.sra.xml.profile.EnablerProfile;
import com.emc.util.ClasspathUtility;
import com.emc.pie.commons.lang.EmcExceptionUtils;
import com.emc.util.xml.XmlHandler;

import java.io.File;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.HashMap;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

import javax.xml.bind.JAXBException;

import org.apache.log4j.Logger;
import org.xml.sax.SAXException;

/**
 * This class is used to load Enablers into memory.
 *
 */
public class EnablerLoader {

    private static final Logger logger = Logger.getLogger(EnablerLoader.class);

    /**
     * Loads all of the Enablers from the default "Enablers" directory.
     *
     * @return Enabler HashMap on success. Exit w/code of -1
     * on failure.
     * @throws UnableToLoadEnablerException Discovering Enablers threw an UnableToLoadEnablerException
     */
    public static HashMap<EnablerId, Enabler>
            discoverEnablers() throws UnableToLoadEnablerException {

        logger.debug("discoverEnablers()");

        String pathname;
        String pwd = System.getProperty("user.dir");

        logger.debug("Current directory: " + pwd);

        File emcSraPath = new File(pwd);

        // If canonicalization fails, pathname stays empty, becomes just the separator and then
        // gains the directory name, giving "/Enablers/" on a Unix-like system.
        pathname = "";
        try {
            pathname = emcSraPath.getCanonicalPath();
        } catch (IOException ex) {
            logger.error(EmcExceptionUtils.getMessageAndTrace(ex));
        }

        // Example: user.dir "/opt/sra" gains a separator and then the directory constant, giving
        // "/opt/sra/Enablers/".
        if (!pathname.endsWith(File.separator)) {
            pathname += File.separator;
        }
        logger.info("EMC SRA Path: " + pathname);

        pathname += EnablerConstants.ENABLER_DIRECTORY;
        logger.info("Searching for path: " + pathname);

        File enablerDirectory = new File(pathname);
        // Existence is only logged here; the hard stop comes further down.
        if ((enablerDirectory != null) && enablerDirectory.exists()) {
            logger.info("Found path: " + pathname);
        } else {
            logger.error("Path not found: " + pathname);
        }

        try {
            logger.info("Enablers Path: " + enablerDirectory.getCanonicalPath());
        } catch (IOException ex) {
            logger.error(EmcExceptionUtils.getMessageAndTrace(ex));
        }

        // Store the enabler IDs and their corresponding Enabler objects in this
        // hashmap
        HashMap<EnablerId, Enabler> enablerHash = new HashMap<EnablerId, Enabler>();

        // A missing directory ends the whole JVM with status -1 instead of throwing, so callers
        // never receive an empty map in this case.
        if ((enablerDirectory == null) || !enablerDirectory.exists()) {
            logger.error("Enabler directory does not exist" + System.getProperty("user.dir"));
            System.exit(-1);
        }
        // File.list returns names in no guaranteed order, and entries without the jar extension
        // are skipped.
        for (String file : enablerDirectory.list()) {
            if (file.endsWith(EnablerConstants.ENABLER_EXTENSION)) {
                File enablerFile = new File(enablerDirectory.getAbsolutePath() + "/" + file);
                // Order matters. The profile is read straight from the jar file, then the jar is
                // added through ClasspathUtility, and only after that is the entry-point class
                // looked up by name through the thread's context class loader, with initialization
                // requested.
                EnablerProfile profile = collectProfile(enablerFile);
                loadEnabler(enablerFile.getAbsolutePath());
                EnablerId id = new EnablerId(profile.getEnablerId());
                try {
                    ISraCommand sraCommand = (ISraCommand) Class.forName(profile.getEntryPoint(), true, Thread.currentThread().getContextClassLoader()).newInstance();
                    Enabler enabler = new Enabler(id, sraCommand, profile);
                    // A later jar whose id equals an earlier one's replaces it in the map.
                    enablerHash.put(id, enabler);
                } catch (InstantiationException ex) {
                    // Each reflective failure is logged and rethrown, passing the original
                    // exception's cause, which may be null, rather than the exception itself as
                    // the new cause.
                    logger.error("discoverEnablers(): " + EmcExceptionUtils.getMessageAndTrace(ex));
                    throw new UnableToLoadEnablerException(EmcExceptionUtils.getMessageAndTrace(ex), ex.getCause());
                } catch (IllegalAccessException ex) {
                    logger.error("discoverEnablers(): " + EmcExceptionUtils.getMessageAndTrace(ex));
                    throw new UnableToLoadEnablerException(EmcExceptionUtils.getMessageAndTrace(ex), ex.getCause());
                } catch (ClassNotFoundException ex) {
                    logger.error("discoverEnablers(): " + EmcExceptionUtils.getMessageAndTrace(ex));
                    throw new UnableToLoadEnablerException(EmcExceptionUtils.getMessageAndTrace(ex), ex.getCause());
                }
            }
        }

        return enablerHash;
    }

    /**
     * Opens the jar, finds the profile entry and combines it with the jar's URI into a jar URL
     * such as "jar:file:/opt/sra/Enablers/a.jar!/profile.xml" for parseProfile to read.
     */
    private static EnablerProfile collectProfile(File enablerJar) throws UnableToLoadEnablerException {

        try {
            JarFile jar;
            jar = new JarFile(enablerJar.getAbsoluteFile());
            JarEntry entry = jar.getJarEntry(EnablerConstants.ENABLER_PROFILE);

            String enablerPath = enablerJar.toURI().toString();
            String urlString = String.format("jar:%s!/%s", enablerPath, entry.getName());

            return parseProfile(urlString);

        } catch (IOException ex) {
            throw new UnableToLoadEnablerException("Unable to load enabler from jar file. " + EmcExceptionUtils.getMessageAndTrace(
                    ex), ex.getCause());
        }
    }

    /**
     * Reads the profile from its URL, validating it against the profile schema and binding it with
     * the profile package context; each of the three checked failures becomes
     * UnableToLoadEnablerException carrying the original cause.
     */
    private static EnablerProfile parseProfile(String profileUrl) throws UnableToLoadEnablerException {
        try {
            URL fileUrl = new URL(profileUrl);
            return (EnablerProfile) XmlHandler.parseXmlFile(fileUrl, EnablerConstants.ENABLER_PROFILE_SCHEMA_URL,
                    EnablerConstants.ENABLER_PROFILE_CONTEXT);
        } catch (JAXBException ex) {
            throw new UnableToLoadEnablerException(EmcExceptionUtils.getMessageAndTrace(ex), ex.getCause());
        } catch (SAXException ex) {
            throw new UnableToLoadEnablerException(EmcExceptionUtils.getMessageAndTrace(ex), ex.getCause());
        } catch (MalformedURLException ex) {
            throw new UnableToLoadEnablerException(EmcExceptionUtils.getMessageAndTrace(ex), ex.getCause());
        }
    }

    /**
     * Adds the jar by absolute path through ClasspathUtility; any exception becomes
     * UnableToLoadEnablerException naming the jar.
     */
    private static void loadEnabler(String enablerJar) throws UnableToLoadEnablerException {
        try {
            ClasspathUtility.addFile(enablerJar);
        } catch (Exception ex) {
            throw new UnableToLoadEnablerException("Unable to load enabler from .jar file: " + enablerJar, ex.getCause());
        }
    }
}
