package COM.ibm.ivj.eab.data;

/**
 * Is told of the connection events of a DatastoreJDBC.
 */
public interface ConnectionListener extends ParameterListener {
	void connected(ConnectionEvent e);
	void disconnected(ConnectionEvent e);
	void committed(ConnectionEvent e);
	void executedSQL(ConnectionEvent e);
	void rolledback(ConnectionEvent e);
	void cancelled(ConnectionEvent e);
}
