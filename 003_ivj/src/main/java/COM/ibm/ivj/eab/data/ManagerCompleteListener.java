/*
 * Callback interface for DAManager results: nine methods, each receiving a ManagerCompleteEvent.
 * Implementers must also provide exceptionOccurred, inherited from ParameterListener.
 */
package COM.ibm.ivj.eab.data;

/**
 * Is told when an action of a DAManager completes.
 */
public interface ManagerCompleteListener extends ParameterListener {
	void cancelComplete(ManagerCompleteEvent e);
	void closeComplete(ManagerCompleteEvent e);
	void deleteFetchedComplete(ManagerCompleteEvent e);
	void fetchComplete(ManagerCompleteEvent e);
	void fillComplete(ManagerCompleteEvent e);
	/**
	 * Unlike the other callbacks, this one reports a change to the manager's items rather than the
	 * end of a named action.
	 */
	void itemsModified(ManagerCompleteEvent e);
	void openComplete(ManagerCompleteEvent e);
	void selectComplete(ManagerCompleteEvent e);
	void updateFetchedComplete(ManagerCompleteEvent e);
}
