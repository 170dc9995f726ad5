package com.ibm.ivj.ui.preferences.storage;

import com.ibm.ivj.ui.preferences.BufferedReader;
import com.ibm.ivj.ui.preferences.IPreferenceExternalizer;
import com.ibm.ivj.ui.preferences.IPreferences;
import com.ibm.ivj.ui.preferences.InvalidPreferenceDefinitionException;
import com.ibm.ivj.ui.preferences.Preferences;

import java.io.BufferedWriter;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.text.MessageFormat;
import java.util.Enumeration;
import java.util.ResourceBundle;
import java.util.Vector;

/**
 * Reads and writes preference values to streams in .ini file syntax.  Supports boolean, int,
 * long, float and double values as well as Preference objects which externalize to String objects.<BR>
 * The syntax to use is:<BR>
 * 
 * MajorKeyName (section name)<BR>
 * <blanks allowed>PropertyValue=AnyValue (either primitive ie. boolean, int etc or an object<BR>
 * which externalizes to a String).<BR>
 * # comments <BR>
 * <BR>
 * .ini files will load the preferences for a component.  ie. the <BR>
 * major or section name tag would be the component name.  The property name <BR>
 * should be as specified by the component when it returns a list of properties<BR>
 * for the component.<BR>
 * <p>
 * eg.  Stream values:
 *   #preference file<BR>
 *   # [Major]<BR>
 *   # can put comments indicated with #<BR>
 *   # floatProperty=2.3<BR>
 *   # intProperty=55<BR>
 *   # booleanProperty=false<BR>
 *   #strProperty=sfagasdfg<BR>
 *   #<BR>
 *   [E:/VAJ113/Samples/demo3/EmployeeIn.java]<BR>
 *   breakpoint991428690964=yes<BR>
 *   # this is a comment<BR>
 *   breakpoint991431913338=no<BR>
 *   location=1,622,178,614<BR>
 * <BR>
 * To have the one .ini file for preferences across the IDE and each project, you<BR>
 * can use this type of technique for the file names:<BR>
 *   [_wb.projects]<BR>
 *   prop=value<BR>
 *   prop2=value2<BR>
 *   [p/org.xyx.abc]<BR>
 *   anotherprop=avalue<BR>
 *   # this prop belongs to the xyz.abc project<BR>
 *   vm.version=11<BR>
 * or:
 *   [_wb/projects/org.xyx.abc]<BR>
 *   prop1=value<BR>
 *   prop2=value<BR>
 * or:<BR>
 *   [p/c\:/workspace3/Pet Catalog]<BR>
 *   vm.version=11<BR>
 * </p>
 *<p>
 * External classes writing preferences using this object should:<BR>
 *   create an instance of this class<BR>
 *   call read for the preferences file<BR>
 *   Enable the particular preferences that have load to read their preferences<BR>
 *   and add them to the IPreferences object that was loaded (called a section).<BR>
 *   call write for the preferences file which writes all of the preferences back in <BR>
 *   .ini file format<BR>
 *</p>
 * 
 */
public class IniPreferencesReaderWriter {
	//The number of characters to readahead in a multi-line value
	static int fgReadAheadLimit = 5000; //should be enough for any value
												
	/**
	 * Reads and writes the built-in value types; each one is also added to fBuiltInExternalizers.
	 */
	BooleanExternalizer fBooleanExternalizer = new BooleanExternalizer();
	IntegerExternalizer fIntegerExternalizer = new IntegerExternalizer();
	LongExternalizer fLongExternalizer = new LongExternalizer();
	DoubleExternalizer fDoubleExternalizer = new DoubleExternalizer();
	FloatExternalizer fFloatExternalizer = new FloatExternalizer();
	StringExternalizer fStringExternalizer = new StringExternalizer();
	Vector fBuiltInExternalizers = new Vector(6);

/**
 * Create a new IniPreferencesReaderWriter object for persistent storage
 */
public IniPreferencesReaderWriter() {

	// The order here is the order in which untyped values are tried: "5" becomes an Integer before
	// Long, Double or Float get a chance, and "true" becomes a Boolean before it could become a
	// String.
	fBuiltInExternalizers.addElement(fBooleanExternalizer);
	fBuiltInExternalizers.addElement(fIntegerExternalizer);
	fBuiltInExternalizers.addElement(fLongExternalizer);
	fBuiltInExternalizers.addElement(fDoubleExternalizer);
	fBuiltInExternalizers.addElement(fFloatExternalizer);
	fBuiltInExternalizers.addElement(fStringExternalizer);
}
/**
 * Writes the preferences from the given input stream to the given output stream maintaining the
 * format of the original stream as much as possible.  All values written in the given
 * preferences object that did not fall under the given major keys in the original stream
 * will be written out as new entries with the appropriate section headings.
 * 
 */
private void basicRewrite(InputStream instream, OutputStream outstream, IPreferences prefs, Vector majorKeys) throws java.io.IOException {
	boolean copying = true;
	String key;
	Enumeration keys;
	Vector existingSections = new Vector();
	BufferedReader reader = new BufferedReader(new InputStreamReader(instream));
	BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(outstream));
	String newSection;

	String line = reader.readLine();
	while (line != null){
		// A line starting with "[" opens a section; outer brackets are removed, so "[a.b]" gives
		// the key "a.b".
		if (line.trim().indexOf("[") == 0){
			copying = true; //now copy entries to new file
			key = line.trim().substring(1,line.trim().length()-1);
			existingSections.addElement(key);
			// A section being replaced is written in full from prefs, and its old lines are
			// dropped until the next header.
			if (majorKeys.contains(key)){
				writeSection(writer, key, prefs);
				copying = false;
			}
		}

		//check for a comment, or if a section to be copied
		if (copying || line.trim().startsWith("#")){
			writer.write(line);
			writer.newLine();
		}
		line = reader.readLine();
	}

	//write properties that have sections that have not existed in the original stream
	keys = majorKeys.elements();
	// Sections in prefs that the input never had are added at the end of the output.
	while(keys.hasMoreElements()){
		newSection = (String)keys.nextElement();
		if (!existingSections.contains(newSection))
			writeSection(writer, newSection, prefs);
	}
	writer.flush();
}
/**
 * Rewrites the given input stream to the given output stream, without the contents of the
 * specified sections.
 */
private void basicRewriteWithout(InputStream instream, OutputStream outstream, Vector sections, IPreferences prefs) throws java.io.IOException {
	boolean sectionFinished = true;
	boolean foundSection = false;
	BufferedReader reader = new BufferedReader(new InputStreamReader(instream));
	BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(outstream));

	String line = reader.readLine();
	while (line != null){
		// Only a trimmed line exactly equal to an entry in sections matches, so the entries must
		// include the brackets, as in "[name]".
		if (sections.contains(line.trim())){
			foundSection = true;
			sectionFinished = false;
		} else if (sectionFinished){
			writer.write(line);
			writer.newLine();
		}

		line = reader.readLine();
		if (foundSection && !sectionFinished){
			// The section ends at the next line that starts with "[" or at end of stream; a blank
			// line is written in its place.
			sectionFinished = (line == null)?true:line.startsWith("[");
			if (sectionFinished){
				writer.newLine();
				foundSection = false;
			}
		}
	}
	writer.flush();
}
private void parseAndStore(BufferedReader stream, IPreferences preferences) throws InvalidPreferenceDefinitionException, java.io.IOException {
	// Keys that appear before any section header get an empty major key, giving names like
	// ".prop".
	String majorKey = new String();
	String line = stream.readLine();
	while (line != null){
		// Empty lines and comments are skipped; all other lines are headers or property lines.
		if (line.length() != 0 && !line.trim().startsWith("#")){
			//look for the start of a new major key
			if (line.trim().startsWith("["))
				majorKey = line.trim().substring(1,line.trim().length()-1);
			else
				storePreference(stream, line, majorKey, preferences);
		}
		line = stream.readLine();
	}
}
/**
 * Read the values from the given stream and store the entries under the given major key
 * section into the given preferences object.
 */
private void parseAndStore(BufferedReader stream, String majorKey, IPreferences preferences) throws InvalidPreferenceDefinitionException, java.io.IOException {
	String line = stream.readLine();
	boolean foundSection = false;
	boolean sectionFinished = false;
	// Lines are matched against "[majorKey]" after trimming, so spaces around the header are
	// allowed.
	String sectionName = new StringBuffer("[").append(majorKey.trim()).append("]").toString();
	
	// Reading stops at the next header after the wanted section, so a later section with the same
	// name is ignored.
	while (line != null && !sectionFinished){
		//skip empty lines and comments
		if (line.length() != 0 && !line.trim().startsWith("#"))
			if (line.trim().equals(sectionName))	
				foundSection = true;
			else if (foundSection)
				storePreference(stream, line, majorKey, preferences);

		line = stream.readLine();
		if (foundSection){
			sectionFinished = (line == null)?true:line.startsWith("[");
		}			
	}
}
/**
 * Reads the entire input stream and stores the preferences
 * found in it in the given <code>IPreferences </code> object.
 *
 * @param stream a <code>InputStream </code>.
 * @param prefs the preferences object to load the values into.
 * @exception InvalidPreferenceDefinitionException if a preference entry in the stream
 * is malformed or its value cannot be stored.
 * @exception java.io.IOException if any I/O error occurs.
 */
public void read(InputStream stream, IPreferences prefs) throws InvalidPreferenceDefinitionException, java.io.IOException {
	
	BufferedReader reader = new BufferedReader(new InputStreamReader(stream));
	parseAndStore(reader, prefs);
}
/**
 * Read the preference values from the given stream, looking in the
 * section for the major key and storing the values into the given
 * preferences object.
 *
 * @param stream a <code>InputStream </code>.
 * @param majorName a <code>String </code> representing the
 * major key in the stream.
 * @param prefs the preferences object to load the values into.
 * @exception InvalidPreferenceDefinitionException if a preference entry in the stream
 * is malformed or its value cannot be stored.
 * @exception java.io.IOException if any I/O error occurs.
 */
public void read(InputStream stream, String majorName, IPreferences prefs) throws InvalidPreferenceDefinitionException, java.io.IOException {

	BufferedReader reader = new BufferedReader(new InputStreamReader(stream));
	parseAndStore(reader, majorName, prefs);
}
/**
 * Read in the remaining lines in the value.
 */
private String readValue(BufferedReader stream, int equalsIndex, String line) throws java.io.IOException {
	boolean keepLooking = true;
	String nextPart;
	// The text after the first "=" is the start of the value; further "=" signs stay part of the
	// value.
	String firstPart = line.substring(equalsIndex+1,line.length());
	String value = firstPart;
	while (keepLooking){
		// The mark allows unreading the next line when it does not continue the value; a
		// continuation longer than fgReadAheadLimit would make reset fail.
		stream.mark(fgReadAheadLimit);
		nextPart = stream.readLine();
		// A line starting with a space or tab continues the value; it is trimmed and joined with
		// "\n".
		if ((nextPart != null) && (nextPart.startsWith(" ") || nextPart.startsWith("\t"))){
			// A line holding only whitespace ends the value and is consumed without being reset.
			if (nextPart.trim().equals("")){
				//dont continue onto next line, but return value string
				keepLooking = false;
				continue;
			}
			value = new StringBuffer(String.valueOf(value)).append("\n").append(nextPart.trim()).toString();
		} else {
			// A line that does not continue the value is pushed back so the caller reads it next.
			stream.reset();
			keepLooking = false;
		}
	}
	return value;
}
/**
 * Writes the preferences from the given input stream to the given output stream maintaining the
 * format of the original stream as much as possible.  Any new values in the given preferences
 * object will be written to the output stream under the appropriate major key heading.
 *
 * @param instream a <code>InputStream </code>.
 * @param outstream a <code>OutputStream </code>.
 * @param prefs the preferences object whose values are written.
 * @exception java.io.IOException if any I/O error occurs.
 */
public void rewrite(InputStream instream, OutputStream outstream, IPreferences prefs) throws java.io.IOException {
	Enumeration keys = prefs.enumerate();
	String key;
	Vector majorKeys = new Vector();
	int periodIndex;
	String majorKey;
	
	while (keys.hasMoreElements()){
		key = (String)keys.nextElement();
		// A key whose first "." is after the first character gives its section; "ui.width" goes
		// under "[ui]". Keys with no such "." are not written by this method.
		periodIndex = key.indexOf(".");
		if (periodIndex > 0){
			majorKey = key.substring(0,periodIndex);
			if (!majorKeys.contains(majorKey))
				majorKeys.addElement(majorKey);
		}
	}

	basicRewrite(instream, outstream, prefs, majorKeys);
}
/**
 * Writes the preferences from the given input stream to the given output stream maintaining the
 * format of the original stream as much as possible.  Properties found in the original stream 
 * and under the given major key are replaced with the values in the given preferences
 * object.  New properties in the given preferences object are written to the
 * given output stream under the given major key.
 *
 */
public void rewrite(InputStream instream, OutputStream outstream, String majorName, IPreferences prefs) throws java.io.IOException {
	Vector majorKeys = new Vector();
	majorKeys.addElement(majorName);

	basicRewrite(instream, outstream, prefs, majorKeys);
}
/**
 * Rewrites the given input stream to the given output stream, without the contents of the
 * named section.
 */
public void rewriteWithout(InputStream instream, OutputStream outstream, String sectionName, IPreferences prefs) throws java.io.IOException {

	Vector sections = new Vector(1);
	sections.addElement(sectionName);
	basicRewriteWithout(instream, outstream, sections, prefs);
}
/**
 * Rewrites the given input stream to the given output stream, without the contents of the
 * specified sections.
 *
 * @param instream a <code>InputStream </code>.
 * @param outstream a <code>OutputStream </code>.
 * @param sections vector of Strings indicating the sections to be removed w/o being rewritten.
 * @param prefs the preferences object.
 * @exception java.io.IOException if any I/O error occurs.
 */
public void rewriteWithout(InputStream instream, OutputStream outstream, Vector sections, IPreferences prefs) throws java.io.IOException {
	basicRewriteWithout(instream, outstream, sections, prefs);
}
/**
 * Empty values are specified as property= (nothing after the equals sign) in the preferences file.
 * The stored empty value is determined by the type of the current value:
 *   no current value: the default String
 *   Boolean: false
 *   Integer: 0
 *   Long: 0
 *   Float: 0.0
 *   Double: 0.0
 *   any other type: null
 */
private void storeEmptyValue(String propertyName, Object currentValue, IPreferences preferences){

	// A null current value means the type is unknown, so the string default is stored.
	if (currentValue == null)
		preferences.setString(propertyName,Preferences.STRING_DEFAULT_DEFAULT);
	else if (currentValue instanceof Boolean)
		preferences.setBoolean(propertyName, false);
	else if (currentValue instanceof Integer)
		preferences.setInteger(propertyName, 0);
	else if (currentValue instanceof Long)
		preferences.setLong(propertyName, 0);
	else if (currentValue instanceof Float)
		preferences.setFloat(propertyName, 0.0f);
	else if (currentValue instanceof Double)
		preferences.setDouble(propertyName, 0.0);
	else
		preferences.set(propertyName, null);
}

private void storePreference(BufferedReader stream, String line, String majorKey, IPreferences preferences) throws InvalidPreferenceDefinitionException, java.io.IOException {
	int equalsIndex = line.indexOf('=');
	
	if (equalsIndex < 0)
		throw new InvalidPreferenceDefinitionException();

	// The stored name is the section and the property joined by "."; "[ui]" plus "width=3" gives
	// "ui.width".
	String propertyName = new StringBuffer(String.valueOf(majorKey)).append(".").append(line.substring(0,equalsIndex)).toString();
	Object currentValue = preferences.get(propertyName);
	// When only a default exists, its type still decides how the text is parsed.
	if (currentValue == null && preferences.isDefault(propertyName))
		currentValue = preferences.getDefault(propertyName); //use default to determine type

	String newValueString = readValue(stream, equalsIndex, line);
	
	if (newValueString.equals("")){
		storeEmptyValue(propertyName, currentValue, preferences);
		return;
	}
	// The known type is tried first; if that fails, the value is parsed again as if untyped.
	if (currentValue != null){
		if (storePrimitiveValue(newValueString, propertyName, currentValue, preferences))
			return;
		else if (storeSpecialValue(newValueString, propertyName, currentValue, preferences))
			return;
	}
	// Untyped parsing follows the built-in order: "1.5" becomes an Integer attempt, then Long,
	// then Double.
	if (storePrimitiveValue(newValueString, propertyName, null, preferences))
		return;
	else if (storeSpecialValue(newValueString, propertyName, null, preferences))
		return;
	else if (currentValue == null || currentValue instanceof String)
		preferences.set(propertyName, fStringExternalizer.readObject(newValueString, null));
	else {
		//throw error for property defined as external object but no associated externalizer could be found
		String className = currentValue.getClass().getName();
		ResourceBundle bundle = ResourceBundle.getBundle("IniPreferencesReaderWriter");
		String message = bundle.getString("InvalidPreferenceDefinition.text");
		Object[] args = {propertyName, className};
		throw new InvalidPreferenceDefinitionException(MessageFormat.format(message,args));
	}
}
/**
 * Attempt to store the value using one of the built-in externalizers (String only for a String
 * current value).
 * Return true if succeeded.
 */
private boolean storePrimitiveValue(String newValueString, String propertyName, Object currentValue, IPreferences preferences) throws InvalidPreferenceDefinitionException, java.io.IOException {
	Object newValue = null;
	// With null, every built-in externalizer accepts any text it can parse.
	Class objectClass = (currentValue == null)?null:currentValue.getClass();

	for (int i=0; i < fBuiltInExternalizers.size(); i++){
		IPreferenceExternalizer externalizer = (IPreferenceExternalizer) fBuiltInExternalizers.elementAt(i);
		//skip String externalizer when untyped, (try other types first)
		if (externalizer != fStringExternalizer || objectClass != null){
			newValue = externalizer.readObject(newValueString, objectClass);
			if (newValue != null){
				preferences.set(propertyName, newValue);		
				return true;
			}
		}
	}	
	return false;
}
/**
 * Attempt to store the value using one of the externalizers registered for this reader/writer.
 * Return true if succeeded.
 */
private boolean storeSpecialValue(String newValueString, String propertyName, Object currentValue, IPreferences preferences) throws InvalidPreferenceDefinitionException, java.io.IOException {

	Object newValue;
	Class objectClass = (currentValue == null)?null:currentValue.getClass();
	// Only externalizers registered for this reader/writer class are consulted.
	Enumeration externalizers = preferences.getExternalizersFor(this.getClass());

	while (externalizers.hasMoreElements()){
		IPreferenceExternalizer ext = (IPreferenceExternalizer)externalizers.nextElement();
		newValue = ext.readObject(newValueString, objectClass);
		if (newValue != null){
			preferences.set(propertyName, newValue);
			return true;
		}
	}
	return false;
}
/**
 * Writes the preferences in the given <code>IPreferences </code> 
 * object to the output stream.
 *
 * @param stream a <code>OutputStream </code>.
 * @param prefs the preferences object whose values are written.
 * @exception java.io.IOException if any I/O error occurs.
 */
public void write(OutputStream stream, IPreferences prefs) throws java.io.IOException {
	BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(stream));
	String key;
	Enumeration keys = prefs.enumerate();
	Vector completedMajorKeys = new Vector();
	boolean entryWritten;
	
	// Sections are written in enumeration order; a section whose keys are not adjacent still gets
	// only one header, so its later keys appear under whichever header came last.
	while (keys.hasMoreElements()){
		key = (String)keys.nextElement();
		if (key.indexOf(".") > 0){
			String majorKey = key.substring(0,key.indexOf("."));
			if (!completedMajorKeys.contains(majorKey)){
				completedMajorKeys.addElement(majorKey);
				writer.newLine();
				writer.write(new StringBuffer("[").append(majorKey).append("]").toString());
				writer.newLine();
			}
			writer.write(new StringBuffer(String.valueOf(key.substring(key.indexOf(".")+1,key.length()))).append("=").toString());
		} else
			writer.write(new StringBuffer(String.valueOf(key)).append("=").toString());

		entryWritten = writeObject(writer, prefs.get(key), prefs);
		// If no externalizer can write the value, the "name=" text remains with nothing after it,
		// and the line still ends so the next entry starts on its own line.
		writer.newLine();
	}
	writer.flush();
}
private boolean writeObject(BufferedWriter stream, Object theObject, IPreferences preferences){

	//check for built in types
	for (int i = 0; i < fBuiltInExternalizers.size(); i++){
		// Built-in types are tried first; an object is claimed by the first externalizer whose
		// writeObject returns true.
		IPreferenceExternalizer ext = (IPreferenceExternalizer) fBuiltInExternalizers.elementAt(i);
		boolean successful = ext.writeObject(stream, theObject);
		if (successful)
			return true;
	}

	//check other (special) types
	Enumeration externalizers = preferences.getExternalizersFor(this.getClass());
	while (externalizers.hasMoreElements()){
		IPreferenceExternalizer ext = (IPreferenceExternalizer)externalizers.nextElement();
		boolean successful = ext.writeObject(stream, theObject);
		if (successful)
			return true;

	}

	return false;
}
/**
 * Write out the section.
 */
private void writeSection(BufferedWriter writer, String section, IPreferences prefs) throws java.io.IOException {
	String key;
	writer.write(new StringBuffer("[").append(section).append("]").toString());
	writer.newLine();
	Enumeration keys = prefs.enumerate();
	while(keys.hasMoreElements()){
		key = (String)keys.nextElement();
		// Only keys starting with "section." are written, so the section name must match the key
		// prefix exactly.
		if (key.startsWith(new StringBuffer(String.valueOf(section)).append(".").toString())){
			//write keyname=
			writer.write(new StringBuffer(String.valueOf(key.substring(section.length()+1,key.length()))).append("=").toString());
			writeObject(writer, prefs.get(key), prefs);
			writer.newLine();
		}
	}
	writer.newLine();
}
}
