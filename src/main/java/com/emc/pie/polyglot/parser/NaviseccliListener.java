package com.emc.pie.polyglot.parser;

import org.antlr.v4.runtime.tree.ParseTreeListener;

/**
 * This interface defines a complete listener for a parse tree produced by
 * {@link NaviseccliParser}.
 */
public interface NaviseccliListener extends ParseTreeListener {
  /**
   * Enter a parse tree produced by {@link NaviseccliParser#explicitIndex}.
   * @param ctx the parse tree
   */
  void enterExplicitIndex(NaviseccliParser.ExplicitIndexContext ctx);
  /**
   * Exit a parse tree produced by {@link NaviseccliParser#explicitIndex}.
   * @param ctx the parse tree
   */
  void exitExplicitIndex(NaviseccliParser.ExplicitIndexContext ctx);
  /**
   * Enter a parse tree produced by {@link NaviseccliParser#typeDate}.
   * @param ctx the parse tree
   */
  void enterTypeDate(NaviseccliParser.TypeDateContext ctx);
  /**
   * Exit a parse tree produced by {@link NaviseccliParser#typeDate}.
   * @param ctx the parse tree
   */
  void exitTypeDate(NaviseccliParser.TypeDateContext ctx);
  /**
   * Enter a parse tree produced by {@link NaviseccliParser#typeEnum}.
   * @param ctx the parse tree
   */
  void enterTypeEnum(NaviseccliParser.TypeEnumContext ctx);
  /**
   * Exit a parse tree produced by {@link NaviseccliParser#typeEnum}.
   * @param ctx the parse tree
   */
  void exitTypeEnum(NaviseccliParser.TypeEnumContext ctx);
  /**
   * Enter a parse tree produced by {@link NaviseccliParser#typeLong}.
   * @param ctx the parse tree
   */
  void enterTypeLong(NaviseccliParser.TypeLongContext ctx);
  /**
   * Exit a parse tree produced by {@link NaviseccliParser#typeLong}.
   * @param ctx the parse tree
   */
  void exitTypeLong(NaviseccliParser.TypeLongContext ctx);
  /**
   * Enter a parse tree produced by {@link NaviseccliParser#children}.
   * @param ctx the parse tree
   */
  void enterChildren(NaviseccliParser.ChildrenContext ctx);
  /**
   * Exit a parse tree produced by {@link NaviseccliParser#children}.
   * @param ctx the parse tree
   */
  void exitChildren(NaviseccliParser.ChildrenContext ctx);
  /**
   * Enter a parse tree produced by {@link NaviseccliParser#line}.
   * @param ctx the parse tree
   */
  void enterLine(NaviseccliParser.LineContext ctx);
  /**
   * Exit a parse tree produced by {@link NaviseccliParser#line}.
   * @param ctx the parse tree
   */
  void exitLine(NaviseccliParser.LineContext ctx);
  /**
   * Enter a parse tree produced by {@link NaviseccliParser#valueContent}.
   * @param ctx the parse tree
   */
  void enterValueContent(NaviseccliParser.ValueContentContext ctx);
  /**
   * Exit a parse tree produced by {@link NaviseccliParser#valueContent}.
   * @param ctx the parse tree
   */
  void exitValueContent(NaviseccliParser.ValueContentContext ctx);
  /**
   * Enter a parse tree produced by {@link NaviseccliParser#typeDouble}.
   * @param ctx the parse tree
   */
  void enterTypeDouble(NaviseccliParser.TypeDoubleContext ctx);
  /**
   * Exit a parse tree produced by {@link NaviseccliParser#typeDouble}.
   * @param ctx the parse tree
   */
  void exitTypeDouble(NaviseccliParser.TypeDoubleContext ctx);
  /**
   * Enter a parse tree produced by {@link NaviseccliParser#typeString}.
   * @param ctx the parse tree
   */
  void enterTypeString(NaviseccliParser.TypeStringContext ctx);
  /**
   * Exit a parse tree produced by {@link NaviseccliParser#typeString}.
   * @param ctx the parse tree
   */
  void exitTypeString(NaviseccliParser.TypeStringContext ctx);
  /**
   * Enter a parse tree produced by {@link NaviseccliParser#typeExplicitIndex}.
   * @param ctx the parse tree
   */
  void enterTypeExplicitIndex(NaviseccliParser.TypeExplicitIndexContext ctx);
  /**
   * Exit a parse tree produced by {@link NaviseccliParser#typeExplicitIndex}.
   * @param ctx the parse tree
   */
  void exitTypeExplicitIndex(NaviseccliParser.TypeExplicitIndexContext ctx);
  /**
   * Enter a parse tree produced by {@link NaviseccliParser#typeIndexedValue}.
   * @param ctx the parse tree
   */
  void enterTypeIndexedValue(NaviseccliParser.TypeIndexedValueContext ctx);
  /**
   * Exit a parse tree produced by {@link NaviseccliParser#typeIndexedValue}.
   * @param ctx the parse tree
   */
  void exitTypeIndexedValue(NaviseccliParser.TypeIndexedValueContext ctx);
  /**
   * Enter a parse tree produced by {@link NaviseccliParser#typePercent}.
   * @param ctx the parse tree
   */
  void enterTypePercent(NaviseccliParser.TypePercentContext ctx);
  /**
   * Exit a parse tree produced by {@link NaviseccliParser#typePercent}.
   * @param ctx the parse tree
   */
  void exitTypePercent(NaviseccliParser.TypePercentContext ctx);
  /**
   * Enter a parse tree produced by {@link NaviseccliParser#typeIndex}.
   * @param ctx the parse tree
   */
  void enterTypeIndex(NaviseccliParser.TypeIndexContext ctx);
  /**
   * Exit a parse tree produced by {@link NaviseccliParser#typeIndex}.
   * @param ctx the parse tree
   */
  void exitTypeIndex(NaviseccliParser.TypeIndexContext ctx);
  /**
   * Enter a parse tree produced by {@link NaviseccliParser#keywords}.
   * @param ctx the parse tree
   */
  void enterKeywords(NaviseccliParser.KeywordsContext ctx);
  /**
   * Exit a parse tree produced by {@link NaviseccliParser#keywords}.
   * @param ctx the parse tree
   */
  void exitKeywords(NaviseccliParser.KeywordsContext ctx);
  /**
   * Enter a parse tree produced by {@link NaviseccliParser#alias}.
   * @param ctx the parse tree
   */
  void enterAlias(NaviseccliParser.AliasContext ctx);
  /**
   * Exit a parse tree produced by {@link NaviseccliParser#alias}.
   * @param ctx the parse tree
   */
  void exitAlias(NaviseccliParser.AliasContext ctx);
  /**
   * Enter a parse tree produced by {@link NaviseccliParser#keyContent}.
   * @param ctx the parse tree
   */
  void enterKeyContent(NaviseccliParser.KeyContentContext ctx);
  /**
   * Exit a parse tree produced by {@link NaviseccliParser#keyContent}.
   * @param ctx the parse tree
   */
  void exitKeyContent(NaviseccliParser.KeyContentContext ctx);
  /**
   * Enter a parse tree produced by {@link NaviseccliParser#keyValuePair}.
   * @param ctx the parse tree
   */
  void enterKeyValuePair(NaviseccliParser.KeyValuePairContext ctx);
  /**
   * Exit a parse tree produced by {@link NaviseccliParser#keyValuePair}.
   * @param ctx the parse tree
   */
  void exitKeyValuePair(NaviseccliParser.KeyValuePairContext ctx);
  /**
   * Enter a parse tree produced by {@link NaviseccliParser#typeLiteral}.
   * @param ctx the parse tree
   */
  void enterTypeLiteral(NaviseccliParser.TypeLiteralContext ctx);
  /**
   * Exit a parse tree produced by {@link NaviseccliParser#typeLiteral}.
   * @param ctx the parse tree
   */
  void exitTypeLiteral(NaviseccliParser.TypeLiteralContext ctx);
  /**
   * Enter a parse tree produced by {@link NaviseccliParser#typeIndexedKeyValue}.
   * @param ctx the parse tree
   */
  void enterTypeIndexedKeyValue(NaviseccliParser.TypeIndexedKeyValueContext ctx);
  /**
   * Exit a parse tree produced by {@link NaviseccliParser#typeIndexedKeyValue}.
   * @param ctx the parse tree
   */
  void exitTypeIndexedKeyValue(NaviseccliParser.TypeIndexedKeyValueContext ctx);
  /**
   * Enter a parse tree produced by {@link NaviseccliParser#typeBoolean}.
   * @param ctx the parse tree
   */
  void enterTypeBoolean(NaviseccliParser.TypeBooleanContext ctx);
  /**
   * Exit a parse tree produced by {@link NaviseccliParser#typeBoolean}.
   * @param ctx the parse tree
   */
  void exitTypeBoolean(NaviseccliParser.TypeBooleanContext ctx);
  /**
   * Enter a parse tree produced by {@link NaviseccliParser#indices}.
   * @param ctx the parse tree
   */
  void enterIndices(NaviseccliParser.IndicesContext ctx);
  /**
   * Exit a parse tree produced by {@link NaviseccliParser#indices}.
   * @param ctx the parse tree
   */
  void exitIndices(NaviseccliParser.IndicesContext ctx);
  /**
   * Enter a parse tree produced by {@link NaviseccliParser#typeFloat}.
   * @param ctx the parse tree
   */
  void enterTypeFloat(NaviseccliParser.TypeFloatContext ctx);
  /**
   * Exit a parse tree produced by {@link NaviseccliParser#typeFloat}.
   * @param ctx the parse tree
   */
  void exitTypeFloat(NaviseccliParser.TypeFloatContext ctx);
  /**
   * Enter a parse tree produced by {@link NaviseccliParser#lines}.
   * @param ctx the parse tree
   */
  void enterLines(NaviseccliParser.LinesContext ctx);
  /**
   * Exit a parse tree produced by {@link NaviseccliParser#lines}.
   * @param ctx the parse tree
   */
  void exitLines(NaviseccliParser.LinesContext ctx);
  /**
   * Enter a parse tree produced by {@link NaviseccliParser#typeEmpty}.
   * @param ctx the parse tree
   */
  void enterTypeEmpty(NaviseccliParser.TypeEmptyContext ctx);
  /**
   * Exit a parse tree produced by {@link NaviseccliParser#typeEmpty}.
   * @param ctx the parse tree
   */
  void exitTypeEmpty(NaviseccliParser.TypeEmptyContext ctx);
  /**
   * Enter a parse tree produced by {@link NaviseccliParser#typeShort}.
   * @param ctx the parse tree
   */
  void enterTypeShort(NaviseccliParser.TypeShortContext ctx);
  /**
   * Exit a parse tree produced by {@link NaviseccliParser#typeShort}.
   * @param ctx the parse tree
   */
  void exitTypeShort(NaviseccliParser.TypeShortContext ctx);
  /**
   * Enter a parse tree produced by {@link NaviseccliParser#typeInteger}.
   * @param ctx the parse tree
   */
  void enterTypeInteger(NaviseccliParser.TypeIntegerContext ctx);
  /**
   * Exit a parse tree produced by {@link NaviseccliParser#typeInteger}.
   * @param ctx the parse tree
   */
  void exitTypeInteger(NaviseccliParser.TypeIntegerContext ctx);
}
