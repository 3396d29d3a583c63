package com.emc.pie.polyglot.parser;

import org.antlr.v4.runtime.tree.ParseTreeVisitor;

/**
 * This interface defines a complete generic visitor for a parse tree produced
 * by {@link AofParser}.
 *
 * @param <T>
 *            The return type of the visit operation. Use {@link Void} for
 *            operations with no return type.
 */
public interface AofVisitor<T> extends ParseTreeVisitor<T> {
	/**
	 * Visit a parse tree produced by the {@code typeDate}
	 * labeled alternative.
	 * 
	 * @param ctx
	 *            the parse tree
	 * @return the visitor result
	 */
	T visitTypeDate(AofParser.TypeDateContext ctx);

	/**
	 * Visit a parse tree produced by the {@code typeLong}
	 * labeled alternative.
	 * 
	 * @param ctx
	 *            the parse tree
	 * @return the visitor result
	 */
	T visitTypeLong(AofParser.TypeLongContext ctx);

	/**
	 * Visit a parse tree produced by the {@code typeIndex}
	 * labeled alternative.
	 * 
	 * @param ctx
	 *            the parse tree
	 * @return the visitor result
	 */
	T visitTypeIndex(AofParser.TypeIndexContext ctx);

	/**
	 * Visit a parse tree produced by the {@code typeLiteral}
	 * labeled alternative.
	 * 
	 * @param ctx
	 *            the parse tree
	 * @return the visitor result
	 */
	T visitTypeLiteral(AofParser.TypeLiteralContext ctx);

	/**
	 * Visit a parse tree produced by the {@code typeDouble}
	 * labeled alternative.
	 * 
	 * @param ctx
	 *            the parse tree
	 * @return the visitor result
	 */
	T visitTypeDouble(AofParser.TypeDoubleContext ctx);

	/**
	 * Visit a parse tree produced by the {@code typeBoolean}
	 * labeled alternative.
	 * 
	 * @param ctx
	 *            the parse tree
	 * @return the visitor result
	 */
	T visitTypeBoolean(AofParser.TypeBooleanContext ctx);

	/**
	 * Visit a parse tree produced by the {@code typeString}
	 * labeled alternative.
	 * 
	 * @param ctx
	 *            the parse tree
	 * @return the visitor result
	 */
	T visitTypeString(AofParser.TypeStringContext ctx);

	/**
	 * Visit a parse tree produced by the {@code typeIndexedKeyValue}
	 * labeled alternative.
	 * 
	 * @param ctx
	 *            the parse tree
	 * @return the visitor result
	 */
	T visitTypeIndexedKeyValue(AofParser.TypeIndexedKeyValueContext ctx);

	/**
	 * Visit a parse tree produced by the {@code typeExplicitIndex}
	 * labeled alternative.
	 * 
	 * @param ctx
	 *            the parse tree
	 * @return the visitor result
	 */
	T visitTypeExplicitIndex(AofParser.TypeExplicitIndexContext ctx);

	/**
	 * Visit a parse tree produced by the {@code typeIndexedValue}
	 * labeled alternative.
	 * 
	 * @param ctx
	 *            the parse tree
	 * @return the visitor result
	 */
	T visitTypeIndexedValue(AofParser.TypeIndexedValueContext ctx);

	/**
	 * Visit a parse tree produced by the {@code typePercent}
	 * labeled alternative.
	 * 
	 * @param ctx
	 *            the parse tree
	 * @return the visitor result
	 */
	T visitTypePercent(AofParser.TypePercentContext ctx);

	/**
	 * Visit a parse tree produced by the {@code typeFloat}
	 * labeled alternative.
	 * 
	 * @param ctx
	 *            the parse tree
	 * @return the visitor result
	 */
	T visitTypeFloat(AofParser.TypeFloatContext ctx);

	/**
	 * Visit a parse tree produced by the {@code typeEmpty}
	 * labeled alternative.
	 * 
	 * @param ctx
	 *            the parse tree
	 * @return the visitor result
	 */
	T visitTypeEmpty(AofParser.TypeEmptyContext ctx);

	/**
	 * Visit a parse tree produced by the {@code typeInteger}
	 * labeled alternative.
	 * 
	 * @param ctx
	 *            the parse tree
	 * @return the visitor result
	 */
	T visitTypeInteger(AofParser.TypeIntegerContext ctx);

	/**
	 * Visit a parse tree produced by the {@code typeShort}
	 * labeled alternative.
	 * 
	 * @param ctx
	 *            the parse tree
	 * @return the visitor result
	 */
	T visitTypeShort(AofParser.TypeShortContext ctx);
}
