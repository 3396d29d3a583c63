package com.emc.pie.polyglot.parser;

import org.antlr.v4.runtime.ParserRuleContext;
import org.antlr.v4.runtime.tree.ErrorNode;
import org.antlr.v4.runtime.tree.TerminalNode;

/**
 * This class provides an empty implementation of {@link NaviseccliListener},
 * which can be extended to create a listener which only needs to handle a subset
 * of the available methods.
 */
public class NaviseccliBaseListener implements NaviseccliListener {
  /**
   * {@inheritDoc}
   * <p/>
   * The default implementation does nothing.
   */
  @Override public void enterExplicitIndex(NaviseccliParser.ExplicitIndexContext ctx) { }
  /**
   * {@inheritDoc}
   * <p/>
   * The default implementation does nothing.
   */
  @Override public void exitExplicitIndex(NaviseccliParser.ExplicitIndexContext ctx) { }
  /**
   * {@inheritDoc}
   * <p/>
   * The default implementation does nothing.
   */
  @Override public void enterTypeDate(NaviseccliParser.TypeDateContext ctx) { }
  /**
   * {@inheritDoc}
   * <p/>
   * The default implementation does nothing.
   */
  @Override public void exitTypeDate(NaviseccliParser.TypeDateContext ctx) { }
  /**
   * {@inheritDoc}
   * <p/>
   * The default implementation does nothing.
   */
  @Override public void enterTypeEnum(NaviseccliParser.TypeEnumContext ctx) { }
  /**
   * {@inheritDoc}
   * <p/>
   * The default implementation does nothing.
   */
  @Override public void exitTypeEnum(NaviseccliParser.TypeEnumContext ctx) { }
  /**
   * {@inheritDoc}
   * <p/>
   * The default implementation does nothing.
   */
  @Override public void enterTypeLong(NaviseccliParser.TypeLongContext ctx) { }
  /**
   * {@inheritDoc}
   * <p/>
   * The default implementation does nothing.
   */
  @Override public void exitTypeLong(NaviseccliParser.TypeLongContext ctx) { }
  /**
   * {@inheritDoc}
   * <p/>
   * The default implementation does nothing.
   */
  @Override public void enterChildren(NaviseccliParser.ChildrenContext ctx) { }
  /**
   * {@inheritDoc}
   * <p/>
   * The default implementation does nothing.
   */
  @Override public void exitChildren(NaviseccliParser.ChildrenContext ctx) { }
  /**
   * {@inheritDoc}
   * <p/>
   * The default implementation does nothing.
   */
  @Override public void enterLine(NaviseccliParser.LineContext ctx) { }
  /**
   * {@inheritDoc}
   * <p/>
   * The default implementation does nothing.
   */
  @Override public void exitLine(NaviseccliParser.LineContext ctx) { }
  /**
   * {@inheritDoc}
   * <p/>
   * The default implementation does nothing.
   */
  @Override public void enterValueContent(NaviseccliParser.ValueContentContext ctx) { }
  /**
   * {@inheritDoc}
   * <p/>
   * The default implementation does nothing.
   */
  @Override public void exitValueContent(NaviseccliParser.ValueContentContext ctx) { }
  /**
   * {@inheritDoc}
   * <p/>
   * The default implementation does nothing.
   */
  @Override public void enterTypeDouble(NaviseccliParser.TypeDoubleContext ctx) { }
  /**
   * {@inheritDoc}
   * <p/>
   * The default implementation does nothing.
   */
  @Override public void exitTypeDouble(NaviseccliParser.TypeDoubleContext ctx) { }
  /**
   * {@inheritDoc}
   * <p/>
   * The default implementation does nothing.
   */
  @Override public void enterTypeString(NaviseccliParser.TypeStringContext ctx) { }
  /**
   * {@inheritDoc}
   * <p/>
   * The default implementation does nothing.
   */
  @Override public void exitTypeString(NaviseccliParser.TypeStringContext ctx) { }
  /**
   * {@inheritDoc}
   * <p/>
   * The default implementation does nothing.
   */
  @Override public void enterTypeExplicitIndex(NaviseccliParser.TypeExplicitIndexContext ctx) { }
  /**
   * {@inheritDoc}
   * <p/>
   * The default implementation does nothing.
   */
  @Override public void exitTypeExplicitIndex(NaviseccliParser.TypeExplicitIndexContext ctx) { }
  /**
   * {@inheritDoc}
   * <p/>
   * The default implementation does nothing.
   */
  @Override public void enterTypeIndexedValue(NaviseccliParser.TypeIndexedValueContext ctx) { }
  /**
   * {@inheritDoc}
   * <p/>
   * The default implementation does nothing.
   */
  @Override public void exitTypeIndexedValue(NaviseccliParser.TypeIndexedValueContext ctx) { }
  /**
   * {@inheritDoc}
   * <p/>
   * The default implementation does nothing.
   */
  @Override public void enterTypePercent(NaviseccliParser.TypePercentContext ctx) { }
  /**
   * {@inheritDoc}
   * <p/>
   * The default implementation does nothing.
   */
  @Override public void exitTypePercent(NaviseccliParser.TypePercentContext ctx) { }
  /**
   * {@inheritDoc}
   * <p/>
   * The default implementation does nothing.
   */
  @Override public void enterTypeIndex(NaviseccliParser.TypeIndexContext ctx) { }
  /**
   * {@inheritDoc}
   * <p/>
   * The default implementation does nothing.
   */
  @Override public void exitTypeIndex(NaviseccliParser.TypeIndexContext ctx) { }
  /**
   * {@inheritDoc}
   * <p/>
   * The default implementation does nothing.
   */
  @Override public void enterKeywords(NaviseccliParser.KeywordsContext ctx) { }
  /**
   * {@inheritDoc}
   * <p/>
   * The default implementation does nothing.
   */
  @Override public void exitKeywords(NaviseccliParser.KeywordsContext ctx) { }
  /**
   * {@inheritDoc}
   * <p/>
   * The default implementation does nothing.
   */
  @Override public void enterAlias(NaviseccliParser.AliasContext ctx) { }
  /**
   * {@inheritDoc}
   * <p/>
   * The default implementation does nothing.
   */
  @Override public void exitAlias(NaviseccliParser.AliasContext ctx) { }
  /**
   * {@inheritDoc}
   * <p/>
   * The default implementation does nothing.
   */
  @Override public void enterKeyContent(NaviseccliParser.KeyContentContext ctx) { }
  /**
   * {@inheritDoc}
   * <p/>
   * The default implementation does nothing.
   */
  @Override public void exitKeyContent(NaviseccliParser.KeyContentContext ctx) { }
  /**
   * {@inheritDoc}
   * <p/>
   * The default implementation does nothing.
   */
  @Override public void enterKeyValuePair(NaviseccliParser.KeyValuePairContext ctx) { }
  /**
   * {@inheritDoc}
   * <p/>
   * The default implementation does nothing.
   */
  @Override public void exitKeyValuePair(NaviseccliParser.KeyValuePairContext ctx) { }
  /**
   * {@inheritDoc}
   * <p/>
   * The default implementation does nothing.
   */
  @Override public void enterTypeLiteral(NaviseccliParser.TypeLiteralContext ctx) { }
  /**
   * {@inheritDoc}
   * <p/>
   * The default implementation does nothing.
   */
  @Override public void exitTypeLiteral(NaviseccliParser.TypeLiteralContext ctx) { }
  /**
   * {@inheritDoc}
   * <p/>
   * The default implementation does nothing.
   */
  @Override public void enterTypeIndexedKeyValue(NaviseccliParser.TypeIndexedKeyValueContext ctx) { }
  /**
   * {@inheritDoc}
   * <p/>
   * The default implementation does nothing.
   */
  @Override public void exitTypeIndexedKeyValue(NaviseccliParser.TypeIndexedKeyValueContext ctx) { }
  /**
   * {@inheritDoc}
   * <p/>
   * The default implementation does nothing.
   */
  @Override public void enterTypeBoolean(NaviseccliParser.TypeBooleanContext ctx) { }
  /**
   * {@inheritDoc}
   * <p/>
   * The default implementation does nothing.
   */
  @Override public void exitTypeBoolean(NaviseccliParser.TypeBooleanContext ctx) { }
  /**
   * {@inheritDoc}
   * <p/>
   * The default implementation does nothing.
   */
  @Override public void enterIndices(NaviseccliParser.IndicesContext ctx) { }
  /**
   * {@inheritDoc}
   * <p/>
   * The default implementation does nothing.
   */
  @Override public void exitIndices(NaviseccliParser.IndicesContext ctx) { }
  /**
   * {@inheritDoc}
   * <p/>
   * The default implementation does nothing.
   */
  @Override public void enterTypeFloat(NaviseccliParser.TypeFloatContext ctx) { }
  /**
   * {@inheritDoc}
   * <p/>
   * The default implementation does nothing.
   */
  @Override public void exitTypeFloat(NaviseccliParser.TypeFloatContext ctx) { }
  /**
   * {@inheritDoc}
   * <p/>
   * The default implementation does nothing.
   */
  @Override public void enterLines(NaviseccliParser.LinesContext ctx) { }
  /**
   * {@inheritDoc}
   * <p/>
   * The default implementation does nothing.
   */
  @Override public void exitLines(NaviseccliParser.LinesContext ctx) { }
  /**
   * {@inheritDoc}
   * <p/>
   * The default implementation does nothing.
   */
  @Override public void enterTypeEmpty(NaviseccliParser.TypeEmptyContext ctx) { }
  /**
   * {@inheritDoc}
   * <p/>
   * The default implementation does nothing.
   */
  @Override public void exitTypeEmpty(NaviseccliParser.TypeEmptyContext ctx) { }
  /**
   * {@inheritDoc}
   * <p/>
   * The default implementation does nothing.
   */
  @Override public void enterTypeShort(NaviseccliParser.TypeShortContext ctx) { }
  /**
   * {@inheritDoc}
   * <p/>
   * The default implementation does nothing.
   */
  @Override public void exitTypeShort(NaviseccliParser.TypeShortContext ctx) { }
  /**
   * {@inheritDoc}
   * <p/>
   * The default implementation does nothing.
   */
  @Override public void enterTypeInteger(NaviseccliParser.TypeIntegerContext ctx) { }
  /**
   * {@inheritDoc}
   * <p/>
   * The default implementation does nothing.
   */
  @Override public void exitTypeInteger(NaviseccliParser.TypeIntegerContext ctx) { }

  /**
   * {@inheritDoc}
   * <p/>
   * The default implementation does nothing.
   */
  @Override public void enterEveryRule(ParserRuleContext ctx) { }
  /**
   * {@inheritDoc}
   * <p/>
   * The default implementation does nothing.
   */
  @Override public void exitEveryRule(ParserRuleContext ctx) { }
  /**
   * {@inheritDoc}
   * <p/>
   * The default implementation does nothing.
   */
  @Override public void visitTerminal(TerminalNode node) { }
  /**
   * {@inheritDoc}
   * <p/>
   * The default implementation does nothing.
   */
  @Override public void visitErrorNode(ErrorNode node) { }
}
