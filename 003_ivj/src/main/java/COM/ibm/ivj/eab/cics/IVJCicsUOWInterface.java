package COM.ibm.ivj.eab.cics;

import java.util.Vector;

/**
 * Runs CICS programs through the transaction gateway (ECI), one unit of work per invokeTxn:
 * the COMMAREA bean is marshalled, the program is called, the reply is read back into the bean.
 */
public class IVJCicsUOWInterface implements java.io.Serializable {
	private String userid;
	private String password;
	private String gatewayHostName;
	private String dest;
	private String targetCodePage = "037";
	private transient Vector listeners = new Vector();
private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException {
	in.defaultReadObject();
	listeners = new Vector();
}
public void setUserid(String userid) {
	this.userid = userid;
}
public void setPassword(String password) {
	this.password = password;
}
public void setGatewayHostName(String gatewayHostName) {
	this.gatewayHostName = gatewayHostName;
}
public void setDest(String dest) {
	this.dest = dest;
}
public void setTargetCodePage(String targetCodePage) {
	this.targetCodePage = targetCodePage;
}
public synchronized void addIVJCTransactionListener(IVJCTransactionListener listener) {
	listeners.addElement(listener);
}
private synchronized IVJCTransactionListener[] listeners() {
	IVJCTransactionListener[] l = new IVJCTransactionListener[listeners.size()];
	listeners.copyInto(l);
	return l;
}
/**
 * Calls the program of the COMMAREA bean in a unit of work of its own. A failure backs the
 * unit of work out, is reported to the listeners and thrown.
 */
public void invokeTxn(IVJCicsEciCommArea commArea) throws IVJCException {
	IVJCTransactionEvent event = new IVJCTransactionEvent(this);
	IVJCTransactionListener[] l = listeners();
	for (int i = 0; i < l.length; i++)
		l[i].startedUOW(event);
	try {
		IVJCallHandleCics call = new IVJCallHandleCics(targetCodePage);
		commArea.setCommArea(call);
		byte[] reply;
		try {
			reply = cics.gateway.EciGateway.call(gatewayHostName, dest, userid, password, commArea.getCicsProgramName(), call.getCommArea());
		} catch (Exception e) {
			throw new IVJCException(e.getMessage());
		}
		call.setReply(reply);
		commArea.getCommResult(call);
		for (int i = 0; i < l.length; i++)
			l[i].invokedTxn(event);
		for (int i = 0; i < l.length; i++)
			l[i].committedUOW(event);
	} catch (IVJCException e) {
		for (int i = 0; i < l.length; i++)
			l[i].backedoutUOW(event);
		IVJCParameterEvent error = new IVJCParameterEvent(this, e);
		for (int i = 0; i < l.length; i++)
			l[i].exceptionOccurred(error);
		throw e;
	} finally {
		for (int i = 0; i < l.length; i++)
			l[i].endedUOW(event);
	}
}
}
