/*
 * Turns the CSV replies of array CLI show commands into per-column values, and trims the text of
 * plain command replies. parse walks stdout line by line, counts each line's fields and asks
 * beginParsingValues, which uses lineIsEmpty, whether the line is a data row rather than blank
 * text, prose or the header. The first such row fills an EnumMap keyed by each constant's index().
 * run executes one command and wraps each stdout line separately, and parseSimpleCommandOutput
 * keeps the text after the line holding the first quote.
 */
package com.emc.vnxe.platform.cli;

import com.emc.sra.platform.IArrayConnection;
import com.emc.util.net.CommandOutput;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

public class CommandUtility {

	private static Logger logger = Logger
			.getLogger(com.emc.vnxe.platform.cli.CommandUtility.class);

	/**
	 * A line is not data when it equals every toString name joined by commas (case ignored), or
	 * when it is empty or holds no comma.
	 */
	private static <K extends Enum<K>> boolean lineIsEmpty(String line,
			Class<K> e) {
		String enumConstants = "";
		for (Enum<K> v : e.getEnumConstants()) {
			enumConstants += (v + ",");
		}
		// Drops the trailing comma. An enum with no constants would leave an empty string here,
		// and substring would throw.
		enumConstants = enumConstants.substring(0,
				enumConstants.length() - 1);

		logger.debug(String.format("Looking for: (%s) in line: (%s).",
				enumConstants, line));

		if (enumConstants.equalsIgnoreCase(line))
			return true;

		// those that exist in the line include commas
		if (line.isEmpty() || !line.contains(","))
			return true;
		else {
			return false;
		}

	}

	/**
	 * Returns true only for a data row: the line is not empty-like, it has exactly one field per
	 * constant, and it does not contain every constant's name. With 12 constants, a header line
	 * naming all 12 returns false at the twelfth match, while a 12-field value row returns true.
	 */
	public static <K extends Enum<K>> boolean beginParsingValues(
			int countOfFieldsInLine, String line, Class<K> e) {
		if (!lineIsEmpty(line, e)) {
			int countOfTotalColumnNames = e.getEnumConstants().length;
			if (countOfFieldsInLine != countOfTotalColumnNames) {
				logger.error(String
						.format("Fields in this line: %d does not equal total fields: %d.",
								countOfFieldsInLine, countOfTotalColumnNames));
				return false;
			}
			// should have one element for each of the enum constants
			int currentCountOfColumnNames = 0;
			for (Enum<K> v : e.getEnumConstants()) {
				// This is a substring match on the header text, so a value that contains a name
				// also counts toward the header test.
				if (line.contains(v.toString()))
					currentCountOfColumnNames++;

				// escape early if this is the header line
				if (currentCountOfColumnNames == countOfTotalColumnNames) {
					return false;
				}
			}

			// does not have all of the column names
			return true;
		}

		return false;

	}

	public static <K extends Enum<K> & IVnxeCommand> EnumMap<K, String> parse(
			CommandOutput output, Class<K> enumeration) {
		EnumMap<K, String> result = new EnumMap<K, String>(enumeration);

		// Output with no double quote cannot hold quoted CSV, so an empty map is returned rather
		// than null.
		if (!output.stdout().contains("\"")) {
			return result;
		}

		String[] lines = output.stdout().split("\n");

		for (String line : lines) {
			/*
			 * this is to play it 'safe'. This will count the fields to verify
			 * we've also caught all of the fields in the 'if beginParsingValues'
			 * conditional below.
			 */
			String[] fields = line.split("\",\"");
			int countOfFieldsInLine = fields.length;
			// The quote-free copy only feeds the row checks. Values come from fields, whose
			// leftover edge quotes are stripped when they are put.
			line = line.replaceAll("\"", "");
			for (String sp : line.split(",")) {
				if (sp.endsWith(",")) {
					countOfFieldsInLine++;
				}
			}

			// begin parsing once we find a line of values
			if (beginParsingValues(countOfFieldsInLine, line, enumeration)) {
				for (K v : enumeration.getEnumConstants()) {
					if (v.index() < fields.length) {
						String field = fields[v.index()];
						result.put(v, field.replaceAll("\"", ""));
					}
				}

				logger.info("Successfully parsed line for values:");
				for (Map.Entry<K, String> e : result.entrySet()) {
					logger.info(String.format("\tKey:(%s) Value:(%s)", e.getKey()
							.toString(), e.getValue()));
				}
				return result;
			}
		}

		return result;
	}

	/**
	 * commandBase and commandEnding are joined with nothing between them, so callers supply the
	 * spacing. Each CommandOutput in the list is built from one stdout line plus the full stdout.
	 */
	public static List<CommandOutput> run(IArrayConnection c,
			String commandBase, String commandEnding) {
		CommandOutput output = c.execCommand(commandBase + commandEnding);
		String[] lines = output.stdout().split("\n");

		List<CommandOutput> result = new ArrayList<CommandOutput>();
		for (String line : lines) {
			CommandOutput lineOutput = new CommandOutput(line, output.stdout());
			result.add(lineOutput);
		}

		return result;
	}

	public static String parseSimpleCommandOutput(CommandOutput output) {
		String stdout = output.stdout();

		if (stdout.isEmpty())
			return output.stderr();

		// For stdout 'Done\n"ID"\nS1', cutting at the quote leaves '"ID"\nS1', and the return step
		// gives 'S1'. With no newline left, indexOf gives -1, so the whole string comes back.
		int index = stdout.indexOf("\"");
		if (index >= 0) {
			stdout = stdout.substring(index);
		}
		return stdout.substring((stdout.indexOf("\n") + 1));
	}
}
