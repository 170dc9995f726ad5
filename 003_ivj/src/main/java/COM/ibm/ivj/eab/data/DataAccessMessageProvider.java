/*
 * Lets listeners register for, and unregister from, a source of status message strings.
 */
package COM.ibm.ivj.eab.data;

/**
 * Sends status messages to DataAccessMessageListeners.
 */
public interface DataAccessMessageProvider {
	void addDataAccessMessageListener(DataAccessMessageListener listener);
	void removeDataAccessMessageListener(DataAccessMessageListener listener);
}
