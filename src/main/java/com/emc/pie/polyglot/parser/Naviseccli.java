/*
 * Builds an AofModel from an AOF definition file by walking its ANTLR parse tree and turning each
 * non-blank line into an InputLine. buildModel lexes and parses the file, then walks it with a
 * fresh listener. enterLine starts each new InputLine and attaches it either to the current parent
 * or to the model's top level. The type, index, alias and enum callbacks that follow then fill in
 * that line's key, values and index patterns. Nesting is tracked by enterChildren and
 * exitChildren, and fields such as currentKey, wasIndexed and indexedValues carry state between
 * callbacks until the next line starts.
 */
package com.emc.pie.polyglot.parser;

import com.emc.pie.polyglot.AofModel;
import com.emc.pie.polyglot.exception.ValueFormatException;
import com.emc.pie.polyglot.util.InputLine;
import com.emc.pie.polyglot.value.BooleanValue;
import com.emc.pie.polyglot.value.DateValue;
import com.emc.pie.polyglot.value.DoubleValue;
import com.emc.pie.polyglot.value.FloatValue;
import com.emc.pie.polyglot.value.IntegerValue;
import com.emc.pie.polyglot.value.LongValue;
import com.emc.pie.polyglot.value.PercentValue;
import com.emc.pie.polyglot.value.ShortValue;
import com.emc.pie.polyglot.value.StringValue;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import org.antlr.v4.runtime.ANTLRFileStream;
import org.antlr.v4.runtime.ANTLRInputStream;
import org.antlr.v4.runtime.CommonTokenStream;
import org.antlr.v4.runtime.ParserRuleContext;
import org.antlr.v4.runtime.tree.ParseTreeWalker;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Handles nested structures by keeping parentLine and previousParent and passing current lines to parent objects.
 *
 */
public class Naviseccli extends NaviseccliBaseListener implements PolyglotAofParser {
  private static final Logger log = LoggerFactory.getLogger(Naviseccli.class);

  private final boolean LOG_NODE_VISITS = false;
  private AofModel model;
  private InputLine currentLine;
  private InputLine parentLine = null;
  private InputLine previousParent = null;
  private boolean needToSetKeyInValue = false;
  /**
   * Last non-blank key text, already cleaned; the type, index and enum callbacks use it as the key
   * of the line being filled.
   */
  private String currentKey = "";
  /**
   * Key names gathered between enterIndices and exitIndices, joined into one pattern when the
   * block closes.
   */
  private List<String> indices = new ArrayList<>();
  /**
   * Enclosing parents saved by enterChildren, with null standing for top level; exitChildren pops
   * the top entry to restore the parent.
   */
  private final List<InputLine> parentStack = new ArrayList<>();

  public Naviseccli() {
    this.model = new AofModel();
    // Gives callbacks that fire before the first enterLine a line to write to, so currentLine is
    // never null.
    this.currentLine = InputLine.build();
  }

  public AofModel model() {
    return this.model;
  }

  private String cleanString(String str) {
    // Trims, then strips every run of newline, carriage return, tab, double quote, @ and comma;
    // for example "\"Name\",\t" becomes Name.
    return str.trim().replaceAll("[\n\r\t\"@,]+", "");
  }

  //Reading tree from top to bottom
  private boolean wasIndexed = false;
  /**
   * Raw text of typed values seen while wasIndexed is set; the next enterLine attaches them to the
   * line just finished.
   */
  private List<String> indexedValues = new ArrayList<>();
  /**
   * True only inside an indices block, where enterTypeIndex collects keys instead of setting the
   * index directly.
   */
  boolean inIndices = false;

  /**
   * Extract TypeIndex text and save to list for creating index later. If not parsing indices, just set currentLine index
   */
  @Override
  public void enterTypeIndex(NaviseccliParser.TypeIndexContext ctx) {
    if (!inIndices)
      currentLine.index(cleanString(currentKey));
    else
      indices.add(cleanString(currentKey));
  }

  @Override
  public void enterIndices(NaviseccliParser.IndicesContext ctx) {
    inIndices = true;
  }

  /**
   * Set currentLine index, funky pattern for regular expression.
   */
  @Override
  public void exitIndices(NaviseccliParser.IndicesContext ctx) {
    // Each key becomes the key followed by a capture of the rest of its line; keys [A, B] give two
    // capture groups, and firstLineIndex records the count 2.
    String index = "";
    for(String s : indices){
      index += s + "\\s*([^\r\n]*)\\s*\\n?";
    }
    currentLine.hasIndicesWithValues(false);
    currentLine.firstLineIndex(indices.size());
    currentLine.index(index,true);
    // Clearing the list and the flag lets the next indices block start empty.
    indices.clear();
    inIndices = false;
  }

  @Override
  public void enterTypeIndexedValue(NaviseccliParser.TypeIndexedValueContext ctx) {
    wasIndexed = true;
  }

  @Override
  public void enterExplicitIndex(NaviseccliParser.ExplicitIndexContext ctx) {
    // Drops "@Index", then the first and last characters; for example "@Index{abc}" becomes
    // "{abc}", then abc.
    String index = ctx.getText().replaceAll("@Index","");
    index = index.substring(1,index.length() - 1); //this should put the text value between the curly braces into index
    currentLine.index(index,true);
  }

  @Override
  public void enterTypeFloat(NaviseccliParser.TypeFloatContext ctx) {
    enterType(ctx,FloatValue.class);
  }

  @Override
  public void enterTypePercent(NaviseccliParser.TypePercentContext ctx) {
    enterType(ctx,PercentValue.class);
  }

  @Override
  public void enterTypeDouble(NaviseccliParser.TypeDoubleContext ctx) {
    enterType(ctx,DoubleValue.class);
  }

  @Override
  public void enterTypeString(NaviseccliParser.TypeStringContext ctx) {
    enterType(ctx,StringValue.class);
  }

  @Override
  public void enterTypeLiteral(NaviseccliParser.TypeLiteralContext ctx) {
    enterType(ctx,StringValue.class);
  }

  @Override
  public void enterTypeShort(NaviseccliParser.TypeShortContext ctx) {
    enterType(ctx,ShortValue.class);
  }

  @Override
  public void enterTypeLong(NaviseccliParser.TypeLongContext ctx) {
    enterType(ctx,LongValue.class);
  }

  @Override
  public void enterTypeInteger(NaviseccliParser.TypeIntegerContext ctx) {
    enterType(ctx,IntegerValue.class);
  }

  @Override
  public void enterTypeDate(NaviseccliParser.TypeDateContext ctx) {
    enterType(ctx,DateValue.class);
  }

  @Override
  public void enterTypeBoolean(NaviseccliParser.TypeBooleanContext ctx) {
    enterType(ctx,BooleanValue.class);
  }

  /**
   * Every typed value callback funnels here, storing the cleaned text with its value class and
   * currentKey as the key portion; literals are stored as StringValue.
   */
  private void enterType(NaviseccliParser.TypeContext ctx, Class<?> type) {
    currentLine.addValue(cleanString(ctx.getText().replaceAll("\"","")),type);
    currentLine.keyPortion(currentKey);
    if (wasIndexed)
      indexedValues.add(ctx.getText());
  }

  /**
   * Assume children belong to previous line, so pass parentline information into previous parent,
   * then set previous line as parentLine
   */
  @Override
  public void enterChildren(NaviseccliParser.ChildrenContext ctx) {
    // The enclosing parent, possibly null at top level, is saved so exit can restore it.
    parentStack.add(parentLine);
    if (parentLine != null) {
      // previousParent keeps the nearest enclosing parent; the full chain of ancestors is kept in
      // parentStack.
      previousParent = parentLine; }
    // The line started most recently becomes the parent of the lines nested below it.
    parentLine = currentLine;
    try {
      // A ValueFormatException here is printed and the walk carries on.
      model.addOutputLine(parentLine);
    } catch (ValueFormatException e) {
      e.printStackTrace();
    }
  }

  /**
   * Move back up
   */
  @Override
  public void exitChildren(NaviseccliParser.ChildrenContext ctx) {
    // Works only because the walker pairs every enterChildren with an exitChildren; an unmatched
    // exit would remove from an empty list and throw.
    parentLine = parentStack.remove(parentStack.size() - 1);
  }

  @Override
  public void enterKeyContent(NaviseccliParser.KeyContentContext ctx) {
    logContext(ctx,"enterKeyContent");
    // Blank key text keeps the previous currentKey.
    if (ctx.getText().trim().isEmpty())
      return;
    currentKey = cleanString(ctx.getText());
    if (ctx.getText().isEmpty())
      needToSetKeyInValue = true;
  }

  @Override
  public void enterKeyValuePair(NaviseccliParser.KeyValuePairContext ctx) {
    logContext(ctx,"enterKeyValuePair");
  }

  @Override public void enterValueContent(NaviseccliParser.ValueContentContext ctx) {
    // A value starting with "{" marks the line as indexed; for "{@Index}", the remaining text is
    // "}", so currentKey is left unchanged.
    if (ctx.getText().startsWith("{")) {
      wasIndexed = true;
      String newKey = ctx.getText().substring(1).replaceAll("@Index","");
      if (!newKey.equals("}"))
        currentKey = newKey;
    }
  }

  @Override public void enterKeywords(NaviseccliParser.KeywordsContext ctx) {
    logContext(ctx,"enterKeywords");
    // Builds the key from the grandparent rule's text with commas and quotes removed, and applies
    // it only when a key is still pending.
    String name = ctx.getParent().getParent().getText().replace(Pattern.quote("{@Index}"),"");
    name = name.replace(Pattern.quote("{@IndexedValue}"),"");
    name = name.replace(",","");
    name = name.replace("\"","");
    if (needToSetKeyInValue) {
      currentLine.keyPortion(name);
      needToSetKeyInValue = false;
    }
  }

  @Override public void enterAlias(NaviseccliParser.AliasContext ctx) {
    // Removes the "alias->" prefix; when the line has no key yet, the alias serves as the key.
    currentLine.alias(ctx.getText().trim().replaceAll("alias->",""));
    if (currentLine.key() == null)
      currentLine.keyPortion(currentLine.alias());
  }

  @Override
  public void enterTypeEnum(NaviseccliParser.TypeEnumContext ctx) {
    // For "{a:1,b:2}->X", the alias is X and the part before it splits into "{a:1" and "b:2}->",
    // which clean to the pairs a:1 and b:2.
    String line = ctx.getText();
    int index = line.indexOf("->") + "->".length();
    String alias = line.substring(index);
    String[] types = line.substring(0,index).split(",");

    currentLine.addAliasForEnumOfTypes(alias);
    if (currentLine.key() == null || currentLine.key().isEmpty())
      currentLine.keyPortion(currentKey);

    for(String t : types) {
      String c = t.replaceAll("[@{}\",]+","");
      c = c.replaceAll("\\>","");
      c = c.replaceAll("-","");
      if (!c.isEmpty()) {
        String[] keyValue = c.split(":");
        currentLine.addToEnumOfTypes(keyValue[0],keyValue[1]);
      }
    }
  }

  @Override
  public void enterLine(NaviseccliParser.LineContext ctx) {
    // Blank and newline-only lines are skipped, so they never create entries.
    if (!ctx.getText().trim().isEmpty() && !ctx.getText().equals("\n")) {
      // Indexed values gathered for the line being finished are attached before currentLine is
      // replaced.
      if (!indexedValues.isEmpty()) {
        for(String indexedValue : indexedValues) {
          currentLine.indexedValue(cleanString(indexedValue));
        }
      }
      wasIndexed = false;
      indexedValues.clear();
      currentLine = InputLine.build();
      try {
        if (parentLine != null) {
          // A parent that receives a child line is marked as not being a simple collection.
          parentLine.hasSimpleCollectionMembers(false);
          parentLine.addChild(currentLine);
        }
        else {
          model.addOutputLine(currentLine);
        }
      } catch (ValueFormatException ex) {
        log.error(ex.getMessage());
      }
    }
  }

  /**
   * Has an empty body, so every logContext call does nothing.
   */
  private void logContext(ParserRuleContext ctx, String methodName) { }

  @Override
  public AofModel buildModel(String aofFile, String packageName, String targetDirectory, String className) {
    ANTLRInputStream input;
    try {
      input = new ANTLRFileStream(aofFile);
    } catch (IOException e) {
      // A file that cannot be read is logged, and null is returned instead of a model.
      log.error(e.getMessage());
      return null;
    }
    NaviseccliLexer lexer = new NaviseccliLexer(input);
    CommonTokenStream tokens = new CommonTokenStream(lexer);
    NaviseccliParser parser = new NaviseccliParser(tokens);
    parser.setBuildParseTree(true);
    ParseTreeWalker walker = new ParseTreeWalker();
    // A new listener does the walk, so each call starts with empty state and this instance's model
    // is left untouched.
    Naviseccli listener = new Naviseccli();
    walker.walk(listener, parser.lines());
    return listener.model;
  }

  @Override
  public AofModel buildModel(String aofFile) {
    // Passes null for the package, directory and class name arguments.
    return buildModel(aofFile,null,null,null);
  }

}
