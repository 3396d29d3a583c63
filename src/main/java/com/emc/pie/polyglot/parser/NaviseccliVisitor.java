package com.emc.pie.polyglot.parser;

import org.antlr.v4.runtime.tree.ParseTreeVisitor;

/**
 * This interface defines a complete generic visitor for a parse tree produced
 * by {@link NaviseccliParser}.
 *
 * @param <T> The return type of the visit operation. Use {@link Void} for
 * operations with no return type.
 */
public interface NaviseccliVisitor<T> extends ParseTreeVisitor<T> {
	/**
	 * Visit a parse tree produced by {@link NaviseccliParser#explicitIndex}.
	 * @param ctx the parse tree
	 * @return the visitor result
	 */
	T visitExplicitIndex(NaviseccliParser.ExplicitIndexContext ctx);
	/**
	 * Visit a parse tree produced by the {@code TypeDate}
	 * labeled alternative in {@link NaviseccliParser#value}.
	 * @param ctx the parse tree
	 * @return the visitor result
	 */
	T visitTypeDate(NaviseccliParser.TypeDateContext ctx);
	/**
	 * Visit a parse tree produced by the {@code TypeEnum}
	 * labeled alternative in {@link NaviseccliParser#value}.
	 * @param ctx the parse tree
	 * @return the visitor result
	 */
	T visitTypeEnum(NaviseccliParser.TypeEnumContext ctx);
	/**
	 * Visit a parse tree produced by the {@code TypeLong}
	 * labeled alternative in {@link NaviseccliParser#value}.
	 * @param ctx the parse tree
	 * @return the visitor result
	 */
	T visitTypeLong(NaviseccliParser.TypeLongContext ctx);
	/**
	 * Visit a parse tree produced by {@link NaviseccliParser#children}.
	 * @param ctx the parse tree
	 * @return the visitor result
	 */
	T visitChildren(NaviseccliParser.ChildrenContext ctx);
	/**
	 * Visit a parse tree produced by {@link NaviseccliParser#line}.
	 * @param ctx the parse tree
	 * @return the visitor result
	 */
	T visitLine(NaviseccliParser.LineContext ctx);
	/**
	 * Visit a parse tree produced by {@link NaviseccliParser#valueContent}.
	 * @param ctx the parse tree
	 * @return the visitor result
	 */
	T visitValueContent(NaviseccliParser.ValueContentContext ctx);
	/**
	 * Visit a parse tree produced by the {@code TypeDouble}
	 * labeled alternative in {@link NaviseccliParser#value}.
	 * @param ctx the parse tree
	 * @return the visitor result
	 */
	T visitTypeDouble(NaviseccliParser.TypeDoubleContext ctx);
	/**
	 * Visit a parse tree produced by {@link NaviseccliParser#keywords}.
	 * @param ctx the parse tree
	 * @return the visitor result
	 */
	T visitKeywords(NaviseccliParser.KeywordsContext ctx);
	/**
	 * Visit a parse tree produced by the {@code TypeString}
	 * labeled alternative in {@link NaviseccliParser#value}.
	 * @param ctx the parse tree
	 * @return the visitor result
	 */
	T visitTypeString(NaviseccliParser.TypeStringContext ctx);
	/**
	 * Visit a parse tree produced by {@link NaviseccliParser#alias}.
	 * @param ctx the parse tree
	 * @return the visitor result
	 */
	T visitAlias(NaviseccliParser.AliasContext ctx);
	/**
	 * Visit a parse tree produced by the {@code TypeIndexedKeyValue}
	 * labeled alternative in {@link NaviseccliParser#value}.
	 * @param ctx the parse tree
	 * @return the visitor result
	 */
	T visitTypeIndexedKeyValue(NaviseccliParser.TypeIndexedKeyValueContext ctx);
	/**
	 * Visit a parse tree produced by {@link NaviseccliParser#keyContent}.
	 * @param ctx the parse tree
	 * @return the visitor result
	 */
	T visitKeyContent(NaviseccliParser.KeyContentContext ctx);
	/**
	 * Visit a parse tree produced by the {@code TypeIndexedValue}
	 * labeled alternative in {@link NaviseccliParser#value}.
	 * @param ctx the parse tree
	 * @return the visitor result
	 */
	T visitTypeIndexedValue(NaviseccliParser.TypeIndexedValueContext ctx);
	/**
	 * Visit a parse tree produced by {@link NaviseccliParser#keyValuePair}.
	 * @param ctx the parse tree
	 * @return the visitor result
	 */
	T visitKeyValuePair(NaviseccliParser.KeyValuePairContext ctx);
	/**
	 * Visit a parse tree produced by the {@code TypeEmpty}
	 * labeled alternative in {@link NaviseccliParser#value}.
	 * @param ctx the parse tree
	 * @return the visitor result
	 */
	T visitTypeEmpty(NaviseccliParser.TypeEmptyContext ctx);
	/**
	 * Visit a parse tree produced by {@link NaviseccliParser#indices}.
	 * @param ctx the parse tree
	 * @return the visitor result
	 */
	T visitIndices(NaviseccliParser.IndicesContext ctx);
	/**
	 * Visit a parse tree produced by the {@code TypeLiteral}
	 * labeled alternative in {@link NaviseccliParser#value}.
	 * @param ctx the parse tree
	 * @return the visitor result
	 */
	T visitTypeLiteral(NaviseccliParser.TypeLiteralContext ctx);
	/**
	 * Visit a parse tree produced by the {@code TypePercent}
	 * labeled alternative in {@link NaviseccliParser#value}.
	 * @param ctx the parse tree
	 * @return the visitor result
	 */
	T visitTypePercent(NaviseccliParser.TypePercentContext ctx);
	/**
	 * Visit a parse tree produced by the {@code TypeShort}
	 * labeled alternative in {@link NaviseccliParser#value}.
	 * @param ctx the parse tree
	 * @return the visitor result
	 */
	T visitTypeShort(NaviseccliParser.TypeShortContext ctx);
	/**
	 * Visit a parse tree produced by the {@code TypeExplicitIndex}
	 * labeled alternative in {@link NaviseccliParser#value}.
	 * @param ctx the parse tree
	 * @return the visitor result
	 */
	T visitTypeExplicitIndex(NaviseccliParser.TypeExplicitIndexContext ctx);
	/**
	 * Visit a parse tree produced by the {@code TypeIndex}
	 * labeled alternative in {@link NaviseccliParser#value}.
	 * @param ctx the parse tree
	 * @return the visitor result
	 */
	T visitTypeIndex(NaviseccliParser.TypeIndexContext ctx);
	/**
	 * Visit a parse tree produced by the {@code TypeBoolean}
	 * labeled alternative in {@link NaviseccliParser#value}.
	 * @param ctx the parse tree
	 * @return the visitor result
	 */
	T visitTypeBoolean(NaviseccliParser.TypeBooleanContext ctx);
	/**
	 * Visit a parse tree produced by the {@code TypeInteger}
	 * labeled alternative in {@link NaviseccliParser#value}.
	 * @param ctx the parse tree
	 * @return the visitor result
	 */
	T visitTypeInteger(NaviseccliParser.TypeIntegerContext ctx);
	/**
	 * Visit a parse tree produced by the {@code TypeFloat}
	 * labeled alternative in {@link NaviseccliParser#value}.
	 * @param ctx the parse tree
	 * @return the visitor result
	 */
	T visitTypeFloat(NaviseccliParser.TypeFloatContext ctx);
	/**
	 * Visit a parse tree produced by {@link NaviseccliParser#lines}.
	 * @param ctx the parse tree
	 * @return the visitor result
	 */
	T visitLines(NaviseccliParser.LinesContext ctx);
}
