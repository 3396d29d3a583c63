/*
 * Supplies a ReLogger for each new logger name once set as the hierarchy's default factory.
 */
package com.emc.pie.commons.logging.relogger.log4j;

import org.apache.log4j.Logger;
import org.apache.log4j.spi.LoggerFactory;

class ReLoggerFactory implements LoggerFactory {

	@Override
	public Logger makeNewLoggerInstance(String name) {
		return new ReLogger(name);
	}

}
