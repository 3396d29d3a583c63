package com.emc.pie.polyglot.parser;

import org.antlr.v4.runtime.tree.ParseTreeVisitor;

/**
 * This interface defines a complete generic visitor for a parse tree produced
 * by {@link JsonAofParser}.
 *
 * @param <T> The return type of the visit operation. Use {@link Void} for
 * operations with no return type.
 */
public interface JsonAofVisitor<T> extends ParseTreeVisitor<T> {
	/**
	 * Visit a parse tree produced by {@link JsonAofParser#typeDate}.
	 * @param ctx the parse tree
	 * @return the visitor result
	 */
	T visitTypeDate(JsonAofParser.TypeDateContext ctx);
	/**
	 * Visit a parse tree produced by {@link JsonAofParser#jsonText}.
	 * @param ctx the parse tree
	 * @return the visitor result
	 */
	T visitJsonText(JsonAofParser.JsonTextContext ctx);
	/**
	 * Visit a parse tree produced by {@link JsonAofParser#jsonKey}.
	 * @param ctx the parse tree
	 * @return the visitor result
	 */
	T visitJsonKey(JsonAofParser.JsonKeyContext ctx);
	/**
	 * Visit a parse tree produced by {@link JsonAofParser#typeLong}.
	 * @param ctx the parse tree
	 * @return the visitor result
	 */
	T visitTypeLong(JsonAofParser.TypeLongContext ctx);
	/**
	 * Visit a parse tree produced by {@link JsonAofParser#typeIndex}.
	 * @param ctx the parse tree
	 * @return the visitor result
	 */
	T visitTypeIndex(JsonAofParser.TypeIndexContext ctx);
	/**
	 * Visit a parse tree produced by {@link JsonAofParser#jsonArrayOfObjects}.
	 * @param ctx the parse tree
	 * @return the visitor result
	 */
	T visitJsonArrayOfObjects(JsonAofParser.JsonArrayOfObjectsContext ctx);
	/**
	 * Visit a parse tree produced by {@link JsonAofParser#jsonArrayOfValues}.
	 * @param ctx the parse tree
	 * @return the visitor result
	 */
	T visitJsonArrayOfValues(JsonAofParser.JsonArrayOfValuesContext ctx);
	/**
	 * Visit a parse tree produced by {@link JsonAofParser#typeDouble}.
	 * @param ctx the parse tree
	 * @return the visitor result
	 */
	T visitTypeDouble(JsonAofParser.TypeDoubleContext ctx);
	/**
	 * Visit a parse tree produced by {@link JsonAofParser#typeString}.
	 * @param ctx the parse tree
	 * @return the visitor result
	 */
	T visitTypeString(JsonAofParser.TypeStringContext ctx);
	/**
	 * Visit a parse tree produced by {@link JsonAofParser#typeIndexedValue}.
	 * @param ctx the parse tree
	 * @return the visitor result
	 */
	T visitTypeIndexedValue(JsonAofParser.TypeIndexedValueContext ctx);
	/**
	 * Visit a parse tree produced by {@link JsonAofParser#typeExplicitIndex}.
	 * @param ctx the parse tree
	 * @return the visitor result
	 */
	T visitTypeExplicitIndex(JsonAofParser.TypeExplicitIndexContext ctx);
	/**
	 * Visit a parse tree produced by {@link JsonAofParser#typePercent}.
	 * @param ctx the parse tree
	 * @return the visitor result
	 */
	T visitTypePercent(JsonAofParser.TypePercentContext ctx);
	/**
	 * Visit a parse tree produced by {@link JsonAofParser#member}.
	 * @param ctx the parse tree
	 * @return the visitor result
	 */
	T visitMember(JsonAofParser.MemberContext ctx);
	/**
	 * Visit a parse tree produced by {@link JsonAofParser#jsonObject}.
	 * @param ctx the parse tree
	 * @return the visitor result
	 */
	T visitJsonObject(JsonAofParser.JsonObjectContext ctx);
	/**
	 * Visit a parse tree produced by {@link JsonAofParser#alias}.
	 * @param ctx the parse tree
	 * @return the visitor result
	 */
	T visitAlias(JsonAofParser.AliasContext ctx);
	/**
	 * Visit a parse tree produced by {@link JsonAofParser#typeEnum}.
	 * @param ctx the parse tree
	 * @return the visitor result
	 */
	T visitTypeEnum(JsonAofParser.TypeEnumContext ctx);
	/**
	 * Visit a parse tree produced by {@link JsonAofParser#jsonString}.
	 * @param ctx the parse tree
	 * @return the visitor result
	 */
	T visitJsonString(JsonAofParser.JsonStringContext ctx);
	/**
	 * Visit a parse tree produced by {@link JsonAofParser#typeLiteral}.
	 * @param ctx the parse tree
	 * @return the visitor result
	 */
	T visitTypeLiteral(JsonAofParser.TypeLiteralContext ctx);
	/**
	 * Visit a parse tree produced by {@link JsonAofParser#typeIndexedKeyValue}.
	 * @param ctx the parse tree
	 * @return the visitor result
	 */
	T visitTypeIndexedKeyValue(JsonAofParser.TypeIndexedKeyValueContext ctx);
	/**
	 * Visit a parse tree produced by {@link JsonAofParser#typeBoolean}.
	 * @param ctx the parse tree
	 * @return the visitor result
	 */
	T visitTypeBoolean(JsonAofParser.TypeBooleanContext ctx);
	/**
	 * Visit a parse tree produced by {@link JsonAofParser#jsonNumber}.
	 * @param ctx the parse tree
	 * @return the visitor result
	 */
	T visitJsonNumber(JsonAofParser.JsonNumberContext ctx);
	/**
	 * Visit a parse tree produced by {@link JsonAofParser#jsonValue}.
	 * @param ctx the parse tree
	 * @return the visitor result
	 */
	T visitJsonValue(JsonAofParser.JsonValueContext ctx);
	/**
	 * Visit a parse tree produced by {@link JsonAofParser#typeFloat}.
	 * @param ctx the parse tree
	 * @return the visitor result
	 */
	T visitTypeFloat(JsonAofParser.TypeFloatContext ctx);
	/**
	 * Visit a parse tree produced by {@link JsonAofParser#typeEmpty}.
	 * @param ctx the parse tree
	 * @return the visitor result
	 */
	T visitTypeEmpty(JsonAofParser.TypeEmptyContext ctx);
	/**
	 * Visit a parse tree produced by {@link JsonAofParser#typeShort}.
	 * @param ctx the parse tree
	 * @return the visitor result
	 */
	T visitTypeShort(JsonAofParser.TypeShortContext ctx);
	/**
	 * Visit a parse tree produced by {@link JsonAofParser#typeInteger}.
	 * @param ctx the parse tree
	 * @return the visitor result
	 */
	T visitTypeInteger(JsonAofParser.TypeIntegerContext ctx);
}
