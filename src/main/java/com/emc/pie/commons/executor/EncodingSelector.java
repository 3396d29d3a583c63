/*
 * Holds the charset name used to decode captured command output and lets callers step through a
 * fixed list of alternatives, each tried at most once. The starting encoding is the JVM's
 * file.encoding, or UTF-8 when that is unset or empty, and it is marked as tried at once.
 * hasFinalEncoding reports true once every listed name has been tried.
 */
package com.emc.pie.commons.executor;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.ConcurrentSkipListSet;

/**
 * This class helps select the encoding used in converting strings while running it through a command line.
 * 
 */
public final class EncodingSelector {
	private String encoding;
	private Set<String> supportedEncodings = new ConcurrentSkipListSet<>(Arrays.asList("UTF-8",
	"UTF-16", "UTF8", "UTF_32", "UTF_32BE", "Cp1250", "Cp1251", "Cp1252", "ISO8859_1", "ISO8859_2", "ISO8859_3", "ISO8859_4", "ISO8859_5",
			"ISO8859_7", "ISO8859_9", "ISO8859_13", "ISO8859_15", "Cp037", "Cp437", "Cp500", "Cp850", "Cp852", "Cp863", "UnicodeBigUnmarked",
			"UnicodeLittleUnmarked", "UnicodeLittle", "UnicodeBig", "ASCII"));

	private Set<String> triedEncodings = new ConcurrentSkipListSet<>();

	public EncodingSelector() {
		super();
		String enc = System.getProperty("file.encoding");
		if (enc == null || enc.isEmpty()) {
			encoding = "UTF-8";
		} else {
			encoding = enc;
		}
		triedEncodings.add(encoding);
	}

	public synchronized String getEncoding() {
		return encoding;
	}

	private Set<String> difference() {
		Set<String> difference = new HashSet<String>(supportedEncodings);
		difference.removeAll(triedEncodings);
		return difference; // a copy
	}

	public void chooseAnotherEncoding() {
		// The name taken is whichever one the HashSet iterator yields first; when no untried name
		// remains, the current encoding stays unchanged.
		Set<String> difference = difference();
		if (!difference.isEmpty()) {
			Iterator<String> iter = difference.iterator();
			String enc = iter.next();
			if (enc != null) {
				synchronized (this) {
					encoding = enc;
				}
				triedEncodings.add(enc);
			}
		}
	}

	public boolean hasFinalEncoding() {
		return difference().isEmpty();
	}
}
