/*
 * Gives a default AofVisitor in which every visitType method simply descends with visitChildren.
 * AbstractParseTreeVisitor's visitChildren visits each child in order, starting from
 * defaultResult(), which is null, and combining results through aggregateResult, which by default
 * keeps the last child's result. Subclasses override selected methods or those two hooks to
 * compute a value.
 */
package com.emc.pie.polyglot.parser;

import org.antlr.v4.runtime.tree.AbstractParseTreeVisitor;

public class AofBaseVisitor<T> extends AbstractParseTreeVisitor<T> implements AofVisitor<T> {
    /**
     * An override that does not call visitChildren stops the traversal below that node, since
     * nothing else visits its subtree.
     */
    @Override public T visitTypeDate(AofParser.TypeDateContext ctx) { return visitChildren(ctx); }
    @Override public T visitTypeLong(AofParser.TypeLongContext ctx) { return visitChildren(ctx); }
    @Override public T visitTypeIndex(AofParser.TypeIndexContext ctx) { return visitChildren(ctx); }
    @Override public T visitTypeLiteral(AofParser.TypeLiteralContext ctx) { return visitChildren(ctx); }
    @Override public T visitTypeDouble(AofParser.TypeDoubleContext ctx) { return visitChildren(ctx); }
    @Override public T visitTypeBoolean(AofParser.TypeBooleanContext ctx) { return visitChildren(ctx); }
    @Override public T visitTypeString(AofParser.TypeStringContext ctx) { return visitChildren(ctx); }
    @Override public T visitTypeIndexedKeyValue(AofParser.TypeIndexedKeyValueContext ctx) { return visitChildren(ctx); }
    @Override public T visitTypeExplicitIndex(AofParser.TypeExplicitIndexContext ctx) { return visitChildren(ctx); }
    @Override public T visitTypeIndexedValue(AofParser.TypeIndexedValueContext ctx) { return visitChildren(ctx); }
    @Override public T visitTypePercent(AofParser.TypePercentContext ctx) { return visitChildren(ctx); }
    @Override public T visitTypeFloat(AofParser.TypeFloatContext ctx) { return visitChildren(ctx); }
    @Override public T visitTypeEmpty(AofParser.TypeEmptyContext ctx) { return visitChildren(ctx); }
    @Override public T visitTypeInteger(AofParser.TypeIntegerContext ctx) { return visitChildren(ctx); }
    @Override public T visitTypeShort(AofParser.TypeShortContext ctx) { return visitChildren(ctx); }
}
