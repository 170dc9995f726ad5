package COM.ibm.ivj.eab.data;

/**
 * Copies the current row of a result set into a DataAccessObject.
 */
public interface DAMap {
	void putResultSetInto(DataAccessObject target, java.sql.ResultSet rs, boolean overwrite) throws DAException, java.sql.SQLException;
}
