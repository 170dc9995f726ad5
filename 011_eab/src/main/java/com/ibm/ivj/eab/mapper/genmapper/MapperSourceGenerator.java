package com.ibm.ivj.eab.mapper.genmapper;

import com.ibm.ivj.eab.mapper.gui.GuiResource;
import com.ibm.ivj.eab.tools.WorkspaceBrowser;
import com.ibm.ivj.util.base.IvjException;
import com.ibm.record.AnyField;
import com.ibm.record.VariableSizeArrayDimensionField;

import java.io.ByteArrayOutputStream;
import java.io.ObjectOutputStream;
import java.util.Enumeration;
import java.util.Vector;

/**
 * Contains methods to generate source for a Mapper object
 */
class MapperSourceGenerator {
	private static String copyrights = "(c) Copyright Example Corporation 1999.";
	/**
	 * mapperBuilder contains the results of analysis of work performed by the user 
	 * through interaction with the Map Designer.  The Java Class generated includes 
	 * only the methods required to perform the indicated processing
	 */
	private MapperBuilder mbMapper = null;
public MapperSourceGenerator(MapperBuilder mbNewMapper) {
	super();
	mbMapper = mbNewMapper;
}
/**
 * Indents the supplied source in place with one tab per open brace level
 * 
 * @param sbBuffer the StringBuffer containing the unformatted source
 */
public static void formatSourceCode(StringBuffer sbBuffer) {
	// Indentation is driven purely by counting '{' and '}' characters in the buffer, one tab per
	// unclosed brace.
	int iDepth = 0;
	StringBuffer sbTabs;
	for ( int i = 0; i < sbBuffer.length(); i++) {
		// check to see if we should reduce the indent
		if (sbBuffer.charAt(i) == '}'){
			// Decrementing before the line-start check lets a line that begins with '}' sit at its
			// enclosing level instead of one tab deeper.
			iDepth--;
		}
		// adjust each line feed by a tab based on supplied depth
		if (i > 0 && sbBuffer.charAt(i - 1) ==  '\n') {
			// Unbalanced closing braces would make the depth negative; such lines are left
			// unindented rather than given a negative tab count.
			if (iDepth < 0) {
				continue;
			}
			sbTabs = new StringBuffer(iDepth);
			for (int j = 0; j < iDepth; j++) {
				sbTabs.append('\t');
			} 
			sbBuffer.insert(i, sbTabs);
			// Skip past the tabs just inserted so they are not scanned again; i then points back
			// at the line's first original character.
			i += iDepth;
		}
		// check to see if we should increase the indent
		if (sbBuffer.charAt(i) == '{') {
			// Incrementing after the line-start check keeps the line holding '{' at the outer
			// level and indents only the lines that follow.
			iDepth++;
		}
	}
}
/**
 * Geneates the java code required to translate the set of supplied connections from one format to another
 */
public static void generateAllMappingSource(StringBuffer sbBuffer, MapperBuilder mbMapper, Enumeration enConnections, String sSource, String sTarget, int iDepth, boolean bIsMapFromOutput) throws IvjException {
	// the connections are organized into two groups: the entries that require 
	//  no array traversal to process, i.e. constant expressions, string concatenation, and 
	//  non-array source to non-array target propetry connections.  The second group is a 
	//  sparse array of depths where each entry is a Collection of ConnectionBuilders
	//  whos target or source propety requires traversal for the level indictated by the array 
	//  location
	// first, get the vectors
	Vector vConnections = new Vector();
	while (enConnections.hasMoreElements()) {
		vConnections.add( enConnections.nextElement() );
	}
	ConnectionOrganizer organizer;
	Enumeration connections;
	PropertyBuilder targetProperty;
	PropertyBuilder sourceProperty;
	ConnectionBuilder currentConnection;
	PropertyBuilder pbCurrParent;
	boolean bIsArrayBeanBuilder = false;
	// A depth of 1 marks generation for an array bean builder, whose outermost array level is
	// handled by the caller, so array processing below starts at depth 2 instead of 1.
	if (iDepth == 1) {
		bIsArrayBeanBuilder = true;
	}
	// vControlFields is static and shared, and is rebuilt on every call. It must be filled before
	// processArraysForDepth runs, because generateArrayVariableDeclationSource reads it to find
	// the length control for record arrays.
	vControlFields = new Vector();
	RecordTypeMetadata rtMetaData = (RecordTypeMetadata)mbMapper.getInputBeanBuilder().getBeanMetadata();
	if (rtMetaData != null) {
		Enumeration ePropertyMetaData = ((BeanMetadata)rtMetaData).getPropertyMetadataChildren();
		if (ePropertyMetaData != null){
			RecordFieldMetadata currentMetaData;
			while (ePropertyMetaData.hasMoreElements()) {
				try {
					currentMetaData = (RecordFieldMetadata) ePropertyMetaData.nextElement();
					// Only metadata whose field is a variable size array dimension yields an
					// entry; for any other field this cast or the one above throws and the field
					// is skipped by the catch below.
					VariableSizeArrayDimensionField dimField = (VariableSizeArrayDimensionField) (Object) currentMetaData.getField();
					PropertyBuilder propertyBuilder = rtMetaData.getPropertyBuilderNamed(((AnyField) dimField).getName());
					// Each entry pairs the integer property that holds an array's current length
					// with the names of the arrays it controls.
					vControlFields.addElement(new ArrayControls(propertyBuilder, dimField.getArrayFieldNames()));
				} 
				// fields that are not array dimension controls are skipped
				catch (ClassCastException cce) {}
			}
		}
	}
		organizer = new ConnectionOrganizer(vConnections, bIsMapFromOutput, bIsArrayBeanBuilder);
	// first, generate the code for depth zero stuff, be sure to prepend the following with "try {\n"
	sbBuffer.append("try {\n");
	connections = organizer.depthZeroConnections.elements();
	Vector vCreatedContainers = new Vector();
	while (connections.hasMoreElements()) {
		currentConnection = (ConnectionBuilder)connections.nextElement();
		// Skip connections that are not enabled for the direction being generated: input-bean
		// connections when mapping from output, output-bean connections when mapping to output.
		if (!(bIsMapFromOutput && !currentConnection.getMapToInputBean() || !bIsMapFromOutput && !currentConnection.getMapToOutputBean())) {
			targetProperty = getTargetProperty(currentConnection, bIsMapFromOutput);
			sourceProperty = getSourceProperty(currentConnection, bIsMapFromOutput);
			// Key properties are never assigned by a plain connection.
			if (targetProperty.isKeyProperty()) {
				continue;
			}
			// generate all the required parent conditional creation code
			for (Enumeration enParents = targetProperty.getParentsForDepth(); enParents.hasMoreElements(); ) {
				pbCurrParent = (PropertyBuilder)enParents.nextElement();
				// vCreatedContainers makes sure a shared parent container gets its conditional
				// creation code only once, even when several connections write into it.
				if (!vCreatedContainers.contains(pbCurrParent)) { 
					vCreatedContainers.addElement(pbCurrParent);
					pbCurrParent.generateConditionalCreationSource(sbBuffer, mbMapper, sTarget, sSource, bIsMapFromOutput);
				}
			}
			// generate the connection
			targetProperty.generateConnectionSource(sbBuffer, sTarget, sourceProperty, sSource);
		}
	}
	sbBuffer.append("\n");
	// now process the array connections by depth level
	int startDepth = bIsArrayBeanBuilder ? 2 : 1;
	// Array processing runs only if the organizer found connections deeper than the starting
	// depth; the deepest index is length - 1.
	if (startDepth < organizer.sortedConnectionArray.length) {
		processArraysForDepth(sbBuffer, sTarget, sSource, bIsMapFromOutput, organizer.sortedConnectionArray, startDepth, organizer.sortedConnectionArray.length - 1, null, mbMapper);
	}
	// Every failure inside the generated mapping body is rethrown as an IllegalArgumentException
	// carrying the original message.
	sbBuffer.append("\n} catch (Exception e) { \n\n throw new IllegalArgumentException(e.toString());\n\n");
	sbBuffer.append("}\n\n");
}
/**
 * This method generates code in the target buffer to assign the array 
 * to the target object.  If the bean has a write method for the property,
 * the method is used to set the property after the array is complete.
 */
protected static void generateArrayContextCompletionSource(StringBuffer sbBuffer, PropertyBuilder pbTargetProp, String sTarget, int iDepth) throws IvjException {
	// Work on the array property that sits at this loop depth, not on the leaf property of the
	// connection.
	pbTargetProp = pbTargetProp.getParentPropertyAtDepth(iDepth);
	StringBuffer sbTargetArrayName = new StringBuffer();
	sbTargetArrayName.append(sTarget).append(pbTargetProp.getPropertyName());	
	// Without a write method nothing is emitted, and the array is assumed to have been updated in
	// place through its getter.
	if (pbTargetProp.getPropertyWriteMethod() != null) {
		sbBuffer.append(pbTargetProp.getContextSource(sTarget));
		sbBuffer.append(".").append(pbTargetProp.getPropertyWriteMethod().getName()).append("( ").append(sbTargetArrayName.toString()).append( " );\n");
	}
}
/**
 * Emits a getBuilderData() method that returns the serialized builder as a byte array literal.
 */
public static void generateBuilderSource(StringBuffer sbBuffer, Object obBuilder) {
	byte[] baBuilderData;
	// write a byte array containing the result of serializing the builders
	try {
		ByteArrayOutputStream os = new ByteArrayOutputStream();
		ObjectOutputStream out = new ObjectOutputStream(os);
		out.writeObject(obBuilder);
		out.flush();
		os.flush();
		baBuilderData = os.toByteArray();
		out.close();
		os.close();
	}
	catch (Exception e) {
		// If serialization fails, the generated method returns an empty array rather than making
		// source generation fail.
		baBuilderData = new byte[0];
	}
	sbBuffer.append("public static byte[] getBuilderData() {\n");
	sbBuffer.append("return new byte[] {");
	// All bytes except the last are written with a trailing comma, and a line break goes before
	// every 20th byte; the last byte is written separately so the list has no trailing comma. For
	// example, the bytes 5, -3, 7 produce "{\n5,-3,7}".
	for (int i = 0; i < baBuilderData.length - 1; i++) {
		// format the source
		if (i % 20 == 0) {
			sbBuffer.append("\n");
		}
		sbBuffer.append(Byte.toString(baBuilderData[i])).append(",");
	}
	// This guard covers the empty case, which produces "{};".
	if (baBuilderData.length > 0) {
		sbBuffer.append(Byte.toString(baBuilderData[baBuilderData.length - 1]));
	}
	sbBuffer.append("};\n}\n\n");
}
/**
 * Generates a setter call on the target that passes the source getter result 
 * through the conversion rule for the two classes.
 */
public static void generateFinalConnectionSource(StringBuffer sbMethod, Class targetClass, String target, String setter, Class sourceClass, String source, String getter) {
	// The rule is an expression template in which the first '%' stands for the source getter call.
	// For example, a rule "new Integer(%)" yields "tgt.setX( new Integer(src.getY()) );". A rule
	// with no '%' is treated as an internal error.
	String conversionRule = ConversionHelper.getConversionRule(targetClass, sourceClass);
	int split = conversionRule.indexOf("%");
	if (split < 0)
		throw new InternalError();
	sbMethod.append(target);
	sbMethod.append(".");
	sbMethod.append(setter);
	sbMethod.append("( ");
	sbMethod.append(conversionRule.substring(0, split));
	sbMethod.append(source);
	sbMethod.append(".");
	sbMethod.append(getter);
	sbMethod.append("()");
	// Any text after the first '%' is copied unchanged, including any further '%' characters.
	sbMethod.append(conversionRule.substring(split + 1, conversionRule.length()));
	sbMethod.append(" );\n");
}
protected void generateMapperBuilderSource(StringBuffer sbBuffer) {
	if (getMapperBuilder().isValid()) {
		generateBuilderSource(sbBuffer, getMapperBuilder());
	}
}
protected void generateMapperCommonSource(StringBuffer sbBuffer) {

	// attempt to generate the common source, one method to process each entry point from the 
	//  mappers own inner bean to every outer bean also mapped to the enclosing mapper object    

	// if the bean data is bad, then return without generating any source
	if (!getMapperBuilder().isValid()) {
		// An invalid builder produces no source at all, matching the other generate methods.
		return;
	}

	String inputBeanClassName = getMapperBuilder().getInputBeanBuilder().getBeanClass().getName();
	
	// consturctor declaration
	sbBuffer.append(new StringBuffer("public ").append(getMapperBuilder().getMapperClassName()).append(" () {\n").toString());
	sbBuffer.append("super();\n");
	sbBuffer.append("}\n\n");

	// untyped mapFromOutputBeans() and mapToOutputBeans() entry points
	sbBuffer.append("public java.util.Enumeration mapFromOutputBeans(Object ").append(getRecordBeanName()).append(") throws IllegalArgumentException {\n");
	// These untyped entry points accept only the input bean class and reject every other argument
	// with IllegalArgumentException.
	sbBuffer.append("if (").append(getRecordBeanName()).append(" instanceof ").append(inputBeanClassName).append(") {\n"); 
	sbBuffer.append("return this.mapFromOutputBeans((").append(inputBeanClassName).append(") ").append(getRecordBeanName()).append(");\n} else {\nthrow new IllegalArgumentException();\n}\n}\n\n");
	sbBuffer.append("public java.util.Enumeration mapToOutputBeans(Object ").append(getRecordBeanName()).append(") throws IllegalArgumentException {\n");
	sbBuffer.append("if (").append(getRecordBeanName()).append(" instanceof ").append(inputBeanClassName).append(") {\n"); 
	sbBuffer.append("return this.mapToOutputBeans((").append(inputBeanClassName).append(") ").append(getRecordBeanName()).append(");\n} else {\nthrow new IllegalArgumentException();\n}\n}\n\n");

	// property change management code
	sbBuffer.append("public void addPropertyChangeListener( java.beans.PropertyChangeListener x ) {\n");
	// The listeners field used here is declared by generateMapperPropertySource, which
	// generateMapperSource emits first.
	sbBuffer.append("listeners.addPropertyChangeListener( x );\n");
	sbBuffer.append("}\n");
	sbBuffer.append("public void removePropertyChangeListener( java.beans.PropertyChangeListener x ) {\n");
	sbBuffer.append("listeners.removePropertyChangeListener( x );\n");
	sbBuffer.append("}\n");

	// generate the code to set/clear the dependent contexts
	getMapperBuilder().getInputBeanBuilder().generateContextAccessors(sbBuffer, getMapperBuilder());


	// mapToBusinessObjects, i.e. from the enclosing bean to all bean entry points	
	sbBuffer.append("public java.util.Enumeration mapToBusinessObjects( ) throws IllegalArgumentException {\n");
	sbBuffer.append("return mapToOutputBeans( get").append(getMapperBuilder().getInputBeanBuilder().getBeanIdName(getMapperBuilder())).append("( ) );\n");
	sbBuffer.append("}\n");

	// mapFromBusinessObjects, i.e. from all bean entry points to the enclosing bean
	sbBuffer.append("public java.util.Enumeration mapFromBusinessObjects( ) throws IllegalArgumentException {\n");
	sbBuffer.append("return mapFromOutputBeans( get").append(getMapperBuilder().getInputBeanBuilder().getBeanIdName(getMapperBuilder())).append("( ) );\n");
	sbBuffer.append("}\n");
}
protected void generateMapperCustomSource(StringBuffer sbBuffer) throws IvjException {
	// generate each method for an outer bean entry point, incorporate conditional rules 
	//  if appropriate
	if (!getMapperBuilder().isValid()) {
		return;
	}
	String inputBeanClassName = getMapperBuilder().getInputBeanBuilder().getBeanClass().getName();
	StringBuffer sbMapFrom = new StringBuffer();
	StringBuffer sbMapTo = new StringBuffer();
	// Each output bean adds one call to each of the aggregate mapTo and mapFrom methods. Those two
	// methods are built in separate buffers and appended after all the per-bean methods.
	Enumeration outputBeanBuilders = getMapperBuilder().getOutputBeanBuilders();
	// set up the top of the mapTo and mapFrom method for the enclosing bean
	sbMapFrom.append("protected java.util.Enumeration mapFromOutputBeans(").append(inputBeanClassName).append(" ").append(getRecordBeanName()).append(") {\n");
	sbMapFrom.append("java.util.Vector result = new java.util.Vector();\n");
	sbMapTo.append("protected java.util.Enumeration mapToOutputBeans(").append(inputBeanClassName).append(" ").append(getRecordBeanName()).append(") {\n");
	sbMapTo.append("java.util.Vector result = new java.util.Vector();\n");
	BeanBuilder currOutputBeanBuilder;
	while (outputBeanBuilders.hasMoreElements()) {
		currOutputBeanBuilder = (BeanBuilder)outputBeanBuilders.nextElement();
		// don't generate anything if the enclosing bean has no connections to the 
		//  output bean
		if (getMapperBuilder().getConnectionBuildersForOutput(currOutputBeanBuilder).hasMoreElements()) {
			// append the call to the mapping method for the outer bean
			sbMapFrom.append("result.addElement(this.mapFrom").append(currOutputBeanBuilder.getBeanIdName(getMapperBuilder())).append("(").append(getRecordBeanName()).append("));\n");
			sbMapTo.append("result.addElement(this.mapTo").append(currOutputBeanBuilder.getBeanIdName(getMapperBuilder())).append("(").append(getRecordBeanName()).append("));\n");
			// now generate the code for each outer bean specific mapping method
			generateMapperCustomSource(sbBuffer, currOutputBeanBuilder);
		}
	}
	sbMapFrom.append("return result.elements();\n}\n\n");
	sbMapTo.append("return result.elements();\n}\n\n");
	sbBuffer.append(sbMapFrom.toString());
	sbBuffer.append(sbMapTo.toString());
}
/**
 * Generates the mapping methods and context accessors for one output bean.
 */
protected void generateMapperCustomSource(StringBuffer sbBuffer, BeanBuilder outputBeanBuilder) throws IvjException {
	outputBeanBuilder.generateMapToOutputSource(sbBuffer, getMapperBuilder(), getMapperBuilder().getInputBeanBuilder());
	outputBeanBuilder.generateMapFromOutputSource(sbBuffer, getMapperBuilder(), getMapperBuilder().getInputBeanBuilder());		
	outputBeanBuilder.generateContextAccessors(sbBuffer, getMapperBuilder());
}
protected void generateMapperDeclarationSource(StringBuffer sbBuffer) {
	if (!getMapperBuilder().isValid()) {
		return;
	}
	// write the package name
	if (getMapperBuilder().getMapperPackageName() != null && 
			getMapperBuilder().getMapperPackageName().trim().length() > 0 && 
			!WorkspaceBrowser.isDefaultPackage(getMapperBuilder().getMapperPackageName())) {

		sbBuffer.append("package ");
		sbBuffer.append(getMapperBuilder().getMapperPackageName());
		sbBuffer.append(";\n\n");
	}
	// write the import statements
	sbBuffer.append("import java.math.BigDecimal;\n");
	sbBuffer.append("import ");
	// The Class lookups are cached in static fields after the first successful Class.forName. A
	// missing class is reported as NoClassDefFoundError.
	Class resourceClass = mapperResourceClass;
	if(resourceClass == null) {
		try {
			resourceClass = Class.forName("com.ibm.ivj.eab.mapper.MapperResource");
		} catch(ClassNotFoundException cnfx) {
			throw new NoClassDefFoundError(cnfx.getMessage());
		}
		mapperResourceClass = resourceClass;
	}
	sbBuffer.append(resourceClass.getName());
	sbBuffer.append(";\n");
	sbBuffer.append("import ");
	Class exceptionClass = mapperExceptionClass;
	if(exceptionClass == null) {
		try {
			exceptionClass = Class.forName("com.ibm.ivj.eab.mapper.MapperException");
		} catch(ClassNotFoundException cnfx) {
			throw new NoClassDefFoundError(cnfx.getMessage());
		}
		mapperExceptionClass = exceptionClass;
	}
	sbBuffer.append(exceptionClass.getName());
	sbBuffer.append(";\n");
	sbBuffer.append("/**\n");
	sbBuffer.append(" * ");
	sbBuffer.append(GuiResource.getString("DoNotEditComment"));	
	sbBuffer.append(" */\n");
	// The class body opened here is closed by the final "}" that generateMapperSource appends.
	sbBuffer.append("public class ");
	sbBuffer.append(getMapperBuilder().getMapperClassName());
	sbBuffer.append(" extends ");
	Class superClass = mapperSuperClass;
	if(superClass == null) {
		try {
			superClass = Class.forName("com.ibm.ivj.eab.mapper.Mapper");
		} catch(ClassNotFoundException cnfx) {
			throw new NoClassDefFoundError(cnfx.getMessage());
		}
		mapperSuperClass = superClass;
	}
	sbBuffer.append(superClass.getName());
	sbBuffer.append(" {\n");
}
public static void generateMapperError(StringBuffer sbBuffer, String sErrorNumber, String sDetails) {
	// generate the code to short-circuit the method and throw the appropriate exception message
	sbBuffer.append("throw new MapperException( MapperResource.instance().getString( MapperResource.").append(sErrorNumber).append(", \"").append(sDetails).append("\" ) );\n");
}
protected void generateMapperPropertySource(StringBuffer sbBuffer) {
	if (!getMapperBuilder().isValid()) {
		return;
	}
	// generate property change support
	sbBuffer.append("private transient java.beans.PropertyChangeSupport listeners = new java.beans.PropertyChangeSupport( this );\n\n");
	// generate getters/setters for promoted properties
	StringBuffer sbStrings = new StringBuffer();
	Enumeration promotedKeyPropertyBuilders = getMapperBuilder().getPromotedKeyPropertyBuilders();
	PropertyBuilder promotedKeyPropertyBuilder;
	// generate each of the promoted key property getters/setters that will make up the outer loop of the mapTo methods
	while (promotedKeyPropertyBuilders.hasMoreElements()) {
		// get the promoted key property builder
		promotedKeyPropertyBuilder = (PropertyBuilder)promotedKeyPropertyBuilders.nextElement();
		// generate the promoted key instance variable declaration
		promotedKeyPropertyBuilder.generatePromotedPropertyDeclaration(sbBuffer, getMapperBuilder());
		// generate the promoted key property getters and setters	
		promotedKeyPropertyBuilder.generatePromotedPropertyAccessors(sbBuffer, getMapperBuilder());
	}
	sbBuffer.append("\n");
	// append all the methods to the caller's buffer
	sbBuffer.append(sbStrings.toString());
}
/**
 * The order of these calls is the order of the generated class: package and imports, fields,
 * constructor and common methods, mapping methods, then builder data. An invalid builder yields an
 * empty string.
 */
public String generateMapperSource() throws IvjException {
	// the following code generates the source for an entire Mapper object in parts
	StringBuffer sbBuffer = new StringBuffer();
	if (getMapperBuilder().isValid()) {
		generateMapperDeclarationSource(sbBuffer);
		generateMapperPropertySource(sbBuffer);
		generateMapperCommonSource(sbBuffer);
		generateMapperCustomSource(sbBuffer);
		generateMapperBuilderSource(sbBuffer);
		sbBuffer.append("}");
	}

	// format the source
	formatSourceCode(sbBuffer);

	return sbBuffer.toString();
}
/**
 * This method returns the name to use for the source generated array index
 */
protected static String getArrayIndex(int iDepth) {
	// Generated loop indices are named by depth, for example "index2", so nested loops get
	// distinct variable names.
	return new StringBuffer("index").append(iDepth).toString();
}
/**
 * This method returns the name to use for the generated array
 */
protected static String getBaseArrayVariable(String sBase, PropertyBuilder pbArrayProp) {
	// append the property name to the array root
	return new StringBuffer(String.valueOf(sBase)).append(pbArrayProp.getPropertyName()).toString();
}
public static String getEJBBeanName() {
	return "boBean";
}
private MapperBuilder getMapperBuilder() {
	return mbMapper;
}
public static String getRecordBeanName() {
	return "recordBean";
}
/**
 * The source and target roles swap with the mapping direction. Mapping from output reads the
 * output bean and writes the input bean.
 */
public static PropertyBuilder getSourceProperty(ConnectionBuilder cbCurr, boolean bIsMapFromOutput) {
    if (bIsMapFromOutput) {
        return cbCurr.getOutputBeanPropertyBuilder();
    } else {
        return cbCurr.getInputBeanPropertyBuilder();
    }
}
public static PropertyBuilder getTargetProperty(ConnectionBuilder cbCurr, boolean bIsMapFromOutput) {
    if (bIsMapFromOutput) {
        return cbCurr.getInputBeanPropertyBuilder();
    } else {
        return cbCurr.getOutputBeanPropertyBuilder();
    }
}
/**
 * Each connection group at this depth opens a for loop. The loop is closed after any deeper levels
 * are emitted recursively inside it, and the target array is then written back. In this way each
 * depth is nested within its parent array's loop.
 */
protected static void processArraysForDepth(StringBuffer sbBuffer, String sTarget, String sSource, boolean bIsMapFromOutput, Vector[] sortedConnectionArray, int depth, int maxDepth, PropertyBuilder lastPropertyArray, MapperBuilder mbMapper) throws IvjException {
	// generate declarations for all of the source and target arrays (if any) for this level
	Enumeration enConnectionForDepth = sortedConnectionArray[depth].elements();
	PropertyBuilder pbTargetPropArray;
	PropertyBuilder pbSourcePropArray;
	Vector vCreatedArrays = new Vector();
	Vector vDeclaredArrays = new Vector();
	PropertyBuilder pbCurrParent;
	Vector vCreatedContainers = new Vector();
	ConnectionBuilder currentConnection;
	PropertyBuilder targetProperty;
	PropertyBuilder sourceProperty;
	while (enConnectionForDepth.hasMoreElements()) {
		ConnectionAtDepth currConnAtDepth = (ConnectionAtDepth)enConnectionForDepth.nextElement();
		// skip connections not supposed to be processed a this level
		if (lastPropertyArray != null && !lastPropertyArray.equals(currConnAtDepth.getTargetPropertyArray().getParentPropertyAtDepth(depth - 1)) ) {	
			continue;
		}
		// generate variable declarations if needed
		pbTargetPropArray = currConnAtDepth.getTargetPropertyArray();
		// Declarations and array creation are emitted once per target array within this call, even
		// when several groups share it.
		if (!vCreatedArrays.contains(pbTargetPropArray)) {
			// first check for source and target array declarations
			if (!vDeclaredArrays.contains(pbTargetPropArray)) {
				vDeclaredArrays.addElement(pbTargetPropArray);
				generateArrayVariableDeclationSource(sbBuffer, pbTargetPropArray, sTarget, depth, mbMapper, bIsMapFromOutput);
			}
			// loop while to get source arrays
			for (Enumeration enConnections = currConnAtDepth.getvConnectionsForParent().elements(); enConnections.hasMoreElements(); ) {
				// Elements of a group are either ConnectionBuilders or PropertyBuilders naming a
				// source array directly, and each kind is handled separately.
				Object element = enConnections.nextElement();
				Class connectionClass = connectionBuilderClass;
				if(connectionClass == null) {
					try {
						connectionClass = Class.forName("com.ibm.ivj.eab.mapper.genmapper.ConnectionBuilder");
					} catch(ClassNotFoundException cnfx) {
						throw new NoClassDefFoundError(cnfx.getMessage());
					}
					connectionBuilderClass = connectionClass;
				}
				if(connectionClass.isInstance(element)) {
					currentConnection = (ConnectionBuilder)element;
					targetProperty = getTargetProperty(currentConnection, bIsMapFromOutput);
					sourceProperty = getSourceProperty(currentConnection, bIsMapFromOutput);
		 			// if these arrays aren't the same dimensionality, then don't process them right now 
					if (targetProperty.getArrayDepth() == sourceProperty.getArrayDepth()) {
						pbSourcePropArray = sourceProperty.getParentPropertyAtDepth(depth);
						if (!vDeclaredArrays.contains(pbSourcePropArray)) {
							vDeclaredArrays.addElement(pbSourcePropArray);
							generateArrayVariableDeclationSource(sbBuffer, pbSourcePropArray, sSource, depth, mbMapper, !bIsMapFromOutput);
						}
						// generate the array context for the target side
						// generate declarations for all of the target arrays (if not already generated)
						if (!vCreatedArrays.contains(pbTargetPropArray)) {
							vCreatedArrays.addElement(pbTargetPropArray);
							generateArrayContextCreationSource(sbBuffer, pbSourcePropArray, sSource, pbTargetPropArray, sTarget, depth, bIsMapFromOutput);
						}
					}
				}
				else {
					Class propertyClass = propertyBuilderClass;
					if(propertyClass == null) {
						try {
							propertyClass = Class.forName("com.ibm.ivj.eab.mapper.genmapper.PropertyBuilder");
						} catch(ClassNotFoundException cnfx) {
							throw new NoClassDefFoundError(cnfx.getMessage());
						}
						propertyBuilderClass = propertyClass;
					}
					if(propertyClass.isInstance(element)) {
						pbSourcePropArray = (PropertyBuilder)element;
						if (!vDeclaredArrays.contains(pbSourcePropArray)) {
							vDeclaredArrays.addElement(pbSourcePropArray);
							generateArrayVariableDeclationSource(sbBuffer, pbSourcePropArray, sSource, depth, mbMapper, !bIsMapFromOutput);
						}
						// generate the array context for the target side
						// generate declarations for all of the target arrays (if not already generated)
						if (!vCreatedArrays.contains(pbTargetPropArray)) {
							vCreatedArrays.addElement(pbTargetPropArray);
							generateArrayContextCreationSource(sbBuffer, pbSourcePropArray, sSource, pbTargetPropArray, sTarget, depth, bIsMapFromOutput);
						}
					}
				}
			}
		}
		// generate the context
		sbBuffer.append("\n");
		// This opens the for loop that the "}\n" after the recursion closes.
		generateArrayContextSource(sbBuffer, pbTargetPropArray, sTarget, bIsMapFromOutput, depth);
		sbBuffer.append("\n");
		// generate connections if necessary
		if (!currConnAtDepth.isMapped()) {
			for (Enumeration enConnections = currConnAtDepth.getvConnectionsForParent().elements(); enConnections.hasMoreElements(); ) {
				Object element = enConnections.nextElement();
				Class connectionClass = connectionBuilderClass;
				if(connectionClass == null) {
					try {
						connectionClass = Class.forName("com.ibm.ivj.eab.mapper.genmapper.ConnectionBuilder");
					} catch(ClassNotFoundException cnfx) {
						throw new NoClassDefFoundError(cnfx.getMessage());
					}
					connectionBuilderClass = connectionClass;
				}
				if(connectionClass.isInstance(element)) {
					currentConnection = (ConnectionBuilder)element;
					targetProperty = getTargetProperty(currentConnection, bIsMapFromOutput);
					sourceProperty = getSourceProperty(currentConnection, bIsMapFromOutput);
	
					// if these arrays aren't the same dimensionality, then don't process them right now 
					if (targetProperty.getArrayDepth() == sourceProperty.getArrayDepth()) {
						// generate all the required parent conditional creation code
						for (Enumeration enParents = targetProperty.getParentsForDepth(); enParents.hasMoreElements(); ) {
							pbCurrParent = (PropertyBuilder)enParents.nextElement();
							if (!vCreatedContainers.contains(pbCurrParent)) { 
								vCreatedContainers.addElement(pbCurrParent);
								pbCurrParent.generateConditionalCreationSource(sbBuffer, mbMapper, sTarget, sSource, bIsMapFromOutput);
							}
						}
						// generate the connection
						targetProperty.generateConnectionSource(sbBuffer, sTarget, sourceProperty, sSource);
					}
				}
				else {
					// generate conditional creation source at this level
					if (!vCreatedContainers.contains(pbTargetPropArray)) { 
						vCreatedContainers.addElement(pbTargetPropArray);
						pbTargetPropArray.generateConditionalCreationSource(sbBuffer, mbMapper, sTarget, sSource, bIsMapFromOutput);
					}
				}
			}
			currConnAtDepth.setMapped(true);
			sbBuffer.append("\n");
		}
		// now process the next level if one exists
		if (depth < maxDepth) {
			processArraysForDepth(sbBuffer, sTarget, sSource, bIsMapFromOutput, sortedConnectionArray, depth + 1, maxDepth, pbTargetPropArray, mbMapper);
		}
		// close the depth loop
		sbBuffer.append("}\n");
		// complete the target context
		generateArrayContextCompletionSource(sbBuffer, pbTargetPropArray, sTarget, depth);
	}
}
	private static Vector vControlFields = new Vector();
	static Class mapperResourceClass;
	static Class mapperExceptionClass;
	static Class mapperSuperClass;
	static Class connectionBuilderClass;
	static Class propertyBuilderClass;
protected static void generateArrayContextCreationSource(StringBuffer sbBuffer, PropertyBuilder pbSourceProp, String sSource, PropertyBuilder pbTargetProp, String sTarget, int iDepth, boolean bIsMapFromOutput) throws IvjException {
	pbTargetProp = pbTargetProp.getParentPropertyAtDepth(iDepth);
	pbSourceProp = pbSourceProp.getParentPropertyAtDepth(iDepth);
	StringBuffer sbTargetArrayName = new StringBuffer();
	sbTargetArrayName.append(sTarget).append(pbTargetProp.getPropertyName());	
	StringBuffer sbSourceArrayName = new StringBuffer();
	sbSourceArrayName.append(sSource).append(pbSourceProp.getPropertyName());	
	sbBuffer.append("\n");
	// When mapping from output, the target is the record array. It must already exist and its
	// length variable must cover the whole source array, otherwise the generated code throws
	// IVJC1001E.
	if (bIsMapFromOutput) {
		sbBuffer.append("if ( ").append(sbTargetArrayName.toString()).append(" == null").append(" || ").append(sbTargetArrayName.toString()).append("Length").append(" < ").append(sbSourceArrayName.toString()).append(".length").append( " ) {\n");
		generateMapperError(sbBuffer, "IVJC1001E", sbTargetArrayName.toString());
	}
	else {
		sbBuffer.append("if (").append("(").append(sbTargetArrayName.toString()).append(" == null").append(") || ").append("(").append(sbTargetArrayName.toString()).append(".length").append(" != ").append(sbSourceArrayName.toString()).append("Length").append(")").append( ") {\n");
		// Otherwise the target array is replaced by a new one sized to the source record length,
		// but only if it can be set back; without a setter a size mismatch throws IVJC1001E.
		if (pbTargetProp.getPropertyWriteMethod() == null) {
			generateMapperError(sbBuffer, "IVJC1001E", sbTargetArrayName.toString());
		}
		else {
			// record output bean array
			sbBuffer.append(sbTargetArrayName.toString()).append(" = new ").append(pbTargetProp.getPropertyClass().getComponentType().getName()).append("[ ").append(sbSourceArrayName.toString()).append("Length").append(" ];\n");
		} 
	}
	sbBuffer.append("}\n\n");
}
/**
 * This method generates the code used to loop through the two arrays in order to perform the mapping
 * The loop is designed for the least-likely exception to occur (if both arrays are identical in size), i.e. 
 * it favors the easier for update model (as opposed to create when set to null).
 */
protected static void generateArrayContextSource(StringBuffer sbBuffer, PropertyBuilder pbTargetProp, String sTarget, boolean bIsMapFromOutput, int iDepth) {
	pbTargetProp = pbTargetProp.getParentPropertyAtDepth(iDepth);
	StringBuffer sbTargetArrayName = new StringBuffer();
	sbTargetArrayName.append(sTarget).append(pbTargetProp.getPropertyName());	
	sbBuffer.append("for ( int ").append(getArrayIndex(iDepth)).append(" = 0; ").append(getArrayIndex(iDepth)).append(" < ").append(sbTargetArrayName.toString());
	// The loop bound follows the target: a record target uses the generated "...Length" variable,
	// which may come from a control field, and any other target uses the array's own length.
	if (!bIsMapFromOutput) {
		// ejb array as target
		sbBuffer.append(".length; ");
	}
	else {
		// record array as target
		sbBuffer.append("Length; ");
	}
	sbBuffer.append(getArrayIndex(iDepth)).append("++ ) {\n");
}
protected static void generateArrayVariableDeclationSource(StringBuffer sbBuffer, PropertyBuilder pbTargetProp, String sTarget, int iDepth, MapperBuilder mbMapperBuilder, boolean isRecord) {
		StringBuffer sbTargetArrayName = new StringBuffer();
		sbTargetArrayName.append(sTarget).append(pbTargetProp.getPropertyName());	
		// declare the target array
		sbBuffer.append(pbTargetProp.getPropertyClass().getComponentType().getName()).append("[] ").append(sbTargetArrayName.toString()).append(" = ").append(pbTargetProp.getContextSource(sTarget)).append(".").append(pbTargetProp.getPropertyReadMethod().getName()).append("();\n");
		// Only record-side arrays get a "...Length" variable.
		if (!isRecord) {
			return;
		}
		// declare variable for array length if necessary
		// look for the control for this array
		// when generating code for a Record, check to see if the array is dependent on an integer property
		RecordTypeMetadata rtMetaData = (RecordTypeMetadata)mbMapperBuilder.getInputBeanBuilder().getBeanMetadata();
		sbBuffer.append("int ").append(sbTargetArrayName.toString()).append("Length = ");
		PropertyBuilder controlField = null;
		boolean varLength = false;
		ArrayControls currentElement;
		// The first control whose arrays include this one supplies the length through its integer
		// property getter. With no control, the full array length is used.
		for (Enumeration eControlFields = getvControlFields().elements(); eControlFields.hasMoreElements();){
			currentElement = (ArrayControls)eControlFields.nextElement(); 
			if (currentElement.isControlForArray(rtMetaData, pbTargetProp)) {
				varLength = true;
				controlField = currentElement.getControlField();
				break;
			}
		}
		if (!varLength) {
			sbBuffer.append(sbTargetArrayName.toString()).append(".length;\n");
		}
		else {	
			sbBuffer.append(pbTargetProp.getContextSource(sTarget)).append(".").append(controlField.getPropertyReadMethod().getName()).append("();\n");
		}
}
protected static Vector getvControlFields() {
	return vControlFields;
}
}
