package COM.ibm.ivj.eab.cics;

/**
 * Carries the exception met by a unit of work.
 */
public class IVJCParameterEvent extends COM.ibm.ivj.javabeans.IParameterEvent {
public IVJCParameterEvent(Object source, Object parameter) {
	super(source, parameter);
}
}
