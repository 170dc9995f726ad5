package COM.ibm.ivj.eab.data;

/**
 * Describes one parameter of a DataAccessAction: its name, type, display width and whether its
 * value is handed back (indirect) after the action ran.
 */
public class DataAccessParameter {
	private String name;
	private Class type;
	private boolean indirect;
	private int width;
public DataAccessParameter(String name, Class type, boolean indirect) {
	this(name, type, indirect, 0);
}
public DataAccessParameter(String name, Class type, boolean indirect, int width) {
	this.name = name;
	this.type = type;
	this.indirect = indirect;
	this.width = width;
}
public String getName() {
	return name;
}
public Class getType() {
	return type;
}
public boolean isIndirect() {
	return indirect;
}
public int getWidth() {
	return width;
}
}
