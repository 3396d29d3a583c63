package com.emc.pie.polyglot.codegen;

import com.emc.pie.polyglot.util.InputLine;
import com.sun.codemodel.JClassAlreadyExistsException;
import com.sun.codemodel.JCodeModel;
import com.sun.codemodel.JDefinedClass;
import com.sun.codemodel.JMethod;

/**
 * One strategy per output format; the code generator calls it to add parse methods, collection
 * fields, observer callbacks and enums to generated classes.
 */
public interface CodeGeneratorStrategy {

	/**
	 * Tells the generator which holder to use for a line's children.
	 */
	static enum ChildCollectionType { LIST, MAP, OBJECT };
	
	/**
	 * 
	 * @param codeModel
	 * @param parent
	 * @param root
	 * @param child
	 * @param line
	 */
	void buildParseMethod(JCodeModel codeModel, JDefinedClass parent, JDefinedClass root, JDefinedClass child, InputLine line);	
	
	/**
	 * 
	 * @return
	 */
	ChildCollectionType getChildCollectionType();
	
	/**
	 * 
	 * @param codeModel
	 * @param parentClass
	 * @param parentMethod
	 * @param type
	 * @param fieldName
	 * @param line
	 */
	void buildCollectionMembers(JCodeModel codeModel, JDefinedClass parentClass, JMethod parentMethod, String type, String fieldName, InputLine line);
	
	/**
	 * 
	 * @param codeModel
	 * @param parentClass
	 * @param childClass
	 * @param parseMethod
	 * @param type
	 * @param fieldName
	 * @param line
	 */
	void buildParseObservers(JCodeModel codeModel, JDefinedClass parentClass, JDefinedClass childClass, JMethod parseMethod, String type, String fieldName, InputLine line);
	
	/**
	 * 
	 * @param codeModel
	 * @param name
	 * @param packageName
	 * @param line
	 * @return
	 * @throws JClassAlreadyExistsException
	 */
	JDefinedClass buildIndicesEnum(JCodeModel codeModel, String name, String packageName, InputLine line)
			throws JClassAlreadyExistsException;

	/**
	 * 
	 * @param codeModel
	 * @param name
	 * @param packageName
	 * @param line
	 * @return
	 * @throws JClassAlreadyExistsException
	 */
	JDefinedClass buildHeaderEnum(JCodeModel codeModel, String name, String packageName, InputLine line)
			throws JClassAlreadyExistsException;
}
