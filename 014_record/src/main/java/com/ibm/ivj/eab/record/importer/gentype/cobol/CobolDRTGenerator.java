package com.ibm.ivj.eab.record.importer.gentype.cobol;

import java.util.Stack;
import java.util.Vector;

/**
 * Writes the Java source of a COBOL dynamic record type. Each group becomes a record type class
 * (a fixed-length CobolDynamicRecordType, so that it can be nested) whose constructor adds its
 * fields in the order of the copybook;
 * the class of a group is nested in the class of the group that holds it. An OCCURS item is an
 * array field, a redefined item and the items that redefine it are the fields of an overlay
 * field named "&lt;item&gt;_overlay". With more than one commarea the outermost class is an
 * overlay of the commarea classes.
 * <p>
 * generateClassCode opens a class; generateCode or generateOverlayClassCode closes it, and a
 * class closed inside another is written into that one.
 */
public class CobolDRTGenerator extends CobolGenerator{

	// the names of the classes opened and not yet closed, and the text of their nested classes
	private Stack classes_ = new Stack();
	private Stack nested_ = new Stack();

	// creates the output file
	public CobolDRTGenerator(String file) throws CobolException{
		super(file);
	}

	// generates the package statement, the imports and the class comment
	public void generateHeaderCode(String packageName, String className, String cblFile) throws CobolException{
		if (packageName != null && packageName.length() > 0){
			writeln("package " + packageName + ";");
			writeln();
		}
		writeln("import com.ibm.ivj.eab.record.cobol.CobolArrayType;");
		writeln("import com.ibm.ivj.eab.record.cobol.CobolDynamicRecordType;");
		writeln("import com.ibm.ivj.eab.record.cobol.CobolOverlayType;");
		writeln("import com.ibm.ivj.eab.record.cobol.CobolType;");
		writeln("import com.ibm.record.ArrayField;");
		writeln("import com.ibm.record.Field;");
		writeln("import com.ibm.record.IFixedLengthRecordType;");
		writeln("import com.ibm.record.NestedRecordField;");
		writeln("import com.ibm.record.OverlayField;");
		writeln();
		writeln("/**");
		writeln(" * COBOL dynamic record type " + className + ", generated from " + cblFile.replace('\\', '/') + ".");
		writeln(" */");
	}

	// opens the class of a record
	public void generateClassCode(String className){
		classes_.push(className);
		nested_.push(new StringBuffer());
	}

	// generates the fields of a record and closes its class
	public void generateCode(CobolDRTGeneratorInfo bean, String className) throws CobolException{
		String indent = indent(classes_.size());
		StringBuffer body = new StringBuffer();
		Vector properties = bean.getPropertyDescriptors();
		int overlays = 0;
		for (int i = 0; i < properties.size(); i++){
			CobolPropertyDescriptor p = (CobolPropertyDescriptor) properties.elementAt(i);
			if ("yes".equals(p.getValue("redefined"))){
				String var = "overlay" + overlays++;
				body.append(indent + "\t\tCobolOverlayType " + var + " = new CobolOverlayType();\n");
				body.append(indent + "\t\t" + var + ".addField(" + field(bean, p) + ");\n");
				Vector redefines = p.redefineTypes();
				for (int j = 0; j < redefines.size(); j++)
					body.append(indent + "\t\t" + var + ".addField(" + field(bean, (CobolPropertyDescriptor) redefines.elementAt(j)) + ");\n");
				body.append(indent + "\t\taddField(new OverlayField(" + var + ", \"" + p.getName() + "_overlay\"));\n");
			}
			else
				body.append(indent + "\t\taddField(" + field(bean, p) + ");\n");
		}
		closeClass(className, "CobolDynamicRecordType implements IFixedLengthRecordType", body);
	}

	// generates the overlay of the commarea classes and closes its class
	public void generateOverlayClassCode(Vector list, String className) throws CobolException{
		String indent = indent(classes_.size());
		StringBuffer body = new StringBuffer();
		for (int i = 0; i < list.size(); i++)
			body.append(indent + "\t\taddField(new NestedRecordField(new " + list.elementAt(i) + "(), \"" + list.elementAt(i) + "\"));\n");
		closeClass(className, "CobolOverlayType", body);
	}

	// closes the output file
	public void close() throws CobolException{
		try{
			f_out.close();
		}
		catch (java.io.IOException e){
			Object[] obj = {outFile};
			throw new CobolException(CobolResource.getString("IVJ5512E", obj));
		}
	}

	// the expression that creates the field of a property
	private String field(CobolDRTGeneratorInfo bean, CobolPropertyDescriptor p){
		String type;
		if (p.getValue("cobolType") != null)
			type = "new CobolType(\"" + p.getValue("cobolType") + "\")";
		else if (CobolImport.LONG_CLASS_NAMES)
			type = "new " + bean.getClassName() + "_" + p.getName() + "()";
		else
			type = "new " + p.getName() + "()";
		int bound = Integer.parseInt((String) p.getValue("arrayBound"));
		if (bound > 0)
			return "new ArrayField(new CobolArrayType(new int[] {" + bound + "}, " + type + "), \"" + p.getName() + "\")";
		if (p.getValue("cobolType") != null)
			return "new Field(" + type + ", \"" + p.getName() + "\")";
		return "new NestedRecordField(" + type + ", \"" + p.getName() + "\")";
	}

	// writes a class into the class that holds it, or into the file when it is the outermost
	private void closeClass(String className, String superClass, StringBuffer body) throws CobolException{
		String indent = indent(classes_.size());
		classes_.pop();
		StringBuffer nested = (StringBuffer) nested_.pop();
		StringBuffer text = new StringBuffer();
		text.append(indent + "public " + (classes_.empty() ? "" : "static ") + "class " + className + " extends " + superClass + " {\n");
		text.append(nested);
		text.append(indent + "\tpublic " + className + "() {\n");
		text.append(indent + "\t\tsuper();\n");
		text.append(body);
		text.append(indent + "\t}\n");
		text.append(indent + "}\n");
		if (classes_.empty())
			writeln(text.substring(0, text.length() - 1));
		else
			((StringBuffer) nested_.peek()).append(text);
	}

	// one tab for each class that holds the current one
	private static String indent(int depth){
		StringBuffer indent = new StringBuffer();
		for (int i = 1; i < depth; i++)
			indent.append('\t');
		return indent.toString();
	}
}
