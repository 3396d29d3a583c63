/*
 * Stores a command name and an ordered list of top-level InputLine entries, rejecting null ones,
 * and renders the whole line tree as indented text. toString clears a buffer field, then a
 * recursive helper appends one row per line and descends into its children, parents before
 * children.
 */
package com.emc.pie.polyglot;

import com.emc.pie.polyglot.exception.ValueFormatException;
import com.emc.pie.polyglot.util.InputLine;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds a command name and its tree of output lines.
 */
public class AofModel {

	private String commandName;
	private List<InputLine> lines = new ArrayList<InputLine>();
	/**
	 * Accumulator that the recursive helper appends to. It is rebuilt from empty on every toString
	 * call.
	 */
	private String toString;
	
	/**
	 * Setter
	 * 
	 * @param name
	 */
	public void commandName(String name) {
		commandName = name;
	}
	
	/**
	 * Getter
	 * 
	 * @return
	 */
	public String commandName() {
		return commandName;
	}

	/**
	 * Add one of the top-level outputLines to the root
	 * 
	 * @param line
	 */
	public void addOutputLine(InputLine line) throws ValueFormatException {
		if(line == null){
			throw new ValueFormatException("output line was null");
		}
		lines.add(line);
	}

	public List<InputLine> outputLines() {
		return lines;
	}

	@Override
	public String toString() {
		toString = "";
		outputLinesToString(lines);
		return toString;		
	}
	
	private void outputLinesToString(List<InputLine> lines) {
		for(InputLine line:lines) {
			String parentName = "ROOT";
			// Top-level lines, which have no parent, are labelled ROOT. Any other line shows its
			// parent's key.
			if(line.parent() != null) parentName = line.parent().key();
			
			String tabs = "";
			// The loop runs from 0 to depth inclusive, so it adds depth+1 pairs of spaces: depth 0
			// gives two spaces, depth 2 gives six.
			for(int i=0; i<=InputLine.depth(line); i++){
				tabs+= "  ";
			}
			
			toString += String.format(tabs+"line: %s, parent: %s, indices: %d, children: %d enumOfTypes: %s, alias: %s\n", line.key(), parentName, line.indices().size(), line.children().size(), line.enumOfTypes(), line.alias());
			outputLinesToString(line.children());
		}
	}
}
