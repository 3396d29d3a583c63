package com.emc.pie.commons.datetime;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.lang3.StringUtils;
import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Parses a string formatted as a CIM DATETIME in absolute format into epoch.
 * <p>
 * only parses absolute time format, hh:mm:ss.sat +300 for 5 hours east of GMT
 * or -300 for 5 hours west of GMT
 * <p>
 * Note that epochs do not have time zones, but rather represent an elapsed time
 * interval relative to January 1, 1970 in the UTC time zone.
 */
public final class CimDateTimeParser {

	private static final Logger log = LoggerFactory
			.getLogger(CimDateTimeParser.class);

	/**
	 * The dot between the 14 date digits and 6 fraction digits is unescaped, so any single
	 * character matches there, but ST_PARSE then requires a literal dot.
	 */
	private static final Pattern ST_PATT = Pattern
			.compile("(\\d{14}.\\d{6})(\\-|\\+)(\\d{3})");

	private static final DateTimeFormatter ST_PARSE = DateTimeFormat
			.forPattern("yyyyMMddHHmmss.SSSSSS");

	/**
	 * Returns epoch milliseconds, or null for empty input or input not matching ST_PATT; the whole
	 * string must match, with a sign and exactly three offset digits.
	 */
	public static Long epoch(String cimDateTimeAbsolute) {

		if (StringUtils.isEmpty(cimDateTimeAbsolute)) {
			log.error("cimDateTimeAbsolute is null");
			return null;
		}

		Matcher m =
				ST_PATT.matcher(cimDateTimeAbsolute);
		if (!m.matches()) {
			log.error(String.format("error matching '%s' to '%s'",
					cimDateTimeAbsolute, ST_PATT.pattern()));
			return null;
		}

		String dtPart = m.group(1);
		String plusMinusPart = m.group(2);
		String tzMinsPart = m.group(3);
		log.debug(
			"parsed cimDateTimeAbsolute={} into dtPart={}, plusMinusPart={}, tzMinsPart={}",
			cimDateTimeAbsolute, dtPart, plusMinusPart, tzMinsPart);

		// parseDateTime throws IllegalArgumentException on invalid fields such as month 13 rather
		// than returning null, so the null check below does not catch bad dates.
		DateTime dt = ST_PARSE.parseDateTime(dtPart);
		log.debug("dt={}", dt);
		if (dt == null) {
			log.error(String.format("error matching '%s' to '%s'", dtPart,
					ST_PARSE.toString()));
			return null;
		}

		// The offset is in minutes, e.g. "+300" gives 300 * 60 * 1000 = 18,000,000 ms, which is
		// UTC+05:00; tzHours is only logged and drops any remainder minutes.
		int tzMins = Integer.parseInt(tzMinsPart);
		int tzHours = tzMins / 60;
		log.debug("tzHours={}", tzHours);
		DateTimeZone dtz;
		if (plusMinusPart.equals("-")) {
			dtz = DateTimeZone.forOffsetMillis(-tzMins * 60 * 1000);
			// withZoneRetainFields keeps the wall-clock fields and changes the zone, so the
			// instant moves; withZone would keep the instant parsed in the default zone instead.
			dt = dt.withZoneRetainFields(dtz);
		} else {
			dtz = DateTimeZone.forOffsetMillis(tzMins * 60 * 1000);
			dt = dt.withZoneRetainFields(dtz);
		}
		log.debug("dt={}", dt);

		Long epochMs = dt.getMillis();
		log.debug("parsed {} from cimDateTimeAbsolute='{}'",
				EpochFormatter.toString(epochMs), cimDateTimeAbsolute);
		return epochMs;
	}

}
