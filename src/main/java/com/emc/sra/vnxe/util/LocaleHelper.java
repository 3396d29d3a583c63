/*
 * Returns the JVM default locale as language_country, for example en_US, and logs it; when no
 * country is set the result ends in an underscore, such as en_.
 */
package com.emc.sra.vnxe.util;

import java.util.Locale;

import org.apache.log4j.Logger;

public class LocaleHelper {

	private static Logger logger = Logger.getLogger(LocaleHelper.class);

	public static String getCurrentSystemLocale() {

		String currentSystemLocale = "";
		String lang = Locale.getDefault().getLanguage();
		String country = Locale.getDefault().getCountry();

		currentSystemLocale = lang + "_" + country;

		logger.info("[currentSystemLocale] : " + currentSystemLocale);

		return currentSystemLocale;
	}

}
