package com.emc.pie.polyglot.parser;

import org.antlr.v4.runtime.tree.ParseTreeListener;

/**
 * This interface defines a complete listener for a parse tree produced by
 * {@link JsonParser}.
 */
public interface JsonListener extends ParseTreeListener {
	/**
	 * Enter a parse tree produced by {@link JsonParser#member}.
	 * @param ctx the parse tree
	 */
	void enterMember(JsonParser.MemberContext ctx);
	/**
	 * Exit a parse tree produced by {@link JsonParser#member}.
	 * @param ctx the parse tree
	 */
	void exitMember(JsonParser.MemberContext ctx);
	/**
	 * Enter a parse tree produced by {@link JsonParser#typeDate}.
	 * @param ctx the parse tree
	 */
	void enterTypeDate(JsonParser.TypeDateContext ctx);
	/**
	 * Exit a parse tree produced by {@link JsonParser#typeDate}.
	 * @param ctx the parse tree
	 */
	void exitTypeDate(JsonParser.TypeDateContext ctx);
	/**
	 * Enter a parse tree produced by {@link JsonParser#jsonObject}.
	 * @param ctx the parse tree
	 */
	void enterJsonObject(JsonParser.JsonObjectContext ctx);
	/**
	 * Exit a parse tree produced by {@link JsonParser#jsonObject}.
	 * @param ctx the parse tree
	 */
	void exitJsonObject(JsonParser.JsonObjectContext ctx);
	/**
	 * Enter a parse tree produced by {@link JsonParser#jsonText}.
	 * @param ctx the parse tree
	 */
	void enterJsonText(JsonParser.JsonTextContext ctx);
	/**
	 * Exit a parse tree produced by {@link JsonParser#jsonText}.
	 * @param ctx the parse tree
	 */
	void exitJsonText(JsonParser.JsonTextContext ctx);
	/**
	 * Enter a parse tree produced by {@link JsonParser#jsonKey}.
	 * @param ctx the parse tree
	 */
	void enterJsonKey(JsonParser.JsonKeyContext ctx);
	/**
	 * Exit a parse tree produced by {@link JsonParser#jsonKey}.
	 * @param ctx the parse tree
	 */
	void exitJsonKey(JsonParser.JsonKeyContext ctx);
	/**
	 * Enter a parse tree produced by {@link JsonParser#typeIndex}.
	 * @param ctx the parse tree
	 */
	void enterTypeIndex(JsonParser.TypeIndexContext ctx);
	/**
	 * Exit a parse tree produced by {@link JsonParser#typeIndex}.
	 * @param ctx the parse tree
	 */
	void exitTypeIndex(JsonParser.TypeIndexContext ctx);
	/**
	 * Enter a parse tree produced by {@link JsonParser#typeLong}.
	 * @param ctx the parse tree
	 */
	void enterTypeLong(JsonParser.TypeLongContext ctx);
	/**
	 * Exit a parse tree produced by {@link JsonParser#typeLong}.
	 * @param ctx the parse tree
	 */
	void exitTypeLong(JsonParser.TypeLongContext ctx);
	/**
	 * Enter a parse tree produced by {@link JsonParser#jsonString}.
	 * @param ctx the parse tree
	 */
	void enterJsonString(JsonParser.JsonStringContext ctx);
	/**
	 * Exit a parse tree produced by {@link JsonParser#jsonString}.
	 * @param ctx the parse tree
	 */
	void exitJsonString(JsonParser.JsonStringContext ctx);
	/**
	 * Enter a parse tree produced by {@link JsonParser#typeLiteral}.
	 * @param ctx the parse tree
	 */
	void enterTypeLiteral(JsonParser.TypeLiteralContext ctx);
	/**
	 * Exit a parse tree produced by {@link JsonParser#typeLiteral}.
	 * @param ctx the parse tree
	 */
	void exitTypeLiteral(JsonParser.TypeLiteralContext ctx);
	/**
	 * Enter a parse tree produced by {@link JsonParser#jsonArray}.
	 * @param ctx the parse tree
	 */
	void enterJsonArray(JsonParser.JsonArrayContext ctx);
	/**
	 * Exit a parse tree produced by {@link JsonParser#jsonArray}.
	 * @param ctx the parse tree
	 */
	void exitJsonArray(JsonParser.JsonArrayContext ctx);
	/**
	 * Enter a parse tree produced by {@link JsonParser#typeDouble}.
	 * @param ctx the parse tree
	 */
	void enterTypeDouble(JsonParser.TypeDoubleContext ctx);
	/**
	 * Exit a parse tree produced by {@link JsonParser#typeDouble}.
	 * @param ctx the parse tree
	 */
	void exitTypeDouble(JsonParser.TypeDoubleContext ctx);
	/**
	 * Enter a parse tree produced by {@link JsonParser#typeBoolean}.
	 * @param ctx the parse tree
	 */
	void enterTypeBoolean(JsonParser.TypeBooleanContext ctx);
	/**
	 * Exit a parse tree produced by {@link JsonParser#typeBoolean}.
	 * @param ctx the parse tree
	 */
	void exitTypeBoolean(JsonParser.TypeBooleanContext ctx);
	/**
	 * Enter a parse tree produced by {@link JsonParser#typeIndexedKeyValue}.
	 * @param ctx the parse tree
	 */
	void enterTypeIndexedKeyValue(JsonParser.TypeIndexedKeyValueContext ctx);
	/**
	 * Exit a parse tree produced by {@link JsonParser#typeIndexedKeyValue}.
	 * @param ctx the parse tree
	 */
	void exitTypeIndexedKeyValue(JsonParser.TypeIndexedKeyValueContext ctx);
	/**
	 * Enter a parse tree produced by {@link JsonParser#typeString}.
	 * @param ctx the parse tree
	 */
	void enterTypeString(JsonParser.TypeStringContext ctx);
	/**
	 * Exit a parse tree produced by {@link JsonParser#typeString}.
	 * @param ctx the parse tree
	 */
	void exitTypeString(JsonParser.TypeStringContext ctx);
	/**
	 * Enter a parse tree produced by {@link JsonParser#typeExplicitIndex}.
	 * @param ctx the parse tree
	 */
	void enterTypeExplicitIndex(JsonParser.TypeExplicitIndexContext ctx);
	/**
	 * Exit a parse tree produced by {@link JsonParser#typeExplicitIndex}.
	 * @param ctx the parse tree
	 */
	void exitTypeExplicitIndex(JsonParser.TypeExplicitIndexContext ctx);
	/**
	 * Enter a parse tree produced by {@link JsonParser#typeIndexedValue}.
	 * @param ctx the parse tree
	 */
	void enterTypeIndexedValue(JsonParser.TypeIndexedValueContext ctx);
	/**
	 * Exit a parse tree produced by {@link JsonParser#typeIndexedValue}.
	 * @param ctx the parse tree
	 */
	void exitTypeIndexedValue(JsonParser.TypeIndexedValueContext ctx);
	/**
	 * Enter a parse tree produced by {@link JsonParser#jsonNumber}.
	 * @param ctx the parse tree
	 */
	void enterJsonNumber(JsonParser.JsonNumberContext ctx);
	/**
	 * Exit a parse tree produced by {@link JsonParser#jsonNumber}.
	 * @param ctx the parse tree
	 */
	void exitJsonNumber(JsonParser.JsonNumberContext ctx);
	/**
	 * Enter a parse tree produced by {@link JsonParser#typePercent}.
	 * @param ctx the parse tree
	 */
	void enterTypePercent(JsonParser.TypePercentContext ctx);
	/**
	 * Exit a parse tree produced by {@link JsonParser#typePercent}.
	 * @param ctx the parse tree
	 */
	void exitTypePercent(JsonParser.TypePercentContext ctx);
	/**
	 * Enter a parse tree produced by {@link JsonParser#jsonValue}.
	 * @param ctx the parse tree
	 */
	void enterJsonValue(JsonParser.JsonValueContext ctx);
	/**
	 * Exit a parse tree produced by {@link JsonParser#jsonValue}.
	 * @param ctx the parse tree
	 */
	void exitJsonValue(JsonParser.JsonValueContext ctx);
	/**
	 * Enter a parse tree produced by {@link JsonParser#typeFloat}.
	 * @param ctx the parse tree
	 */
	void enterTypeFloat(JsonParser.TypeFloatContext ctx);
	/**
	 * Exit a parse tree produced by {@link JsonParser#typeFloat}.
	 * @param ctx the parse tree
	 */
	void exitTypeFloat(JsonParser.TypeFloatContext ctx);
	/**
	 * Enter a parse tree produced by {@link JsonParser#typeEmpty}.
	 * @param ctx the parse tree
	 */
	void enterTypeEmpty(JsonParser.TypeEmptyContext ctx);
	/**
	 * Exit a parse tree produced by {@link JsonParser#typeEmpty}.
	 * @param ctx the parse tree
	 */
	void exitTypeEmpty(JsonParser.TypeEmptyContext ctx);
	/**
	 * Enter a parse tree produced by {@link JsonParser#typeInteger}.
	 * @param ctx the parse tree
	 */
	void enterTypeInteger(JsonParser.TypeIntegerContext ctx);
	/**
	 * Exit a parse tree produced by {@link JsonParser#typeInteger}.
	 * @param ctx the parse tree
	 */
	void exitTypeInteger(JsonParser.TypeIntegerContext ctx);
	/**
	 * Enter a parse tree produced by {@link JsonParser#typeShort}.
	 * @param ctx the parse tree
	 */
	void enterTypeShort(JsonParser.TypeShortContext ctx);
	/**
	 * Exit a parse tree produced by {@link JsonParser#typeShort}.
	 * @param ctx the parse tree
	 */
	void exitTypeShort(JsonParser.TypeShortContext ctx);
}
