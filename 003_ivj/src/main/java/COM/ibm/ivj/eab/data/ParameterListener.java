package COM.ibm.ivj.eab.data;

/**
 * Is told of exceptions met by an action that ran on a background thread.
 */
public interface ParameterListener extends java.util.EventListener {
	void exceptionOccurred(ParameterEvent e);
}
