/*
 * Answers one storage replication command by interpreting its XML into a Command, building a
 * Response from a map of enablers, and writing that response as XML to the command's output file
 * and to the log. The no-argument constructor runs the whole cycle during construction: console
 * logging, enabler discovery, reading the command from standard input, building the response, and
 * then writeResponse. The ISraCommand constructor only registers that one enabler, and each
 * command string is then handled by processCommand. m_command, m_response and enablers are the
 * state these steps share, and every checked failure is logged rather than thrown.
 */
package com.emc.sra;

import com.emc.sra.enabler.Enabler;
import com.emc.sra.enabler.EnablerId;
import com.emc.sra.enabler.EnablerLoader;
import com.emc.sra.error_handling.ErrorDefinitions;
import com.emc.sra.exception.UnableToLoadEnablerException;
import com.emc.sra.log.Log;
import com.emc.sra.log.LogConstants;
import com.emc.sra.xml.profile.EnablerProfile;
import com.emc.pie.commons.lang.EmcExceptionUtils;
import com.emc.pie.commons.io.EmcIOUtils;
import com.emc.util.xml.XmlHandler;
import com.vmware.srm.xml.request.Command;
import com.vmware.srm.xml.response.Response;
import com.vmware.srm.xml.schema.SrmSchemaProperties;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import javax.xml.bind.JAXBException;
import javax.xml.bind.UnmarshalException;

import org.apache.log4j.Logger;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;

public class SraController {
    private static final Logger logger = Logger.getLogger(SraController.class);
    /**
     * Set only on the no-argument path; writeResponse reads the output and status file names from
     * it, so it must be non-null before that call.
     */
    private Command m_command;
    /**
     * Built on the discovery path, or created empty when enabler loading fails, so it can carry
     * the error definition.
     */
    private Response m_response;
    
    /**
     * Keyed by EnablerId and handed as is to every ResponseBuilder; after discovery it holds
     * whatever EnablerLoader returned, which may be null.
     */
    private Map<EnablerId, Enabler> enablers;
    
    /**
     * Constructs a SraController object by passing it the instance of a standalone enabler.
     */
    public SraController(ISraCommand enabler) {
        initialize(enabler);
    }
    
    /**
     * All the work happens inside this constructor, so by the time it returns the response has
     * already been written if a command could be interpreted.
     */
    public SraController() {
       initialize(null);
    }
    
    /**
     * Each step runs only if the one before it succeeded. Any listed exception is logged and
     * swallowed, so the caller cannot tell failure from success, and on failure no response file
     * is written.
     */
    public void processCommand(String commandInput) {
        try {
            logger.info("Interpreting incoming SRM command...");
            CommandInterpreter commandInterpreter = new CommandInterpreter(commandInput);
            Command command = commandInterpreter.interpret();

            // Missing output and status files are created before the response is built; a file
            // that cannot be created is only logged and the run continues.
            createOutputFiles(command);
            
            logger.info("Building SRM command response...");
            ResponseBuilder responseBuilder = new ResponseBuilder(command, enablers);
            Response response = responseBuilder.build();
            
            logger.info("Writing XML response...");
            // The response is serialized twice against the same schema and JAXB package, once to a
            // string for the log and once into the command's output file.
            String xmlResponse = XmlHandler.writeXmlToString(response, SrmSchemaProperties.RESPONSE_SCHEMA_URL, "com.vmware.srm.xml.response");
            logger.info("\n\n**** Response ****\n" + xmlResponse);
            XmlHandler.writeXmlToFile(command.getOutputFile(), response, SrmSchemaProperties.RESPONSE_SCHEMA_URL, "com.vmware.srm.xml.response");
        } catch (UnmarshalException ex) {
            // The linked exception holds the underlying cause of the unmarshalling failure, so its
            // message is logged on its own before the full trace.
            if (ex.getLinkedException() != null) {
                logger.error(ex.getLinkedException().getMessage());
            }
            logger.error(ex.getMessage() + " " + EmcExceptionUtils.getMessageAndTrace(ex));
        } catch (SAXParseException ex) {
            logger.error(ex.getMessage() + " " + EmcExceptionUtils.getMessageAndTrace(ex));
        } catch (SAXException ex) {
            logger.error(ex.getMessage() + " " + EmcExceptionUtils.getMessageAndTrace(ex));
        } catch (JAXBException ex) {
            logger.error(ex.getMessage() + " " + EmcExceptionUtils.getMessageAndTrace(ex));
        } catch (UnsupportedOperationException ex) {
            logger.error(ex.getMessage() + " " + EmcExceptionUtils.getStackTrace(ex));
        }
        catch (FileNotFoundException ex) {
            logger.error("Unable to load property files.\n" + EmcExceptionUtils.getMessageAndTrace(ex));
        }
        catch (IOException ioe) {
            logger.fatal("Could not read input XML from standard in", ioe);
        }
        catch (UnableToLoadEnablerException ex) {
            logger.error(EmcExceptionUtils.getMessageAndTrace(ex));
        }
    }
    
    /**
     * Without an enabler, discovers enablers, reads the SRM command from stdin and writes the
     * response; otherwise registers the given enabler.
     */
    private void initialize(ISraCommand enabler) {
        try {
            // Starts as an empty map so the single-enabler branch has somewhere to register; the
            // discovery branch replaces it outright.
            enablers = new HashMap<EnablerId, Enabler>();
            if (enabler == null) {
                initializeLogging();
                // A null result is only logged, and the same null is then passed on to
                // ResponseBuilder.
                enablers = EnablerLoader.discoverEnablers();
                if (enablers != null) {
                    logger.debug("Found " + enablers.size() + " Enabler(s).");
                } else {
                    logger.error("Found no enablers.");
                }
                logger.info("Reading stdin...");
                // Reads the whole command XML from standard input; an IOException here reaches the
                // fatal handler below.
                String xmlString = EmcIOUtils.readInputXml(System.in);
                logger.info("Interpreting incoming SRM command...");
                CommandInterpreter commandInterpreter = new CommandInterpreter(xmlString);
                m_command = commandInterpreter.interpret();
                logger.info("Building SRM command response...");
                ResponseBuilder responseBuilder = new ResponseBuilder(m_command, enablers);
                m_response = responseBuilder.build();
            } else {
                // The profile id, the entry point and the map key are all the enabler's class
                // name, so a class com.x.MyEnabler is registered and looked up as
                // "com.x.MyEnabler".
                EnablerProfile p = new EnablerProfile();
                p.setEnablerId(enabler.getClass().getName());
                p.setEntryPoint(enabler.getClass().getName());
                EnablerId id = new EnablerId(enabler.getClass().getName());
                Enabler e = new Enabler(id, enabler, p);
                enablers.put(id, e);
            }
                
        } catch (UnableToLoadEnablerException ex) {
            logger.error(ex.getMessage() + " " + EmcExceptionUtils.getMessageAndTrace(ex));
            // If discovery itself throws, no response exists yet and m_command is still null, so
            // this error response is never written. If the failure comes from build(), the command
            // is set and the block below writes the error response.
            if (m_response == null) {
                m_response = new Response();
            }
            m_response.setError(ErrorDefinitions.ENABLER_NOT_FOUND());
        } catch (UnmarshalException ex) {
            if (ex.getLinkedException() != null) {
                logger.error(ex.getLinkedException().getMessage());
            }
            logger.error(ex.getMessage() + " " + EmcExceptionUtils.getMessageAndTrace(ex));
        } catch (SAXParseException ex) {
            logger.error(ex.getMessage() + " " + EmcExceptionUtils.getMessageAndTrace(ex));
        } catch (SAXException ex) {
            logger.error(ex.getMessage() + " " + EmcExceptionUtils.getMessageAndTrace(ex));
        } catch (JAXBException ex) {
            logger.error(ex.getMessage() + " " + EmcExceptionUtils.getMessageAndTrace(ex));
        } catch (UnsupportedOperationException ex) {
            logger.error(ex.getMessage() + " " + EmcExceptionUtils.getStackTrace(ex));
        }
        catch (FileNotFoundException ex) {
            logger.error("Unable to load property files.\n" + EmcExceptionUtils.getMessageAndTrace(ex));
        }
        catch (IOException ioe) {
            logger.fatal("Could not read input XML from standard in", ioe);
        }
        
        // Runs even after a caught failure; if interpretation failed, m_command is still null and
        // there is no output file to write to.
        if (enabler == null && m_command != null) {
            logger.info("Writing XML response...");
            writeResponse(m_command.getOutputFile());
        }
    }
    
    /**
     * Only missing files are created, with createNewFile, and existing ones are left untouched.
     * The parameter hides the field of the same name, so the names come from the argument.
     */
    private void createOutputFiles(Command m_command) {
    	File outputFile = new File(m_command.getOutputFile());
    	File statusFile = new File(m_command.getStatusFile());
    	
    	if (!outputFile.exists()) {
    		try {
				outputFile.createNewFile();
			} catch (IOException e) {
				logger.fatal("Could not create output file " + m_command.getOutputFile(), e);
			}
    	}
    	
    	if (!statusFile.exists()) {
    		try {
				statusFile.createNewFile();
			} catch (IOException e) {
				logger.fatal("Could not create status file " + m_command.getStatusFile(), e);
			}
    	}
	}

	/**
     * Initializes logging to a console appender since we don't know the output file name
     * until we interpret the incoming SRM command XML on stdin.
     */
    private void initializeLogging() {
        Log.addConsoleAppender();
        logger.info("\n\n**** SRA Initialization ****\n");
        logger.info(LogConstants.LOG_SRA_VERSION);
    }
    
    /**
     * Returns the log4j root logger, not this class's own logger.
     */
    public static Logger getLogger() {
        return Logger.getRootLogger();
    }
    
   /**
    * Writes the response to the output file.
    */
    private void writeResponse(String outputFile) {
        try {
            // From here on, log lines go to both the output file and the status file as well as
            // the console, and that includes the response dump below.
            Log.addFileAppender(m_command.getOutputFile());
            Log.addFileAppender(m_command.getStatusFile());
            logger.info("\n\n**** Response ****\n" + 
                    XmlHandler.writeXmlToString(m_response, SrmSchemaProperties.RESPONSE_SCHEMA_URL, "com.vmware.srm.xml.response")); 
            XmlHandler.writeXmlToFile(m_command.getOutputFile(), m_response, SrmSchemaProperties.RESPONSE_SCHEMA_URL, "com.vmware.srm.xml.response");
        } catch (IOException ioe) {
            logger.error(ioe.getMessage() + " " + EmcExceptionUtils.getStackTrace(ioe));
        } catch (SAXParseException ex) {
            logger.error(ex.getMessage() + " " + EmcExceptionUtils.getStackTrace(ex));
        } catch (JAXBException jxbe) {
            logger.error(jxbe.getMessage() + " " + EmcExceptionUtils.getStackTrace(jxbe));
        } catch (SAXException sxe) {
            logger.error(sxe.getMessage() + " " + EmcExceptionUtils.getStackTrace(sxe));
        } catch (UnsupportedOperationException ex) {
            logger.error(ex.getMessage() + " " + EmcExceptionUtils.getStackTrace(ex));
        }
    }
}
