/*
 * Turns an epoch number into a log-friendly string that shows the raw value next to a full UTC
 * date-time.
 */
package com.emc.pie.commons.datetime;

import org.joda.time.DateTimeZone;
import org.joda.time.format.DateTimeFormat;

/**
 * Formats an epoch to a string for human readability.
 */
public final class EpochFormatter {

	// never instantiate
	private EpochFormatter() {

	}

	public static String toString(Long epoch) {
		return toString(epoch, false);
	}

	public static String toString(Long epoch, boolean seconds) {
		if (epoch == null) {
			return null;
		}
		// When seconds is true the value is multiplied by 1000, so 1 prints as one second after
		// the epoch.
		String prettyUtc = DateTimeFormat.fullDateTime()
				.withZone(DateTimeZone.UTC)
				.print(epoch.longValue() * (seconds ? 1000 : 1));
		return String.format("epoch[%s,utc=%s]", epoch, prettyUtc);
	}

}
