package com.emc.sra;

import com.emc.sra.log.Log;
import com.emc.util.xml.XmlHandler;
import com.vmware.srm.xml.request.Command;
import com.vmware.srm.xml.request.Connection;
import com.vmware.srm.xml.schema.SrmSchemaProperties;

import javax.xml.bind.JAXBException;

import org.apache.log4j.Logger;
import org.xml.sax.SAXException;

public final class CommandInterpreter {
	private static final Logger logger = Logger.getLogger(CommandInterpreter.class);
	private Command m_command;
	private final String m_xmlInput;
	
	public CommandInterpreter(String xmlInput) {
		m_xmlInput = xmlInput;
	}
	
	/**
	 * Parsing must come first: the scrub-and-log step reads m_command for the log directory and
	 * command name, so calling it before parsing would dereference a null command.
	 */
	public Command interpret() throws JAXBException, SAXException {
		m_command = unmarshallCommand(m_xmlInput);
		
		// this method takes the XMLString that was sent from SRM and masks (scrubs)
		// and logs out just the password field(s) from the XML string for reference
		// in SRM logs.
		//
		logPasswordScrubbedInputCommand(m_xmlInput);
		
		return m_command;
	}
	
	private void logPasswordScrubbedInputCommand(String xmlString) throws JAXBException, SAXException {
		
		// Defaults an empty log directory on the real command too, so the file appender and any
		// later users of the command see "./log/" rather than an empty path.
		if(m_command.getLogDirectory().isEmpty()) {
			m_command.setLogDirectory("./log/");
		}
		
		// The appender is attached before the input is logged, so the scrubbed input below goes
		// into the per-command log file.
		Log.addFileAppender(m_command.getName().value(), m_command.getLogDirectory());
		
		// A second unmarshalled XML object is created from the input string so the
		// passwords can be masked for logging without altering the command itself.
		//
		Command cleanCommand = (Command) XmlHandler.parseXmlString(xmlString, SrmSchemaProperties.REQUEST_SCHEMA_URL, "com.vmware.srm.xml.request");
		
		if(cleanCommand.getLogDirectory().isEmpty()) {
			logger.warn("Warning: Log directory not specified in XML input, using ./log as logging location");
			cleanCommand.setLogDirectory("./log/");
		}
		
		// Checks the real command's connections, not the copy's; both come from the same string,
		// so a null list on one means a null list on the other.
		if(connectionsExist()) {
			for(Connection connection : cleanCommand.getConnections().getConnection()) {
				connection.setPassword("********");
			}
		}
		logger.info("\n\n**** Command Input ****\n" + 
		XmlHandler.writeXmlToString(cleanCommand, SrmSchemaProperties.REQUEST_SCHEMA_URL, "com.vmware.srm.xml.request"));
	}
			
	/**
	 * Also stores the result in m_command, so interpret() and this method leave the field in the
	 * same state.
	 */
	private Command unmarshallCommand(String xmlInput) throws JAXBException, SAXException {
		m_command = (Command) XmlHandler.parseXmlString(xmlInput, SrmSchemaProperties.REQUEST_SCHEMA_URL, "com.vmware.srm.xml.request");
		return m_command;
	}

	private boolean connectionsExist() {
		if(m_command.getConnections() == null) {
			return false;
		}
		return true;
	}

}
