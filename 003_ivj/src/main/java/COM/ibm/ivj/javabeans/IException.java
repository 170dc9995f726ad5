package COM.ibm.ivj.javabeans;

/** An exception carrying an ID and optional extended information,
 *  for example another Throwable which caused it.
 */
public
interface IException {
	/** This method returns an object which represents additional
	 *  information about the exception itself.
	 */
	Object getExtendedInfo();
	/** This method returns an ID which identifies the exception.
	 */
	String getId();
}
