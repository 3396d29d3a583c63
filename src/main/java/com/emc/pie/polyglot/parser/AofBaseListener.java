/*
 * Gives an empty implementation of every AofListener callback, so a subclass overrides only the
 * events it needs. An instance is handed to ANTLR's ParseTreeWalker. The walker calls
 * enterEveryRule before a context's own enter callback and exitEveryRule after its exit callback.
 * A leaf token goes to visitTerminal, and a node made during error recovery goes to
 * visitErrorNode. Because every body is empty, walking a tree with an unmodified instance has no
 * effect.
 */
package com.emc.pie.polyglot.parser;

import org.antlr.v4.runtime.ParserRuleContext;
import org.antlr.v4.runtime.tree.ErrorNode;
import org.antlr.v4.runtime.tree.TerminalNode;

public class AofBaseListener implements AofListener {
    /**
     * Fifteen enter/exit pairs follow, one per labeled-alternative context type. Each pair
     * receives that alternative's context, so an override can read the matched tokens and children
     * directly.
     */
    @Override public void enterTypeDate(AofParser.TypeDateContext ctx) { }
    @Override public void exitTypeDate(AofParser.TypeDateContext ctx) { }
    @Override public void enterTypeLong(AofParser.TypeLongContext ctx) { }
    @Override public void exitTypeLong(AofParser.TypeLongContext ctx) { }
    @Override public void enterTypeIndex(AofParser.TypeIndexContext ctx) { }
    @Override public void exitTypeIndex(AofParser.TypeIndexContext ctx) { }
    @Override public void enterTypeLiteral(AofParser.TypeLiteralContext ctx) { }
    @Override public void exitTypeLiteral(AofParser.TypeLiteralContext ctx) { }
    @Override public void enterTypeDouble(AofParser.TypeDoubleContext ctx) { }
    @Override public void exitTypeDouble(AofParser.TypeDoubleContext ctx) { }
    @Override public void enterTypeBoolean(AofParser.TypeBooleanContext ctx) { }
    @Override public void exitTypeBoolean(AofParser.TypeBooleanContext ctx) { }
    @Override public void enterTypeString(AofParser.TypeStringContext ctx) { }
    @Override public void exitTypeString(AofParser.TypeStringContext ctx) { }
    @Override public void enterTypeIndexedKeyValue(AofParser.TypeIndexedKeyValueContext ctx) { }
    @Override public void exitTypeIndexedKeyValue(AofParser.TypeIndexedKeyValueContext ctx) { }
    @Override public void enterTypeExplicitIndex(AofParser.TypeExplicitIndexContext ctx) { }
    @Override public void exitTypeExplicitIndex(AofParser.TypeExplicitIndexContext ctx) { }
    @Override public void enterTypeIndexedValue(AofParser.TypeIndexedValueContext ctx) { }
    @Override public void exitTypeIndexedValue(AofParser.TypeIndexedValueContext ctx) { }
    @Override public void enterTypePercent(AofParser.TypePercentContext ctx) { }
    @Override public void exitTypePercent(AofParser.TypePercentContext ctx) { }
    @Override public void enterTypeFloat(AofParser.TypeFloatContext ctx) { }
    @Override public void exitTypeFloat(AofParser.TypeFloatContext ctx) { }
    @Override public void enterTypeEmpty(AofParser.TypeEmptyContext ctx) { }
    @Override public void exitTypeEmpty(AofParser.TypeEmptyContext ctx) { }
    @Override public void enterTypeInteger(AofParser.TypeIntegerContext ctx) { }
    @Override public void exitTypeInteger(AofParser.TypeIntegerContext ctx) { }
    @Override public void enterTypeShort(AofParser.TypeShortContext ctx) { }
    @Override public void exitTypeShort(AofParser.TypeShortContext ctx) { }

    /**
     * These generic hooks fire for every node whatever its alternative, so an override here sees
     * all rules and tokens. When both kinds are overridden, these run outside the
     * alternative-specific callbacks.
     */
    @Override public void enterEveryRule(ParserRuleContext ctx) { }
    @Override public void exitEveryRule(ParserRuleContext ctx) { }
    @Override public void visitTerminal(TerminalNode node) { }
    @Override public void visitErrorNode(ErrorNode node) { }
}
