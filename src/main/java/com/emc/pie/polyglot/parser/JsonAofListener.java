package com.emc.pie.polyglot.parser;

import org.antlr.v4.runtime.tree.ParseTreeListener;

/**
 * This interface defines a complete listener for a parse tree produced by
 * {@link JsonAofParser}.
 */
public interface JsonAofListener extends ParseTreeListener {
	/**
	 * Enter a parse tree produced by {@link JsonAofParser#typeDate}.
	 * @param ctx the parse tree
	 */
	void enterTypeDate(JsonAofParser.TypeDateContext ctx);
	/**
	 * Exit a parse tree produced by {@link JsonAofParser#typeDate}.
	 * @param ctx the parse tree
	 */
	void exitTypeDate(JsonAofParser.TypeDateContext ctx);
	/**
	 * Enter a parse tree produced by {@link JsonAofParser#jsonText}.
	 * @param ctx the parse tree
	 */
	void enterJsonText(JsonAofParser.JsonTextContext ctx);
	/**
	 * Exit a parse tree produced by {@link JsonAofParser#jsonText}.
	 * @param ctx the parse tree
	 */
	void exitJsonText(JsonAofParser.JsonTextContext ctx);
	/**
	 * Enter a parse tree produced by {@link JsonAofParser#jsonKey}.
	 * @param ctx the parse tree
	 */
	void enterJsonKey(JsonAofParser.JsonKeyContext ctx);
	/**
	 * Exit a parse tree produced by {@link JsonAofParser#jsonKey}.
	 * @param ctx the parse tree
	 */
	void exitJsonKey(JsonAofParser.JsonKeyContext ctx);
	/**
	 * Enter a parse tree produced by {@link JsonAofParser#typeLong}.
	 * @param ctx the parse tree
	 */
	void enterTypeLong(JsonAofParser.TypeLongContext ctx);
	/**
	 * Exit a parse tree produced by {@link JsonAofParser#typeLong}.
	 * @param ctx the parse tree
	 */
	void exitTypeLong(JsonAofParser.TypeLongContext ctx);
	/**
	 * Enter a parse tree produced by {@link JsonAofParser#typeIndex}.
	 * @param ctx the parse tree
	 */
	void enterTypeIndex(JsonAofParser.TypeIndexContext ctx);
	/**
	 * Exit a parse tree produced by {@link JsonAofParser#typeIndex}.
	 * @param ctx the parse tree
	 */
	void exitTypeIndex(JsonAofParser.TypeIndexContext ctx);
	/**
	 * Enter a parse tree produced by {@link JsonAofParser#jsonArrayOfObjects}.
	 * @param ctx the parse tree
	 */
	void enterJsonArrayOfObjects(JsonAofParser.JsonArrayOfObjectsContext ctx);
	/**
	 * Exit a parse tree produced by {@link JsonAofParser#jsonArrayOfObjects}.
	 * @param ctx the parse tree
	 */
	void exitJsonArrayOfObjects(JsonAofParser.JsonArrayOfObjectsContext ctx);
	/**
	 * Enter a parse tree produced by {@link JsonAofParser#jsonArrayOfValues}.
	 * @param ctx the parse tree
	 */
	void enterJsonArrayOfValues(JsonAofParser.JsonArrayOfValuesContext ctx);
	/**
	 * Exit a parse tree produced by {@link JsonAofParser#jsonArrayOfValues}.
	 * @param ctx the parse tree
	 */
	void exitJsonArrayOfValues(JsonAofParser.JsonArrayOfValuesContext ctx);
	/**
	 * Enter a parse tree produced by {@link JsonAofParser#typeDouble}.
	 * @param ctx the parse tree
	 */
	void enterTypeDouble(JsonAofParser.TypeDoubleContext ctx);
	/**
	 * Exit a parse tree produced by {@link JsonAofParser#typeDouble}.
	 * @param ctx the parse tree
	 */
	void exitTypeDouble(JsonAofParser.TypeDoubleContext ctx);
	/**
	 * Enter a parse tree produced by {@link JsonAofParser#typeString}.
	 * @param ctx the parse tree
	 */
	void enterTypeString(JsonAofParser.TypeStringContext ctx);
	/**
	 * Exit a parse tree produced by {@link JsonAofParser#typeString}.
	 * @param ctx the parse tree
	 */
	void exitTypeString(JsonAofParser.TypeStringContext ctx);
	/**
	 * Enter a parse tree produced by {@link JsonAofParser#typeIndexedValue}.
	 * @param ctx the parse tree
	 */
	void enterTypeIndexedValue(JsonAofParser.TypeIndexedValueContext ctx);
	/**
	 * Exit a parse tree produced by {@link JsonAofParser#typeIndexedValue}.
	 * @param ctx the parse tree
	 */
	void exitTypeIndexedValue(JsonAofParser.TypeIndexedValueContext ctx);
	/**
	 * Enter a parse tree produced by {@link JsonAofParser#typeExplicitIndex}.
	 * @param ctx the parse tree
	 */
	void enterTypeExplicitIndex(JsonAofParser.TypeExplicitIndexContext ctx);
	/**
	 * Exit a parse tree produced by {@link JsonAofParser#typeExplicitIndex}.
	 * @param ctx the parse tree
	 */
	void exitTypeExplicitIndex(JsonAofParser.TypeExplicitIndexContext ctx);
	/**
	 * Enter a parse tree produced by {@link JsonAofParser#typePercent}.
	 * @param ctx the parse tree
	 */
	void enterTypePercent(JsonAofParser.TypePercentContext ctx);
	/**
	 * Exit a parse tree produced by {@link JsonAofParser#typePercent}.
	 * @param ctx the parse tree
	 */
	void exitTypePercent(JsonAofParser.TypePercentContext ctx);
	/**
	 * Enter a parse tree produced by {@link JsonAofParser#member}.
	 * @param ctx the parse tree
	 */
	void enterMember(JsonAofParser.MemberContext ctx);
	/**
	 * Exit a parse tree produced by {@link JsonAofParser#member}.
	 * @param ctx the parse tree
	 */
	void exitMember(JsonAofParser.MemberContext ctx);
	/**
	 * Enter a parse tree produced by {@link JsonAofParser#jsonObject}.
	 * @param ctx the parse tree
	 */
	void enterJsonObject(JsonAofParser.JsonObjectContext ctx);
	/**
	 * Exit a parse tree produced by {@link JsonAofParser#jsonObject}.
	 * @param ctx the parse tree
	 */
	void exitJsonObject(JsonAofParser.JsonObjectContext ctx);
	/**
	 * Enter a parse tree produced by {@link JsonAofParser#alias}.
	 * @param ctx the parse tree
	 */
	void enterAlias(JsonAofParser.AliasContext ctx);
	/**
	 * Exit a parse tree produced by {@link JsonAofParser#alias}.
	 * @param ctx the parse tree
	 */
	void exitAlias(JsonAofParser.AliasContext ctx);
	/**
	 * Enter a parse tree produced by {@link JsonAofParser#typeEnum}.
	 * @param ctx the parse tree
	 */
	void enterTypeEnum(JsonAofParser.TypeEnumContext ctx);
	/**
	 * Exit a parse tree produced by {@link JsonAofParser#typeEnum}.
	 * @param ctx the parse tree
	 */
	void exitTypeEnum(JsonAofParser.TypeEnumContext ctx);
	/**
	 * Enter a parse tree produced by {@link JsonAofParser#jsonString}.
	 * @param ctx the parse tree
	 */
	void enterJsonString(JsonAofParser.JsonStringContext ctx);
	/**
	 * Exit a parse tree produced by {@link JsonAofParser#jsonString}.
	 * @param ctx the parse tree
	 */
	void exitJsonString(JsonAofParser.JsonStringContext ctx);
	/**
	 * Enter a parse tree produced by {@link JsonAofParser#typeLiteral}.
	 * @param ctx the parse tree
	 */
	void enterTypeLiteral(JsonAofParser.TypeLiteralContext ctx);
	/**
	 * Exit a parse tree produced by {@link JsonAofParser#typeLiteral}.
	 * @param ctx the parse tree
	 */
	void exitTypeLiteral(JsonAofParser.TypeLiteralContext ctx);
	/**
	 * Enter a parse tree produced by {@link JsonAofParser#typeIndexedKeyValue}.
	 * @param ctx the parse tree
	 */
	void enterTypeIndexedKeyValue(JsonAofParser.TypeIndexedKeyValueContext ctx);
	/**
	 * Exit a parse tree produced by {@link JsonAofParser#typeIndexedKeyValue}.
	 * @param ctx the parse tree
	 */
	void exitTypeIndexedKeyValue(JsonAofParser.TypeIndexedKeyValueContext ctx);
	/**
	 * Enter a parse tree produced by {@link JsonAofParser#typeBoolean}.
	 * @param ctx the parse tree
	 */
	void enterTypeBoolean(JsonAofParser.TypeBooleanContext ctx);
	/**
	 * Exit a parse tree produced by {@link JsonAofParser#typeBoolean}.
	 * @param ctx the parse tree
	 */
	void exitTypeBoolean(JsonAofParser.TypeBooleanContext ctx);
	/**
	 * Enter a parse tree produced by {@link JsonAofParser#jsonNumber}.
	 * @param ctx the parse tree
	 */
	void enterJsonNumber(JsonAofParser.JsonNumberContext ctx);
	/**
	 * Exit a parse tree produced by {@link JsonAofParser#jsonNumber}.
	 * @param ctx the parse tree
	 */
	void exitJsonNumber(JsonAofParser.JsonNumberContext ctx);
	/**
	 * Enter a parse tree produced by {@link JsonAofParser#jsonValue}.
	 * @param ctx the parse tree
	 */
	void enterJsonValue(JsonAofParser.JsonValueContext ctx);
	/**
	 * Exit a parse tree produced by {@link JsonAofParser#jsonValue}.
	 * @param ctx the parse tree
	 */
	void exitJsonValue(JsonAofParser.JsonValueContext ctx);
	/**
	 * Enter a parse tree produced by {@link JsonAofParser#typeFloat}.
	 * @param ctx the parse tree
	 */
	void enterTypeFloat(JsonAofParser.TypeFloatContext ctx);
	/**
	 * Exit a parse tree produced by {@link JsonAofParser#typeFloat}.
	 * @param ctx the parse tree
	 */
	void exitTypeFloat(JsonAofParser.TypeFloatContext ctx);
	/**
	 * Enter a parse tree produced by {@link JsonAofParser#typeEmpty}.
	 * @param ctx the parse tree
	 */
	void enterTypeEmpty(JsonAofParser.TypeEmptyContext ctx);
	/**
	 * Exit a parse tree produced by {@link JsonAofParser#typeEmpty}.
	 * @param ctx the parse tree
	 */
	void exitTypeEmpty(JsonAofParser.TypeEmptyContext ctx);
	/**
	 * Enter a parse tree produced by {@link JsonAofParser#typeShort}.
	 * @param ctx the parse tree
	 */
	void enterTypeShort(JsonAofParser.TypeShortContext ctx);
	/**
	 * Exit a parse tree produced by {@link JsonAofParser#typeShort}.
	 * @param ctx the parse tree
	 */
	void exitTypeShort(JsonAofParser.TypeShortContext ctx);
	/**
	 * Enter a parse tree produced by {@link JsonAofParser#typeInteger}.
	 * @param ctx the parse tree
	 */
	void enterTypeInteger(JsonAofParser.TypeIntegerContext ctx);
	/**
	 * Exit a parse tree produced by {@link JsonAofParser#typeInteger}.
	 * @param ctx the parse tree
	 */
	void exitTypeInteger(JsonAofParser.TypeIntegerContext ctx);
}
