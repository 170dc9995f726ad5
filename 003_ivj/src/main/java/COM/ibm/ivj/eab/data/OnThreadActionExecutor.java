package COM.ibm.ivj.eab.data;

/**
 * An object whose named actions an OnThreadActionDispatcher runs on a background thread.
 */
public interface OnThreadActionExecutor {
	void _executeAction(String action, Object[] args) throws Exception;
	void _handleException(Exception e);
}
