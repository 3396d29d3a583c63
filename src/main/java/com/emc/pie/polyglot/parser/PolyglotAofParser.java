package com.emc.pie.polyglot.parser;

import com.emc.pie.polyglot.AofModel;

import org.antlr.v4.runtime.tree.ParseTreeListener;

/**
 * Parser interface. Decouples implementations from higher-level clients.
 */
public interface PolyglotAofParser extends ParseTreeListener {
	/**
	 * Builds the model from the AOF input together with the retention size, serial and mode, which
	 * this interface passes through without checking.
	 */
	public AofModel buildModel(String input, String retentionSize, String serial, String mode);

	/**
	 * Version of buildModel that takes only the input.
	 * 
	 * @param input
	 *            the AOF file content
	 * @return the model
	 */
	public AofModel buildModel(String input);
}
