/*
 * Builds the Java source text for one PCML data element and records the element in a service
 * description. The constructor fixes the nesting level, indentation, Java types and call name.
 * setStructClassName and setGenPcmlStruct switch the element to the struct path, and
 * setServiceInfo supplies the entry or parent struct that new service records attach to; all of
 * these must run before genCode. genCode resolves the effective usage, then calls
 * handleServiceStruct (structs only), genGetter and genSetter. Those methods assemble getter and
 * setter text with StringBuffer and create ServiceParameter or ServiceOutputElement records. The
 * text reaches the writer through ServiceBeanGenUtils.formatandsave only when bean generation is
 * enabled.
 */
package com.ibm.etools.iseries.pcmlmodel;

import java.io.BufferedWriter;
import java.io.IOException;

public class GenPcmlData {

    public static final String Copyright = "(C) Copyright Example Vendor Inc. 2000, 2004, 2006  All Rights Reserved.";
    /**
     * Prefix of the generated getFullIndices(...) call. For nested fields it wraps the index
     * arguments of generated getValue and setValue calls, so that the parent indices travel with
     * this element's own index.
     */
    public static final String idxstr = "getFullIndices("; //$NON-NLS-1$
    /**
     * Suffix appended after a struct variable or element reference. It emits a statement that
     * hands the current full indices down to a child struct. It already ends with CRLF, so callers
     * add only indentation.
     */
    public static final String setPrent = ".defineParentIndices(getFullIndices());\r\n"; //$NON-NLS-1$
    /**
     * Dotted path of the enclosing element. It is joined as parentPath + "." + name to form full
     * field names for service records and the path argument of the generated create...Array call.
     */
    private String _parentPath = ""; //$NON-NLS-1$
    /**
     * The PCML element whose accessors are generated; the constructor sets it and it is never
     * reassigned.
     */
    protected PcmlParam _pcmlData = null;
    /**
     * Java type used in generated signatures. It is a boxed or array type computed from the
     * element, or the struct class name once setStructClassName runs; getJavaType fills it lazily.
     */
    private String _strJavaType = null;
    private String _strCallName = null;
    /**
     * Primitive-style type name, for example "int" for a 4-byte int. genSetter uses it as the data
     * type of the service parameter, and genGetter as the primitive type of the output element.
     */
    private String _strJavaPrimativeType = null;
    /**
     * Nesting depth, always one more than the constructor argument. Level 1 makes the generated
     * code use plain field names with no parent indices and no defineParentIndices calls.
     */
    private int _level = 0;
    /**
     * Indentation prefix of 2 + 2*level spaces, built once by setNestLevel and repeated to form
     * deeper indentation in the generated text.
     */
    private String _strIndent = ""; //$NON-NLS-1$
    /**
     * A non-null value sends genGetter down the struct path and makes genSetter return without
     * generating anything.
     */
    private String _strStructClassName = null;
    private GenPcmlStruct _genPcmlStruct = null;
    /**
     * Set from genCode's argument on each call.
     */
    private boolean _bIndexingMode = false;
    /**
     * When false, genGetter and genSetter still build their text and service records but do not
     * write the text.
     */
    private boolean _bGenBean = true;

    // The following are needed for writing the service class...
    private ServiceBeanGenerator _svcBeanGen = null;
    /**
     * Receives new service parameters and output elements when no parent struct generator is set;
     * it is dereferenced in that case, so setServiceInfo must run before genCode.
     */
    private ServiceEntry _svcParentEntry = null;
    /**
     * When set, new service records are created on this struct generator instead of on the entry.
     */
    private GenPcmlStruct _parentGenStruct = null;

    // Parameter for current entry...
    private ServiceParameter _svcParentParam = null;
    /**
     * Parent output passed to setParentOutput on the output element created for a standard field.
     */
    private ServiceOutputElement _svcParentOutput = null;
    /**
     * Service parameter created for this element by genSetter or handleServiceStruct; an output
     * element is held alongside it on the next field.
     */
    private ServiceParameter _svcParam = null;
    private ServiceOutputElement _svcOutput = null;

    /**
     * Selectors for handleServiceStruct: input only, output only, or both records.
     */
    private final int GEN_IN = 0;
    private final int GEN_OUT = 1;
    private final int GEN_IN_OUT = 2;
    /**
     * When true, the constructor fixes both call names to "ServiceProgramReturnValue" instead of
     * deriving them from the element name.
     */
    private boolean _isServiceProgramReturnValue = false;

    protected GenPcmlProgram _parentGenPgm = null;
    /**
     * Usage override; genCode uses it in place of the "usage" attribute whenever it is non-empty.
     */
    private String _paramUsage = "";
    /**
     * Element name as written, without capitalization. It is used inside generated path strings,
     * whereas the call name is used in method names.
     */
    private String _strCallPCMLName = null;

    /**
     * The constructor runs in a fixed order. Level and indent come first, then the PCML element,
     * then the types, then the names, because getJavaType must have parsed length and precision
     * onto the element before getJavaPrimativeType reads them.
     */
    public GenPcmlData(
        String parentPath,
        PcmlParam pcmlData,
        int level,
        boolean isServiceProgramReturnValue,
        GenPcmlProgram parentGenPgm) {

        // The stored level is one deeper than the argument, so a caller passing 0 gets level 1,
        // the top-level case in generated code.
        level++;

        _level = level;
        // Builds the indent from the new level; for example, level 1 gives 4 spaces and level 2
        // gives 6.
        setNestLevel(_level);

        _isServiceProgramReturnValue = isServiceProgramReturnValue;
        _parentGenPgm = parentGenPgm;

        _parentPath = parentPath;
        _pcmlData = pcmlData;

        // _strJavaType is still null here, so getJavaType computes it from the element and also
        // stores _type, _length and _precision on it.
        _strJavaType = getJavaType();

        // The order matters: getJavaPrimativeType does not parse length or precision itself and
        // relies on the values just stored by getJavaType.
        if (_strStructClassName == null)
            _strJavaPrimativeType = getJavaPrimativeType(pcmlData);
        else
            _strJavaPrimativeType = _strJavaType;

        // A return value has no element name of its own in the generated accessors, so a fixed
        // name is used for both the method suffix and the path.
        if (isServiceProgramReturnValue) {
            _strCallName = "ServiceProgramReturnValue"; //$NON-NLS-1$
            _strCallPCMLName = "ServiceProgramReturnValue"; //$NON-NLS-1$
        }
        else {
            // getCallName capitalizes the first letter, for example "qty" gives "Qty", while
            // getCallPCMLName keeps "qty" for path strings.
            _strCallName = getCallName();
            _strCallPCMLName = getCallPCMLName();
        }
    }

    /**
     * Turns the element into a struct. The struct class name replaces the Java type, so later
     * signatures and create...Array names use it. This must run before genCode to take effect.
     */
    public void setStructClassName(String name) {
        _strStructClassName = name;
        _strJavaType = _strStructClassName;
    }

    /**
     * Struct generator whose getStructVarName appears in the generated struct getters and which
     * receives service info from handleServiceStruct. The struct path dereferences it.
     */
    public void setGenPcmlStruct(GenPcmlStruct pcmlStruct) {
        _genPcmlStruct = pcmlStruct;
    }

    /**
     * Resolves the effective usage, then emits accessors. Input and inputoutput standard fields
     * get a getter and setters, output fields get only a getter, and structs never get setters. A
     * usage other than the three names emits nothing.
     */
    protected void genCode(BufferedWriter outFile, boolean bIndexingMode, boolean bGenBean, boolean isWebIntProject) throws IOException {

        _bIndexingMode = bIndexingMode;
        _bGenBean = bGenBean;

        // The "usage" attribute of the element is the starting value; the next step may replace
        // it.
        String strUsage = _pcmlData.getElementAttribute("usage"); //$NON-NLS-1$

        // A non-empty override from setParamUsage wins over the element's attribute.
        if (getParamUsage().length() > 0)
            strUsage = getParamUsage();

        // Only an "inherit" usage needs resolving; any other value is used as is.
        if (strUsage.compareTo("inherit") == 0) //$NON-NLS-1$
        {
            if (_strStructClassName == null) // not a Struct
            {
                // Trace to parent / determine the usage to pass...
                PcmlElement immediateParent = _pcmlData.getImmediateParent();

                // Walks up the ancestors until a usage is found. A root or program ancestor ends
                // the walk with inputoutput. A struct ancestor with an explicit usage other than
                // "inherit" supplies that usage; otherwise the walk moves on to its parent. For
                // example, a field in struct A ("inherit") inside struct B ("output") resolves to
                // output.
                while (strUsage.compareTo("inherit") == 0) //$NON-NLS-1$
                {
                    if ((immediateParent instanceof PcmlRoot) || (immediateParent instanceof PcmlProgram)) {
                        strUsage = "inputoutput"; //$NON-NLS-1$
                    } else if (immediateParent instanceof PcmlStruct) {
                        if (!"".equals(immediateParent.getUsageString()) && immediateParent.getUsageString().compareTo("inherit") != 0) //$NON-NLS-1$ //$NON-NLS-2$
                        {
                            strUsage = immediateParent.getUsageString();
                        } else {
                            immediateParent = immediateParent.getImmediateParent();
                        }
                    }
                }
            } else {
                // Structs are treated as inputoutput
                strUsage = "inputoutput"; //$NON-NLS-1$
            }
        }
        // For input, the struct's service parameter is created before its getter. A standard input
        // field still gets both a getter and setters.
        if (strUsage.compareTo("input") == 0) //$NON-NLS-1$
        {
            if (_strStructClassName != null) {
                handleServiceStruct(GEN_IN);
                genGetter(outFile);
            } else {
                genGetter(outFile);
                genSetter(outFile, isWebIntProject);
            }

        } else if (strUsage.compareTo("output") == 0) //$NON-NLS-1$
        {
            // For output, only an output record is created for a struct, and no setter is
            // generated for any element.
            if (_strStructClassName != null) {
                handleServiceStruct(GEN_OUT);
            }

            genGetter(outFile);
        } else if (strUsage.compareTo("inputoutput") == 0) //$NON-NLS-1$
        {
            // For inputoutput, a struct gets both a parameter and an output record before its
            // getter.
            if (_strStructClassName != null) {
                handleServiceStruct(GEN_IN_OUT);
            }
            genGetter(outFile);
            genSetter(outFile, isWebIntProject);
        }
    }

    /**
     * Stores the service context used by genGetter, genSetter and handleServiceStruct. It must be
     * called before genCode, because those methods create records on the parent struct generator
     * or on the entry.
     */
    protected void setServiceInfo(
        ServiceBeanGenerator svcBeanGen,
        ServiceEntry svcEntry,
        ServiceParameter serviceParentParam,
        ServiceOutputElement serviceParentOutput,
        GenPcmlStruct parentGenStruct) {
        _svcBeanGen = svcBeanGen;
        _svcParentEntry = svcEntry;
        _parentGenStruct = parentGenStruct;

        _svcParentParam = serviceParentParam;
        _svcParentOutput = serviceParentOutput;

    }

    /**
     * Builds getter source. For a struct, it emits an indexed or plain struct getter, plus, when a
     * count is given, an array getter and a private create...Array helper. For a standard field,
     * it emits a getValue-based getter, an array getter when counted, and an output record for
     * output usages.
     */
    private void genGetter(BufferedWriter outFile) throws IOException {
        String ArrayGetter = ""; //$NON-NLS-1$
        String CreateArray = ""; //$NON-NLS-1$
        String strOut = ""; //$NON-NLS-1$

        if (_strStructClassName != null) {
            // ************************************************************
            // g e t   t h e    s t r u c t   m e t h o d
            // ************************************************************

            String strIdxParm1 = ""; //$NON-NLS-1$
            String strIdxParm2 = ""; //$NON-NLS-1$
            // Name of the size variable in generated code; for example, call name "Items" gives
            // "iItems_Size".
            String strArraySizeVar = new StringBuffer("i").append(_strCallName).append("_Size").toString(); //$NON-NLS-2$ //$NON-NLS-1$//$NON-NLS-3$
            String strSetArraySize = ""; //$NON-NLS-1$
            String strCount = _pcmlData.getElementAttribute("count");
            boolean hasCount = false;
            boolean hasVariableCount = false;
            // A non-empty count means the struct is an array, so a size variable, an array getter
            // and a create helper are generated.
            if (strCount != null && strCount.compareTo("") != 0) //$NON-NLS-1$
            {
                // Need to set array size if count / size provided...
                strSetArraySize = new StringBuffer(_strIndent).append("int ").append(strArraySizeVar).append(";\r\n").toString(); //$NON-NLS-1$ //$NON-NLS-2$
                // A numeric count is used as a literal size. A non-numeric count names another
                // field, so the parse failure turns it into an expression the generated code
                // evaluates.
                try {
                    hasCount = true;
                    Integer.parseInt(strCount);
                } catch (NumberFormatException e) {
                    // Count refers to another field: read its value at runtime
                    if (strCount.contains(".") == false) {
                        // A count without a dot is read relative to the runtime parent field. For
                        // example, count "num" gives
                        // Integer.parseInt(String.valueOf(getValue(_strParentField + ".num"))).
                        strCount = new StringBuffer("Integer.parseInt(String.valueOf(getValue(_strParentField + \".") //$NON-NLS-1$
                            .append(strCount).append("\")))") //$NON-NLS-1$
                            .toString();
                    } else { // array Cases
                        // A dotted count is used as a complete path in the getValue call.
                        strCount = new StringBuffer("Integer.parseInt(String.valueOf(getValue(\"").append(strCount).append//$NON-NLS-1$
                            ("\")))").toString();
                    }
                    hasVariableCount = true;
                }

                // Array getter that returns the whole struct array held in the struct generator's
                // variable.
                ArrayGetter =
                    new StringBuffer(_strIndent).append("public ") //$NON-NLS-1$
                        .append(_strJavaType)
                        .append("[] get") //$NON-NLS-1$
                        .append(_strCallName)
                        .append("()\r\n")
                        .append(_strIndent)
                        .append("{\r\n") //$NON-NLS-1$
                        .append(_strIndent)
                        .append(_strIndent)
                        .append("return ")
                        .append(_genPcmlStruct.getStructVarName())
                        .append(";\r\n")
                        .append(_strIndent)
                        .append("}\r\n\r\n")
                        .toString(); //$NON-NLS-1$
                // Counted structs are read one element at a time, so the getter takes the element
                // index.
                strIdxParm1 = " int idxStruct "; //$NON-NLS-1$
                // Tells the struct generator that its members are accessed by index.
                _genPcmlStruct.setIndexingMode(true);
                String setParentIndices = "";
                // Below level 1, each struct created by the helper receives its parent indices
                // from getFullIndices().
                if (_level != 1) {
                    setParentIndices = new StringBuffer(_strIndent).append(_strIndent).append(_strIndent).append("s" + setPrent).toString(); //$NON-NLS-1$
                }
                String setArraySize;
                // A size taken from another field is parsed inside try/catch in the generated
                // code, and a NumberFormatException there falls back to a size of 1.
                if (hasVariableCount) {
                    // if struct array length is refered by another para, 
                    // try here to get && convert it to Integer value
                    setArraySize =
                        new StringBuffer(_strIndent).append(_strIndent).append("try { \r\n").append(_strIndent).append( //$NON-NLS-1$ //$NON-NLS-1$ //$NON-NLS-1$
                            _strIndent).append(_strIndent).append(strArraySizeVar)
                            .append(" = ") //$NON-NLS-1$ //$NON-NLS-1$
                            .append(strCount).append(";\r\n").append(_strIndent).append(_strIndent).append("} catch (NumberFormatException e) {\r\n").append( //$NON-NLS-1$ //$NON-NLS-1$ //$NON-NLS-1$ //$NON-NLS-1$
                            _strIndent).append(_strIndent).append(_strIndent).append(strArraySizeVar).append(" = 1;\r\n").append( //$NON-NLS-1$ //$NON-NLS-1$
                            _strIndent).append(_strIndent).append("}\r\n").toString(); //$NON-NLS-1$
                } else {
                    // A literal count is assigned directly; for example, count "5" gives
                    // "iItems_Size = 5;".
                    setArraySize =
                        new StringBuffer(_strIndent).append(_strIndent).append(strArraySizeVar).append(" = ") //$NON-NLS-1$ //$NON-NLS-1$
                            .append(strCount).append(";\r\n").toString(); //$NON-NLS-1$
                }

                // The helper declares the size variable, computes it, allocates the array, and
                // builds each element with the parent record and field path. Each element gets its
                // own index, and parent indices where nested, before the array is returned.
                CreateArray =
                    new StringBuffer(_strIndent)
                        .append("private ") //$NON-NLS-1$
                        .append(_strJavaType)
                        .append("[] create") //$NON-NLS-1$
                        .append(_strJavaType)
                        .append("Array(ProgramCallRecord parent, String strParentField)\r\n") //$NON-NLS-1$
                        .append(_strIndent)
                        .append("{\r\n") //$NON-NLS-1$
                        .append(_strIndent)
                        .append(strSetArraySize)
                        .append("\r\n") //$NON-NLS-1$
                        .append(setArraySize)
                        .append(_strIndent)
                        .append(_strIndent)
                        .append(_strJavaType)
                        .append("[] toReturn = new ") //$NON-NLS-1$
                        .append(_strJavaType)
                        .append("[") //$NON-NLS-1$
                        .append(strArraySizeVar)
                        .append("];\r\n") //$NON-NLS-1$
                        .append(_strIndent)
                        .append(_strIndent)
                        .append("for (int i = 0; i < ") //$NON-NLS-1$
                        .append(strArraySizeVar)
                        .append("; i++) {\r\n") //$NON-NLS-1$
                        .append(_strIndent)
                        .append(_strIndent)
                        .append(_strIndent)
                        .append(_strJavaType)
                        .append(" s = new ") //$NON-NLS-1$
                        .append(_strJavaType)
                        .append("(parent, strParentField);\r\n") //$NON-NLS-1$
                        .append(_strIndent)
                        .append(_strIndent)
                        .append(_strIndent)
                        .append("s.defineIndex(i);\r\n") //$NON-NLS-1$
                        .append(setParentIndices)
                        .append(_strIndent)
                        .append(_strIndent)
                        .append(_strIndent)
                        .append("toReturn[i] = s;\r\n") //$NON-NLS-1$
                        .append(_strIndent)
                        .append(_strIndent)
                        .append("}\r\n") //$NON-NLS-1$
                        .append(_strIndent)
                        .append(_strIndent)
                        .append("return toReturn;\r\n") //$NON-NLS-1$
                        .append(_strIndent)
                        .append("}\r\n\r\n") //$NON-NLS-1$
                        .toString();
            }

            // A nested struct without a count is a single object, so its parent indices are
            // redefined each time the getter runs.
            if (_level != 1) {
                if (!hasCount) {
                    strIdxParm2 =
                        new StringBuffer(strIdxParm2).append(_genPcmlStruct.getStructVarName()).append(setPrent).append(_strIndent).toString();
                }
            }

            // Final statement of an indexed getter: return the element at idxStruct.
            String strGetMethod2 = new StringBuffer("return ").append(_genPcmlStruct.getStructVarName()).append("[idxStruct]").append(";\r\n").toString(); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
            // Hands the current full indices to the selected element; level 1 has no parent
            // indices, so the statement is dropped there.
            String strSetParent =
                new StringBuffer(_strIndent).append(_genPcmlStruct.getStructVarName()).append("[idxStruct]").append( //$NON-NLS-1$
                    setPrent).toString();
            if (_level == 1)
            {
                strSetParent = ""; //$NON-NLS-1$
            }
            // Body for a literal count: set the element's index, pass the parent indices where
            // nested, and return it.
            String strGetMethod1 =
                new StringBuffer(_genPcmlStruct.getStructVarName())
                    .append("[idxStruct]") //$NON-NLS-1$
                    .append(".defineIndex(idxStruct);\r\n")
                    .append(_strIndent)
                    .append(strSetParent)
                    .append(strIdxParm2)
                    .append(strGetMethod2)
                    .toString();

            // Without a count, the getter takes no index (strIdxParm1 stays blank) and returns the
            // single struct variable.
            if (!hasCount) {
                strGetMethod1 =
                    new StringBuffer(strIdxParm2).append("  return ").append(_genPcmlStruct.getStructVarName()).append(";\r\n").toString(); //$NON-NLS-1$
            } else if (hasCount & hasVariableCount) {
                // For a count read from another field, the generated getter recomputes the size on
                // every call. When the array length differs from the size, it rebuilds the array
                // through create...Array, so the array follows the count field's current value.
                // The parent record is "this" at level 1 and super._parentPgmCallRecord when
                // nested.
                String strParameter = "super._parentPgmCallRecord"; //$NON-NLS-1$
                String strSetParentIndices =
                    new StringBuffer(_strIndent)
                        .append(_genPcmlStruct.getStructVarName())
                        .append("[idxStruct]") //$NON-NLS-1$
                        .append(setPrent)
                        .toString(); //$NON-NLS-1$
                // At level 1 there are no parent indices to pass on.
                if (_level == 1) {
                    strParameter = "this"; //$NON-NLS-1$
                    strSetParentIndices = ""; //$NON-NLS-1$
                }
                // The generated size computation mirrors the helper: parse the count, fall back to
                // 1, then recreate the array if its length is stale.
                strGetMethod1 =
                    new StringBuffer(_strIndent)
                        .append("int ") //$NON-NLS-1$
                        .append(strArraySizeVar)
                        .append(";\r\n")
                        .append(_strIndent)
                        .append("try {\r\n")
                        .append(_strIndent)
                        .append(_strIndent)
                        .append(strArraySizeVar)
                        .append(" = ") //$NON-NLS-1$ //$NON-NLS-1$
                        .append(strCount)
                        .append(";\r\n")
                        .append(_strIndent)
                        .append("} catch (NumberFormatException e) {\r\n")
                        .append(_strIndent)
                        .append(_strIndent) //$NON-NLS-1$
                        .append(strArraySizeVar)
                        .append(" = 1;\r\n")
                        .append(_strIndent)
                        .append("}\r\n") //$NON-NLS-1$
                        .append(_strIndent)
                        .append("if (") //$NON-NLS-1$
                        .append(_genPcmlStruct.getStructVarName())
                        .append(".length != ") //$NON-NLS-1$
                        .append(strArraySizeVar)
                        .append(") \r\n") //$NON-NLS-1$
                        .append(_strIndent)
                        .append(_strIndent) //$NON-NLS-1$
                        .append(_genPcmlStruct.getStructVarName())
                        .append(" = create") //$NON-NLS-1$
                        .append(_strJavaType)
                        .append("Array(") //$NON-NLS-1$
                        .append(strParameter)
                        .append(", \"") //$NON-NLS-1$
                        .append(_parentPath)
                        .append(".") //$NON-NLS-1$
                        .append(_strCallPCMLName)
                        .append("\");\r\n") //$NON-NLS-1$
                        .append(_strIndent)
                        .append(_genPcmlStruct.getStructVarName())
                        .append("[idxStruct]") //$NON-NLS-1$
                        .append(".defineIndex(idxStruct);\r\n") //$NON-NLS-1$
                        .append(_strIndent)
                        .append(strSetParentIndices)
                        .append(strGetMethod2)
                        .toString(); //$NON-NLS-1$
            }

            // Wraps the chosen body in "public <Type> get<Name>(<index parameter>)".
            strOut =
                new StringBuffer(_strIndent).append("public ").append(_strJavaType).append(" get").append( //$NON-NLS-1$
                    _strCallName).append("(").append( //$NON-NLS-1$
                    strIdxParm1).append(")\r\n") //$NON-NLS-1$
                    .append(_strIndent)
                    .append("{\r\n") //$NON-NLS-1$
                    .append(_strIndent)
                    .append(strGetMethod1)
                    .append(_strIndent)
                    .append("}\r\n\r\n") //$NON-NLS-1$
                    .toString();
            // The array getter and the helper, both blank when there is no count, follow the
            // element getter in the output.
            strOut = new StringBuffer(strOut).append(ArrayGetter).toString();
            strOut = new StringBuffer(strOut).append(CreateArray).toString();

            // Set the _strJavaType for use by the Setters...
            _strJavaType = _strStructClassName;
        } else // More standard types...
        {
            // ************************************************************
            // g e t   t h e    s t a n d a r d   m e t h o d
            // ************************************************************

            String strGetMethod = new StringBuffer("  return (").append(_strJavaType).append(")getValue").toString(); //$NON-NLS-1$ //$NON-NLS-2$
            _pcmlData.getElementAttribute("type"); //$NON-NLS-1$
            String strIdxParm1 = ""; //$NON-NLS-1$
            String strIdxParm2 = ""; //$NON-NLS-1$

            // A non-empty count makes the field an array, adding an indexed getter and an array
            // getter.
            String strCount = _pcmlData.getElementAttribute("count");
            String strSetArraySize = ""; //$NON-NLS-1$
            String strArraySizeVar = null;

            if (strCount != null && strCount.compareTo("") != 0) //$NON-NLS-1$
            {
                // A numeric count becomes the literal loop bound with no size statement; for
                // example, count "10" gives new T[10].
                try {
                    Integer.parseInt(strCount);
                    strArraySizeVar = strCount;
                } catch (NumberFormatException e) {
                    // Count refers to another field: read its value at runtime
                    strArraySizeVar =
                        new StringBuffer("i")
                            .append(_strCallName)
                            .append("_Size") //$NON-NLS-1$ //$NON-NLS-1$
                            .toString();
                    // A count naming another field is looked up with
                    // ServiceParameter.findParameter in the model's parent. The path found is used
                    // in getValue; when there is no parent model or nothing is found, the name is
                    // used as written.
                    PcmlModel currentModel = null;

                    String fmtStr = null;
                    currentModel = _pcmlData.getPcmlModel().getParent();

                    if (currentModel != null) {
                        fmtStr = ServiceParameter.findParameter(strCount, currentModel);

                        if (fmtStr != null)
                            strCount = new StringBuffer("Integer.parseInt(String.valueOf(getValue(\"").append(fmtStr).append("\")))").toString(); //$NON-NLS-1$
                        else
                            strCount = new StringBuffer("Integer.parseInt(String.valueOf(getValue(\"").append(strCount).append("\")))").toString(); //$NON-NLS-1$ //$NON-NLS-1$
                    } else
                        strCount = new StringBuffer("Integer.parseInt(String.valueOf(getValue(\"").append(strCount).append("\")))").toString(); //$NON-NLS-1$ //$NON-NLS-1$

                    // Statement that declares and computes the size at the start of the generated
                    // array getter.
                    strSetArraySize =
                        new StringBuffer(_strIndent).append("int ").append(strArraySizeVar).append(" = ").append(strCount).append( //$NON-NLS-1$ //$NON-NLS-2$
                            ";\r\n").toString(); //$NON-NLS-1$
                }

                // Counted fields are read one element at a time through an int index.
                strIdxParm1 = " int idx "; //$NON-NLS-1$
                strIdxParm2 = "idx "; //$NON-NLS-1$
                if (_level == 1) // top level: no parent indices, the index follows the field name - add the comma...
                    strIdxParm2 =
                        new StringBuffer(",").append(strIdxParm2).toString(); //$NON-NLS-1$

                // A byte field is already byte[], so the array getter allocates a two-dimensional
                // array whose inner size is the element length. Example: length 16 and count 3
                // gives new byte[3][16].
                if (_strJavaType.equals("byte[]")) {
                    // Element length of the byte field, used as the inner dimension.
                    String length = _pcmlData.getLength();
                    String byteType = new StringBuffer().append("byte[").append(strArraySizeVar).append("]").toString(); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
                    ArrayGetter =
                        new StringBuffer(_strIndent)
                            .append("public ") //$NON-NLS-1$
                            .append(_strJavaType)
                            .append("[] get") //$NON-NLS-1$
                            .append(_strCallName)
                            .append("()\r\n")
                            .append(_strIndent)
                            .append("{\r\n") //$NON-NLS-1$
                            .append(strSetArraySize)
                            .append(_strIndent)
                            .append(_strIndent)
                            .append(_strJavaType)
                            .append("[] ") //$NON-NLS-1$
                            .append("toReturn = new ") //$NON-NLS-1$ //$NON-NLS-1$
                            .append(byteType)
                            .append("[") //$NON-NLS-1$
                            .append(length)
                            .append("];\r\n") //$NON-NLS-1$
                            .append(_strIndent)
                            .append(_strIndent)
                            .append("for(int i = 0;i<") //$NON-NLS-1$
                            .append(strArraySizeVar)
                            .append(";i++){\r\n") //$NON-NLS-1$
                            .append(_strIndent)
                            .append(_strIndent)
                            .append(_strIndent) //$NON-NLS-1$
                            .append("toReturn[i]=get") //$NON-NLS-1$
                            .append(_strCallName)
                            .append("(i);\r\n") //$NON-NLS-1$
                            .append(_strIndent)
                            .append(_strIndent)
                            .append("}\r\n") //$NON-NLS-1$
                            .append(_strIndent)
                            .append(_strIndent)
                            .append("return toReturn;\r\n") //$NON-NLS-1$
                            .append(_strIndent)
                            .append("}\r\n\r\n") //$NON-NLS-1$
                            .toString();
                } else {
                    // Non-byte arrays are allocated one-dimensional, and each slot is filled by
                    // calling the indexed getter.
                    ArrayGetter =
                        new StringBuffer(_strIndent)
                            .append("public ") //$NON-NLS-1$
                            .append(_strJavaType)
                            .append("[] get") //$NON-NLS-1$
                            .append(_strCallName)
                            .append("()\r\n")
                            .append(_strIndent)
                            .append("{\r\n") //$NON-NLS-1$
                            .append(strSetArraySize)
                            .append(_strIndent)
                            .append(_strIndent)
                            .append(_strJavaType)
                            .append("[] ") //$NON-NLS-1$
                            .append("toReturn = new ") //$NON-NLS-1$ //$NON-NLS-1$
                            .append(_strJavaType)
                            .append("[") //$NON-NLS-1$
                            .append(strArraySizeVar)
                            .append("];\r\n") //$NON-NLS-1$
                            .append(_strIndent)
                            .append(_strIndent)
                            .append("for(int i = 0;i<") //$NON-NLS-1$
                            .append(strArraySizeVar)
                            .append(";i++){\r\n") //$NON-NLS-1$
                            .append(_strIndent)
                            .append(_strIndent)
                            .append(_strIndent) //$NON-NLS-1$
                            .append("toReturn[i]=get") //$NON-NLS-1$
                            .append(_strCallName)
                            .append("(i);\r\n") //$NON-NLS-1$
                            .append(_strIndent)
                            .append(_strIndent)
                            .append("}\r\n") //$NON-NLS-1$
                            .append(_strIndent)
                            .append(_strIndent)
                            .append("return toReturn;\r\n") //$NON-NLS-1$
                            .append(_strIndent)
                            .append("}\r\n\r\n") //$NON-NLS-1$
                            .toString();
                }
            }

            // Nested fields wrap the index arguments in getFullIndices(...). For example, a nested
            // counted field gives ", getFullIndices(idx )" and a nested scalar gives ",
            // getFullIndices()". At level 1 a counted field gives ",idx " and a scalar gives
            // nothing.
            if (_level != 1) {
                strIdxParm2 =
                    new StringBuffer(", " + idxstr).append(strIdxParm2).append(")").toString(); //$NON-NLS-1$ //$NON-NLS-2$
            }

            // For example, a level-1 Integer field "qty" with count 3 yields "public Integer
            // getQty( int idx )" whose body returns (Integer)getValue( _strParentField +
            // ".qty",idx ).
            strOut =
                new StringBuffer(_strIndent)
                    .append("public") //$NON-NLS-1$
                    .append(" ") //$NON-NLS-1$
                    .append(_strJavaType)
                    .append(" get") //$NON-NLS-1$
                    .append(_strCallName)
                    .append("(")
                    .append(strIdxParm1)
                    .append(")\r\n") //$NON-NLS-1$
                    .append(_strIndent)
                    .append("{\r\n") //$NON-NLS-1$
                    .append(_strIndent)
                    .append(strGetMethod)
                    .append("( _strParentField + \".")
                    .append(_pcmlData.getName())
                    .append("\"") //$NON-NLS-1$//$NON-NLS-1$
                    .append(strIdxParm2)
                    .append(");\r\n") //$NON-NLS-1$
                    .append(_strIndent)
                    .append("}\r\n\r\n") //$NON-NLS-1$
                    .append(ArrayGetter) //$NON-NLS-1$
                    .toString();

            // Base name for the output record; the full name adds the parent path.
            String strBaseName = _pcmlData.getName();
            // An inherited usage is taken from the outermost enclosing struct...

            int usage = _pcmlData.getUsageAsInt();
            // A usage value of 3 is reset to 0 and then replaced by the usage of the outermost
            // struct in the unbroken chain of struct ancestors, with 3 again mapped to 0. If the
            // immediate parent is not a struct, the value stays 0.
            if (usage == 3) {
                usage = 0;
                PcmlElement parent = _pcmlData.getImmediateParent();
                while (parent != null) {
                    if (parent.getImmediateParent() != null) {
                        if (parent.getImmediateParent() instanceof PcmlStruct) {
                            parent = parent.getImmediateParent();
                        } else {
                            break;
                        }
                    } else {
                        break;
                    }
                }

                if (parent != null) {
                    if (parent instanceof PcmlStruct) {
                        PcmlStruct st = (PcmlStruct) parent;
                        usage = st.getUsageAsInt();

                        if (usage == 3)
                            usage = 0;

                    }
                }
            }

            // Output records are created only for usage values 0 or 2, on the parent struct
            // generator when one is set and otherwise on the entry.
            if (usage == 0 || usage == 2) {
                if (_parentGenStruct != null) {
                    _svcOutput = _parentGenStruct.createServiceOutputElement();
                } else {
                    _svcOutput = _svcParentEntry.createServiceOutputElement();
                }
                _svcOutput.setBaseFieldName(strBaseName);
                _svcOutput.setFullFieldName(new StringBuffer(_parentPath).append(".").append(strBaseName).toString());
                _svcOutput.setDataType(_strJavaType);
                _svcOutput.setPrimativeType(_strJavaPrimativeType);
                _svcOutput.setParentOutput(_svcParentOutput);
                // For a count that names another field, strCount has already been rewritten, so
                // the output record receives the generated Integer.parseInt(...) expression rather
                // than the raw name.
                _svcOutput.setArrayLength(strCount);
                _svcOutput.setDataLength(_pcmlData.getLength());
                _svcOutput.setInitData(_pcmlData.getInit());
            }
        }
        // The output record above is created even when bean generation is off; only writing the
        // text is skipped.
        if (_bGenBean) {
            ServiceBeanGenUtils.formatandsave(strOut, outFile, _level);
        }

    }

    /**
     * Builds setter source for standard fields and registers a service parameter. It emits a
     * scalar or indexed setter and, for counted fields, an array setter of the object type. Web
     * projects get a String[] setter for counted first-level fields instead of the array setter.
     */
    private void genSetter(BufferedWriter outFile, boolean isWebIntProject) throws IOException {

        // no setter is generated here for structs
        if (_strStructClassName != null)
            return;

        // Name attribute of the element, used as the value argument of the generated setValue
        // call.
        String strParam = _pcmlData.getElementAttribute("name"); //$NON-NLS-1$
        String strIdxParm1 = ""; //$NON-NLS-1$
        String strIdxParm2 = ""; //$NON-NLS-1$

        String strCount = _pcmlData.getElementAttribute("count");
        String countStr1 = strCount; // count expressed as getter calls, used by the web String[] setter
        String ArraySetter = ""; //$NON-NLS-1$
        // String[] setter for first-level arrays in web projects
        String ArraySetter1 = ""; //$NON-NLS-1$

        String strSetArraySize = ""; //$NON-NLS-1$
        String strArraySizeVar = null;
        // Object form of the Java type, used for setter parameter types.
        String objJavaType = ServiceBeanGenUtils.convertJavaTypeToObjectType(_strJavaType);

        // A non-empty count makes the setter indexed and adds array setters.
        if (strCount != null && strCount.compareTo("") != 0) //$NON-NLS-1$
        {
            // A numeric count is the literal loop bound; a non-numeric count becomes a size
            // expression resolved the same way as in genGetter.
            try {
                Integer.parseInt(strCount);
                strArraySizeVar = strCount;
            } catch (NumberFormatException e) {
                // Count refers to another field: read its value at runtime
                strArraySizeVar =
                    new StringBuffer("i")
                        .append(_strCallName)
                        .append("_Size") //$NON-NLS-1$ //$NON-NLS-1$
                        .toString();
                PcmlModel currentModel = null;

                String fmtStr = null;
                currentModel = _pcmlData.getPcmlModel().getParent();

                if (currentModel != null) {
                    fmtStr = ServiceParameter.findParameter(strCount, currentModel);

                    if (fmtStr != null)
                        strCount = new StringBuffer("Integer.parseInt(String.valueOf(getValue(\"").append(fmtStr).append("\")))").toString(); //$NON-NLS-1$
                    else
                        strCount = new StringBuffer("Integer.parseInt(String.valueOf(getValue(\"").append(strCount).append("\")))").toString(); //$NON-NLS-1$ //$NON-NLS-1$
                } else
                    strCount = new StringBuffer("Integer.parseInt(String.valueOf(getValue(\"").append(strCount).append("\")))").toString(); //$NON-NLS-1$ //$NON-NLS-1$

                // Declares the size at the start of the generated array setter.
                strSetArraySize =
                    new StringBuffer(_strIndent).append("int ").append(strArraySizeVar).append(" = ").append(strCount).append(";\r\n").toString(); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$

                // Drop the leading qualifier and turn each name segment into a getter call
                int index = countStr1.indexOf(".");
                // Count names are turned into a chain of getter calls. For example, "hdr.numItems"
                // gives "getNumItems().intValue()", and "a.b.c" gives "getB().getC().intValue()".
                if (index > -1) {
                    countStr1 = countStr1.substring(index + 1);
                }
                StringBuffer sbuf = new StringBuffer(countStr1);
                // The first segment is capitalized and prefixed with "get".
                sbuf.setCharAt(0, Character.toUpperCase(sbuf.charAt(0)));
                sbuf.insert(0, "get");
                for (int i = 0; i < sbuf.length(); i++) {
                    if (sbuf.charAt(i) == '.') {
                        sbuf.setCharAt(i + 1, Character.toUpperCase(sbuf.charAt(i + 1)));
                        sbuf.insert(i + 1, "get");
                        sbuf.insert(i, "()");
                        // After "()" is inserted before the dot, the dot sits at i + 2; advancing
                        // to it lets the loop's i++ move past it, so each dot is processed once.
                        i = i + 2;
                    }
                }

                countStr1 = new StringBuffer(sbuf.toString()).append("().intValue()").toString(); //$NON-NLS-1$ //$NON-NLS-1$
            }

            // A field whose immediate parent is a program is first level; only those fields get
            // the web String[] setter.
            boolean firstLevel = false;
            PcmlElement immediateParent = _pcmlData.getImmediateParent();
            if (immediateParent instanceof PcmlProgram) {
                firstLevel = true;
            }

            // Indexed setters take the index before the value.
            strIdxParm1 = " int idx, "; //$NON-NLS-1$
            strIdxParm2 = "idx"; //$NON-NLS-1$
            if (_level == 1) // top level: no parent indices, the value follows the index - add the comma...
                strIdxParm2 =
                    new StringBuffer(strIdxParm2).append(",").toString(); //$NON-NLS-1$

            // In web projects, a first-level field gets the String[] setter, and a nested field
            // gets the object-array setter unless it is a String. Outside web projects the
            // object-array setter is always generated.
            if (isWebIntProject) {
                if (firstLevel) {
                    // The generated String[] setter loops over the count. Each position is set
                    // from the next array value, converted by getJavaInitCode(pcmlData,
                    // "value[index]"). Positions past the array's end, or all positions when the
                    // array is null, get the type's default expression.
                    ArraySetter1 =
                        new StringBuffer(_strIndent)
                            .append("public void set") //$NON-NLS-1$
                            .append(_strCallName)
                            .append("(String[] value){\r\n")
                            .append(_strIndent)
                            .append(_strIndent)
                            .append("int index=0;\r\n")
                            .append(_strIndent)
                            .append(_strIndent) //$NON-NLS-1$
                            .append("if(value != null){\r\n")
                            .append(_strIndent)
                            .append(_strIndent)
                            .append(_strIndent) //$NON-NLS-1$
                            .append("for(int i=0; i<")
                            .append(countStr1)
                            .append("; i++){\r\n")
                            .append(_strIndent)
                            .append(_strIndent)
                            .append(_strIndent)
                            .append(_strIndent) //$NON-NLS-1$
                            .append("if(index < value.length){\r\n")
                            .append(_strIndent)
                            .append(_strIndent)
                            .append(_strIndent)
                            .append(_strIndent)
                            .append(_strIndent) //$NON-NLS-1$
                            .append("set")
                            .append(_strCallName)
                            .append("(i, ")
                            .append(getJavaInitCode(_pcmlData, "value[index]"))
                            .append(");\r\n")
                            .append(_strIndent)
                            .append(_strIndent)
                            .append(_strIndent)
                            .append(_strIndent)
                            .append(_strIndent) //$NON-NLS-1$
                            .append("index++;\r\n")
                            .append(_strIndent)
                            .append(_strIndent)
                            .append(_strIndent)
                            .append(_strIndent)
                            .append("}\r\n") //$NON-NLS-1$
                            .append(_strIndent)
                            .append(_strIndent)
                            .append(_strIndent)
                            .append(_strIndent)
                            .append("else{\r\n") //$NON-NLS-1$
                            .append(_strIndent)
                            .append(_strIndent)
                            .append(_strIndent)
                            .append(_strIndent)
                            .append(_strIndent) //$NON-NLS-1$
                            .append("set")
                            .append(_strCallName)
                            .append("(i, ")
                            .append(getJavaInitCode(_pcmlData))
                            .append(");\r\n")
                            .append(_strIndent)
                            .append(_strIndent)
                            .append(_strIndent)
                            .append(_strIndent)
                            .append("}\r\n") //$NON-NLS-1$
                            .append(_strIndent)
                            .append(_strIndent)
                            .append(_strIndent)
                            .append("}\r\n")
                            .append(_strIndent)
                            .append(_strIndent) // $NON-NLS-1$
                            .append("}\r\n")
                            .append(_strIndent)
                            .append(_strIndent) //$NON-NLS-1$
                            .append("else{\r\n") //$NON-NLS-1$
                            .append(_strIndent)
                            .append(_strIndent)
                            .append(_strIndent) //$NON-NLS-1$
                            .append("for(int i=0; i<")
                            .append(countStr1)
                            .append("; i++){\r\n")
                            .append(_strIndent)
                            .append(_strIndent)
                            .append(_strIndent)
                            .append(_strIndent) //$NON-NLS-1$
                            .append("set")
                            .append(_strCallName)
                            .append("(i, ")
                            .append(getJavaInitCode(_pcmlData))
                            .append(");\r\n")
                            .append(_strIndent)
                            .append(_strIndent)
                            .append(_strIndent)
                            .append("}\r\n")
                            .append(_strIndent)
                            .append(_strIndent) //$NON-NLS-1$
                            .append("}\r\n")
                            .append(_strIndent)
                            .append("}\r\n\r\n")
                            .toString(); //$NON-NLS-1$
                }
                // Object-array setter for nested non-String fields in web projects
                if (!firstLevel && !_strJavaType.equals("String")) {
                    // Object-array setter for nested non-String fields: it loops over the size and
                    // calls the indexed setter with each element.
                    ArraySetter =
                        new StringBuffer(_strIndent)
                            .append("public void set") //$NON-NLS-1$
                            .append(_strCallName)
                            .append("(")
                            .append(objJavaType)
                            .append("[] ")
                            .append(_pcmlData.getName())
                            .append(" )\r\n")
                            .append(_strIndent)
                            .append("{\r\n") //$NON-NLS-1$
                            .append(strSetArraySize)
                            .append(_strIndent)
                            .append(_strIndent)
                            .append("for(int i = 0;i<") //$NON-NLS-1$
                            .append(strArraySizeVar)
                            .append(";i++){\r\n") //$NON-NLS-1$
                            .append(_strIndent)
                            .append(_strIndent)
                            .append(_strIndent) //$NON-NLS-1$
                            .append("set") //$NON-NLS-1$
                            .append(_strCallName)
                            .append("(i,") //$NON-NLS-1$
                            .append(_pcmlData.getName())
                            .append("[i]);\r\n") //$NON-NLS-1$
                            .append(_strIndent)
                            .append(_strIndent)
                            .append("}\r\n") //$NON-NLS-1$
                            .append(_strIndent)
                            .append("}\r\n\r\n")
                            .toString(); //$NON-NLS-1$

                }
            } else {
                // Always generate setter function if not the case of web application
                ArraySetter =
                    new StringBuffer(_strIndent)
                        .append("public void set") //$NON-NLS-1$
                        .append(_strCallName)
                        .append("(")
                        .append(objJavaType)
                        .append("[] ")
                        .append(_pcmlData.getName())
                        .append(" )\r\n")
                        .append(_strIndent)
                        .append("{\r\n") //$NON-NLS-1$
                        .append(strSetArraySize)
                        .append(_strIndent)
                        .append(_strIndent)
                        .append("for(int i = 0;i<") //$NON-NLS-1$
                        .append(strArraySizeVar)
                        .append(";i++){\r\n") //$NON-NLS-1$
                        .append(_strIndent)
                        .append(_strIndent)
                        .append(_strIndent) //$NON-NLS-1$
                        .append("set") //$NON-NLS-1$
                        .append(_strCallName)
                        .append("(i,") //$NON-NLS-1$
                        .append(_pcmlData.getName())
                        .append("[i]);\r\n") //$NON-NLS-1$
                        .append(_strIndent)
                        .append(_strIndent)
                        .append("}\r\n") //$NON-NLS-1$
                        .append(_strIndent)
                        .append("}\r\n\r\n")
                        .toString(); //$NON-NLS-1$
            }
        }

        // For nested fields, the index is wrapped in getFullIndices; for example, a nested counted
        // field gives "getFullIndices(idx)," and a nested scalar gives "getFullIndices(),". At
        // level 1 a counted field gives "idx," and a scalar gives nothing before the value.
        if (_level != 1) {
            strIdxParm2 =
                new StringBuffer(idxstr).append(strIdxParm2).append("),").toString(); //$NON-NLS-1$ //$NON-NLS-2$
        }

        // For example, a level-1 field "qty" with count 3 yields "public void setQty(  int idx,
        // Integer qty )" (with the boxed type of the field) whose body calls setValue(
        // _strParentField +".qty", idx,qty ), followed by any array setter.
        String strOut =
            new StringBuffer(_strIndent)
                .append("public void set") //$NON-NLS-1$
                .append(_strCallName)
                .append("(") //$NON-NLS-1$
                .append(" ")
                .append(strIdxParm1)
                .append(objJavaType)
                .append(" ") //$NON-NLS-1$ //$NON-NLS-1$
                .append(_pcmlData.getName())
                .append(" )\r\n")
                .append(_strIndent)
                .append("{\r\n") //$NON-NLS-1$
                .append(_strIndent)
                .append("  setValue( _strParentField +\".") //$NON-NLS-1$
                .append(_pcmlData.getName())
                .append("\"") //$NON-NLS-1$//$NON-NLS-1$
                .append(", ")
                .append(strIdxParm2)
                .append(strParam)
                .append(" );\r\n") //$NON-NLS-1$
                .append(_strIndent)
                .append("}\r\n\r\n")
                .append(ArraySetter) //$NON-NLS-1$
                .toString();
        // The String[] setter text is appended only for web projects; it stays blank unless the
        // field is a counted first-level field.
        if (isWebIntProject)
            strOut = new StringBuffer(strOut).append(ArraySetter1).toString();

        // Every standard field reaching this point registers a service parameter, on the parent
        // struct generator when one is set and otherwise on the entry.
        String strBaseName = _pcmlData.getName();
        if (_parentGenStruct != null) {
            _svcParam = _parentGenStruct.createServiceParameter();
        } else {
            _svcParam = _svcParentEntry.createServiceParameter();
        }
        _svcParam.setBaseFieldName(strBaseName);
        _svcParam.setFullFieldName(new StringBuffer(_parentPath).append(".").append(strBaseName).toString());
        // Parameters take the primitive-style type, for example "int" rather than "Integer".
        _svcParam.setDataType(_strJavaPrimativeType);
        _svcParam.setParentParameter(_svcParentParam);
        // As in genGetter, a count naming a field has been rewritten into the generated parse
        // expression before being stored.
        _svcParam.setArrayLength(strCount);
        _svcParam.setDataLength(_pcmlData.getLength());
        _svcParam.setInitData(_pcmlData.getInit());

        // The parameter is registered even when bean generation is off; only writing the setter
        // text depends on the flag.
        if (_bGenBean) {
            ServiceBeanGenUtils.formatandsave(strOut, outFile, _level);
        }

    }

    /**
     * Returns a Java expression converting the String expression value to the element's object
     * type. For example, with "value[index]", Integer gives "new Integer(value[index])", String
     * gives the value unchanged, and an array type such as byte[] gives "value[index].getBytes()".
     */
    private String getJavaInitCode(PcmlParam pcmlData, String value) {
        String strJavaType = getJavaType(pcmlData);
        String strJavaObjType = ServiceBeanGenUtils.convertJavaTypeToObjectType(strJavaType);
        String strInit = ""; //$NON-NLS-1$
        if (strJavaObjType.compareTo("String") == 0) //$NON-NLS-1$
        {
            strInit = value;
        } else if (strJavaObjType.compareTo("Character") == 0) //$NON-NLS-1$
        {
            strInit = new StringBuffer("new ").append(strJavaObjType).append(value).toString(); //$NON-NLS-1$
        } else if (strJavaObjType.compareTo("Short") == 0 || //$NON-NLS-1$
            strJavaObjType.compareTo("Integer") == 0 || //$NON-NLS-1$
            strJavaObjType.compareTo("Long") == 0 || //$NON-NLS-1$
            strJavaObjType.compareTo("Float") == 0 || //$NON-NLS-1$
            strJavaObjType.compareTo("Double") == 0 || //$NON-NLS-1$
            strJavaObjType.compareTo("BigDecimal") == 0) //$NON-NLS-1$
        {
            // Numeric types and BigDecimal are built with their String constructor.
            strInit = new StringBuffer("new ").append(strJavaObjType).append("(").append(value).append(")").toString(); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
        } else if (strJavaObjType.indexOf('[') > 0 && strJavaObjType.indexOf(']') > 0) // Array Case...
        {
            // An array type is recognized by a '[' after the first character followed by a ']'.
            strInit = new StringBuffer(value).append(".getBytes()").toString(); //$NON-NLS-1$
        }

        return strInit;
    }

    /**
     * Returns a default-value expression for the element's type: an empty String literal, new
     * Character(' '), new <Numeric>("0"), or a new array of the element's length.
     */
    private String getJavaInitCode(PcmlParam pcmlData) {
        String strJavaType = getJavaType(pcmlData);
        String strJavaObjType = ServiceBeanGenUtils.convertJavaTypeToObjectType(strJavaType);
        String strInit = ""; //$NON-NLS-1$
        if (strJavaObjType.compareTo("String") == 0) //$NON-NLS-1$
        {
            strInit = "\"\""; //$NON-NLS-1$
        } else if (strJavaObjType.compareTo("Character") == 0) //$NON-NLS-1$
        {

            strInit = new StringBuffer("new ").append(strJavaObjType).append("(' ')").toString(); //$NON-NLS-1$ //$NON-NLS-2$

        } else if (strJavaObjType.compareTo("Short") == 0 || //$NON-NLS-1$
            strJavaObjType.compareTo("Integer") == 0 || //$NON-NLS-1$
            strJavaObjType.compareTo("Long") == 0 || //$NON-NLS-1$
            strJavaObjType.compareTo("Float") == 0 || //$NON-NLS-1$
            strJavaObjType.compareTo("Double") == 0 || //$NON-NLS-1$
            strJavaObjType.compareTo("BigDecimal") == 0) //$NON-NLS-1$
        {
            strInit = new StringBuffer("new ").append(strJavaObjType).append("(\"0\")").toString(); //$NON-NLS-1$ //$NON-NLS-2$

        } else if (strJavaObjType.indexOf('[') > 0 && strJavaObjType.indexOf(']') > 0) // Array Case...
        {
            // The array default keeps the base type before '['; for example, "byte[]" with length
            // "16" gives "new byte[16]".
            int ind = strJavaObjType.indexOf('[');
            String length = pcmlData.getLength();
            // An empty length falls back to 1, giving "new byte[1]".
            if (length.length() < 1) {
                length = "1";
            }
            strInit = new StringBuffer("new ").append(strJavaObjType.substring(0, ind)).append("[").append(length).append("]").toString(); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
        }
        return strInit;
    }

    /**
     * Returns the cached type once set; otherwise it uses the struct class name, or derives the
     * type from the element.
     */
    private String getJavaType() {
        if (_strJavaType != null) {
            return _strJavaType;
        }

        if (_strStructClassName != null) {
            _strJavaType = _strStructClassName;
        } else {
            _strJavaType = getJavaType(_pcmlData);
        }

        return _strJavaType;
    }

    /**
     * Cached after the first call; the first letter of the element name is upper-cased and the
     * rest kept, for example "qty" gives "Qty".
     */
    public String getCallName() {
        if (_strCallName != null) {
            return _strCallName;
        }

        _strCallName =
            new StringBuffer(_pcmlData.getName().substring(0, 1).toUpperCase()).append(_pcmlData.getName().substring( //$NON-NLS-1$
                1)).toString();

        return _strCallName;
    }

    /**
     * Cached element name, kept exactly as written.
     */
    public String getCallPCMLName() {
        if (_strCallPCMLName != null) {
            return _strCallPCMLName;
        }

        _strCallPCMLName = _pcmlData.getName();

        return _strCallPCMLName;
    }

    /**
     * Appends 2 + 2*level spaces to the current indent; the constructor calls it once.
     */
    private void setNestLevel(int level) {
        for (int i = 0; i < 2 + (level * 2); i++) {
            _strIndent = new StringBuffer(_strIndent).append(" ").toString(); //$NON-NLS-1$
        }
    }

    /**
     * Maps PCML type, length and precision to a boxed Java type, storing the parsed _type, _length
     * and _precision on the element as a side effect. An int of length 2 gives Short, or Integer
     * with precision 16. Length 4 gives Integer, or Long with precision 32. Length 8 gives Long,
     * and other lengths give Integer. A float of length 8 gives Double and otherwise Float. Packed
     * and zoned give BigDecimal; any other type gives String.
     */
    public static String getJavaType(PcmlParam pcmlData) {
        String strJavaType = "String"; //$NON-NLS-1$

        pcmlData._type = pcmlData.getElementAttribute("type"); //$NON-NLS-1$
        String strLen = pcmlData.getElementAttribute("length");
        if (strLen != null) {
            try {
                // A non-numeric length is stored as -1, which matches no length branch below.
                pcmlData._length = Integer.parseInt(strLen);
            } catch (NumberFormatException e) {
                pcmlData._length = -1;
            }
        }
        String strPrecision = pcmlData.getElementAttribute("precision");
        if (strPrecision != null) {
            try {
                // A non-numeric precision leaves the stored precision unchanged.
                pcmlData._precision = Integer.parseInt(strPrecision);
            } catch (NumberFormatException e) {
            }
        }
        if (pcmlData._type.compareTo("char") == 0) //$NON-NLS-1$
        {
            strJavaType = "String"; //$NON-NLS-1$
        } else if (pcmlData._type.compareTo("byte") == 0) //$NON-NLS-1$
        {
            strJavaType = "byte[]"; //$NON-NLS-1$
        } else if (pcmlData._type.compareTo("int") == 0) //$NON-NLS-1$
        {
            strJavaType = "Integer"; //$NON-NLS-1$
            if (pcmlData._length == 2) {
                strJavaType = "Short"; //$NON-NLS-1$
                if (pcmlData._precision == 16)
                    strJavaType = "Integer"; // unsigned //$NON-NLS-1$
            } else if (pcmlData._length == 4) {
                strJavaType = "Integer"; //$NON-NLS-1$
                if (pcmlData._precision == 32)
                    strJavaType = "Long"; // unsigned //$NON-NLS-1$
            } else if (pcmlData._length == 8) {
                strJavaType = "Long"; //$NON-NLS-1$
            }
        } else if (pcmlData._type.compareTo("packed") == 0) //$NON-NLS-1$
        {
            strJavaType = "BigDecimal"; //$NON-NLS-1$
        } else if (pcmlData._type.compareTo("zoned") == 0) //$NON-NLS-1$
        {
            strJavaType = "BigDecimal"; //$NON-NLS-1$
        } else if (pcmlData._type.compareTo("float") == 0) //$NON-NLS-1$
        {
            strJavaType = "Float"; //$NON-NLS-1$
            if (pcmlData._length == 8)
                strJavaType = "Double"; //$NON-NLS-1$
        }

        return strJavaType;
    }

    /**
     * Creates the service records for a struct element according to type. It passes them to the
     * struct generator through setServiceInfo so the struct's own members attach beneath them.
     * Every record present is then tied to this element and struct generator and flagged as a
     * struct.
     */
    private void handleServiceStruct(int type) {

        String strBaseName = _pcmlData.getName();

        switch (type) {
            case GEN_IN: // INPUT
                if (_parentGenStruct != null) {
                    _svcParam = _parentGenStruct.createServiceParameter();
                } else {
                    _svcParam = _svcParentEntry.createServiceParameter();
                }
                _svcParam.setBaseFieldName(strBaseName);
                _svcParam.setFullFieldName(new StringBuffer(_parentPath).append(".").append(strBaseName).toString());
                // An input-only struct passes null as its output, so members create no output
                // records under it.
                _genPcmlStruct.setServiceInfo(_svcBeanGen, _svcParentEntry, _svcParam, null);
                break;
            case GEN_OUT: // OUTPUT
                if (_parentGenStruct != null) {
                    _svcOutput = _parentGenStruct.createServiceOutputElement();
                } else {
                    _svcOutput = _svcParentEntry.createServiceOutputElement();
                }
                _svcOutput.setBaseFieldName(strBaseName);
                _svcOutput.setFullFieldName(new StringBuffer(_parentPath).append(".").append(strBaseName).toString());
                // An output-only struct passes null as its parameter.
                _genPcmlStruct.setServiceInfo(_svcBeanGen, _svcParentEntry, null, _svcOutput);
                break;
            case GEN_IN_OUT: // INPUT / OUTPUT
                if (_parentGenStruct != null) {
                    _svcParam = _parentGenStruct.createServiceParameter();
                } else {
                    _svcParam = _svcParentEntry.createServiceParameter();
                }
                _svcParam.setBaseFieldName(strBaseName);
                _svcParam.setFullFieldName(new StringBuffer(_parentPath).append(".").append(strBaseName).toString());

                if (_parentGenStruct != null) {
                    _svcOutput = _parentGenStruct.createServiceOutputElement();
                } else {
                    _svcOutput = _svcParentEntry.createServiceOutputElement();
                }
                _svcOutput.setBaseFieldName(strBaseName);
                _svcOutput.setFullFieldName(new StringBuffer(_parentPath).append(".").append(strBaseName).toString());
                // An input/output struct passes both records, so its members can attach parameters
                // and outputs.
                _genPcmlStruct.setServiceInfo(_svcBeanGen, _svcParentEntry, _svcParam, _svcOutput);
                break;
        }
        if (_svcOutput != null) {
            _svcOutput.setPcmlParam(_pcmlData);
            _svcOutput.setGenPcmlStruct(_genPcmlStruct);
            _svcOutput.setStruct(true);
        }
        if (_svcParam != null) {
            _svcParam.setPcmlParam(_pcmlData);
            _svcParam.setGenPcmlStruct(_genPcmlStruct);
            _svcParam.setStruct(true);
        }
    }

    /**
     * Same mapping as getJavaType but with primitive names. It reads _length and _precision
     * without parsing them, so getJavaType must already have run on the same element. For example,
     * an int with length 4 and precision 32 gives "long". Packed and zoned still give BigDecimal.
     */
    public static String getJavaPrimativeType(PcmlParam pcmlData) {
        String strJavaType = "String"; //$NON-NLS-1$

        pcmlData._type = pcmlData.getElementAttribute("type"); //$NON-NLS-1$

        if (pcmlData._type.compareTo("char") == 0) //$NON-NLS-1$
        {
            strJavaType = "String"; //$NON-NLS-1$
        } else if (pcmlData._type.compareTo("byte") == 0) //$NON-NLS-1$
        {
            strJavaType = "byte[]"; //$NON-NLS-1$
        } else if (pcmlData._type.compareTo("int") == 0) //$NON-NLS-1$
        {
            strJavaType = "int"; //$NON-NLS-1$
            if (pcmlData._length == 2) {
                strJavaType = "short"; //$NON-NLS-1$
                if (pcmlData._precision == 16)
                    strJavaType = "int"; // unsigned //$NON-NLS-1$
            } else if (pcmlData._length == 4) {
                strJavaType = "int"; //$NON-NLS-1$
                if (pcmlData._precision == 32)
                    strJavaType = "long"; // unsigned //$NON-NLS-1$
            } else if (pcmlData._length == 8) {
                strJavaType = "long"; //$NON-NLS-1$
            }
        } else if (pcmlData._type.compareTo("packed") == 0) //$NON-NLS-1$
        {
            strJavaType = "BigDecimal"; //$NON-NLS-1$
        } else if (pcmlData._type.compareTo("zoned") == 0) //$NON-NLS-1$
        {
            strJavaType = "BigDecimal"; //$NON-NLS-1$
        } else if (pcmlData._type.compareTo("float") == 0) //$NON-NLS-1$
        {
            strJavaType = "float"; //$NON-NLS-1$
            if (pcmlData._length == 8)
                strJavaType = "double"; //$NON-NLS-1$
        }

        return strJavaType;
    }

    /**
     * Usage override that genCode checks before the element's own attribute.
     */
    public String getParamUsage() {
        return _paramUsage;
    }

    /**
     * A non-empty value replaces the element's usage attribute in genCode.
     */
    public void setParamUsage(String string) {
        _paramUsage = string;
    }

    public GenPcmlStruct getGenPcmlStruct() {
        return _genPcmlStruct;
    }

    /**
     * True when the constructor was told this element is a service program's return value.
     */
    public boolean IsServiceProgramReturnValue() {
        return _isServiceProgramReturnValue;
    }
}
