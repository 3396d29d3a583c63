package com.emc.pie.polyglot.parser;

import org.antlr.v4.runtime.tree.ParseTreeVisitor;

/**
 * This interface defines a complete generic visitor for a parse tree produced
 * by {@link JsonParser}.
 *
 * @param <T> The return type of the visit operation. Use {@link Void} for
 * operations with no return type.
 */
public interface JsonVisitor<T> extends ParseTreeVisitor<T> {
	/**
	 * Visit a parse tree produced by {@link JsonParser#member}.
	 * @param ctx the parse tree
	 * @return the visitor result
	 */
	T visitMember(JsonParser.MemberContext ctx);
	/**
	 * Visit a parse tree produced by {@link JsonParser#typeDate}.
	 * @param ctx the parse tree
	 * @return the visitor result
	 */
	T visitTypeDate(JsonParser.TypeDateContext ctx);
	/**
	 * Visit a parse tree produced by {@link JsonParser#jsonObject}.
	 * @param ctx the parse tree
	 * @return the visitor result
	 */
	T visitJsonObject(JsonParser.JsonObjectContext ctx);
	/**
	 * Visit a parse tree produced by {@link JsonParser#jsonText}.
	 * @param ctx the parse tree
	 * @return the visitor result
	 */
	T visitJsonText(JsonParser.JsonTextContext ctx);
	/**
	 * Visit a parse tree produced by {@link JsonParser#jsonKey}.
	 * @param ctx the parse tree
	 * @return the visitor result
	 */
	T visitJsonKey(JsonParser.JsonKeyContext ctx);
	/**
	 * Visit a parse tree produced by {@link JsonParser#typeIndex}.
	 * @param ctx the parse tree
	 * @return the visitor result
	 */
	T visitTypeIndex(JsonParser.TypeIndexContext ctx);
	/**
	 * Visit a parse tree produced by {@link JsonParser#typeLong}.
	 * @param ctx the parse tree
	 * @return the visitor result
	 */
	T visitTypeLong(JsonParser.TypeLongContext ctx);
	/**
	 * Visit a parse tree produced by {@link JsonParser#jsonString}.
	 * @param ctx the parse tree
	 * @return the visitor result
	 */
	T visitJsonString(JsonParser.JsonStringContext ctx);
	/**
	 * Visit a parse tree produced by {@link JsonParser#typeLiteral}.
	 * @param ctx the parse tree
	 * @return the visitor result
	 */
	T visitTypeLiteral(JsonParser.TypeLiteralContext ctx);
	/**
	 * Visit a parse tree produced by {@link JsonParser#jsonArray}.
	 * @param ctx the parse tree
	 * @return the visitor result
	 */
	T visitJsonArray(JsonParser.JsonArrayContext ctx);
	/**
	 * Visit a parse tree produced by {@link JsonParser#typeDouble}.
	 * @param ctx the parse tree
	 * @return the visitor result
	 */
	T visitTypeDouble(JsonParser.TypeDoubleContext ctx);
	/**
	 * Visit a parse tree produced by {@link JsonParser#typeBoolean}.
	 * @param ctx the parse tree
	 * @return the visitor result
	 */
	T visitTypeBoolean(JsonParser.TypeBooleanContext ctx);
	/**
	 * Visit a parse tree produced by {@link JsonParser#typeIndexedKeyValue}.
	 * @param ctx the parse tree
	 * @return the visitor result
	 */
	T visitTypeIndexedKeyValue(JsonParser.TypeIndexedKeyValueContext ctx);
	/**
	 * Visit a parse tree produced by {@link JsonParser#typeString}.
	 * @param ctx the parse tree
	 * @return the visitor result
	 */
	T visitTypeString(JsonParser.TypeStringContext ctx);
	/**
	 * Visit a parse tree produced by {@link JsonParser#typeExplicitIndex}.
	 * @param ctx the parse tree
	 * @return the visitor result
	 */
	T visitTypeExplicitIndex(JsonParser.TypeExplicitIndexContext ctx);
	/**
	 * Visit a parse tree produced by {@link JsonParser#typeIndexedValue}.
	 * @param ctx the parse tree
	 * @return the visitor result
	 */
	T visitTypeIndexedValue(JsonParser.TypeIndexedValueContext ctx);
	/**
	 * Visit a parse tree produced by {@link JsonParser#jsonNumber}.
	 * @param ctx the parse tree
	 * @return the visitor result
	 */
	T visitJsonNumber(JsonParser.JsonNumberContext ctx);
	/**
	 * Visit a parse tree produced by {@link JsonParser#typePercent}.
	 * @param ctx the parse tree
	 * @return the visitor result
	 */
	T visitTypePercent(JsonParser.TypePercentContext ctx);
	/**
	 * Visit a parse tree produced by {@link JsonParser#jsonValue}.
	 * @param ctx the parse tree
	 * @return the visitor result
	 */
	T visitJsonValue(JsonParser.JsonValueContext ctx);
	/**
	 * Visit a parse tree produced by {@link JsonParser#typeFloat}.
	 * @param ctx the parse tree
	 * @return the visitor result
	 */
	T visitTypeFloat(JsonParser.TypeFloatContext ctx);
	/**
	 * Visit a parse tree produced by {@link JsonParser#typeEmpty}.
	 * @param ctx the parse tree
	 * @return the visitor result
	 */
	T visitTypeEmpty(JsonParser.TypeEmptyContext ctx);
	/**
	 * Visit a parse tree produced by {@link JsonParser#typeInteger}.
	 * @param ctx the parse tree
	 * @return the visitor result
	 */
	T visitTypeInteger(JsonParser.TypeIntegerContext ctx);
	/**
	 * Visit a parse tree produced by {@link JsonParser#typeShort}.
	 * @param ctx the parse tree
	 * @return the visitor result
	 */
	T visitTypeShort(JsonParser.TypeShortContext ctx);
}
