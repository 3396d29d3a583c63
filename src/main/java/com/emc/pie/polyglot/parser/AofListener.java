package com.emc.pie.polyglot.parser;

import org.antlr.v4.runtime.tree.ParseTreeListener;

/**
 * This interface defines a complete listener for a parse tree produced by
 * {@link AofParser}.
 */
public interface AofListener extends ParseTreeListener {
	/**
	 * Enter a parse tree produced by the {@code typeDate}
	 * labeled alternative.
	 * 
	 * @param ctx
	 *            the parse tree
	 */
	void enterTypeDate(AofParser.TypeDateContext ctx);

	/**
	 * Exit a parse tree produced by the {@code typeDate}
	 * labeled alternative.
	 * 
	 * @param ctx
	 *            the parse tree
	 */
	void exitTypeDate(AofParser.TypeDateContext ctx);

	/**
	 * Enter a parse tree produced by the {@code typeLong}
	 * labeled alternative.
	 * 
	 * @param ctx
	 *            the parse tree
	 */
	void enterTypeLong(AofParser.TypeLongContext ctx);

	/**
	 * Exit a parse tree produced by the {@code typeLong}
	 * labeled alternative.
	 * 
	 * @param ctx
	 *            the parse tree
	 */
	void exitTypeLong(AofParser.TypeLongContext ctx);

	/**
	 * Enter a parse tree produced by the {@code typeIndex}
	 * labeled alternative.
	 * 
	 * @param ctx
	 *            the parse tree
	 */
	void enterTypeIndex(AofParser.TypeIndexContext ctx);

	/**
	 * Exit a parse tree produced by the {@code typeIndex}
	 * labeled alternative.
	 * 
	 * @param ctx
	 *            the parse tree
	 */
	void exitTypeIndex(AofParser.TypeIndexContext ctx);

	/**
	 * Enter a parse tree produced by the {@code typeLiteral}
	 * labeled alternative.
	 * 
	 * @param ctx
	 *            the parse tree
	 */
	void enterTypeLiteral(AofParser.TypeLiteralContext ctx);

	/**
	 * Exit a parse tree produced by the {@code typeLiteral}
	 * labeled alternative.
	 * 
	 * @param ctx
	 *            the parse tree
	 */
	void exitTypeLiteral(AofParser.TypeLiteralContext ctx);

	/**
	 * Enter a parse tree produced by the {@code typeDouble}
	 * labeled alternative.
	 * 
	 * @param ctx
	 *            the parse tree
	 */
	void enterTypeDouble(AofParser.TypeDoubleContext ctx);

	/**
	 * Exit a parse tree produced by the {@code typeDouble}
	 * labeled alternative.
	 * 
	 * @param ctx
	 *            the parse tree
	 */
	void exitTypeDouble(AofParser.TypeDoubleContext ctx);

	/**
	 * Enter a parse tree produced by the {@code typeBoolean}
	 * labeled alternative.
	 * 
	 * @param ctx
	 *            the parse tree
	 */
	void enterTypeBoolean(AofParser.TypeBooleanContext ctx);

	/**
	 * Exit a parse tree produced by the {@code typeBoolean}
	 * labeled alternative.
	 * 
	 * @param ctx
	 *            the parse tree
	 */
	void exitTypeBoolean(AofParser.TypeBooleanContext ctx);

	/**
	 * Enter a parse tree produced by the {@code typeString}
	 * labeled alternative.
	 * 
	 * @param ctx
	 *            the parse tree
	 */
	void enterTypeString(AofParser.TypeStringContext ctx);

	/**
	 * Exit a parse tree produced by the {@code typeString}
	 * labeled alternative.
	 * 
	 * @param ctx
	 *            the parse tree
	 */
	void exitTypeString(AofParser.TypeStringContext ctx);

	/**
	 * Enter a parse tree produced by the {@code typeIndexedKeyValue}
	 * labeled alternative.
	 * 
	 * @param ctx
	 *            the parse tree
	 */
	void enterTypeIndexedKeyValue(AofParser.TypeIndexedKeyValueContext ctx);

	/**
	 * Exit a parse tree produced by the {@code typeIndexedKeyValue}
	 * labeled alternative.
	 * 
	 * @param ctx
	 *            the parse tree
	 */
	void exitTypeIndexedKeyValue(AofParser.TypeIndexedKeyValueContext ctx);

	/**
	 * Enter a parse tree produced by the {@code typeExplicitIndex}
	 * labeled alternative.
	 * 
	 * @param ctx
	 *            the parse tree
	 */
	void enterTypeExplicitIndex(AofParser.TypeExplicitIndexContext ctx);

	/**
	 * Exit a parse tree produced by the {@code typeExplicitIndex}
	 * labeled alternative.
	 * 
	 * @param ctx
	 *            the parse tree
	 */
	void exitTypeExplicitIndex(AofParser.TypeExplicitIndexContext ctx);

	/**
	 * Enter a parse tree produced by the {@code typeIndexedValue}
	 * labeled alternative.
	 * 
	 * @param ctx
	 *            the parse tree
	 */
	void enterTypeIndexedValue(AofParser.TypeIndexedValueContext ctx);

	/**
	 * Exit a parse tree produced by the {@code typeIndexedValue}
	 * labeled alternative.
	 * 
	 * @param ctx
	 *            the parse tree
	 */
	void exitTypeIndexedValue(AofParser.TypeIndexedValueContext ctx);

	/**
	 * Enter a parse tree produced by the {@code typePercent}
	 * labeled alternative.
	 * 
	 * @param ctx
	 *            the parse tree
	 */
	void enterTypePercent(AofParser.TypePercentContext ctx);

	/**
	 * Exit a parse tree produced by the {@code typePercent}
	 * labeled alternative.
	 * 
	 * @param ctx
	 *            the parse tree
	 */
	void exitTypePercent(AofParser.TypePercentContext ctx);

	/**
	 * Enter a parse tree produced by the {@code typeFloat}
	 * labeled alternative.
	 * 
	 * @param ctx
	 *            the parse tree
	 */
	void enterTypeFloat(AofParser.TypeFloatContext ctx);

	/**
	 * Exit a parse tree produced by the {@code typeFloat}
	 * labeled alternative.
	 * 
	 * @param ctx
	 *            the parse tree
	 */
	void exitTypeFloat(AofParser.TypeFloatContext ctx);

	/**
	 * Enter a parse tree produced by the {@code typeEmpty}
	 * labeled alternative.
	 * 
	 * @param ctx
	 *            the parse tree
	 */
	void enterTypeEmpty(AofParser.TypeEmptyContext ctx);

	/**
	 * Exit a parse tree produced by the {@code typeEmpty}
	 * labeled alternative.
	 * 
	 * @param ctx
	 *            the parse tree
	 */
	void exitTypeEmpty(AofParser.TypeEmptyContext ctx);

	/**
	 * Enter a parse tree produced by the {@code typeInteger}
	 * labeled alternative.
	 * 
	 * @param ctx
	 *            the parse tree
	 */
	void enterTypeInteger(AofParser.TypeIntegerContext ctx);

	/**
	 * Exit a parse tree produced by the {@code typeInteger}
	 * labeled alternative.
	 * 
	 * @param ctx
	 *            the parse tree
	 */
	void exitTypeInteger(AofParser.TypeIntegerContext ctx);

	/**
	 * Enter a parse tree produced by the {@code typeShort}
	 * labeled alternative.
	 * 
	 * @param ctx
	 *            the parse tree
	 */
	void enterTypeShort(AofParser.TypeShortContext ctx);

	/**
	 * Exit a parse tree produced by the {@code typeShort}
	 * labeled alternative.
	 * 
	 * @param ctx
	 *            the parse tree
	 */
	void exitTypeShort(AofParser.TypeShortContext ctx);
}
