package COM.ibm.ivj.eab.data;

/**
 * Is told when an action of a PersistentObject completes.
 */
public interface POCompleteListener extends ParameterListener {
	void cancelComplete(POCompleteEvent e);
	void retrieveComplete(POCompleteEvent e);
	void SPCComplete(POCompleteEvent e);
	void updateComplete(POCompleteEvent e);
}
