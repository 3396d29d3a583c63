package com.emc.pie.polyglot.util;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;

/**
 * Represents a single entry that needs translated from the CLI output to AOF.
 * 
 * Intended to be broadly useful for declaring a common set of standard
 * translations that any parser needs to make.
 * 
 */
public class InputLine {
	private String alias;
	/**
	 * AOF Key is created from this (cleaned).
	 */
	private String keyPortion;

	/**
	 * A collection member may have its own header line, but that should be
	 * represented as a child if it a collection member property. However, a
	 * collection could represent noise/static data that is unique for the
	 * collection and appears before the items themselves. In this case, it
	 * should be listed as a non-collection-member, the first child should be
	 * flagged as a collection, and this flag should be set.
	 */
	private boolean hasHeaderLine;

	private String collectionType;
	/**
	 * Hack to support static parsing of header lines (where values can have
	 * indices) vs. CLI output that is almost like a header line, but uses
	 * values that are named indices (e.g. Maximum number of players) but that
	 * are really not indices when looking at the CLI output.
	 */
	private boolean hasIndicesWithValues;

	/**
	 * Special case for simple value matching of collection members. Defaults
	 * to true.
	 */
	private boolean hasSimpleCollectionMembers;

	/**
	 * Is a collection represented on this line?
	 */
	private boolean isCollectionParent;

	/**
	 * Defaults to null. If non-null, will be inserted before each collection
	 * member, and should later be parsed into the collection type. Set
	 * isCollection to true for one parent.
	 */
	private String delimiter;

	/**
	 * Defaults to false. Set to true for the parent collection in a list. That
	 * should be the parent that represents the list in some way.
	 */
	private boolean isCollectionChild;

	/**
	 * This is specifically for a special case where an otherwise complex value
	 * really just represents an array. The purpose of this is to declare that
	 * it will be processed as such, which removes the ambiguity between whether
	 * or not it is one and comes in handy where helpful. Defaults to false.
	 */
	private boolean isArrayOfValues;
	private boolean isArrayOfObjects;

	/**
	 * The index in which this collection occurs in the AOF file. Defaults to
	 * 0.
	 */
	private int firstLineIndex;

	private boolean hasDynamicKey;

	private Map<String, Class<?>> valueNameToTypes;

	/**
	 * Direct sub-line info.
	 */
	private List<InputLine> children;

	/**
	 * The type of this node may represent the NLA value on that line. Children
	 * always reference a single typed value. This should match the NLA type of
	 * the field itself.
	 */
	private Class<?> type;

	/**
	 * Used for either a double index, or for an index in a collection. It is
	 * treated just like an index in the loading process. As a key for a
	 * collection, it is used within a collection in combination with any number
	 * of other non-index values. But it is always used that way within that
	 * collection. The boolean indicates that it represents an explicit index.
	 */
	public Map<String, Boolean> indices;
	public List<String> indexedValues;
	public List<String> indexedKeyValues;

	/**
	 * This is intended to be OK with cycles, since the root will have a simple
	 * one. Algorithms should check for the Aof type
	 */
	private InputLine parent = null;

	private Map<String, String> enumOfTypes;
	private String enumOfTypesAlias;

	public static InputLine build() {
		return new InputLine();
	}

	public InputLine() {
		valueNameToTypes = new HashMap<>();
		children = new ArrayList<>();

		// A LinkedHashMap keeps the index order, and key() concatenates index names in that order.
		indices = new LinkedHashMap<>();
		indexedValues = new ArrayList<>();
		indexedKeyValues = new ArrayList<>();

		enumOfTypesAlias = "";
		enumOfTypes = new HashMap<>();

		isCollectionParent = false;
		delimiter = null;
		collectionType = "";
		// These defaults differ: indices-with-values, header line and simple collection members
		// all start true.
		hasIndicesWithValues = true;
		hasHeaderLine = true;
		isArrayOfValues = false;
		isArrayOfObjects = false;
		hasSimpleCollectionMembers = true;
		hasDynamicKey = false;
	}

	public boolean isEmpty() {
		// A collection child counts as non-empty even when it has no key portion.
		return (keyPortion == null || keyPortion.isEmpty()) && !isCollectionChild;
	}

	/**
	 * A null key is stored as "", so key() and isEmpty() never see null after this call.
	 */
	public InputLine keyPortion(String key) {
		if (key != null) {
			keyPortion = key;
		} else {
			keyPortion = "";
		}
		return this;
	}

	public InputLine isCollectionParent(boolean isCollection) {
		isCollectionParent = isCollection;
		return this;
	}

	public boolean isCollectionParent() {
		return isCollectionParent;
	}

	public String delimiter() {
		return delimiter;
	}

	public InputLine delimiter(String delimiter) {
		this.delimiter = delimiter;
		return this;
	}

	public boolean isCollectionChild() {
		return isCollectionChild;
	}

	public InputLine isCollectionChild(boolean isCollectionChild) {
		this.isCollectionChild = isCollectionChild;
		return this;
	}

	public int firstLineIndex() {
		return firstLineIndex;
	}

	public InputLine firstLineIndex(int firstLineIndex) {
		this.firstLineIndex = firstLineIndex;
		return this;
	}

	public String collectionType() {
		return collectionType;
	}

	public InputLine collectionType(String collectionType) {
		this.collectionType = collectionType;
		return this;
	}

	public boolean isArrayOfValues() {
		return isArrayOfValues;
	}

	public InputLine isArrayOfValues(boolean isArrayOfValues) {
		this.isArrayOfValues = isArrayOfValues;
		return this;
	}

	public boolean isArrayOfObjects() {
		return isArrayOfObjects;
	}

	public InputLine isArrayOfObjects(boolean isArrayOfObjects) {
		this.isArrayOfObjects = isArrayOfObjects;
		return this;
	}

	public boolean hasHeaderLine() {
		return hasHeaderLine;
	}

	public InputLine hasHeaderLine(boolean hasHeaderLine) {
		this.hasHeaderLine = hasHeaderLine;
		return this;
	}

	public boolean hasDynamicKey() {
		return hasDynamicKey;
	}

	public InputLine hasDynamicKey(boolean hasDynamicKey) {
		this.hasDynamicKey = hasDynamicKey;
		return this;
	}

	public InputLine alias(String alias) {
		this.alias = alias;
		return this;
	}

	public String alias() {
		return alias;
	}

	public InputLine hasIndicesWithValues(boolean hasIndicesWithValues) {
		this.hasIndicesWithValues = hasIndicesWithValues;
		return this;
	}

	public boolean hasIndicesWithValues() {
		return hasIndicesWithValues;
	}

	public boolean hasSimpleCollectionMembers() {
		return hasSimpleCollectionMembers;
	}

	public InputLine hasSimpleCollectionMembers(boolean hasSimpleCollectionMembers) {
		this.hasSimpleCollectionMembers = hasSimpleCollectionMembers;
		return this;
	}

	public InputLine index(String key, boolean explicit) {
		// Re-adding an existing index keeps its original position and only replaces the explicit
		// flag.
		indices.put(key, explicit);
		return this;
	}

	public InputLine index(String key) {
		indices.put(key, false);
		return this;
	}

	public InputLine indexedValue(String key) {
		indexedValues.add(key);
		return this;
	}

	public boolean hasKeys() {
		// Checks only direct children and true if any child declares at least one value.
		for (InputLine child : children()) {
			if (!child.valueNameToTypes.isEmpty()) {
				return true;
			}
		}
		return false;
	}

	public List<String> indexedValues() {
		return indexedValues;
	}

	public InputLine addAliasForEnumOfTypes(String alias) {
		enumOfTypesAlias = alias;
		return this;
	}

	public String enumOfTypesAlias() {
		return enumOfTypesAlias;
	}

	public InputLine addToEnumOfTypes(String value, String parseKey) {
		enumOfTypes.put(value, parseKey);
		return this;
	}

	public Map<String, String> enumOfTypes() {
		return enumOfTypes;
	}

	public Map<String, Boolean> indices() {
		return indices;
	}

	public Class<?> type() {
		return type;
	}

	public InputLine addValue(String valueName, Class<?> type) {
		// The first added value fixes the line's type. Later values with a different type still go
		// into the map but leave type() unchanged.
		valueNameToTypes.put(valueName, type);
		if (this.type == null) {
			this.type = type;
		}
		return this;
	}

	public void addChild(InputLine child) {
		// Sets the back-reference before adding, so depth() and parent() see the link at once.
		// Adding the same child twice lists it twice.
		child.parent = this;
		children.add(child);
	}

	public InputLine parent() {
		return parent;
	}

	public List<InputLine> children() {
		return children;
	}

	public Map<String, Class<?>> values() {
		return valueNameToTypes;
	}

	/**
	 * Index names come first, each lowercased and then capitalized, followed by the key portion,
	 * and the result is cleaned. For example indices {"SP","PORT"} with key "Speed" give
	 * "SpPortSpeed" before cleaning.
	 */
	public String key() {
		String name = "";
		for (String s : indices.keySet()) {
			name += StringUtils.capitalize(s.toLowerCase());
		}
		if (keyPortion != null) {
			name += keyPortion;
		}
		return StringMutator.clean(name);
	}

	public String value() {
		return keyPortion;
	}

	/**
	 * Counts the ancestors of the given line, not including the topmost one.
	 * 
	 * @return -1 for a line without a parent, otherwise the number of
	 *         ancestors minus one
	 */
	public static int depth(InputLine line) {
		// Starting at -1 makes a line with one parent 0. A cycle in parent links would make this
		// loop never end.
		int depth = -1;
		InputLine parent = line.parent();
		while (parent != null) {
			depth++;
			parent = parent.parent();
		}
		return depth;
	}

	@Override
	public String toString() {
		// A null key portion is printed as "null" here.
		String output = keyPortion + " " + valueNameToTypes.keySet();
		for (InputLine child : children) {
			output += "\n\t Child: " + child.keyPortion + " " + child.values();
		}
		if (!indices.isEmpty()) {
			output += "\n\t Indices: ";
			for (String index : indices.keySet()) {
				output += index;
			}
		}
		return output;
	}
}
