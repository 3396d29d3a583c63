/*
 * Uses CodeModel to generate JSON-reading code for classes built from an InputLine tree.
 * buildParseMethod gives each class a chainable parse(String output) that hands the instance and
 * the text to Json.parse. buildParseObservers adds onMember, onKeyValue and onArrayValue
 * callbacks, makes the class implement JsonParseObserver, and fills them with statements that
 * store key values or fill child fields. buildCollectionMembers declares the list or object fields
 * those statements write to. Two lists of already-handled classes stop once-per-class statements
 * from being repeated across calls, and buildIndicesEnum emits the index-key enum.
 */
package com.emc.pie.polyglot.codegen;

import com.emc.pie.polyglot.IndicesEnum;
import com.emc.pie.polyglot.parser.Json;
import com.emc.pie.polyglot.parser.JsonParseObserver;
import com.emc.pie.polyglot.util.InputLine;
import com.emc.pie.polyglot.util.OutputParser;
import com.emc.pie.polyglot.util.StringMutator;
import com.sun.codemodel.JClass;
import com.sun.codemodel.JClassAlreadyExistsException;
import com.sun.codemodel.JCodeModel;
import com.sun.codemodel.JDefinedClass;
import com.sun.codemodel.JEnumConstant;
import com.sun.codemodel.JExpr;
import com.sun.codemodel.JFieldVar;
import com.sun.codemodel.JInvocation;
import com.sun.codemodel.JMethod;
import com.sun.codemodel.JMod;
import com.sun.codemodel.JVar;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class JsonCodeGeneratorStrategy implements CodeGeneratorStrategy {

	boolean alreadyHasKeysToValuesParse = false;		
	/**
	 * Parents whose parse method already contains the Json.parse call, so repeated calls for more
	 * children of the same parent insert it only once.
	 */
	private List<JDefinedClass> classesWithKeyToValueParse = new ArrayList<JDefinedClass>();
	/**
	 * Parents whose onKeyValue storage step has been handled. Once a class is listed, both the
	 * dynamic-child and the plain branches are skipped for it.
	 */
	private List<JDefinedClass> classesWithOnAddKeyValue = new ArrayList<JDefinedClass>();
			
	@Override
	public void buildParseMethod(JCodeModel codeModel, JDefinedClass parent, JDefinedClass root, JDefinedClass child, InputLine line){
		
		String methodName = "parse";
		
		JMethod method = null;
		// Reuses an existing parse method so that every child of one parent shares it. If several
		// share the name, the last one found wins.
		for(JMethod m : parent.methods()){
			if(m.name().equals(methodName)){
				method = m;
			}
		}
		
		if(method == null){
			// Modifier 1 is JMod.PUBLIC. The method returns the class's own type, so new
			// X().parse(output) yields the instance.
			method = parent.method(1, parent, methodName);
			// With the cursor at the top, the return this becomes the first statement.
			method.body().pos(0);
			method.body()._return(JExpr._this());
		}
		
		JVar outputParam = null;
		for(JVar p : method.params()){
			if(p.name().equals("output"))
				outputParam = p;
		}
		
		// The output parameter is declared only when absent, so later calls never add a second
		// one.
		if(outputParam == null)
			outputParam = method.param(String.class, "output");
		
		if(!classesWithKeyToValueParse.contains(parent)){
			// The cursor is moved back to the top so the Json.parse call lands ahead of the return
			// statement instead of after it, where it would be unreachable.
			method.body().pos(0);
			method.body().add(codeModel.ref(Json.class).staticInvoke("parse").arg(JExpr._this()).arg(outputParam));
			classesWithKeyToValueParse.add(parent);
		}
	}
	
	@Override
	public ChildCollectionType getChildCollectionType(){
		// Children in this strategy are held in lists.
		return ChildCollectionType.LIST;
	}

	@Override
	public void buildCollectionMembers(JCodeModel codeModel, JDefinedClass parentClass, JMethod parentMethod, String type, String fieldName, InputLine line){
		String valueType = type;						
		// For arrays of plain values, the element type comes from collectionType with every @
		// removed, e.g. "@Integer" becomes "Integer".
		if(line.isArrayOfValues()){
			valueType = line.collectionType().replaceAll("@", "");
		}
		
		// Collection parents, leaf lines and arrays of objects get a List field named fieldName.
		// Any other line gets one field of its own type.
		if(line.isCollectionParent() || line.children().isEmpty() || line.isArrayOfObjects()){						
			
			if(line.isArrayOfValues()){
				valueType = line.collectionType().replaceAll("@", "");
			}
			
			JFieldVar field = parentClass.field(JMod.PRIVATE, codeModel.ref(List.class).narrow(codeModel.directClass(valueType)), fieldName);						
			// The list is created inside parentMethod, so each run of it starts the field from an
			// empty ArrayList.
			parentMethod.body().assign(field, JExpr._new(codeModel.ref(ArrayList.class).narrow(codeModel.ref(valueType))));
			
		}else{		
			// The field is named after the type in lower case, e.g. type Disk gives field disk.
			// buildParseObservers later finds it by the same name.
			JFieldVar field = parentClass.field(JMod.PRIVATE, codeModel.ref(valueType), valueType.toLowerCase());
			parentMethod.body().assign(field, JExpr._new(codeModel.ref(valueType)));
		}
	}	
	
	/**
	 * Returns the first method with the given name, or null when none matches.
	 */
	private JMethod getMethod(JDefinedClass class_, String method){
		JMethod foundMethod = null;
		for(JMethod m : class_.methods()){
			if(m.name().equals(method)){
				return m;
			}
		}
		return null;
	}
	
	/**
	 * Wires the parent's JSON callbacks for one line and appends storage or child-parsing
	 * statements to them. Later calls for other children of the same parent append to the same
	 * methods.
	 */
	@Override
	public void buildParseObservers(JCodeModel codeModel, JDefinedClass parentClass, JDefinedClass childClass, JMethod unused, String valueType, String fieldName, InputLine line){
		
		JMethod parentOnKeyValueMethod = null;
		JMethod parentOnMemberMethod = null;
		JMethod parentOnArrayValueMethod = null;
		
		JVar outputParam = null;
		JVar keyParam = null;
		JVar valueParam = null;
		
		JVar onArrayValueMethodOutputParam = null;//output
		JVar parentOnArrayValueMethodKeyParam = null;//arrayKey
		JVar onArrayValueMethodValueParam = null;//value
		
		// With no parent class there is nowhere to put callbacks, so nothing is generated.
		if(parentClass == null){
			return;
		}
		
		// Existing callbacks and their parameters are found by name so that later calls reuse
		// them. keyParam ends up from whichever of onMember or onKeyValue comes later in the
		// method list.
		for(JMethod m : parentClass.methods()){
			if(m.name().equals("onMember")){
				parentOnMemberMethod = m;
				for(JVar p : parentOnMemberMethod.params()){
					if(p.name().equals("output"))
						outputParam = p;
					
					if(p.name().equals("key"))
						keyParam = p;
				}
			}
			
			if(m.name().equals("onKeyValue")){
				parentOnKeyValueMethod = m;
				for(JVar p : parentOnKeyValueMethod.params()){
					if(p.name().equals("key"))
						keyParam = p;
					
					if(p.name().equals("value"))
						valueParam = p;
				}
			}

			if(m.name().equals("onArrayValue")){
				parentOnArrayValueMethod = m;
				for(JVar p : parentOnArrayValueMethod.params()){
					if(p.name().equals("arrayKey"))
						parentOnArrayValueMethodKeyParam = p;
					
					if(p.name().equals("value"))
						onArrayValueMethodValueParam = p;
					
					if(p.name().equals("output"))
						onArrayValueMethodOutputParam = p;
				}
			}
		}
			
		// Missing callbacks are created as public void @Override methods taking (key, output),
		// (key, value, output) and (arrayKey, value, output).
		if(parentOnMemberMethod == null){
			parentOnMemberMethod = parentClass.method(1,void.class, "onMember");
			keyParam = parentOnMemberMethod.param(String.class, "key");
			outputParam = parentOnMemberMethod.param(String.class, "output");
			parentOnMemberMethod.annotate(Override.class);
		}
		
		if(parentOnKeyValueMethod == null){
			parentOnKeyValueMethod = parentClass.method(1,void.class, "onKeyValue");
			parentClass._implements(JsonParseObserver.class);
			keyParam = parentOnKeyValueMethod.param(String.class, "key");
			valueParam = parentOnKeyValueMethod.param(String.class, "value");			
			parentOnKeyValueMethod.param(String.class, "output");
			parentOnKeyValueMethod.annotate(Override.class);
		}
		
		if(parentOnArrayValueMethod == null){
			parentOnArrayValueMethod = parentClass.method(1,void.class, "onArrayValue");
			parentClass._implements(JsonParseObserver.class);
			parentOnArrayValueMethodKeyParam = parentOnArrayValueMethod.param(String.class, "arrayKey");
			onArrayValueMethodValueParam = parentOnArrayValueMethod.param(String.class, "value");
			onArrayValueMethodOutputParam = parentOnArrayValueMethod.param(String.class, "output");
			parentOnArrayValueMethod.annotate(Override.class);
		}
		
		// The map field is found only by the name keysToValues. Without it, no key-value storage
		// code is written.
		JFieldVar keysToValuesMapVar = null;			
		for(JFieldVar f : parentClass.fields().values()){
			if(f.name().equals("keysToValues")){
				keysToValuesMapVar = f;
			}
		}
		
		JInvocation indexedLine = null;
		// indexedLine, when present, becomes a guard: the generated add runs only when the
		// callback key equals X.indexedLine(). Collection parents and object arrays take it from
		// the child class, and other lines from the parent.
		if(line.isCollectionParent() || line.isArrayOfObjects()){
			if(childClass != null){
				if(CodeGenerator.hasMethod(childClass, "indexedLine")){
					indexedLine = childClass.staticInvoke("indexedLine");
				}
			}
		}else{
			if(CodeGenerator.hasMethod(parentClass, "indexedLine")){
				indexedLine = parentClass.staticInvoke("indexedLine");	
			}
		}
		
		
		if(keysToValuesMapVar != null && !classesWithOnAddKeyValue.contains(parentClass)){
			
			// For a dynamic key with a child class, storage goes into the child's onKeyValue,
			// which is created if missing. Each value is wrapped together with the child's
			// DynamicKey possible values.
			if(line.hasDynamicKey() && childClass != null){
				JMethod onKeyMethod = getMethod(childClass, "onKeyValue");
				
				JVar onKeyMethodKeyParam = null;
				JVar onKeyMethodValueParam = null;
				
				if(onKeyMethod == null){
					onKeyMethod = childClass.method(1,void.class, "onKeyValue");
					childClass._implements(JsonParseObserver.class);
					onKeyMethodKeyParam = onKeyMethod.param(String.class, "key");
					onKeyMethodValueParam = onKeyMethod.param(String.class, "value");
					onKeyMethod.param(String.class, "output");
					onKeyMethod.annotate(Override.class);
				}else{
					for(JVar p : onKeyMethod.params()){
						if(p.name().equals("key"))
							onKeyMethodKeyParam = p;
						
						if(p.name().equals("value"))
							onKeyMethodValueParam = p;
					}
				}
				
				// Refers by name to the companion enum <ChildName>_keys, e.g. Disk_keys for class
				// Disk. The generated code needs it to have a DynamicKey constant.
				JClass e = codeModel.ref(childClass.name()+"_keys");
				
				// keysToValues.put(key, new <type>(value, <child>_keys.DynamicKey.possibleValues()))
				onKeyMethod.body().add(keysToValuesMapVar.invoke("put")
						.arg(onKeyMethodKeyParam)
						.arg(JExpr._new(codeModel.ref(line.type().getName()))
									.arg(onKeyMethodValueParam)
									.arg(e.staticRef("DynamicKey").invoke("possibleValues"))));
				
			}else{
				// Only an empty onKeyValue body is filled, so the first statement written for a
				// parent stops any later one.
				int size = parentOnKeyValueMethod.body().getContents().size();
				if(size == 0){
					if(line.hasDynamicKey()){
						// A dynamic key with no child stores new <type>(value, new String[]{})
						// under the raw key.
						parentOnKeyValueMethod.body()
							.invoke(keysToValuesMapVar, "put")
							.arg(keyParam)
							.arg(JExpr._new(codeModel._ref(line.type()))
									.arg(valueParam)
									.arg(JExpr.newArray(codeModel._ref(String.class)))
								);
						
					}else{
						// Otherwise the generated code calls OutputParser.addKeyValue with the
						// map, the parent's <Name>_keys class literal, the key and the value.
						parentOnKeyValueMethod.body()
							.staticInvoke(codeModel.ref(OutputParser.class), "addKeyValue").arg(keysToValuesMapVar)
							.arg(codeModel.ref(parentClass.name()+"_keys").dotclass())
							.arg(keyParam)
							.arg(valueParam);
					}
				}
				classesWithOnAddKeyValue.add(parentClass);
			}
		}

		if(childClass != null){
			
			JFieldVar collectionField = null;
			
			// If no guard was found yet, a line that is both collection child and collection
			// parent uses the parent's indexedLine. Otherwise the child's indexedLine is tried.
			if(indexedLine == null){
				if(line.isCollectionChild() && line.isCollectionParent() && CodeGenerator.hasMethod(parentClass, "indexedLine")){
					indexedLine = parentClass.staticInvoke("indexedLine");
				}else{
					if(CodeGenerator.hasMethod(childClass, "indexedLine")){
						indexedLine = childClass.staticInvoke("indexedLine");
					}
				}
			}
			
			if(line.isCollectionParent() || line.children().isEmpty() || line.isArrayOfObjects()){
				
				// Looks up a field named <valueType>_collection, e.g. Disk_collection. If it is
				// absent, nothing is added for this line.
				collectionField = (JFieldVar) parentClass.fields().get(String.format("%s_collection", valueType));
				
				if(collectionField != null){
					// For arrays of plain values, each array element is converted with
					// <Type>.valueOf inside onArrayValue, e.g. Integer.valueOf. The arrayKey guard
					// applies when indexedLine exists.
					if(line.isArrayOfValues()){
						valueType = line.collectionType().replaceAll("@", "");							
						JInvocation addChildInvocation = collectionField.invoke("add").arg(codeModel.ref(valueType).staticInvoke("valueOf").arg(valueParam));
						
						if(indexedLine == null){
							parentOnArrayValueMethod.body().add(addChildInvocation);
						}else{
							parentOnArrayValueMethod.body()
							._if((parentOnArrayValueMethodKeyParam).invoke("equals").arg(indexedLine))._then()
							.add(addChildInvocation);
						}
						
					}else{
						if(line.isArrayOfValues()){
							JInvocation addChildInvocation = collectionField.invoke("add").arg(JExpr._new(codeModel.ref(valueType)).invoke("parse").arg(outputParam));
							
							if(indexedLine == null){
								parentOnArrayValueMethod.body().add(addChildInvocation);							
							}else{
								parentOnArrayValueMethod.body()
								._if((parentOnArrayValueMethodKeyParam).invoke("equals").arg(indexedLine))._then()
								.add(addChildInvocation);							
							}
							
						}else{							
							// An object member adds new <Type>().parse(output) to the list from
							// onMember. Because parse returns the instance, its result goes
							// straight into add.
							JInvocation addChildInvocation = collectionField.invoke("add").arg(JExpr._new(codeModel.ref(valueType)).invoke("parse").arg(outputParam));
							
							if(indexedLine == null){
								parentOnMemberMethod.body().add(addChildInvocation);
							}else{
								parentOnMemberMethod.body()
									._if(keyParam.invoke("equals").arg(indexedLine))._then()
									.add(addChildInvocation);
							}
						}
					}
				}
				
			}else{
				// A single child object is the lowercased-type field declared by
				// buildCollectionMembers. onMember has it parse the member's output in place.
				collectionField = (JFieldVar) parentClass.fields().get(String.format("%s", valueType.toLowerCase()));
				if(collectionField != null){
					
					if(indexedLine == null){
						parentOnMemberMethod.body().add(collectionField.invoke("parse").arg(outputParam));
					}else{
						parentOnMemberMethod.body()
							._if(keyParam.invoke("equals").arg(indexedLine))._then()
							.add(collectionField.invoke("parse").arg(outputParam));
					}
				}
				
			}
		}
	}
		
	@Override
	public JDefinedClass buildIndicesEnum(JCodeModel codeModel, String name, String packageName, InputLine line) throws JClassAlreadyExistsException {
		
		// The enum implements IndicesEnum. Each constant passes its key text through the private
		// constructor, and key() returns it.
		JDefinedClass keyEnum = CodeGenerator.buildEnum(codeModel, name, packageName)._implements(IndicesEnum.class);
		
		JMethod ctor = keyEnum.constructor(JMod.PRIVATE);
		ctor.param(String.class, "key");
		ctor.body().assign(JExpr._this().ref("key"), JExpr.ref("key"));

		JFieldVar keyField = keyEnum.field(JMod.PRIVATE, String.class, "key");		
		JMethod key_ = keyEnum.method(JMod.PUBLIC, String.class, "key");
		key_.annotate(Override.class);
		key_.body()._return(keyField);
		
		if(keyEnum != null){
			// Each index entry becomes one constant named by StringMutator.clean of the key. A
			// true flag keeps the key's whitespace, and false trims it, e.g. " Size " becomes
			// "Size".
			for (Map.Entry<String, Boolean> s : line.indices().entrySet()) {
				JEnumConstant ec = keyEnum.enumConstant(StringMutator.clean(s.getKey()));
				String index = s.getKey().trim();
				if(s.getValue()){
					index = s.getKey();
				}
				ec.arg(JExpr.lit(index));
			}
			// All indexed values are joined with | into one extra constant whose key is the
			// parenthesised alternation. For example, values a and b give key "(a|b)", and with no
			// values no constant is added.
			String enumValue = "";
			for (String s : line.indexedValues()) {
				enumValue += String.format("%s|", s);
			}
			
			if(!enumValue.isEmpty()){
				// Removes the trailing separator left by the joining loop.
				if(enumValue.endsWith("|")){
					enumValue = enumValue.substring(0, enumValue.length()-1);					
				}
				JEnumConstant ec = keyEnum.enumConstant(StringMutator.clean(enumValue));
				ec.arg(JExpr.lit(String.format("(%s)",enumValue)));				
			}
		}
		return keyEnum;
	}

	@Override
	public JDefinedClass buildHeaderEnum(JCodeModel plugin, String name, String packageName, InputLine line) throws JClassAlreadyExistsException {
		// No header enum is built for JSON, so callers get null.
		return null;
	}
}
