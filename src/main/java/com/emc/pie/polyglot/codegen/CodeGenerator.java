/*
 * Walks the tree of parsed input lines from an AofModel, builds a JCodeModel of Java classes and
 * enums that describe that data, and writes the source files into a target directory. generate
 * creates the root class and then hands the lines to buildCodeModel, which recurses depth-first.
 * processLine adds key enum constants and typed getters for value lines. processParentLine creates
 * a class for each parent line, with its key and indices enums, its map fields and its
 * constructor, and delegates collection members and parse methods to the CodeGeneratorStrategy.
 * Classes are registered under upper-cased names, and methods and enum constants are deduplicated
 * through the methods and fields maps. toString, hashCode and equals are added last, once every
 * getter exists.
 */
package com.emc.pie.polyglot.codegen;

import com.emc.pie.polyglot.AofModel;
import com.emc.pie.polyglot.KeyEnum;
import com.emc.pie.polyglot.KeyEnumBase;
import com.emc.pie.polyglot.exception.ValueFormatException;
import com.emc.pie.polyglot.util.InputLine;
import com.emc.pie.polyglot.util.OutputLineMatcher;
import com.emc.pie.polyglot.util.StringMutator;
import com.sun.codemodel.ClassType;
import com.sun.codemodel.JBlock;
import com.sun.codemodel.JClass;
import com.sun.codemodel.JClassAlreadyExistsException;
import com.sun.codemodel.JCodeModel;
import com.sun.codemodel.JDefinedClass;
import com.sun.codemodel.JEnumConstant;
import com.sun.codemodel.JExpr;
import com.sun.codemodel.JFieldVar;
import com.sun.codemodel.JForEach;
import com.sun.codemodel.JMethod;
import com.sun.codemodel.JMod;
import com.sun.codemodel.JType;
import com.sun.codemodel.JVar;

import java.io.File;
import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.regex.Pattern;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Generate an AST model for Java that models the data in the .aof file. This is
 * used to generate Java source code.
 *
 */
public class CodeGenerator {

    private static final Logger log = LoggerFactory.getLogger(CodeGenerator.class);

    /**
     * Suffix that turns a class name into the name of its key enum. classFromInputLine tries name
     * plus suffix first, and generate skips classes ending in it when adding toString, hashCode
     * and equals.
     */
    public static final String KEYS = "_keys";
    /**
     * Suffix for the element class of a collection child line that has no alias.
     */
    public static final String ELEMENT = "_element";
    /**
     * Suffix for the enum of a class's indices; classes ending in it also get no toString,
     * hashCode or equals.
     */
    public static final String INDICES = "_indices";
    public static final String HEADER = "_header";

    /**
     * Name of the generated map from key enum constant (or String, for dynamic keys) to raw value;
     * generated getters and toString refer to it by this exact name in source text.
     */
    public static final String KEYS_TO_VALUES_FIELD = "keysToValues";
    /**
     * Name of the generated map from index key to value, which the generated getIndex methods
     * read.
     */
    public static final String INDICES_TO_VALUES_FIELD = "indicesToValues";

    public static final String DEFAULT_TARGET_DIR = "target/generated-sources/polyglot";

    private JCodeModel codeModel;

    /**
     * The class named by generate's className. classFromInputLine returns it for a null line, and
     * processParentLine compares names against it to skip map initialisation.
     */
    private JDefinedClass root = null;

    private String packageName;

    /**
     * Every built class and enum, keyed by upper-cased simple name, so lookups are
     * case-insensitive; a later class whose upper-cased name matches replaces the earlier entry.
     */
    private Map<String, JDefinedClass> definedClasses;

    /**
     * Enums registered through addClass; generate uses this list to leave them out when adding
     * toString, hashCode and equals.
     */
    private List<JDefinedClass> enumerations;

    /**
     * Set by generate and read by processParentLine and buildGetOfchildren, so those only work
     * during a generate call.
     */
    private CodeGeneratorStrategy strategy;

    /**
     * The registries and caches are never cleared, so a second generate call on the same instance
     * still sees the classes and methods from the first.
     */
    public CodeGenerator() {
        this.enumerations = new ArrayList<JDefinedClass>();
        this.definedClasses = new HashMap<String, JDefinedClass>();
        this.codeModel = new JCodeModel();
    }

    /**
     * Order matters. Root is built first so that classFromInputLine(null) can find it, then the
     * whole line tree is processed, and the Object methods come last because buildToStringMethod
     * scans the getIndex methods already present. An IOException from writing is rethrown
     * unchecked, and the same code model is returned.
     */
    public JCodeModel generate(CodeGeneratorStrategy parseMethodBuilder, AofModel model, String targetDir, String packageName, String className) throws JClassAlreadyExistsException, ValueFormatException {
        this.strategy = parseMethodBuilder;
        this.packageName = packageName;

        try {
            File outputDirectory = new File(targetDir);
            outputDirectory.mkdirs();

            final String fqClassName = packageName + '.' + className;

            try {
                root = buildClass(className);
                // Root is registered as a plain class, so lookups by its name succeed and it gets
                // toString, hashCode and equals.
                addClass(root, false);
                buildCodeModel(model.outputLines(), root);

                // Build a toString (and other) method for each class.
                for (JDefinedClass c : this.definedClasses.values()) {
                    // Key and index enums are recognised by name suffix and type enums by the
                    // enumerations list; only the remaining data classes get the three methods.
                    if (!c.name().endsWith(KEYS) && !c.name().endsWith(INDICES) && !enumerations.contains(c)) {
                        buildToStringMethod(c);
                        buildHashCodeMethod(c);
                        buildEqualsMethod(c);
                    }
                }

            } catch (JClassAlreadyExistsException ex) {
                // On a name clash a file path is formed from root's string form and the existing
                // class's runtime class name; only when that file exists is it deleted and root
                // redefined under the fully qualified name.
                File f = new File(root + ex.getExistingClass().getClass().getName());
                if (f.exists()) {
                    log.debug("Deleting existing class: " + ex.getExistingClass().fullName());
                    f.delete();
                    // Try it again after deleting
                    root = codeModel._class(fqClassName);
                }
            }

            assert root != null;
            // Writes every class in the code model, not only root, as source files under the
            // output directory.
            codeModel.build(outputDirectory);

        } catch (IOException e) {
            throw new RuntimeException(e);
        }
        return codeModel;
    }

    /**
     * Example: a class named Disk_keys is stored under DISK_KEYS; enumeration=true also records it
     * in enumerations.
     */
    private void addClass(JDefinedClass class_, boolean enumeration) {
        this.definedClasses.put(class_.name().toUpperCase(), class_);
        if (enumeration) {
            this.enumerations.add(class_);
        }
    }

    /**
     * Candidate names are tried in the order collectionType, alias, key, skipping null or empty
     * ones: the first pass tries each with the suffix, the second pass tries the plain names. For
     * key Disk and suffix _keys it tries DISK_KEYS and then DISK. It returns null when nothing
     * matches, and with an empty suffix both passes look up the same names.
     */
    private JDefinedClass classFromInputLine(InputLine line, String suffix) {

        // A line with no parent line is top-level, so its owner is the root class.
        if (line == null) {
            return root;
        }

        // Find the correct class for this line.
        List<String> keys = new ArrayList<String>();

        if (!isNullOrEmpty(line.collectionType())) {
            keys.add(line.collectionType());
        }
        if (!isNullOrEmpty(line.alias())) {
            keys.add(line.alias());
        }
        if (!isNullOrEmpty(line.key())) {
            keys.add(line.key());
        }

        for (String key : keys) {
            JDefinedClass c = this.definedClasses.get((key + suffix).toUpperCase());
            if (c != null) {
                return c;
            }
        }

        // Because of this fallback, a request for a key enum can return the plain data class when
        // no enum by that name exists.
        for (String key : keys) {
            JDefinedClass c = this.definedClasses.get(key.toUpperCase());
            if (c != null) {
                return c;
            }
        }
        return null;
    }

    /**
     * Build the code model (right now an AST representation of the Java
     * artifact) for each InputLine.
     *
     * @param lines list of lines from the input.
     * @param parent the defined class that method will be added.
     */
    private void buildCodeModel(List<InputLine> lines, JDefinedClass parent) {
        // Each line is processed against the current parent. Lines with children or indices, and
        // collection parents, can open a new class that then becomes the parent of their children.
        for (InputLine line : lines) {

            log.debug("buildCodeModel:" + line);

            // TODO: Why does this happen??
            if (parent == null) {
                // Returning here also skips the remaining sibling lines, not just the current one.
                return;
            }

            processLine(line, parent);

            // If this line has child lines, iterate through those.
            if (!line.children().isEmpty() || !line.indices().isEmpty() || line.isCollectionParent()) {

                // The restore below reads this local after the recursive call, so parent returns
                // to the class that held this line.
                JDefinedClass previousParent = parent;
                // Only lines with a key, an alias or the collection-child mark open a class; other
                // lines have their children processed in the current parent. If processParentLine
                // returns null, the recursive call below stops at its first line.
                if (!isNullOrEmpty(line.key()) || !isNullOrEmpty(line.alias()) || line.isCollectionChild()) {
                    parent = processParentLine(line, parent);
                }

                // previousParent cannot be null here, because a null parent has already returned
                // above, so the restore always takes place.
                buildCodeModel(line.children(), parent);
                if (previousParent != null) {
                    parent = previousParent;
                }
            }
        }
    }

    private boolean isNullOrEmpty(String str) {
        if (str == null) {
            return true;
        }
        return str.isEmpty();
    }

    /**
     * Build the enumeration and a get method that uses it.
     *
     * @param line source.
     * @param parent class that receives the get method.
     * @param keyEnum key enum used to look up the value.
     * @return true if the get method was built.
     */
    private boolean buildGetMethodForEnum(InputLine line, JDefinedClass parent, JDefinedClass keyEnum) {
        // Acts only on lines with an enum-of-types alias. The type enum is created once per alias,
        // and later lines with the same alias reuse it and only get a getter. Returns true when
        // the getter was added, which makes processLine skip its plain typed getter.
        JMethod method;
        boolean builtGetMethod = false;

        // enumOfTypesAlias() must not return null, since isEmpty is called on its result directly.
        if (!line.enumOfTypesAlias().isEmpty()) {
            try {
                JDefinedClass typeEnum = this.definedClasses.get(line.enumOfTypesAlias().toUpperCase());
                if (typeEnum == null) {
                    typeEnum = buildEnum(this.codeModel, line.enumOfTypesAlias(), this.packageName);
                    addClass(typeEnum, true);

                    // Each constant carries a display key and a parseKey, and the generated
                    // fromString matches its input against parseKey as a regular expression
                    // through String.matches, so the whole input has to match.
                    JMethod ctor = typeEnum.constructor(JMod.PRIVATE);
                    ctor.param(String.class, "key");
                    ctor.param(String.class, "parseKey");
                    ctor.body().assign(JExpr._this().ref("key"), JExpr.ref("key"));
                    ctor.body().assign(JExpr._this().ref("parseKey"), JExpr.ref("parseKey"));
                    JFieldVar keyField = typeEnum.field(JMod.PRIVATE, String.class, "key");
                    JFieldVar parseKeyField = typeEnum.field(JMod.PRIVATE, String.class, "parseKey");
                    // Add method for each field.
                    method = buildMethod(typeEnum, JMod.PUBLIC, String.class, "key");
                    method.body()._return(keyField);
                    method = buildMethod(typeEnum, JMod.PUBLIC, String.class, "parseKey");
                    method.body()._return(parseKeyField);
                    method = buildMethod(typeEnum, JMod.PUBLIC | JMod.STATIC, this.codeModel.directClass(typeEnum.name()), "fromString");
                    JVar v = method.param(String.class, "v");
                    // fromString returns NotFound for null input or when no constant's parseKey
                    // matches; NotFound's own pattern is also tried inside the loop.
                    method.body()._if(v.eq(JExpr._null()))._then()._return(JExpr.ref("NotFound"));
                    JForEach forValues = method.body().forEach(this.codeModel.directClass(typeEnum.name()), "k", typeEnum.staticInvoke("values"));
                    forValues.body()._if(v.invoke("matches").arg(forValues.var().ref("parseKey")))._then()._return(forValues.var());
                    method.body()._return(JExpr.ref("NotFound"));

                    // Constant names are the cleaned keys with underscores removed. For example,
                    // if clean yields RAID_5, the constant is RAID5, with RAID_5 as its first
                    // argument and the map value as its pattern.
                    for (Entry<String, String> k : line.enumOfTypes().entrySet()) {
                        JEnumConstant ec = typeEnum.enumConstant(StringMutator.clean(k.getKey()).replaceAll("_", ""));
                        ec.arg(JExpr.lit(StringMutator.clean(k.getKey())));
                        ec.arg(JExpr.lit(k.getValue()));
                    }
                    // NotFound is declared after every per-key constant, with its own key and
                    // pattern strings.
                    JEnumConstant ec = typeEnum.enumConstant("NotFound");
                    ec.arg(JExpr.lit("NotFound"));
                    ec.arg(JExpr.lit("Not Found"));

                }

                // Add a get method that uses this enumeration.
                String methodName = "get" + line.key();
                method = buildMethod(parent, JMod.PUBLIC, this.codeModel.directClass(typeEnum.name()), methodName);
                List<String> statements = new ArrayList<String>();
                if (keyEnum != null) {
                    statements.add(String.format("String v=keysToValues.get(%s.%s);",
                            keyEnum.name(), line.key()));
                }
                statements.add(String.format("return %s.fromString(%s);",
                        typeEnum.name(), "v"));
                for (String stat : statements) {
                    method.body().directStatement(stat);
                }

                builtGetMethod = true;
            } catch (JClassAlreadyExistsException e) {
                // Do not add a get method.
            }
        }

        return builtGetMethod;
    }

    /**
     * Cache of generated methods keyed by the owner's simple name concatenated with the method
     * name, e.g. Disk plus getState gives DiskgetState. Every duplicate check in this class
     * consults it rather than the classes themselves, and overloads are not told apart.
     */
    private Map<String, JMethod> methods = new HashMap<String, JMethod>();

    /**
     * Returns the cached method when present, whatever mods or type are passed, so the first
     * call's signature is kept. This overload takes a JType return type.
     */
    private JMethod buildMethod(JDefinedClass methodOwner, int mods, JType type, String name) {
        JMethod method = this.methods.get(methodOwner.name() + name);
        if (method == null) {
            method = methodOwner.method(mods, type, name);
            this.methods.put(methodOwner.name() + name, method);
        }
        return method;
    }

    /**
     * Same as the overload above, for a return type given as a Class.
     */
    private JMethod buildMethod(JDefinedClass methodOwner, int mods, Class<?> type, String name) {
        JMethod method = this.methods.get(methodOwner.name() + name);
        if (method == null) {
            method = methodOwner.method(mods, type, name);
            this.methods.put(methodOwner.name() + name, method);
        }
        return method;
    }

    /**
     * Generate code from a single InputLine.
     *
     * @param line the input from the aof file.
     * @param parent the defined class that method will be added.
     */
    private void processLine(InputLine line, JDefinedClass parent) {
        // Handles a value line. It resolves the class for the line, which for a child line is the
        // parent's key enum, adds the key as an enum constant, and adds a typed getter on the
        // parent's data class, or an enum-typed getter through buildGetMethodForEnum.
        String className = null;
        String alias = null;

        // Don't process lines that have no values.
        if (line.isEmpty() && !line.isCollectionParent()) {
            return;
        }

        // Get the class for this line.
        JDefinedClass existingClass = null;
        // For a child line the class is looked up from the parent line with the _keys suffix, so
        // existingClass is normally the parent's key enum. A top-level line is looked up by its
        // own names.
        if (line.parent() != null) {

            String suffix = KEYS;
            if (line.parent().isCollectionParent()) {
            }

            existingClass = classFromInputLine(line.parent(), suffix);
            className = line.parent().key();
            alias = line.parent().alias();

        } else {
            existingClass = classFromInputLine(line, KEYS);
            className = line.key();
            alias = line.alias();
        }

        className = StringMutator.clean(className);

        // Nothing is added unless the line has a type or an enum-of-types alias and a matching
        // class was found.
        if ((line.type() != null || !line.enumOfTypesAlias().isEmpty()) && existingClass != null) {
            JDefinedClass keyEnum = null;
            JDefinedClass parentForGetMethod = null;

            String suffix = "";
            if (line.parent() != null && line.parent().isCollectionParent()) {
            }

            // keyEnum is the parent's key enum and parentForGetMethod the parent's data class; for
            // a top-level line both resolve to root.
            keyEnum = classFromInputLine(line.parent(), suffix + KEYS);
            parentForGetMethod = classFromInputLine(line.parent(), suffix);

            if (keyEnum != null && parentForGetMethod != null) {

                // Adds the key as a constant on keyEnum, with line.value() as its parse key.
                // Because fields_ deduplicates by enum and name, the later call for the same key
                // adds nothing more.
                if (!line.enumOfTypesAlias().isEmpty()) {
                    fields(existingClass, line.key(), this.codeModel.directClass(line.enumOfTypesAlias()),
                            line.value(), keyEnum, line.values());
                }

                if (line.hasDynamicKey()) {
                }
                // existingClass is passed as the key enum and parent as the getter's owner.
                boolean alreadyBuiltGetMethod = buildGetMethodForEnum(line, parent, existingClass);
                if (line.value() != null && !line.value().isEmpty() && line.type() != null) {

                    // A typed line with a non-empty value gets its key registered on the parent's
                    // key enum.
                    fields(existingClass, line.key(), line.type(),
                            line.value(), keyEnum, line.values());

                    try {
                        if (existingClass != null && !alreadyBuiltGetMethod) {
                            parent = classFromInputLine(line.parent(), suffix + KEYS);
                            // Don't build methods with dynamic keys.
                            if (!line.hasDynamicKey() && line.parent() != null && !line.parent().hasDynamicKey()) {
                                // The getter goes on the parent's data class and reads through
                                // keyEnum's constant. A ValueFormatException is logged and
                                // processing carries on.
                                buildGetMethod(false, parentForGetMethod, line, keyEnum.name());
                            }
                        }
                    } catch (ValueFormatException ex) {
                        log.error(ex.getMessage());
                    }

                }
            }

        }
    }

    /**
     * Returns the first existing constructor, so every initialisation statement from
     * processParentLine and the strategy builds up in one constructor per class.
     */
    private static JMethod getOrCreateCtor(JDefinedClass class_) {
        JMethod ctor;
        // Build a constructor for this class.
        if (class_.constructors().hasNext()) {
            ctor = class_.constructors().next();
        } else {
            ctor = class_.constructor(JMod.PUBLIC);
        }
        return ctor;
    }

    /**
     * Process a hierarchical (parent) InputLine.
     *
     * @param line the input from the aof file.
     * @param parent the defined class that method will be added.
     */
    private JDefinedClass processParentLine(InputLine line, JDefinedClass parent) {

        // Creates and wires the class for a parent line: key enum, indices enum with indexedLine,
        // keysToValues and indicesToValues maps initialised in the constructor, a getter on the
        // enclosing class, and strategy-built collection members, parse methods and observers.
        // Returns the new class, or null when there is nothing to model or the name already
        // exists.
        try {

            String className = line.key();

            // Name priority is alias, then collectionType plus _element for collection children,
            // then key. A collection child with collectionType Port and no alias becomes
            // Port_element, after cleaning.
            if (line.alias() != null) {
                className = line.alias();
            } else if (line.isCollectionChild()) {
                className = line.collectionType() + ELEMENT;
            }

            // A line with no keys, no children and no indices gets no class.
            if (!line.hasKeys() && line.children().isEmpty() && line.indices().isEmpty()) {
                return null;
            }

            // Build a class for this parent.
            JDefinedClass childClass = buildClass(className);
            addClass(childClass, false);

            // Add keys to track the available keys.
            String enumName = childClass.name() + KEYS;
            String indicesEnumName = childClass.name() + INDICES;
            try {
                // Arrays of values with keys get the enum too, since their keysToValues map is
                // declared against it.
                if (line.hasKeys()) {
                    // Registered so later _keys lookups find it. On a name clash the class is
                    // built without a new enum.
                    addClass(buildKeyEnum(enumName, line), true);
                }
            } catch (JClassAlreadyExistsException ex) {
            }

            try {
                // Add enum for indices (if any)
                if (!line.indices().isEmpty()) {
                    // The strategy decides what the indices enum holds; indexedLine on the class
                    // concatenates its keys.
                    JDefinedClass indicesEnum = this.strategy.buildIndicesEnum(this.codeModel, indicesEnumName, this.packageName, line);
                    addClass(indicesEnum, true);
                    // Add method
                    buildIndexMethod(childClass, line, indicesEnum);
                }
            } catch (JClassAlreadyExistsException ex) {
            }

            // Build a constructor for this class.
            JMethod ctor = getOrCreateCtor(childClass);

            // Add a field for the map for the keys and values.
            boolean builtKeyToValuesField = false;
            JFieldVar keysToValuesField = null;
            if (line.hasKeys()) {
                // For a dynamic key the map is String to the line's type, and the line's key is
                // added as a constant to the parent's key enum with a comma-joined list of
                // possible values. An IllegalArgumentException is swallowed, and the class is
                // built without this map.
                if (line.hasDynamicKey()) {
                    try {
                        JDefinedClass parentKeyEnum = classFromInputLine(line.parent(), KEYS);
                        classFromInputLine(line.parent(), "");
                        keysToValuesField = buildMapField(childClass, "String", line.type(), KEYS_TO_VALUES_FIELD);
                        JEnumConstant ec = parentKeyEnum.enumConstant(line.key());
                        ec.arg(JExpr.lit(line.key()));
                        ec.arg(JExpr.lit(possibleValues(line)));
                        buildMapFieldAssignment(ctor,
                                keysToValuesField, "String", line.type());
                        builtKeyToValuesField = true;

                        // For dynamic keys, build a get that use the key->value map.
                        try {
                            buildGetOfDynamicKeyValueMap(childClass, line, line.type());
                        } catch (ValueFormatException e) {
                            e.printStackTrace();
                        }
                    } catch (IllegalArgumentException ex) {
                    }
                } else {
                    // For static keys the map goes from this class's key enum, named as text, to
                    // String; it is initialised below only for classes other than root.
                    keysToValuesField = buildMapField(childClass, enumName, String.class, KEYS_TO_VALUES_FIELD);
                }
            }

            // Add a field for the map for the indicies and values.
            JFieldVar indicesToValuesField = null;
            if (!line.indices().isEmpty()) {
                // Indices without values get neither the map nor getIndex methods, but indexedLine
                // is already built.
                if (line.hasIndicesWithValues()) {
                    indicesToValuesField = buildMapField(childClass, "String", String.class, INDICES_TO_VALUES_FIELD);
                    buildGetMethodsForIndices(childClass, line, indicesEnumName);
                }
            }
            
            // The root class's maps are declared but get no assignment in its constructor here.
            if (!childClass.name().equals(root.name())) {
                if (keysToValuesField != null) {
                    if (line.hasDynamicKey()) {
                    }
                    if (!builtKeyToValuesField) {
                        // For class Disk this adds keysToValues = new HashMap<Disk_keys, String>()
                        // to the constructor.
                        buildMapFieldAssignment(ctor, keysToValuesField, childClass.name() + "_keys", String.class);
                    }
                }
                if (indicesToValuesField != null) {
                    // Index values are keyed by plain String in the generated map.
                    buildMapFieldAssignment(ctor, indicesToValuesField, "String", String.class);
                }
            }

            // Here we are adding the new child to the parent (essentially the reverse of the above).
            parent = classFromInputLine(line.parent(), "");

            // Add a get method for the child in the current parent.
            buildGetOfchildren(line, parent, childClass.name());

            // Add hidden methods for the index lines
            if (!line.indices().isEmpty() && line.hasHeaderLine()) {
                // Compile a pattern for the header line from the indexed line.
                childClass.field(JMod.PRIVATE | JMod.FINAL | JMod.STATIC,
                        Pattern.class, "headerPattern",
                        this.codeModel.ref(java.util.regex.Pattern.class).staticInvoke("compile").
                        arg(this.codeModel.ref(childClass.name()).staticInvoke("indexedLine")));
            }

            // Build a constructor for the parent class.
            ctor = getOrCreateCtor(parent);

            // For child class Disk the field name is Disk_collection; the getters that
            // buildGetOfchildren generates reference this exact name.
            String fieldName = String.format("%s_collection", childClass.name());

            this.strategy.buildCollectionMembers(this.codeModel, parent, ctor, childClass.name(), fieldName, line);

            // Custom parser for each strategy.
            this.strategy.buildParseMethod(this.codeModel, parent, root, childClass, line);
            this.strategy.buildParseObservers(this.codeModel, parent, childClass, ctor, childClass.name(), fieldName, line);

            // hasChildren tests for grandchildren, so a child without them gets its own parse
            // method and observers.
            if (!hasChildren(line)) {
                // Without grandchildren the child class gets its own parse method and observers.
                this.strategy.buildParseMethod(this.codeModel, childClass, root, null, line);
                this.strategy.buildParseObservers(this.codeModel, childClass, null, null, childClass.name(), fieldName, line);
            }

            return childClass;

        } catch (JClassAlreadyExistsException ex) {
            // Do not add class.
            return null;
        }
    }

    /**
     * The key type is given by name through directClass, so it can name a generated enum;
     * ("Disk_keys", String.class) yields private Map<Disk_keys, String>. The asserts are checked
     * only when assertions are enabled.
     */
    private JFieldVar buildMapField(JDefinedClass parent, String keyType, Class<?> valueType, String name) {

        assert parent != null;
        assert keyType != null;
        assert valueType != null;
        assert name != null;

        JClass detailClass = this.codeModel.directClass(keyType);
        JClass valueClass = this.codeModel.ref(valueType);
        JClass rawClass = this.codeModel.ref(Map.class);
        JClass fieldClazz = rawClass.narrow(detailClass, valueClass);
        return parent.field(JMod.PRIVATE, fieldClazz, name);
    }

    /**
     * Appends field = new HashMap<K, V>() to the given constructor's body and returns that body.
     */
    private JBlock buildMapFieldAssignment(JMethod parent, JFieldVar field, String keyType, Class<?> valueType) {
        JClass detailClass = this.codeModel.directClass(keyType);
        JClass valueClass = this.codeModel.ref(valueType);
        JClass rawClass = this.codeModel.ref(HashMap.class);
        JClass fieldClazz = rawClass.narrow(detailClass, valueClass);
        return parent.body().assign(field, JExpr._new(fieldClazz));
    }

    /**
     * The generated enum implements KeyEnum and delegates key, possibleValues, matcher and
     * isMultiValue to a KeyEnumBase built from its two constructor strings. Constants added by
     * fields_ and processParentLine supply those strings as (parse key, comma-joined values).
     */
    private JDefinedClass buildKeyEnum(String name, InputLine line) throws JClassAlreadyExistsException {

        JDefinedClass keyEnum = buildEnum(this.codeModel, name, this.packageName)._implements(KeyEnum.class);

        // Add the constructor.
        JMethod ctor = keyEnum.constructor(JMod.PRIVATE);
        JVar keyParam = ctor.param(String.class, "key");
        JVar valuesParam = ctor.param(String.class, "values");
        keyEnum.field(JMod.PRIVATE, KeyEnumBase.class, "keyEnumBase");
        ctor.body().assign(JExpr._this().ref("keyEnumBase"),
                JExpr._new(this.codeModel.ref(KeyEnumBase.class)).arg(keyParam).arg(valuesParam));

        // Delegate the KeyEnum methods to keyEnumBase.
        JMethod keyMethod = buildMethod(keyEnum, JMod.PUBLIC, String.class, "key");
        keyMethod.annotate(Override.class);
        keyMethod.body()._return(JExpr._this().ref("keyEnumBase").invoke("key"));
        JMethod valueMethod = buildMethod(keyEnum, JMod.PUBLIC, String[].class, "possibleValues");
        valueMethod.annotate(Override.class);
        valueMethod.body()._return(JExpr._this().ref("keyEnumBase").invoke("possibleValues"));
        JMethod matcherMethod = buildMethod(keyEnum, JMod.PUBLIC, OutputLineMatcher.class, "matcher");
        matcherMethod.annotate(Override.class);
        matcherMethod.body()._return(JExpr._this().ref("keyEnumBase").invoke("matcher"));
        JMethod isMultiValueMethod = buildMethod(keyEnum, JMod.PUBLIC, boolean.class, "isMultiValue");
        isMultiValueMethod.annotate(Override.class);
        isMultiValueMethod.body()._return(JExpr._this().ref("keyEnumBase").invoke("isMultiValue"));

        return keyEnum;
    }

    /**
     * Build a defined class in this package.
     *
     * @param name of the new class.
     * @return the new defined class.
     */
    private JDefinedClass buildClass(String name) throws JClassAlreadyExistsException {
        // The name is cleaned before qualification, so the simple name can differ from the
        // argument, and callers use name() afterwards. Each class is Serializable, with a
        // serialVersionUID taken from System.nanoTime, so it changes on every run.
        final String fqClassName = this.packageName + '.' + StringMutator.clean(name);
        JDefinedClass c = this.codeModel._class(fqClassName);
        c._implements(Serializable.class);
        c.field(JMod.FINAL | JMod.STATIC,
                long.class,
                "serialVersionUID", JExpr.lit(System.nanoTime()));
        return c;
    }

    /**
     * Build an enum (class) for this key.
     *
     * @param codeModel
     * @param name of the enum.
     * @param packageName of the enum.
     * @return the KeyEnum.
     * @throws com.sun.codemodel.JClassAlreadyExistsException
     */
    public static JDefinedClass buildEnum(JCodeModel codeModel, String name, String packageName) throws JClassAlreadyExistsException {
        // Unlike buildClass, the name is not cleaned here. Throws when the fully qualified name is
        // already defined in the code model.
        String fqClassName = packageName + '.' + name;
        return codeModel._class(fqClassName, ClassType.ENUM);
    }

    /**
     * TODO: change to key/value
     *
     * Add an enum constant for the key to the key enum.
     *
     * @param parent of the get method.
     */
    private void fields(JDefinedClass parent, String fieldName, Class<?> type,
            String parseKey, JDefinedClass keyEnum,
            Map<String, Class<?>> possibleValues) {
        // Wraps the Class as a JClass and discards the returned constant.
        fields_(parent, fieldName, this.codeModel._ref(type), parseKey, keyEnum, possibleValues);
    }

    /**
     * TODO: change to key/value
     *
     * Add an enum constant for the key to the key enum.
     *
     * @param parent of the get method.
     */
    private JEnumConstant fields(JDefinedClass parent, String fieldName, JClass type,
            String parseKey, JDefinedClass keyEnum,
            Map<String, Class<?>> possibleValues) {
        // Returns the new constant, or null when nothing was added.
        return fields_(parent, fieldName, type, parseKey, keyEnum, possibleValues);
    }

    /**
     * Enum constants already added, keyed by enum simple name plus field name, e.g.
     * Disk_keysState.
     */
    private Map<String, JEnumConstant> fields = new HashMap<String, JEnumConstant>();

    /**
     * Joins the keys of line.values() with commas in map iteration order, e.g. keys a and b give
     * "a,b"; an empty map gives "".
     */
    private String possibleValues(InputLine line) {
        String values = "";
        for (String p : line.values().keySet()) {
            values += p + ",";
        }
        if (values.endsWith(",")) {
            values = values.substring(0, values.length() - 1);
        }
        return values;
    }

    /**
     * Adds a constant named fieldName to keyEnum with arguments (parseKey, comma-joined keys of
     * possibleValues), but only when both parseKey and keyEnum are non-null and only the first
     * time for that enum and name. In every other case it returns null.
     */
    private JEnumConstant fields_(JDefinedClass parent, String fieldName,
            JType type, String parseKey, JDefinedClass keyEnum,
            Map<String, Class<?>> possibleValues) {
        if (parseKey != null && keyEnum != null) {

            String values = "";
            if (possibleValues != null) {
                for (String p : possibleValues.keySet()) {
                    values += p + ",";
                }
                if (values.endsWith(",")) {
                    values = values.substring(0, values.length() - 1);
                }
            }

            // Add each key only once per enum.
            if (this.fields.get(keyEnum.name() + fieldName) == null) {

                // Add the key to the keyEnum so the parser knows what key this field maps to.
                JEnumConstant ec = keyEnum.enumConstant(fieldName);
                ec.arg(JExpr.lit(parseKey));
                ec.arg(JExpr.lit(values));

                //Add the key to the method map, so we don't duplicate.
                this.fields.put(keyEnum.name() + fieldName, ec);

                return ec;
            }
        }
        return null;
    }

    /**
     * TODO: Change to key/value.
     *
     * Add a method to the parent that access the child.
     *
     * @param line
     * @param parent
     * @param childClassName
     */
    private void buildGetOfchildren(InputLine line, JDefinedClass parent, String childClassName) {

        // Builds either a single-child getter, for lines that are not collection parents or arrays
        // of objects and whose children are simple members, or a collection getter whose form
        // follows the strategy's ChildCollectionType.
        boolean isCollection = true;

        String className = childClassName;
        if (!line.isCollectionParent() && !line.children().isEmpty() && !line.isArrayOfObjects() && line.hasSimpleCollectionMembers()) {
            isCollection = false;
            // Build a plain get that returns the child.
            String methodName = "get" + childClassName;
            if (this.methods.get(parent.name() + methodName) == null) {
                // For child class Disk the generated body is "return disk;", reading a field named
                // after the lower-cased class name.
                JMethod method = buildMethod(parent, JMod.PUBLIC, this.codeModel.ref(childClassName), methodName.replaceAll("_", ""));
                method.body().directStatement(String.format("return %s;", childClassName.toLowerCase()));
            }

        } else {

            if (line.isArrayOfValues()) {
                // For arrays of values the element type is collectionType with every @ removed,
                // e.g. @Port becomes Port.
                className = line.collectionType().replaceAll("@", "");
            }
            // Build a method that returns the collection of children.
            JClass detailClass = this.codeModel.directClass(className);
            JClass rawClass = this.codeModel.ref(List.class);
            JClass fieldClazz = rawClass.narrow(detailClass);

            String methodName = "get" + childClassName;
            // isCollection is still true in this branch, so the name ends in Collection, e.g.
            // getDiskCollection.
            if (isCollection) {
                methodName += "Collection";
            }
            if (this.methods.get(parent.name() + methodName) == null) {
                // MAP treats the collection field as a map and copies its values into a new
                // ArrayList on each call; LIST returns the field itself as an Iterable. Any other
                // type adds no getter.
                if (this.strategy.getChildCollectionType().equals(CodeGeneratorStrategy.ChildCollectionType.MAP)) {
                    // Add a collection that contains the children.
                    JMethod method = buildMethod(parent, JMod.PUBLIC, fieldClazz, methodName);

                    String fieldName = String.format("%s_collection", childClassName);
                    fields(parent, fieldName, fieldClazz, null, null, null);

                    detailClass = this.codeModel.ref(childClassName);
                    rawClass = this.codeModel.ref(ArrayList.class);
                    fieldClazz = rawClass.narrow(detailClass);
                    method.body().decl(fieldClazz, "collection");
                    String returnStatement = String.format("collection = new ArrayList<%s>(%s_collection.values());",
                            childClassName, childClassName);
                    method.body().directStatement(returnStatement);

                    method.body().directStatement("return collection;");
                } else if (this.strategy.getChildCollectionType().equals(CodeGeneratorStrategy.ChildCollectionType.LIST)) {
                    JClass iterableType = this.codeModel.ref("Iterable");
                    JMethod method = buildMethod(parent, JMod.PUBLIC, iterableType.narrow(detailClass), methodName);
                    method.body().directStatement(String.format("return %s_collection;", childClassName));
                }
            }
        }
    }

    /**
     *
     * Does any child of this line have children of its own?
     *
     * @param line
     * @return true if a child of line has children.
     */
    private boolean hasChildren(InputLine line) {
        // Looks only one level down: true when any direct child has children of its own.
        for (InputLine l : line.children()) {
            if (!l.children().isEmpty()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Index methods for this line.
     *
     * @param parent
     * @param line
     * @param indicesEnum
     */
    private JMethod buildIndexMethod(JDefinedClass parent, InputLine line, JDefinedClass indicesEnum) {

        String methodName = "indexedLine";
        // The generated static method concatenates key() of every indices enum constant in
        // declaration order and trims the result, so keys "Name " and "Size" give "Name Size".
        // processParentLine compiles this string into headerPattern.
        JMethod method = buildMethod(parent, JMod.PUBLIC | JMod.STATIC, String.class, "indexedLine");

        JVar indexField = method.body().decl(this.codeModel.ref(String.class), "index", JExpr.lit(""));
        JForEach forEach = method.body().forEach(indicesEnum, "k", indicesEnum.staticInvoke("values"));
        forEach.body().assignPlus(indexField, forEach.var().invoke("key"));
        method.body()._return(indexField.invoke("trim"));

        return method;
    }

    private void buildToStringMethod(JDefinedClass parent) {

        String methodName = "toString";
        // Must run after all getters exist, since it scans parent.methods() for names that start
        // with getIndex. getIndexName, for example, adds result+= "Name : " + getIndexName() + "
        // ", and keysToValues.toString() is appended when that field exists.
        JMethod method = buildMethod(parent, JMod.PUBLIC, String.class, "toString");
        method.annotate(Override.class);
        JVar resultVar = method.body().decl(this.codeModel.ref(String.class), "result", JExpr.lit(""));
        for (JMethod m : parent.methods()) {
            if (m.name().startsWith("getIndex")) {
                method.body().directStatement(String.format("result+= \"%s\" + \" : \" + %s() + \" \" ; ",
                        m.name().replaceAll("getIndex", ""), m.name()));
            }
        }

        if (parent.fields().get(KEYS_TO_VALUES_FIELD) != null) {
            method.body()._return(resultVar.plus(parent.fields().get(KEYS_TO_VALUES_FIELD).invoke("toString")));
        } else {
            method.body()._return(resultVar);
        }
    }

    private void buildEqualsMethod(JDefinedClass parent) {

        String methodName = "equals";
        // Two objects are equal when they have the same runtime class and equal toString output,
        // which matches hashCode below.
        JMethod method = buildMethod(parent, JMod.PUBLIC, boolean.class, "equals");
        method.param(Object.class, "obj");
        method.annotate(Override.class);
        String stats[] = {
            "if (this == obj) {return true;}",
            "if (obj == null) {return false;}",
            "if (getClass() != obj.getClass()) {return false;}",
            "return toString().equals(obj.toString());"};

        for (String s : stats) {
            method.body().directStatement(s);
        }
    }

    private void buildHashCodeMethod(JDefinedClass parent) {

        String methodName = "hashCode";
        // Hashes the toString output, so it agrees with equals.
        JMethod method = buildMethod(parent, JMod.PUBLIC, int.class, "hashCode");
        method.annotate(Override.class);

        method.body()._return(JExpr._this().invoke("toString").invoke("hashCode"));

    }

    /**
     * Build a get method for the fields in the parent.
     *
     * @param indexed
     * @param parent
     * @param line
     * @param enumName
     */
    private JMethod buildGetMethod(boolean indexed, JDefinedClass parent, InputLine line, String enumName) throws ValueFormatException {
        return buildGetMethod(indexed, parent, line, enumName, null);
    }

    /**
     * Returns null when the line has no values or a method of that name is already cached for
     * parent. The name is "get" plus the key, or the collectionType for collection parents. With
     * key Size, type X and enum Disk_keys the body is "String v=keysToValues.get(Disk_keys.Size);
     * return new X(v, Disk_keys.Size.possibleValues());", so the type needs a (String, String[])
     * constructor.
     */
    private JMethod buildGetMethod(boolean indexed, JDefinedClass parent, InputLine line, String enumName, JClass classType) throws ValueFormatException {

        if (line.isEmpty() && !line.isCollectionParent()) {
            return null;
        }

        String type = line.key();
        if (line.isCollectionParent()) {
            type = line.collectionType();
        }

        String methodName = "get" + type;
        if (this.methods.get(parent.name() + methodName) != null) {
            return null;
        } else {

            JMethod method = null;
            if (classType != null) {
                method = buildMethod(parent, JMod.PUBLIC, classType, methodName.replaceAll("_", ""));
                type = classType.name();
            } else {
                method = buildMethod(parent, JMod.PUBLIC, line.type(), methodName.replaceAll("_", ""));
                // getName gives the binary class name, so the generated new expression uses the
                // full package name.
                type = line.type().getName();
            }

            String statements[] = {
                String.format("String v=keysToValues.get(%s.%s);", enumName, line.key()),
                String.format("return new %s(v, %s.%s.possibleValues());", type, enumName, line.key()),};
            for (String stat : statements) {
                method.body().directStatement(stat);
            }
            return method;
        }
    }

    private JMethod buildGetOfDynamicKeyValueMap(JDefinedClass parent, 
            InputLine line, Class<?> classType) throws ValueFormatException {

        // Returns the whole keysToValues map as Map<String, classType>, which gives dynamic-key
        // lines access to their values. A null classType adds no method and returns null.
        String methodName = "getKeyValueMap";
        JMethod method = null;

        if (classType != null) {
            JClass detailClass = this.codeModel.ref(String.class);
            JClass valueClass = this.codeModel.ref(classType);
            JClass rawClass = this.codeModel.ref(Map.class);
            JClass fieldClazz = rawClass.narrow(detailClass, valueClass);
            method = buildMethod(parent, JMod.PUBLIC, fieldClazz, methodName.replaceAll("_", ""));
            method.body().directStatement("return keysToValues;");
        }

        return method;
    }

    /**
     * Build a get methods for the indices. TODO: Do we dup index keys in
     * collection?
     *
     * @param parent
     * @param line
     * @param enumName
     */
    private void buildGetMethodsForIndices(JDefinedClass parent, InputLine line, String enumName) {

        // Adds one getIndex method per index key, reading indicesToValues with the key() of the
        // matching indices enum constant and trimming it. For an index that cleans to Name this is
        // "return indicesToValues.get(Disk_indices.Name.key()).trim();". buildToStringMethod picks
        // up these names.
        for (String index : line.indices().keySet()) {
            String methodName = "getIndex" + StringMutator.clean(index);
            JMethod method = buildMethod(parent, JMod.PUBLIC, String.class, methodName);
            String returnStat = String.format("return indicesToValues.get(%s.%s.key()).trim();",
                    enumName, StringMutator.clean(index));
            method.body().directStatement(returnStat);
        }
    }

    public static boolean hasMethod(JDefinedClass class_, String methodName) {
        // Scans the class's own methods by name, ignoring parameters, rather than consulting the
        // methods cache.
        for (Iterator<JMethod> methods = class_.methods().iterator();
                methods.hasNext();) {
            if (methods.next().name().equals(methodName)) {
                return true;
            }
        }
        return false;
    }
}
