package COM.ibm.ivj.eab.data;

/**
 * Receives the status messages of the data access forms.
 */
public interface DataAccessMessageListener extends java.util.EventListener {
	void newMessage(String message);
}
