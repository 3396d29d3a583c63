/*
 * Entry point. It adds a console log appender and logs the current locale and the enabler name and
 * version. It then reads one XML command from standard input and passes it to an SraController
 * wrapping a new SraCommandHandler. An IOException raised while reading or processing is logged
 * with its trace instead of propagating, so main returns normally.
 */
package com.emc.sra.vnxe;

import com.emc.sra.ISraCommand;
import com.emc.sra.SraController;
import com.emc.sra.log.Log;
import com.emc.sra.vnxe.util.LocaleHelper;
import com.emc.pie.commons.lang.EmcExceptionUtils;
import com.emc.pie.commons.io.EmcIOUtils;

import java.io.IOException;

import org.apache.log4j.Logger;

public class Main {

  private static Logger logger = Logger.getLogger(Main.class);

  public static void main(String[] args) throws IOException {
    // The appender is added before the info calls below, so those lines are routed through it.
    Log.addConsoleAppender();
    logger.info("Current locale: " + LocaleHelper.getCurrentSystemLocale());
    logger.info(EnablerConstants.getNameAndVersionString());
    try {
      String xmlString = EmcIOUtils.readInputXml(System.in);
      ISraCommand enabler = new SraCommandHandler();
      SraController sraController = new SraController(enabler);
      sraController.processCommand(xmlString);
    } catch (IOException ex) {
      logger.error(EmcExceptionUtils.getMessageAndTrace(ex));
    }
  }
}
