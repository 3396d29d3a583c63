/*
 * Turns an AOF description written in a JSON-like grammar into an AofModel of linked InputLine
 * nodes. buildModel lexes and parses the file, walks the tree with a fresh JsonAof and returns
 * that listener's model. Members whose value starts with "@" become typed lines, while object
 * members and arrays become header lines that later lines are attached to; a line with no parent
 * goes into the model as a top-level output line. The callbacks share state through walk order:
 * currentKey holds the last key entered, currentValue the value being walked, currentAlias an
 * alias waiting for the next line built, and the type callbacks write into whatever currentLine
 * holds.
 */
package com.emc.pie.polyglot.parser;

import com.emc.pie.polyglot.AofModel;
import com.emc.pie.polyglot.exception.MissingSyntaxException;
import com.emc.pie.polyglot.exception.ValueFormatException;
import com.emc.pie.polyglot.util.InputLine;
import com.emc.pie.polyglot.util.StringMutator;
import com.emc.pie.polyglot.value.BooleanValue;
import com.emc.pie.polyglot.value.DateValue;
import com.emc.pie.polyglot.value.DoubleValue;
import com.emc.pie.polyglot.value.FloatValue;
import com.emc.pie.polyglot.value.IntegerValue;
import com.emc.pie.polyglot.value.LongValue;
import com.emc.pie.polyglot.value.PercentValue;
import com.emc.pie.polyglot.value.ShortValue;
import com.emc.pie.polyglot.value.StringValue;
import com.emc.pie.polyglot.value.ValueFactory;

import java.io.IOException;
import java.util.LinkedList;

import org.antlr.v4.runtime.ANTLRFileStream;
import org.antlr.v4.runtime.ANTLRInputStream;
import org.antlr.v4.runtime.CommonTokenStream;
import org.antlr.v4.runtime.tree.ParseTreeWalker;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Builds an AofModel while the walker visits the tree. Lines are linked through parent and
 * previousParent. Earlier parents are kept on a stack, so leaving an object or array restores the
 * parent that was active before it.
 */
public class JsonAof extends JsonAofBaseListener implements PolyglotAofParser {

    private static final Logger log = LoggerFactory.getLogger(JsonAof.class); 
    /**
     * Only lines added through addOutputLine sit directly in the model; all others hang under them
     * as children.
     */
    private AofModel model;
    /**
     * Line built most recently; the type and enum callbacks add to it, so they throw
     * NullPointerException if no line has been built yet.
     */
    private InputLine currentLine;
    /**
     * Line that new lines are attached to as children; null means new lines go to the model at top
     * level.
     */
    private InputLine parent = null;
    private InputLine previousParent = null;
    /**
     * Pushed on entering an object member or an array of objects and popped in exitMember or
     * exitJsonArrayOfObjects, so each push must keep its matching pop.
     */
    private final LinkedList<InputLine> parentStack = new LinkedList<InputLine>();
    private String currentKey = "";
    /**
     * Non-empty only while a jsonValue is being walked; enterType records a type only then.
     */
    private String currentValue = "";
    /**
     * Set by enterAlias and held until the next line is built or an object is entered, then
     * applied once and cleared.
     */
    private String currentAlias = "";
    
    public JsonAof() {
        model = new AofModel();
        parent = null;
    }
    
    @Override
    public void enterMember(JsonAofParser.MemberContext ctx) {
        log.info(String.format("enterMember:%s, jsonKey():%s, jsonValue():%s", ctx.getText(),ctx.jsonKey().getText(), ctx.jsonValue().getText()));
        // has a type value
        if(ctx.jsonValue().getText().startsWith("@")) {
            String value = ctx.jsonValue().getText(); 
            currentLine = InputLine.build()
                .keyPortion(ctx.jsonKey().getText())
                .addValue(value, ValueFactory.build(value))
                .hasIndicesWithValues(false)
                .hasHeaderLine(false);
            // A typed member under a parent becomes its child; at top level it goes to the model
            // and becomes parent, and since nothing is pushed for it, it stays parent for the
            // later top-level lines.
            if(parent != null) {
                parent.addChild(currentLine);
            } else {
                try {
                    model.addOutputLine(currentLine);
                    parent = currentLine;
                } catch (ValueFormatException e) {
                    // If the model rejects the line it is dropped and parent stays null, so the
                    // walk carries on.
                    log.error("error parsing JSON AOF file.", e);
                }
            }
            // handle parent is dynamicKey
            if(ctx.jsonKey().DYNAMIC_KEY() != null && parent != null) {
                // Here parent is either the enclosing line or, at top level, the line just
                // created if the model accepted it.
                parent.hasDynamicKey(true);
                parent.addValue(value, ValueFactory.build(value));
            }

        } 
        // has an object child
        else {
            // Only object values open a new parent here; array values are handled by the array
            // callbacks, and any other value builds nothing.
            if (ctx.jsonValue().getText().startsWith("{")) {
                previousParent = parent;
                // exitMember pops under the same "{" test, so each object member restores the
                // parent it replaced.
                parentStack.push(parent);
                // Under a collection header, such as the one enterJsonArrayOfObjects makes, the
                // object is marked a collection child with its key as collectionType; otherwise it
                // is a plain header line.
                if(parent != null && parent.isCollectionParent()) {
                    parent = InputLine.build()
                            .keyPortion(ctx.jsonKey().getText())
                            .hasIndicesWithValues(false)
                            .hasHeaderLine(false)
                            .isCollectionChild(true)
                            .isArrayOfObjects(true)
                            .collectionType(ctx.jsonKey().getText());
                } else {
                    parent = InputLine.build()
                            .hasIndicesWithValues(false)
                            .hasHeaderLine(false);
                }
                parent.index(ctx.jsonKey().getText());
                // Cleared after use so the alias does not reach a later line.
                if (!currentAlias.isEmpty()) {
                    parent.alias(currentAlias);
                    currentAlias = "";
                }
                currentLine = parent;
                // previousParent was taken before parent was replaced, so the new line hangs under
                // the parent on entry, or goes to the model when there was none.
                if (previousParent != null) {
                    previousParent.addChild(parent);
                } else {
                    try {
                        model.addOutputLine(parent);
                    } catch (ValueFormatException e) {
                        log.error("error parsing JSON AOF file.", e);

                    }
                }
            }
        }
    }
    
    @Override
    public void exitMember(JsonAofParser.MemberContext ctx) {
        log.info("exitMember: " + ctx.getText());
        if (ctx.jsonValue().getText().startsWith("{")) {
            parent = parentStack.pop();
        }
    }
    
    @Override
    public void enterJsonObject(JsonAofParser.JsonObjectContext ctx) {
        log.info(String.format("enterJsonObect: %s, currentKey: %s", ctx.getText(), currentKey));
        // Applies an alias read just before this object to currentLine, the line built most
        // recently.
        if(!currentAlias.isEmpty() && currentLine != null) {
            currentLine.alias(currentAlias);
            currentAlias = "";
        }
    }
    
    @Override
    public void exitJsonObject(JsonAofParser.JsonObjectContext ctx) {
        log.info("exitJsonObject: " + ctx.getText());
        // The parent of an object member is restored in exitMember, so array elements keep the
        // collection header as their parent.
    }
    
    @Override
    public void enterJsonText(JsonAofParser.JsonTextContext ctx) {
        log.info("enterJsonText: " + ctx.getText());
    }
    
    @Override
    public void exitJsonText(JsonAofParser.JsonTextContext ctx) {
        log.info("exitJsonText: " + ctx.getText());
    }
    
    @Override
    public void enterJsonString(JsonAofParser.JsonStringContext ctx) {
        log.info("enterJsonString: " + ctx.getText());
    }
    
    @Override
    public void enterJsonKey(JsonAofParser.JsonKeyContext ctx) {
        log.info("enterJsonKey: " + ctx.getText());
        // The array callbacks use this as the index and collectionType of the header they build.
        currentKey = ctx.getText();
    }
    
    @Override
    public void exitJsonKey(JsonAofParser.JsonKeyContext ctx) {
    }
    
    @Override
    public void enterJsonValue(JsonAofParser.JsonValueContext ctx) {
        log.info("enterJsonValue: " + ctx.getText());
        currentValue = ctx.getText();
    }
    
    @Override
    public void exitJsonValue(JsonAofParser.JsonValueContext ctx) {
        log.info("exitJsonValue: " + ctx.getText());
        // Cleared on every exit, a nested value's included, so enterType sees it empty until
        // another value is entered.
        currentValue = "";
    }
    
    
    /**
     *  根据jsonAof对象数组节点的配置信息，生成Collection中的属性InputLine对象的父HeadLine对象和直接属性数据的InputLine对象
     */
    @Override
    public void enterJsonArrayOfObjects(JsonAofParser.JsonArrayOfObjectsContext ctx) {
        log.info("enterJsonArrayOfObjects: " + ctx.getText());
        for(JsonAofParser.JsonObjectContext obj: ctx.jsonObject()){
            log.info("\t" + obj.getText());
        }
        String index = "";
        // index represents the key that is unique to the object
        for(JsonAofParser.JsonObjectContext joc: ctx.jsonObject()) {
            for (JsonAofParser.MemberContext mc: joc.member()) {
                log.info("enterJsonArrayOfObjects jsonKey(); " + mc.jsonKey().getText());
                index = mc.jsonKey().getText();
            }
        }
        
        // 创建HeadLine
        currentLine = InputLine.build()
                .index(currentKey)
                .collectionType(cleanString(currentKey))
                .isCollectionParent(true)
                .hasHeaderLine(false)
                .hasIndicesWithValues(false);
        if(!currentAlias.isEmpty()) {
            currentLine.alias(currentAlias);
            currentAlias = "";
        }
        
        // The old parent is saved before the header replaces it and restored in
        // exitJsonArrayOfObjects, so objects inside the array see a collection parent in
        // enterMember. If the model rejects a top-level header, parent stays null and the pop
        // restores null.
        parentStack.push(parent);
        if(parent == null) {
            try {
                model.addOutputLine(currentLine);
                parent = currentLine;
            } catch (ValueFormatException e) {
                log.error("Error generating array of objects", e);
            }
        } else {
            parent.addChild(currentLine);
            previousParent = parent;
            parent = currentLine;
        }

    }
    
    
    @Override
    public void exitJsonArrayOfObjects(JsonAofParser.JsonArrayOfObjectsContext ctx) {
        log.info("exitJsonArrayOfObjects: " + ctx.getText());
        parent = parentStack.pop();
    }
    
    @Override
    public void enterJsonArrayOfValues(JsonAofParser.JsonArrayOfValuesContext ctx) {
        
        log.info("enterJsonArrayOfValues: " + ctx.getText());
        // Strips every square bracket, so the text [@integer] gives the collectionType @integer.
        String collectionType = ctx.getText().replaceAll("[\\[\\]]", "");
        
        currentLine = InputLine.build()
                .index(currentKey)
                .collectionType(collectionType)
                .isArrayOfValues(true)
                .collectionType(collectionType)
                .hasHeaderLine(false)
                .hasIndicesWithValues(false)
                .isCollectionParent(true);
        if(!currentAlias.isEmpty()) {
            currentLine.alias(currentAlias);
            currentAlias = "";
        }
        // Nothing is pushed here: a nested array of values becomes a child without replacing
        // parent, while a top-level one becomes parent and stays so, as exitJsonArrayOfValues
        // restores nothing.
        if(parent == null) {
            try {
                model.addOutputLine(currentLine);
                parent = currentLine;
            } catch (ValueFormatException e) {
                log.error("Error generating array of objects", e);
            }
        } else {
            parent.addChild(currentLine);
        }
    }
    
    @Override
    public void exitJsonArrayOfValues(JsonAofParser.JsonArrayOfValuesContext ctx) {
        log.info("exitJsonArrayOfValues: " + ctx.getText());
    }
    
    @Override
    public void enterAlias(JsonAofParser.AliasContext ctx) {
        if(ctx == null) {
            return;
        }
        // The prefix is removed wherever it appears, so alias->cpu gives cpu. An empty rest throws
        // MissingSyntaxException, which ends the walk in buildModel with the model built so far.
        String alias = ctx.getText().trim().replaceAll("alias->","");
        if(alias.isEmpty()) {
            throw new MissingSyntaxException("Missing token(s) after 'alias->'");
        } else {
            currentAlias = alias;
        }
    }
    
    @Override
    public void exitAlias(JsonAofParser.AliasContext ctx) {
    }
    
    @Override
    public void enterTypeEnum(JsonAofParser.TypeEnumContext ctx) { 
        // Text up to and including "->" holds the pairs, the rest is the alias. For
        // @{"a":"x","b":"y"}->Kind the alias is Kind; splitting on commas gives @{"a":"x" and
        // "b":"y"}->, which the replacements below reduce to a:x and b:y, adding pairs (a,x) and
        // (b,y). Hyphens and ">" are stripped from keys and values too, and a piece with no colon
        // makes keyValue[1] throw.
        String line = ctx.getText();
        int index = line.indexOf("->") + "->".length();
        String alias = line.substring(index);
        String[] types = line.substring(0, index).split(",");
        currentLine.addAliasForEnumOfTypes(cleanString(alias));
        if(currentLine.key() == null || currentLine.key().isEmpty()) {
            currentLine.keyPortion(currentKey);
        }
        String c;
        for(String t: types) {
            c = t.replaceAll("[@{}\",]+","");
            c = c.replaceAll("\\>", "");
            c = c.replaceAll("-", "");
            if(!c.isEmpty()) {
                String[] keyValue = c.split(":");
                currentLine.addToEnumOfTypes(keyValue[0], keyValue[1]);
            }
        }
    }
    
    @Override
    public void exitTypeEnum(JsonAofParser.TypeEnumContext ctx) {
    }

    @Override
    public void enterTypeFloat(JsonAofParser.TypeFloatContext ctx) {
        enterType(ctx, FloatValue.class);
    }
    @Override
    public void enterTypePercent(JsonAofParser.TypePercentContext ctx) {
        enterType(ctx, PercentValue.class);
    }

    @Override
    public void enterTypeDouble(JsonAofParser.TypeDoubleContext ctx) {
        enterType(ctx, DoubleValue.class);
    }

    @Override
    public void enterTypeString(JsonAofParser.TypeStringContext ctx) {
        enterType(ctx, StringValue.class);
    }

    @Override
    public void enterTypeLiteral(JsonAofParser.TypeLiteralContext ctx) {
        enterType(ctx, StringValue.class);
    }

    @Override
    public void enterTypeShort(JsonAofParser.TypeShortContext ctx) {
        enterType(ctx, ShortValue.class);
    }

    @Override
    public void enterTypeLong(JsonAofParser.TypeLongContext ctx) {
        enterType(ctx, LongValue.class);
    }

    @Override
    public void enterTypeInteger(JsonAofParser.TypeIntegerContext ctx) {
        enterType(ctx, IntegerValue.class);
    }

    @Override
    public void enterTypeDate(JsonAofParser.TypeDateContext ctx) {
        enterType(ctx, DateValue.class);
    }
    
    @Override
    public void enterTypeBoolean(JsonAofParser.TypeBooleanContext ctx) {
        enterType(ctx, BooleanValue.class);
    }
    /**
     * Applies StringMutator.clean, then strips every double quote.
     */
    private String cleanString(String str) {
        return StringMutator.clean(str).replaceAll("\"", "");
    }
    
    /**
     * The Class argument comes from the rule-specific callback above; the cleaned type text is
     * recorded with it on currentLine.
     */
    private void enterType(JsonAofParser.TypeContext ctx, Class<?> type) {
        log.info("enterType: " + ctx.getText());
        if(!currentValue.isEmpty()) {
            currentLine.addValue(cleanString(ctx.getText().replaceAll("\"", "")), type);
        }
    }

    @Override
    public AofModel buildModel(String aofFile) {
        // An unreadable file is logged and yields null instead of a model.
        ANTLRInputStream input = null;
        try {
            input = new ANTLRFileStream(aofFile);
        } catch (IOException e) {
            log.error(e.getMessage());
            return null;
        }
        JsonAofLexer lexer = new JsonAofLexer(input);
        CommonTokenStream tokens = new CommonTokenStream(lexer);
        JsonAofParser parser = new JsonAofParser(tokens);
        parser.setBuildParseTree(true);
        ParseTreeWalker walker = new ParseTreeWalker();
        // The walk's state lives in this fresh listener, so each call starts from an empty model
        // and this instance's own fields are not touched.
        JsonAof listener = new JsonAof();
        try {
            walker.walk(listener, parser.jsonText());
        } catch (MissingSyntaxException ex) {
            log.error(String.format("Error encountered while parsing AOF file {%s}", aofFile), ex);
        }
        return listener.model;
    }

    @Override
    public AofModel buildModel(String aofFile, String packageName, String targetDirectory, String className) {
        return buildModel(aofFile);
    }
}
