package com.emc.pie.polyglot.parser;

import org.antlr.v4.runtime.tree.AbstractParseTreeVisitor;
import org.antlr.v4.runtime.tree.RuleNode;

/**
 * This class provides an empty implementation of {@link NaviseccliVisitor},
 * which can be extended to create a visitor which only needs to handle a subset
 * of the available methods.
 *
 * @param <T> The return type of the visit operation. Use {@link Void} for
 * operations with no return type.
 */
public class NaviseccliBaseVisitor<T> extends AbstractParseTreeVisitor<T> implements NaviseccliVisitor<T> {
  /**
   * {@inheritDoc}
   * <p/>
   * The default implementation returns the result of calling
   * {@link #visitChildren} on {@code ctx}.
   */
  @Override public T visitExplicitIndex(NaviseccliParser.ExplicitIndexContext ctx) { return visitChildren(ctx); }
  /**
   * {@inheritDoc}
   * <p/>
   * The default implementation returns the result of calling
   * {@link #visitChildren} on {@code ctx}.
   */
  @Override public T visitTypeDate(NaviseccliParser.TypeDateContext ctx) { return visitChildren(ctx); }
  /**
   * {@inheritDoc}
   * <p/>
   * The default implementation returns the result of calling
   * {@link #visitChildren} on {@code ctx}.
   */
  @Override public T visitTypeEnum(NaviseccliParser.TypeEnumContext ctx) { return visitChildren(ctx); }
  /**
   * {@inheritDoc}
   * <p/>
   * The default implementation returns the result of calling
   * {@link #visitChildren} on {@code ctx}.
   */
  @Override public T visitTypeLong(NaviseccliParser.TypeLongContext ctx) { return visitChildren(ctx); }
  /**
   * {@inheritDoc}
   * <p/>
   * The default implementation returns the result of calling
   * {@link #visitChildren} on {@code ctx}.
   */
  @Override public T visitChildren(NaviseccliParser.ChildrenContext ctx) { return visitChildren((RuleNode) ctx); }
  /**
   * {@inheritDoc}
   * <p/>
   * The default implementation returns the result of calling
   * {@link #visitChildren} on {@code ctx}.
   */
  @Override public T visitLine(NaviseccliParser.LineContext ctx) { return visitChildren(ctx); }
  /**
   * {@inheritDoc}
   * <p/>
   * The default implementation returns the result of calling
   * {@link #visitChildren} on {@code ctx}.
   */
  @Override public T visitValueContent(NaviseccliParser.ValueContentContext ctx) { return visitChildren(ctx); }
  /**
   * {@inheritDoc}
   * <p/>
   * The default implementation returns the result of calling
   * {@link #visitChildren} on {@code ctx}.
   */
  @Override public T visitTypeDouble(NaviseccliParser.TypeDoubleContext ctx) { return visitChildren(ctx); }
  /**
   * {@inheritDoc}
   * <p/>
   * The default implementation returns the result of calling
   * {@link #visitChildren} on {@code ctx}.
   */
  @Override public T visitTypeString(NaviseccliParser.TypeStringContext ctx) { return visitChildren(ctx); }
  /**
   * {@inheritDoc}
   * <p/>
   * The default implementation returns the result of calling
   * {@link #visitChildren} on {@code ctx}.
   */
  @Override public T visitTypeExplicitIndex(NaviseccliParser.TypeExplicitIndexContext ctx) { return visitChildren(ctx); }
  /**
   * {@inheritDoc}
   * <p/>
   * The default implementation returns the result of calling
   * {@link #visitChildren} on {@code ctx}.
   */
  @Override public T visitTypeIndexedValue(NaviseccliParser.TypeIndexedValueContext ctx) { return visitChildren(ctx); }
  /**
   * {@inheritDoc}
   * <p/>
   * The default implementation returns the result of calling
   * {@link #visitChildren} on {@code ctx}.
   */
  @Override public T visitTypePercent(NaviseccliParser.TypePercentContext ctx) { return visitChildren(ctx); }
  /**
   * {@inheritDoc}
   * <p/>
   * The default implementation returns the result of calling
   * {@link #visitChildren} on {@code ctx}.
   */
  @Override public T visitTypeIndex(NaviseccliParser.TypeIndexContext ctx) { return visitChildren(ctx); }
  /**
   * {@inheritDoc}
   * <p/>
   * The default implementation returns the result of calling
   * {@link #visitChildren} on {@code ctx}.
   */
  @Override public T visitKeywords(NaviseccliParser.KeywordsContext ctx) { return visitChildren(ctx); }
  /**
   * {@inheritDoc}
   * <p/>
   * The default implementation returns the result of calling
   * {@link #visitChildren} on {@code ctx}.
   */
  @Override public T visitAlias(NaviseccliParser.AliasContext ctx) { return visitChildren(ctx); }
  /**
   * {@inheritDoc}
   * <p/>
   * The default implementation returns the result of calling
   * {@link #visitChildren} on {@code ctx}.
   */
  @Override public T visitKeyContent(NaviseccliParser.KeyContentContext ctx) { return visitChildren(ctx); }
  /**
   * {@inheritDoc}
   * <p/>
   * The default implementation returns the result of calling
   * {@link #visitChildren} on {@code ctx}.
   */
  @Override public T visitKeyValuePair(NaviseccliParser.KeyValuePairContext ctx) { return visitChildren(ctx); }
  /**
   * {@inheritDoc}
   * <p/>
   * The default implementation returns the result of calling
   * {@link #visitChildren} on {@code ctx}.
   */
  @Override public T visitTypeLiteral(NaviseccliParser.TypeLiteralContext ctx) { return visitChildren(ctx); }
  /**
   * {@inheritDoc}
   * <p/>
   * The default implementation returns the result of calling
   * {@link #visitChildren} on {@code ctx}.
   */
  @Override public T visitTypeIndexedKeyValue(NaviseccliParser.TypeIndexedKeyValueContext ctx) { return visitChildren(ctx); }
  /**
   * {@inheritDoc}
   * <p/>
   * The default implementation returns the result of calling
   * {@link #visitChildren} on {@code ctx}.
   */
  @Override public T visitTypeBoolean(NaviseccliParser.TypeBooleanContext ctx) { return visitChildren(ctx); }
  /**
   * {@inheritDoc}
   * <p/>
   * The default implementation returns the result of calling
   * {@link #visitChildren} on {@code ctx}.
   */
  @Override public T visitIndices(NaviseccliParser.IndicesContext ctx) { return visitChildren(ctx); }
  /**
   * {@inheritDoc}
   * <p/>
   * The default implementation returns the result of calling
   * {@link #visitChildren} on {@code ctx}.
   */
  @Override public T visitTypeFloat(NaviseccliParser.TypeFloatContext ctx) { return visitChildren(ctx); }
  /**
   * {@inheritDoc}
   * <p/>
   * The default implementation returns the result of calling
   * {@link #visitChildren} on {@code ctx}.
   */
  @Override public T visitLines(NaviseccliParser.LinesContext ctx) { return visitChildren(ctx); }
  /**
   * {@inheritDoc}
   * <p/>
   * The default implementation returns the result of calling
   * {@link #visitChildren} on {@code ctx}.
   */
  @Override public T visitTypeEmpty(NaviseccliParser.TypeEmptyContext ctx) { return visitChildren(ctx); }
  /**
   * {@inheritDoc}
   * <p/>
   * The default implementation returns the result of calling
   * {@link #visitChildren} on {@code ctx}.
   */
  @Override public T visitTypeShort(NaviseccliParser.TypeShortContext ctx) { return visitChildren(ctx); }
  /**
   * {@inheritDoc}
   * <p/>
   * The default implementation returns the result of calling
   * {@link #visitChildren} on {@code ctx}.
   */
  @Override public T visitTypeInteger(NaviseccliParser.TypeIntegerContext ctx) { return visitChildren(ctx); }
}
