/*
 * Emits Java source through the CodeModel library for classes that parse command output into
 * objects. buildParseMethod finds or creates a public parse(String output) method on the parent
 * class. It inserts calls to OutputParser.parseKeyValues and OutputParser.parseIndices, and for a
 * child class it adds code that creates child objects, parses into them and stores them in the map
 * field "<child>_collection". buildCollectionMembers declares that map field, which
 * buildParseMethod later fetches by name, so the field must already exist when a child's parse
 * code is built. buildIndicesEnum and buildHeaderEnum build enums implementing IndicesEnum whose
 * constants carry regex strings.
 */
package com.emc.pie.polyglot.codegen;

import com.emc.pie.polyglot.IndicesEnum;
import com.emc.pie.polyglot.util.InputLine;
import com.emc.pie.polyglot.util.OutputDivider;
import com.emc.pie.polyglot.util.OutputParser;
import com.emc.pie.polyglot.util.StringMutator;
import com.sun.codemodel.JBlock;
import com.sun.codemodel.JClass;
import com.sun.codemodel.JClassAlreadyExistsException;
import com.sun.codemodel.JCodeModel;
import com.sun.codemodel.JConditional;
import com.sun.codemodel.JDefinedClass;
import com.sun.codemodel.JEnumConstant;
import com.sun.codemodel.JExpr;
import com.sun.codemodel.JFieldVar;
import com.sun.codemodel.JForEach;
import com.sun.codemodel.JInvocation;
import com.sun.codemodel.JMethod;
import com.sun.codemodel.JMod;
import com.sun.codemodel.JVar;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;

/**
 * Code generator extension for naviseccli specifics
 *
 */
public class NaviseccliCodeGeneratorStrategy implements CodeGeneratorStrategy {

	@Override
	public void buildParseMethod(JCodeModel codeModel, JDefinedClass parent, JDefinedClass root,
			JDefinedClass child, InputLine line) {
		String methodName = "parse"; //$NON-NLS-1$
		JMethod method = null;

		// Reuses an existing method named parse, so repeated calls for different input lines add
		// to one method instead of defining duplicates; if several match, the last one found wins.
		for (JMethod m : parent.methods()) {
			if (m.name().equals(methodName)) {
				method = m;
			}
		}
		boolean addedReturn = false;
		if (method == null) {
			// The declared return type is the parent class itself, which is why each path below
			// ends the body with return this.
			method = parent.method(JMod.PUBLIC, parent, methodName);
		}
		JVar outputParam = null;
		// The output parameter is likewise looked up by name so that it is added only on the first
		// call.
		for (JVar p : method.params()) {
			if (p.name().equals("output")) {
				outputParam = p;
			}
		}

		if (outputParam == null) {
			outputParam = method.param(String.class, "output"); //$NON-NLS-1$
		}

		// Builds a call to a static indexedLine() method on the generated child (or parent) class;
		// it is passed to OutputDivider.divide below to split the output.
		JInvocation indexedLine;
		if (child != null) {
			indexedLine = child.staticInvoke("indexedLine");
		} else {
			indexedLine = parent.staticInvoke("indexedLine");
		}

		// a non-empty parse body means an earlier pass already generated it
		String name = parent.name();
		boolean alreadyHasKeysToValuesParse = false;
		if (method.body().pos() > 0)
			alreadyHasKeysToValuesParse = true;

		JFieldVar indicesToValuesMapVar = null;

		// Key-value parsing is wired only for non-root classes whose parse body is still empty,
		// and only if a keysToValues field was declared; indicesToValues is remembered here for
		// the parseIndices call further down.
		if (parent != root && !alreadyHasKeysToValuesParse) {

			boolean hasKeysToValuesMap = false;
			JFieldVar keysToValuesMapVar = null;

			for (JFieldVar f : parent.fields().values()) {
				if (f.name().equals("keysToValues")) { //$NON-NLS-1$
					hasKeysToValuesMap = true;
					keysToValuesMapVar = f;

				} else if (f.name().equals("indicesToValues")) { //$NON-NLS-1$
					indicesToValuesMapVar = f;
				}
			}
			if (hasKeysToValuesMap) {
				// pos(0) moves the insertion point to the start of the body, so this call lands
				// ahead of any statements already there.
				method.body().pos(0);
				method.body().add(codeModel.ref(OutputParser.class).staticInvoke("parseKeyValues") //$NON-NLS-1$
						.arg(outputParam).arg(keysToValuesMapVar)
						.arg(codeModel.ref(name + "_keys").dotclass())); //$NON-NLS-1$
			}

		}

		if (child != null) {
			method.body().pos(0);
			// Without indices the whole output becomes one child object, stored under the key
			// returned by its toString().
			if (line.indices().isEmpty()) {
				JVar objVar = method.body().decl(codeModel.ref(child.name()), String.format("obj%s", child.name()), //$NON-NLS-1$
						JExpr._new(codeModel.ref(child.name())));
				method.body().add(objVar.invoke("parse").arg(outputParam)); //$NON-NLS-1$
				// Returns null if buildCollectionMembers has not yet declared this field, and the
				// invoke on the next line would then fail.
				JFieldVar collectionField = parent.fields().get(String.format("%s_collection", child.name())); //$NON-NLS-1$
				method.body().add(collectionField.invoke("put").arg(objVar.invoke("toString")).arg(objVar)); //$NON-NLS-1$ //$NON-NLS-2$
			} else {
				// With indices, the generated code splits the output into a List<String> of
				// divisions, skips empty ones, and maps each division to a child object keyed by
				// its leading lines.
				JInvocation divideMethod = codeModel.ref(OutputDivider.class).staticInvoke("divide").arg(indexedLine) //$NON-NLS-1$
						.arg(outputParam);

				JClass stringClass = codeModel.directClass("String");
				JClass listClass = codeModel.ref(List.class);
				JClass fieldClazz = listClass.narrow(stringClass);

				JVar divisionVar = method.body().decl(fieldClazz, String.format("divisionOf%s", child.name()), //$NON-NLS-1$
						divideMethod);

				// The raw statement added below refers to the generated variables by the literal
				// names lines, firstLine and firstLineIndex, so renaming any of these declarations
				// breaks the emitted source.
				JForEach forEach = method.body().forEach(codeModel.directClass("String"), "lines", divisionVar);
				JConditional linesEmpty = forEach.body()._if(forEach.var().invoke("isEmpty").not());
				JFieldVar collectionField = parent.fields().get(String.format("%s_collection", child.name())); //$NON-NLS-1$
				JBlock linesEmptyThen = linesEmpty._then();

				JVar firstLineVar = linesEmptyThen.decl(codeModel.ref(String.class), "firstLine").init(JExpr.lit(""));
				// firstLineIndex is the zero-based index of the last line joined into the key:
				// with 1 and a division "a\nb\nc", the loop below builds "ab"; with 0 only "a"; a
				// negative value leaves the key "".
				linesEmptyThen.decl(codeModel.ref(Integer.class), "firstLineIndex")
						.init(JExpr.lit(line.firstLineIndex()));
				// concatenate the leading lines of each division into its lookup key
				linesEmptyThen.directStatement(
						"for (String s :  lines.split(\"\\n\")){if (firstLineIndex >= 0){firstLine+=s;} --firstLineIndex; };");
				// If no object is stored under this key yet, a new child is created, parsed from
				// the division and put in the map.
				JConditional objExistsCondition = linesEmptyThen
						._if(collectionField.invoke("get").arg(firstLineVar).eq(JExpr._null()));
				JVar objVar = objExistsCondition._then().decl(codeModel.ref(child.name()), "obj", //$NON-NLS-1$
						JExpr._new(codeModel.ref(child.name())));
				objExistsCondition._then().add(objVar.invoke("parse").arg(forEach.var()));
				objExistsCondition._then()._if(collectionField.invoke("containsValue").arg(objVar).not())._then().add(
						collectionField.invoke("put").arg(firstLineVar).arg(objVar));

				// If an object already exists under the same key, the division is parsed into that
				// existing object, so divisions that share leading lines accumulate into one
				// child.
				objExistsCondition._else()
						.add(collectionField.invoke("get").arg(firstLineVar).invoke("parse").arg(forEach.var()));
			}

			// Appends return this after every other statement by moving the insertion point to the
			// end; addedReturn keeps the later branch from adding a second return.
			if (!addedReturn && !alreadyHasKeysToValuesParse) {
				// add return this;
				int pos1 = method.body().getContents().size();
				method.body().pos(pos1);

				method.body()._return(JExpr._this());
				addedReturn = true;

			}
		}
		// parseIndices is inserted at the start of the body, and only when both a headerPattern
		// field and an indicesToValues field exist; it also needs a generated "<parent>_indices"
		// class.
		if (parent != root && !alreadyHasKeysToValuesParse) {
			// parse this into indicesToValues map
			if (!line.indices().isEmpty()) {
				JFieldVar headerFieldVar = parent.fields().get("headerPattern"); //$NON-NLS-1$
				if (headerFieldVar != null && indicesToValuesMapVar != null) {
					// add direct line only if header exists
					method.body().pos(0);
					method.body().add(codeModel.ref(OutputParser.class).staticInvoke("parseIndices") //$NON-NLS-1$
							.arg(outputParam).arg(indicesToValuesMapVar).arg(headerFieldVar)
							.arg(codeModel.ref(name + "_indices").dotclass())); //$NON-NLS-1$
				}

			}

			// Reached when no child was given, so this is where such bodies get their return this.
			if (!addedReturn) {
				// add return this;
				int pos = method.body().getContents().size();
				method.body().pos(pos);

				method.body()._return(JExpr._this());

			}

		}

	}

	/**
	 * Children are held in maps keyed by string, matching the Map field built in
	 * buildCollectionMembers.
	 */
	@Override
	public ChildCollectionType getChildCollectionType() {
		return ChildCollectionType.MAP;
	}

	@Override
	public void buildCollectionMembers(JCodeModel codeModel, JDefinedClass parentClass, JMethod parentMethod,
			String valueType, String fieldName, InputLine line) {

		JClass keyClass = codeModel.ref(String.class);
		JClass valueClass = codeModel.ref(valueType);

		JClass mapClass = codeModel.ref(Map.class);
		JClass fieldClazz = mapClass.narrow(keyClass, valueClass);

		// set the map field inside the object
		JFieldVar collectionField = parentClass.field(JMod.PRIVATE, fieldClazz, fieldName);

		parentMethod.body().assign(collectionField,
				JExpr._new(codeModel.ref(HashMap.class).narrow(keyClass, valueClass)));
	}

	/**
	 * This strategy generates no observer code.
	 */
	@Override
	public void buildParseObservers(JCodeModel codeModel, JDefinedClass parentClass, JDefinedClass childClass,
			JMethod parentMethod, String valueType, String fieldName, InputLine line) {

	}

	/**
	 * Builds an enum with a private key field, a private constructor that stores it, and an
	 * overriding key() accessor.
	 */
	@Override
	public JDefinedClass buildIndicesEnum(JCodeModel codeModel, String name, String packageName, InputLine line)
			throws JClassAlreadyExistsException {
		JDefinedClass keyEnum = CodeGenerator.buildEnum(codeModel, name, packageName)._implements(IndicesEnum.class);

		JMethod ctor = keyEnum.constructor(JMod.PRIVATE);
		ctor.param(String.class, "key");
		ctor.body().assign(JExpr._this().ref("key"), JExpr.ref("key"));

		JFieldVar keyField = keyEnum.field(JMod.PRIVATE, String.class, "key");
		JMethod key_ = keyEnum.method(JMod.PUBLIC, String.class, "key");
		key_.annotate(Override.class);
		key_.body()._return(keyField);

		if (keyEnum != null) {
			for (Entry<String, Boolean> s : line.indices().entrySet()) {

				JEnumConstant ec = keyEnum.enumConstant(StringMutator.clean(s.getKey()));
				// For each index, the key is trimmed and followed by a regex capturing the rest of
				// its line: " Name: " becomes "Name:\s*([^\r\n]*)\s*". When the entry's value is
				// true, the untrimmed key is used verbatim as the pattern.
				String index = String.format("%s\\s*([^\r\n]*)\\s*", s.getKey().trim()); //$NON-NLS-1$
				if (s.getValue())
					index = s.getKey();
				ec.arg(JExpr.lit(index));

			}

			String enumValue = ""; //$NON-NLS-1$
			// Indexed values are joined with "|" into one alternation constant: values A and B
			// give the text "A|B" and the constant argument "(A|B)"; with no values, no constant
			// is added.
			for (String s : line.indexedValues()) {
				enumValue += String.format("%s|", s); //$NON-NLS-1$
			}

			if (!enumValue.isEmpty()) {
				if (enumValue.endsWith("|")) //$NON-NLS-1$
					enumValue = enumValue.substring(0, enumValue.length() - 1);
				JEnumConstant ec = keyEnum.enumConstant(StringMutator.clean(enumValue));
				ec.arg(JExpr.lit(String.format("(%s)", enumValue))); //$NON-NLS-1$
			}

		}

		return keyEnum;
	}

	/**
	 * Built exactly like buildIndicesEnum, so the same InputLine yields the same constants and
	 * patterns.
	 */
	@Override
	public JDefinedClass buildHeaderEnum(JCodeModel codeModel, String name, String packageName, InputLine line)
			throws JClassAlreadyExistsException {
		JDefinedClass headerEnum = CodeGenerator.buildEnum(codeModel, name, packageName)._implements(IndicesEnum.class);

		JMethod ctor = headerEnum.constructor(JMod.PRIVATE);
		ctor.param(String.class, "key");
		ctor.body().assign(JExpr._this().ref("key"), JExpr.ref("key"));

		JFieldVar keyField = headerEnum.field(JMod.PRIVATE, String.class, "key");
		JMethod key_ = headerEnum.method(JMod.PUBLIC, String.class, "key");
		key_.annotate(Override.class);
		key_.body()._return(keyField);

		if (headerEnum != null) {
			for (Entry<String, Boolean> s : line.indices().entrySet()) {

				JEnumConstant ec = headerEnum.enumConstant(StringMutator.clean(s.getKey()));
				String index = String.format("%s\\s*([^\r\n]*)\\s*", s.getKey().trim()); //$NON-NLS-1$
				if (s.getValue())
					index = s.getKey();
				ec.arg(JExpr.lit(index));

			}

			String enumValue = ""; //$NON-NLS-1$
			for (String s : line.indexedValues()) {
				enumValue += String.format("%s|", s); //$NON-NLS-1$
			}

			if (!enumValue.isEmpty()) {
				if (enumValue.endsWith("|")) //$NON-NLS-1$
					enumValue = enumValue.substring(0, enumValue.length() - 1);
				JEnumConstant ec = headerEnum.enumConstant(StringMutator.clean(enumValue));
				ec.arg(JExpr.lit(String.format("(%s)", enumValue))); //$NON-NLS-1$
			}

		}

		return headerEnum;
	}

}
