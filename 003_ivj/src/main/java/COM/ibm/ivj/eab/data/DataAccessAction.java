package COM.ibm.ivj.eab.data;

/**
 * Describes an action of the test harness: its signature (the name handed to _executeAction),
 * a description and its parameters.
 */
public class DataAccessAction {
	private String name;
	private String description;
	private DataAccessParameter[] parameters;
public DataAccessAction(String name, String description, DataAccessParameter[] parameters) {
	this.name = name;
	this.description = description;
	this.parameters = parameters;
}
public String getName() {
	return name;
}
public String getDescription() {
	return description;
}
public DataAccessParameter[] getParameters() {
	return parameters;
}
public int getParameterCount() {
	return parameters == null ? 0 : parameters.length;
}
}
