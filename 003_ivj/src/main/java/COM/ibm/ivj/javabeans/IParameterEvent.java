package COM.ibm.ivj.javabeans;

/**
 * An event that carries one parameter object along with its source.
 */
public class IParameterEvent extends java.util.EventObject {
	private Object parameter;
public IParameterEvent(Object source, Object parameter) {
	super(source);
	this.parameter = parameter;
}
public Object getParameter() {
	return parameter;
}
}
