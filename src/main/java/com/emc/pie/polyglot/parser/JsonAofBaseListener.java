/*
 * Gives empty bodies to the listener callbacks of the JsonAof grammar, so a subclass such as
 * JsonAof overrides only the rules it acts on. ParseTreeWalker calls a rule node's enter method
 * before walking its children and its exit method after them, and any callback left as it is here
 * does nothing.
 */
package com.emc.pie.polyglot.parser;

import org.antlr.v4.runtime.ParserRuleContext;
import org.antlr.v4.runtime.tree.ErrorNode;
import org.antlr.v4.runtime.tree.TerminalNode;

/**
 * This class provides an empty implementation of {@link JsonAofListener},
 * which can be extended to create a listener which only needs to handle a subset
 * of the available methods.
 */
public class JsonAofBaseListener implements JsonAofListener {
	
	/**
	 * JsonAof overrides enterTypeDate to record a DateValue; no type rule's exit does anything,
	 * here or in JsonAof.
	 */
	@Override public void enterTypeDate(JsonAofParser.TypeDateContext ctx) { }

	@Override public void exitTypeDate(JsonAofParser.TypeDateContext ctx) { }

	@Override public void enterJsonText(JsonAofParser.JsonTextContext ctx) { }

	@Override public void exitJsonText(JsonAofParser.JsonTextContext ctx) { }

	@Override public void enterJsonKey(JsonAofParser.JsonKeyContext ctx) { }

	@Override public void exitJsonKey(JsonAofParser.JsonKeyContext ctx) { }

	@Override public void enterTypeLong(JsonAofParser.TypeLongContext ctx) { }

	@Override public void exitTypeLong(JsonAofParser.TypeLongContext ctx) { }

	/**
	 * JsonAof overrides neither side of this rule, nor of TypeIndexedValue, TypeExplicitIndex,
	 * TypeIndexedKeyValue, TypeEmpty or JsonNumber, so those rules trigger no action while it
	 * walks a tree.
	 */
	@Override public void enterTypeIndex(JsonAofParser.TypeIndexContext ctx) { }

	@Override public void exitTypeIndex(JsonAofParser.TypeIndexContext ctx) { }

	@Override public void enterJsonArrayOfObjects(JsonAofParser.JsonArrayOfObjectsContext ctx) { }

	@Override public void exitJsonArrayOfObjects(JsonAofParser.JsonArrayOfObjectsContext ctx) { }

	@Override public void enterJsonArrayOfValues(JsonAofParser.JsonArrayOfValuesContext ctx) { }

	@Override public void exitJsonArrayOfValues(JsonAofParser.JsonArrayOfValuesContext ctx) { }

	@Override public void enterTypeDouble(JsonAofParser.TypeDoubleContext ctx) { }

	@Override public void exitTypeDouble(JsonAofParser.TypeDoubleContext ctx) { }

	@Override public void enterTypeString(JsonAofParser.TypeStringContext ctx) { }

	@Override public void exitTypeString(JsonAofParser.TypeStringContext ctx) { }

	@Override public void enterTypeIndexedValue(JsonAofParser.TypeIndexedValueContext ctx) { }

	@Override public void exitTypeIndexedValue(JsonAofParser.TypeIndexedValueContext ctx) { }

	@Override public void enterTypeExplicitIndex(JsonAofParser.TypeExplicitIndexContext ctx) { }

	@Override public void exitTypeExplicitIndex(JsonAofParser.TypeExplicitIndexContext ctx) { }

	@Override public void enterTypePercent(JsonAofParser.TypePercentContext ctx) { }

	@Override public void exitTypePercent(JsonAofParser.TypePercentContext ctx) { }

	/**
	 * Both are overridden in JsonAof, where the push made on entering an object member is paired
	 * with the pop on leaving it.
	 */
	@Override public void enterMember(JsonAofParser.MemberContext ctx) { }

	@Override public void exitMember(JsonAofParser.MemberContext ctx) { }

	@Override public void enterJsonObject(JsonAofParser.JsonObjectContext ctx) { }

	@Override public void exitJsonObject(JsonAofParser.JsonObjectContext ctx) { }

	@Override public void enterAlias(JsonAofParser.AliasContext ctx) { }

	@Override public void exitAlias(JsonAofParser.AliasContext ctx) { }

	@Override public void enterTypeEnum(JsonAofParser.TypeEnumContext ctx) { }

	@Override public void exitTypeEnum(JsonAofParser.TypeEnumContext ctx) { }

	@Override public void enterJsonString(JsonAofParser.JsonStringContext ctx) { }

	@Override public void exitJsonString(JsonAofParser.JsonStringContext ctx) { }

	@Override public void enterTypeLiteral(JsonAofParser.TypeLiteralContext ctx) { }

	@Override public void exitTypeLiteral(JsonAofParser.TypeLiteralContext ctx) { }

	@Override public void enterTypeIndexedKeyValue(JsonAofParser.TypeIndexedKeyValueContext ctx) { }

	@Override public void exitTypeIndexedKeyValue(JsonAofParser.TypeIndexedKeyValueContext ctx) { }

	@Override public void enterTypeBoolean(JsonAofParser.TypeBooleanContext ctx) { }

	@Override public void exitTypeBoolean(JsonAofParser.TypeBooleanContext ctx) { }

	@Override public void enterJsonNumber(JsonAofParser.JsonNumberContext ctx) { }

	@Override public void exitJsonNumber(JsonAofParser.JsonNumberContext ctx) { }

	@Override public void enterJsonValue(JsonAofParser.JsonValueContext ctx) { }

	@Override public void exitJsonValue(JsonAofParser.JsonValueContext ctx) { }

	@Override public void enterTypeFloat(JsonAofParser.TypeFloatContext ctx) { }

	@Override public void exitTypeFloat(JsonAofParser.TypeFloatContext ctx) { }

	@Override public void enterTypeEmpty(JsonAofParser.TypeEmptyContext ctx) { }

	@Override public void exitTypeEmpty(JsonAofParser.TypeEmptyContext ctx) { }

	@Override public void enterTypeShort(JsonAofParser.TypeShortContext ctx) { }

	@Override public void exitTypeShort(JsonAofParser.TypeShortContext ctx) { }

	@Override public void enterTypeInteger(JsonAofParser.TypeIntegerContext ctx) { }

	@Override public void exitTypeInteger(JsonAofParser.TypeIntegerContext ctx) { }

	/**
	 * The walker calls enterEveryRule just before each rule-specific enter method and
	 * exitEveryRule just after each rule-specific exit, making them a hook on every rule node.
	 */
	@Override public void enterEveryRule(ParserRuleContext ctx) { }

	@Override public void exitEveryRule(ParserRuleContext ctx) { }

	/**
	 * Called once for each token leaf; left empty, so tokens are seen only through their rule
	 * contexts' getText.
	 */
	@Override public void visitTerminal(TerminalNode node) { }

	/**
	 * Called for nodes the parser made while recovering from a syntax error; with this empty body,
	 * not overridden in JsonAof, the walk passes over them without notice.
	 */
	@Override public void visitErrorNode(ErrorNode node) { }
}
