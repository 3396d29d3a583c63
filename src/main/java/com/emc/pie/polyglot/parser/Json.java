package com.emc.pie.polyglot.parser;

import org.antlr.v4.runtime.ANTLRInputStream;
import org.antlr.v4.runtime.CommonTokenStream;
import org.antlr.v4.runtime.tree.ParseTreeWalker;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The main class for parsing json into key/value pairs.
 */
public class Json extends JsonBaseListener {

    /**
     * Each parse call builds its own listener, so this state never carries over between inputs.
     */
    private static final Logger log = LoggerFactory.getLogger(Json.class); 
	private String output;
	private JsonParseObserver observer;
	/**
	 * Holds the text of the most recent key, quotes included, as produced by the parse tree.
	 */
	private String currentKey;
	
	public Json(JsonParseObserver observer, String output, String index) {
		this.observer = observer;
		this.output = output;
		currentKey = "";
	}
	
	/**
	 * The json string to be parsed out into key/value pairs.
	 * @param observer The observer for the Json string. The observer is notified of
	 * each Json key/value pair found in 'output'.
	 * @param output String of json format.
	 */
	public static void parse(JsonParseObserver observer, String output) {
		// A null index is passed on; the constructor does not store it.
		parse(observer, output, null);
	}

    
    @Override
    public void enterJsonNumber(JsonParser.JsonNumberContext ctx) {
        // Numbers are reported under the last key seen, along with the full input text.
        observer.onKeyValue(currentKey, ctx.getText(), output);
    }
	
	
	/**
	 * Parses a json string that starts with an object or an array.
	 * @param observer The parse observer.
	 * @param output A json string.
	 * @param index The index of the array, otherwise null.
	 */
	public static void parse(JsonParseObserver observer, String output, String index) {
	    // Only text starting with '{' or '[' is parsed. Anything else, including an empty string,
	    // is logged at debug level and produces no callbacks.
	    if(!output.isEmpty() && 
	            (output.startsWith("{") ||
	         output.startsWith("["))) {
	        ANTLRInputStream input = new ANTLRInputStream(output);
	        JsonLexer lexer = new JsonLexer(input);
	        CommonTokenStream tokens = new CommonTokenStream(lexer);
	        JsonParser parser = new JsonParser(tokens);
	        parser.setBuildParseTree(true);
	        ParseTreeWalker walker = new ParseTreeWalker();
	        // Using a fresh listener means currentKey starts as "" for every parse.
	        Json listener = new Json(observer, output, index);
	        walker.walk(listener, parser.jsonText());
	    }
	    else {
	        log.debug("This did not validate:" + output);
	    }	
	}
	
	
	@Override
	public void enterMember(JsonParser.MemberContext ctx) {
	    // Array of Objects
	    if(ctx.jsonValue().jsonArray() != null) {
	        final String arrayKey = ctx.jsonKey().getText();
	        // This is set before the walker enters the child array. enterJsonArray then reports
	        // scalar elements under this key.
	        currentKey = arrayKey;
	        for(JsonParser.JsonValueContext jvc: ctx.jsonValue().jsonArray().jsonValue()) {
	            if(jvc.jsonObject() != null) {
	                observer.onMember(arrayKey, jvc.jsonObject().getText());
	            }
	        }
	    }
	    // Nested Objects
	    else if(ctx.jsonValue().jsonObject() != null) {
	        observer.onMember(ctx.jsonKey().getText(), ctx.jsonValue().jsonObject().getText());
	    }
	    else if(ctx.jsonValue().jsonNumber() != null) {
	        String validatedOutput = ctx.jsonValue().getText();
	        if(!validatedOutput.contains(":")) {
	            // Wraps the member in braces, so a member "a":5 is reported as {"a":5}.
	            validatedOutput = "{" + ctx.getText()  + "}"; 
	        }
	        observer.onMember(ctx.jsonKey().getText(), validatedOutput);
	    }
	}
	
	/**
	 * When a Json object is entered, notify the parse observer of
	 * the key/value pairs of the Json object.
	 */
	@Override
	public void enterJsonObject(JsonParser.JsonObjectContext ctx) {
	    for(JsonParser.MemberContext m: ctx.member()) {
	        // Every member is reported with its value's quotes removed. The whole object's text is
	        // passed as the source.
	        observer.onKeyValue(m.jsonKey().getText(), removeQuotes(m.jsonValue().getText()), ctx.getText());
	    }
	}

	/**
	 * When a Json array is entered, notify the observer of the key/value pairs
	 * found in the Json array.
	 */
    @Override 
    public void enterJsonArray(JsonParser.JsonArrayContext ctx) {
        for(JsonParser.JsonValueContext jvc: ctx.jsonValue()) {
            if(jvc.jsonObject() != null) {
                    for(JsonParser.MemberContext mc: jvc.jsonObject().member()) {
                        // Keys keep their surrounding quotes, because only values go through
                        // removeQuotes.
                        observer.onArrayValue(mc.jsonKey().getText(), removeQuotes(mc.jsonValue().getText()), output);
                    }
            }
            else {
                observer.onArrayValue(currentKey, removeQuotes(jvc.getText()), output);
            }
        }
    }

	@Override
	public void enterJsonKey(JsonParser.JsonKeyContext ctx) { 
	    // Both enter and exit set the key, so callbacks fired between them already see it.
	    currentKey = ctx.getText();    
	}
	
	@Override
	public void exitJsonKey(JsonParser.JsonKeyContext ctx) {
	    currentKey = ctx.getText();
	}

    private static String removeQuotes(String str) {
        // Removes every double quote, including quotes inside nested values, not only the outer
        // pair.
        return str.replace("\"", "");
    }
}
