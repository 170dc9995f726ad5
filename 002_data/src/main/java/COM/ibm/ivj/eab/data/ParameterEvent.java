package COM.ibm.ivj.eab.data;

import COM.ibm.ivj.javabeans.IParameterEvent;

/**
 * Parameter event that also carries an optional action name.
 */
public class ParameterEvent extends IParameterEvent {
	private String actionName;

	/**
	 * @param source java.lang.Object
	 */
	public ParameterEvent(Object source) {
		// Both action name and parameter are left null, so toString falls back to the superclass
		// form.
		this(source, null, null);
	}


	/**
	 * @param source java.lang.Object
	 * @param actionName java.lang.String
	 */
	public ParameterEvent(Object source, String actionName) {
		this(source, actionName, null);
	}


	/**
 * @param source java.lang.Object
 * @param actionName java.lang.String
 * @param parameter java.lang.Object
 */
	public ParameterEvent(Object source, String actionName, Object parameter) {
		super(source, parameter);
		this.actionName = actionName;
	}


	/**
	 * May return null when the event was built without an action name.
	 */
	public String getActionName() {
		return actionName;
	}

	/**
	 * Returns a string representation of this object.
	 */
	public String toString() {
		// With no action name the inherited representation is used, even when a parameter is set;
		// the parameter is shown only alongside an action name.
		if (actionName == null) {
			return super.toString();
		} else if (getParameter() != null) {
			return new String(actionName + ": " + getParameter()); //$NON-NLS-1$
		} else {
			return new String(actionName);
		}
	}
}
